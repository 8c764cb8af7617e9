/*
 * Runs DownloadManager against a MockWebServer on the loopback address, started before each test
 * and shut down after it. Each download reports to a Recorder whose latch is released by the first
 * success or error, so await() blocks for up to ten seconds and the test then reads bytes or
 * error. The cases are a good body, a refused connection, an HTTP error status, and file downloads
 * that must create their target directory before failing.
 */
package melmeLor.commandSupportBuild.core.httpclient.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();

    static class Recorder implements DownloadListener {
        /**
         * Released by either outcome; only one callback is waited for, so a second one would not
         * be noticed.
         */
        final CountDownLatch done = new CountDownLatch(1);
        byte[] bytes;
        Throwable error;

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onSuccess(byte[] bytes) {
            this.bytes = bytes;
            done.countDown();
        }

        @Override
        public void onError(Throwable th) {
            error = th;
            done.countDown();
        }

        Recorder await() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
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
    public void downloadsBytesAndReportsErrors() throws Exception {
        server.enqueue(new MockResponse().setBody("payload"));
        Recorder bytes = new Recorder();
        DownloadManager.getInstance().downloadBytes(server.url("/a/data.bin").toString(), tmp.getRoot().getPath(), bytes);
        // The body read back must equal the served text byte for byte.
        assertArrayEquals("payload".getBytes(), bytes.await().bytes);

        int port;
        // Binding to port 0 gets a free port; the socket is closed at once, so a later connection
        // to that port is refused.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        Recorder refused = new Recorder();
        // The directory is null since only bytes are wanted; the refused connection must arrive as
        // an IOException.
        DownloadManager.getInstance().downloadBytes("http://127.0.0.1:" + port + "/x", null, refused);
        assertTrue(refused.await().error instanceof IOException);

        // An error status is an error, not the data.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not here"));
        Recorder missing = new Recorder();
        DownloadManager.getInstance().downloadBytes(server.url("/a/missing.bin").toString(), null, missing);
        assertTrue(missing.await().error instanceof IOException);
        // bytes stays null, so onSuccess was never called with the 404 body.
        assertNull(missing.bytes);
    }

    @Test
    public void aFileDownloadMakesTheDirectoryThenEndsAtTheHiddenSeparator() throws Exception {
        // The file name is cut from the URL at a hidden separator (""), which is past the end.
        server.enqueue(new MockResponse().setBody("file body"));
        File dir = new File(tmp.getRoot(), "downloads");
        Recorder file = new Recorder();
        DownloadManager.getInstance().downloadFile(server.url("/f/name.txt").toString(), dir.getPath(), file);
        // The download fails while taking the file name from the URL, yet the directory has
        // already been made by then.
        assertTrue(file.await().error instanceof StringIndexOutOfBoundsException);
        assertNull(file.bytes);
        assertTrue(dir.isDirectory());

        // An error status ends before a file is named or written.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("failed"));
        Recorder failed = new Recorder();
        DownloadManager.getInstance().downloadFile(server.url("/f/other.txt").toString(), dir.getPath(), failed);
        // A 500 status fails as an IOException before a name is taken, unlike the case above.
        assertTrue(failed.await().error instanceof IOException);

        // A download that failed on the network may be tried again.
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        String unreachable = "http://127.0.0.1:" + port + "/f/again.txt";
        // Two attempts on the same unreachable URL each get their own IOException, so a failure
        // does not block the next attempt.
        for (int attempt = 0; attempt < 2; attempt++) {
            Recorder refused = new Recorder();
            DownloadManager.getInstance().downloadFile(unreachable, dir.getPath(), refused);
            assertTrue(refused.await().error instanceof IOException);
        }
    }
}
