/*
 * Tests the upload dispatcher, its task registry, image compression before an upload and the
 * progress-counting request body, under Robolectric with a loopback mock server. The shared
 * callback records the error code and asserts that it is reported on the main thread. Tests poll
 * or drain the main looper so posted results are delivered. Two tests swap in an executor that
 * only stores runnables, so the test decides when each task runs and what state it finds then.
 * TaskDispatcher is a shared instance that each test using it initialises again.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import melmeLor.beneFile.iteratorForm.download.DownloadErrorCode;
import melmeLor.beneFile.iteratorForm.download.core.config.ProgressRequestBody;
import melmeLor.beneFile.iteratorForm.download.core.headers.ImageCompressor;
import melmeLor.beneFile.iteratorForm.download.core.listener.LongPairCallback;
import melmeLor.beneFile.iteratorForm.download.core.listener.TaskCallback;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Null until onError runs; the polling loop stops at the first non-null value.
     */
    private Integer errorCode;

    private final TaskCallback callback = new TaskCallback() {
        @Override
        public void onSuccess(LoadRequest request, Object result) {
        }

        @Override
        public void onError(LoadRequest request, int code, String message) {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            errorCode = code;
        }
    };

    private File textFile() throws IOException {
        // A five-byte file in the per-test temporary folder; a second call in the same test would
        // fail because the name already exists.
        File file = tmp.newFile("note.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello".getBytes());
        }
        return file;
    }

    @Before
    public void setUp() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void anUploadEndsAtItsHiddenPartHeaderAndReportsItOnTheMainThread() throws Exception {
        TaskDispatcher dispatcher = TaskDispatcher.getInstance();
        dispatcher.init(new DownloadBuilder(context).build());
        // A form field map plus a file path; the load runs on the configured executor and answers
        // through the callback.
        dispatcher.load(Collections.singletonMap("field", "value"), "key", server.url("/upload").toString(),
                "text/plain", textFile().getPath(), callback);
        // Polls for about 5 s, idling the main looper so the posted error is delivered.
        for (int i = 0; i < 500 && errorCode == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The part's header name is hidden (""), which okhttp refuses before anything is sent.
        assertEquals(Integer.valueOf(DownloadErrorCode.ERROR_EXCEPTION), errorCode);
        // After the failure nothing is left counted as a load.
        assertEquals(0, dispatcher.countLoads(null));
        // The failure came before any request reached the server.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aCancelledTaskReportsTheCancelCode() throws Exception {
        final List<Runnable> held = new ArrayList<>();
        // An executor that only stores runnables, so the task can be cancelled before it ever
        // runs.
        LoaderConfig config = new DownloadBuilder(context).setExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                held.add(command);
            }
        }).build();
        // Uses a registry directly, with its own config, rather than the dispatcher singleton.
        TaskRegistry registry = new TaskRegistry(config);
        LoadRequest request = new LoadRequest(null, "key", server.url("/upload").toString(), null,
                textFile().getPath(), callback, null, null);
        registry.submit(new LoadTask(registry, request, null, new Handler(Looper.getMainLooper())));
        // Cancelled while still queued; running it afterwards must report code 4 on the main
        // thread and leave the registry empty.
        registry.cancelAll();
        // Runs the stored task on the test thread; the error it reports is posted to the main
        // looper.
        held.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(4), errorCode);
        assertTrue(registry.snapshot().isEmpty());
    }

    @Test
    public void loadSyncCompressesALargeImageBeforeTheUpload() throws Exception {
        File photo = tmp.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 2000×1500 JPEG, larger than the 500×500 bound given to the compressor.
            Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File outDir = new File(tmp.getRoot(), "small");
        TaskDispatcher dispatcher = TaskDispatcher.getInstance();
        dispatcher.init(new DownloadBuilder(context).build());
        // The compressor writes its scaled copy into outDir; the request context built here
        // carries it into loadSync.
        RequestContext resize = new RequestBuilder().setFileCompressor(new ImageCompressor(outDir, 500, 500)).build();

        // loadSync returns null here; what is checked is the compressed copy it left behind.
        assertNull(dispatcher.loadSync(null, "photo", server.url("/upload").toString(), "image/jpeg",
                photo.getPath(), resize));

        File[] made = outDir.listFiles();
        // Exactly one copy was written.
        assertEquals(1, made.length);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Decodes only the bounds, without loading the pixels.
        BitmapFactory.decodeFile(made[0].getPath(), bounds);
        // The aspect ratio is kept: 2000×1500 fitted into 500×500 gives 500×375.
        assertEquals(500, bounds.outWidth);
        assertEquals(375, bounds.outHeight);
        // Where the copy can't be written (its folder would be under a file) there is no path to upload.
        assertNull(new ImageCompressor(new File(photo, "small"), 500, 500).compressFile(photo.getPath()));
    }

    @Test
    public void aSecondUploadOfTheSameFileWithOnlyACallbackRunsAndAnswersToo() throws Exception {
        final List<Runnable> held = new ArrayList<>();
        TaskDispatcher dispatcher = TaskDispatcher.getInstance();
        // Stored runnables again, so both loads are queued before either one runs.
        dispatcher.init(new DownloadBuilder(context).setExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                held.add(command);
            }
        }).build());
        final List<Integer> codes = new ArrayList<>();
        TaskCallback counting = new TaskCallback() {
            @Override
            public void onSuccess(LoadRequest request, Object result) {
            }

            @Override
            public void onError(LoadRequest request, int code, String message) {
                codes.add(code);
            }
        };
        String url = server.url("/upload").toString();
        String path = textFile().getPath();
        // The same key, URL and file are loaded twice with the same callback; each load must
        // answer, so codes ends with two entries.
        dispatcher.load(null, "key", url, "text/plain", path, counting);
        dispatcher.load(null, "key", url, "text/plain", path, counting);
        // Runs each stored task in submission order on the test thread.
        for (Runnable task : held) {
            task.run();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, codes.size());
    }

    @Test
    public void theUploadBodyReportsBytesWrittenAgainstItsLength() throws IOException {
        // last[0] holds the bytes done and last[1] the total from the most recent progress call.
        final long[] last = new long[2];
        RequestBody body = new ProgressRequestBody(RequestBody.create(MediaType.parse("text/plain"), "12345"),
                new LongPairCallback() {
                    @Override
                    public void onProgress(long doneBytes, long totalBytes) {
                        last[0] = doneBytes;
                        last[1] = totalBytes;
                    }
                });
        Buffer sink = new Buffer();
        body.writeTo(sink);
        assertEquals("12345", sink.readUtf8());
        assertEquals(5, last[0]);
        // The total comes from the wrapped body's length, 5 bytes.
        assertEquals(5, last[1]);
        // A second write (a retried request) goes to its own sink and counts from the start.
        Buffer retry = new Buffer();
        body.writeTo(retry);
        assertEquals("12345", retry.readUtf8());
        // Had the count carried over from the first write, it would read 10 rather than 5.
        assertEquals(5, last[0]);
    }
}
