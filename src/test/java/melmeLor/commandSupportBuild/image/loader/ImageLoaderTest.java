/*
 * Exercises ImageLoader and the bitmap helpers it relies on. The first test resets the
 * process-wide loader by reflection. It then checks the memory cache, an entry written to the disk
 * cache under HashUtil.digestHex of its key, a failed network fetch that keeps the placeholder, a
 * fetch through a replaced ImageFetcher that is resized to setSize, and a fetch with disk caching
 * off. Background loads are awaited by polling: sleep 10 ms and idle the main looper, at most 500
 * times, until the expected state appears. The second test checks sampled decoding, rotation,
 * scaling and size-limited compression on plain bitmaps.
 */
package melmeLor.commandSupportBuild.image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import melmeLor.commandSupportBuild.image.async.ImageCache;
import melmeLor.commandSupportBuild.image.loader.bitmap.BitmapDecoder;
import melmeLor.commandSupportBuild.image.loader.bitmap.BitmapUtils;
import melmeLor.commandSupportBuild.image.logging.HashUtil;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    /**
     * The application context, used both for the loader and for the ImageCache the test writes
     * into directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadsFromMemoryAndDiskKeepsThePlaceholderOnAFailedFetchAndResizesAFetchedImage() throws Exception {
        // The loader is one per process: this test starts a new one on its own context, as a new process would.
        Field instance = ImageLoader.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null makes the next getInstance build a new loader instead
        // of returning one left by an earlier test.
        instance.set(null, null);
        ImageLoader loader = ImageLoader.getInstance(context);
        Bitmap inMemory = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        loader.cacheBitmap("memory", inMemory);
        // assertSame: the memory cache hands back the very object that was stored, not a decoded
        // copy.
        assertSame(inMemory, loader.loadBitmap("memory"));

        // The 600x500 bitmap is put straight into a disk cache under the hashed key.
        // loadBitmap("disk") is then expected to return it at width 300 and to keep that same
        // object in memory.
        new ImageCache("", 1 << 20, context).put(HashUtil.digestHex("disk"), Bitmap.createBitmap(600, 500, Bitmap.Config.ARGB_8888));
        Bitmap fromDisk = loader.loadBitmap("disk");
        assertEquals(300, fromDisk.getWidth());
        assertSame(fromDisk, loader.getCachedBitmap("disk"));

        final List<String> heard = new ArrayList<>();
        // config.listener is static loader configuration, so the events are heard in order and
        // must be exactly start, then status.
        ImageLoader.config.listener = new ImageListener() {
            @Override
            public void onLoadStart(View view) {
                heard.add("start");
            }

            @Override
            public void onStatusChanged(String key, String status) {
                heard.add("status");
            }
        };
        MockWebServer server = new MockWebServer();
        // Port 0 on loopback lets the system pick a free port; server.url then gives the full
        // address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        ImageView view = new ImageView(context);
        Bitmap placeholder = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        // The request method is a hidden string (""), so the fetch fails before anything is sent.
        loader.display(view, server.url("/picture.png").toString(), placeholder);
        // Up to 500 passes of 10 ms, about 5 s. The loop ends once both events are heard and
        // runningTasks is empty, and each pass idles the main looper so posted callbacks run.
        for (int i = 0; i < 500 && (heard.size() < 2 || !loader.runningTasks.isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("start", "status"), heard);
        assertTrue(loader.runningTasks.isEmpty());
        assertSame(placeholder, ((BitmapDrawable) view.getDrawable()).getBitmap());
        // No request reached the server, which confirms the fetch failed before anything was sent.
        assertEquals(0, server.getRequestCount());
        server.shutdown();

        // A fetched image is resized to the configured width and height before it is shown.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Every URL gets the same 64x48 PNG from fetchBytes. fetchBitmap answers null, so the
        // images shown below can come only from those bytes.
        loader.setFetcher(new ImageFetcher() {
            @Override
            public byte[] fetchBytes(String url) {
                return png.toByteArray();
            }

            @Override
            public Bitmap fetchBitmap(String url) {
                return null;
            }
        });
        // 64x48 and 20x15 share the 4:3 ratio; the shown image must be exactly 20 by 15.
        loader.setSize(20, 15);
        ImageView fetched = new ImageView(context);
        loader.display(fetched, "http://127.0.0.1/fetched.png");
        // A memory-cache hit for the URL is taken as the sign that the load has finished.
        for (int i = 0; i < 500 && loader.getCachedBitmap("http://127.0.0.1/fetched.png") == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The drawable set on the view holds the resized bitmap, not the 64x48 original.
        Bitmap shown = ((BitmapDrawable) fetched.getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(15, shown.getHeight());

        // With caching off the fetched image is still shown, and not kept.
        loader.setDiskCacheEnabled(false);
        ImageView uncached = new ImageView(context);
        loader.display(uncached, "http://127.0.0.1/uncached.png", placeholder);
        // With caching off, getCachedBitmap cannot signal completion, so the loop waits until the
        // drawable is no longer the placeholder.
        for (int i = 0; i < 500 && ((BitmapDrawable) uncached.getDrawable()).getBitmap() == placeholder; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(20, ((BitmapDrawable) uncached.getDrawable()).getBitmap().getWidth());
        // Disk caching off also means the memory cache does not keep the fetched image.
        assertNull(loader.getCachedBitmap("http://127.0.0.1/uncached.png"));
    }

    @Test
    public void decodesSampledAndRotatesAndScales() throws IOException {
        Bitmap big = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        big.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        // 1000x800 sampled toward 100x100 comes out 125 wide, which matches a sample factor of 8:
        // 1000/8 = 125 and 800/8 = 100.
        assertEquals(125, BitmapDecoder.decodeByteArraySampled(bytes, 0, bytes.length, 100, 100).getWidth());
        // A 90° rotation swaps the sides, so the 1000x800 image becomes 800 wide.
        assertEquals(800, BitmapUtils.rotate(90, big).getWidth());
        // A factor of 0.5 halves 1000 to 500.
        assertEquals(500, BitmapUtils.scaleBitmap(big, 0.5f).getWidth());
        // The two-size overload is expected to reach the given height of 80.
        assertEquals(80, BitmapUtils.scaleBitmap(big, 100.0, 80.0).getHeight());
        // Over the size limit (in KB) the image is scaled down and the caller gets the smaller one.
        Bitmap noise = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // The fixed seed makes the noise repeatable. Random pixels compress poorly, so the PNG
        // stays large.
        Random random = new Random(1);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                noise.setPixel(x, y, random.nextInt());
            }
        }
        png.reset();
        noise.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The limit is a quarter of the PNG's real size in KB, so the image must shrink. It goes
        // from 200 to 100 wide, and the input is recycled, so callers must use only the returned
        // bitmap.
        Bitmap smaller = BitmapUtils.compressBitmap(noise, png.size() / 1024 / 4.0);
        assertEquals(100, smaller.getWidth());
        assertTrue(noise.isRecycled());
    }
}
