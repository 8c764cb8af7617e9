/*
 * Drives the shared download manager against a loopback mock HTTP server under Robolectric,
 * checking finished files, progress shown on a view target and error codes. The callbacks record
 * results into maps keyed by request key. waitFor polls those maps while draining the main looper,
 * because results are handed to the main thread. Each test starts the server on a free port in
 * setUp and shuts it down in tearDown. The manager instance is shared, so each test sets a fresh
 * config before enqueueing.
 */
package melmeLor.beneFile.iteratorForm.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import melmeLor.beneFile.iteratorForm.download.core.target.ViewTarget;
import melmeLor.beneFile.iteratorForm.http.download.callback.DownloadCallback;
import melmeLor.beneFile.iteratorForm.http.download.callback.ProgressCallback;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Filled by the callbacks; waitFor treats files plus errors as the number of downloads that
     * have ended.
     */
    private final Map<String, File> files = new HashMap<>();
    private final Map<String, Integer> errors = new HashMap<>();
    /**
     * Downloaded-byte counts from every progress call across all tasks; the test only checks that
     * one of them reached the full 3000.
     */
    private final List<Long> progress = new ArrayList<>();

    /** A view target that keeps the last progress it was shown. */
    static class Target implements ViewTarget {
        int percent = -1;

        @Override
        public int getViewHash() {
            // Identity hash, so each Target instance is a distinct view however equals or hashCode
            // behave.
            return System.identityHashCode(this);
        }

        @Override
        public boolean isGone() {
            return false;
        }

        @Override
        public void updateOnMainThread(int percent) {
            // Fails the download's delivery if the manager calls this on any thread other than the
            // main looper's.
            assertTrue(Looper.getMainLooper().isCurrentThread());
            this.percent = percent;
        }

        @Override
        public void fail(int code) {
        }
    }

    private final DownloadCallback callback = new DownloadCallback() {
        @Override
        public void onFileReady(DownloadTask task, File file) {
            // The finished file must also be handed over on the main thread.
            assertTrue(Looper.getMainLooper().isCurrentThread());
            files.put(task.getRequest().getKey(), file);
        }

        @Override
        public void onError(DownloadTask task, int code, String msg) {
            // Errors are not checked for thread, only recorded by key with their code.
            errors.put(task.getRequest().getKey(), code);
        }
    };

    private final ProgressCallback progressCallback = new ProgressCallback() {
        @Override
        public void onProgress(DownloadTask task, long downloadedBytes, long totalBytes) {
            progress.add(downloadedBytes);
        }
    };

    /** 3000 bytes, sent in three parts so that progress reaches the view while the task runs. */
    private static MockResponse slowBody(String text) {
        // Pads the request path with dots up to 3000 characters, so every body has a known length;
        // "/1.txt" (6 characters) gets 2994 dots.
        StringBuilder body = new StringBuilder(text);
        while (body.length() < 3000) {
            body.append('.');
        }
        // Sends 1000 bytes and then pauses 50 ms, so the 3000 bytes arrive in three chunks and
        // progress can be reported between them.
        return new MockResponse().setBody(body.toString()).throttleBody(1000, 50, TimeUnit.MILLISECONDS);
    }

    private void waitFor(int results) throws InterruptedException {
        // At most 500 rounds of 10 ms each; on timeout it returns silently and the assertions that
        // follow fail instead.
        for (int i = 0; i < 500 && files.size() + errors.size() < results; i++) {
            Thread.sleep(10);
            // Idling runs whatever the manager posted to the main looper, which is what fills
            // files and errors.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void downloadsFilesWithProgressAndReportsErrors() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DownloadManager manager = DownloadManager.getInstance(context);
        DownloadConfig config = new DownloadBuilder(context).build();
        // The manager is a shared instance, so each test gives it a new config built from the
        // application context.
        manager.setDownloadConfig(config);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only /3.txt answers 404 to produce the HTTP-status error; every other path gets
                // the slow 3000-byte body.
                return request.getPath().equals("/3.txt") ? new MockResponse().setResponseCode(404)
                        : slowBody(request.getPath());
            }
        });
        Target target = new Target();

        // The first download has a view target, the second only callbacks; both report progress.
        manager.enqueue(0, "one", server.url("/1.txt").toString(), target, callback, progressCallback);
        manager.enqueue(3, "two", server.url("/2.txt").toString(), callback, progressCallback);
        waitFor(2);

        assertTrue(new String(Files.readAllBytes(files.get("one").toPath())).startsWith("/1.txt..."));
        assertTrue(new String(Files.readAllBytes(files.get("two").toPath())).startsWith("/2.txt..."));
        // The second file must lie under the configured download directory.
        assertTrue(files.get("two").getPath().startsWith(config.getDirectory().getPath()));
        assertTrue(target.percent > 0);
        // At least one progress call reported the whole 3000-byte body.
        assertTrue(progress.contains(3000L));

        int port;
        // Binds a free port and closes it at once, so a request to it is refused and gives an I/O
        // error rather than an HTTP one.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        manager.enqueue(0, "missing", server.url("/3.txt").toString(), callback);
        manager.enqueue(0, "refused", "http://127.0.0.1:" + port + "/4.txt", callback);
        // Four results in all: the two earlier files plus these two errors.
        waitFor(4);
        assertEquals(Integer.valueOf(DownloadErrorCode.ERROR_HTTP_STATUS), errors.get("missing"));
        assertEquals(Integer.valueOf(DownloadErrorCode.ERROR_IO), errors.get("refused"));
    }

    @Test
    public void aViewIsAttachedToARunningDownload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DownloadManager manager = DownloadManager.getInstance(context);
        manager.setDownloadConfig(new DownloadBuilder(context).build());
        // Headers are held back 300 ms so the download is still running when the view is attached.
        server.enqueue(slowBody("slow").setHeadersDelay(300, TimeUnit.MILLISECONDS));
        String address = server.url("/slow.txt").toString();
        manager.enqueue(1, "slow", address, callback, progressCallback);

        Target target = new Target();
        manager.putTag(target, "slow");
        // Attaches the target by key and address to the download already under way.
        manager.attachView("slow", address, target);
        shadowOf(Looper.getMainLooper()).idle();
        // Right after attaching, once the looper has run, the view shows 0 percent, before any
        // body bytes have arrived.
        assertEquals(0, target.percent);
        waitFor(1);
        assertNotNull(files.get("slow"));
        // The attached view then received real progress from the running transfer.
        assertTrue(target.percent > 0);
    }
}
