/*
 * Exercises the static HTTP helpers against a loopback mock server: GET as a string and as a
 * stream, form and body POSTs, an async GET, and the failure paths for an error status, a refused
 * connection and a cancelled call. Result adapts okhttp's Callback to a future so async outcomes
 * can be awaited. Queued answers are served in order, so the requests must be made in the same
 * order as the enqueues.
 */
package melmeLor.beneFile.iteratorForm.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melmeLor.commandSupportBuild.logging.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    private final MockWebServer server = new MockWebServer();

    /** Completes with the body of the answer, or with the failure. */
    static class Result extends CompletableFuture<String> implements Callback {
        @Override
        public void onFailure(Call call, IOException e) {
            completeExceptionally(e);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Reads the whole body as the result string, on okhttp's callback thread.
            complete(response.body().string());
        }

        Object await() throws Exception {
            try {
                // Waits at most 10 s; a timeout throws a TimeoutException out of the test.
                return get(10, TimeUnit.SECONDS);
            } catch (java.util.concurrent.ExecutionException e) {
                // Returns the failure itself instead of throwing it, so a test can check its type,
                // as the cancel test does.
                return e.getCause();
            }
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
    public void getsAndPostsSyncAndAsync() throws Exception {
        String url = server.url("/api").toString();
        // Five answers, queued in the order the five calls below are made.
        server.enqueue(new MockResponse().setBody("text"));
        server.enqueue(new MockResponse().setBody("stream"));
        server.enqueue(new MockResponse().setBody("form ok"));
        server.enqueue(new MockResponse().setBody("body ok"));
        server.enqueue(new MockResponse().setBody("async"));

        assertEquals("text", HttpHelper.getString(url));
        InputStream in = HttpHelper.getStream(url);
        assertEquals("stream", new String(FileUtils.readBytes(in)));
        in.close();
        assertEquals("form ok", HttpHelper.postFormString(url, Collections.singletonMap("k", "v")));
        assertEquals("body ok", HttpHelper.postBodyString(url, "{\"a\":1}"));
        Result async = new Result();
        HttpHelper.getAsync(url, async);
        assertEquals("async", async.await());

        // Skips the two GETs; the third recorded request is the form POST.
        server.takeRequest();
        server.takeRequest();
        RecordedRequest form = server.takeRequest();
        assertEquals("POST", form.getMethod());
        // The form encoding of the single entry k → v.
        assertEquals("k=v", form.getBody().readUtf8());
        assertEquals("{\"a\":1}", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void errorsAndCancelTakeTheErrorPath() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        // A 404 gives null instead of the body.
        assertNull(HttpHelper.getString(server.url("/missing").toString()));
        // The failed answer was closed, so its connection serves the next request.
        server.enqueue(new MockResponse().setBody("found"));
        assertEquals("found", HttpHelper.getString(server.url("/found").toString()));
        server.takeRequest();
        // Index 1 on its connection: the second request used the same connection as the 404.
        assertEquals(1, server.takeRequest().getSequenceNumber());

        int port;
        // Binds a free port and closes it, so the next request to it is refused.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        // A refused connection gives null rather than a thrown exception.
        assertNull(HttpHelper.getStream("http://127.0.0.1:" + port + "/"));

        // Headers are held back 1 s so the cancel arrives while the call is still waiting.
        server.enqueue(new MockResponse().setBody("late").setHeadersDelay(1, TimeUnit.SECONDS));
        Result cancelled = new Result();
        // Made through HttpClient with the tag "slow", so the helper can cancel it by that tag.
        HttpClient.getAsync(server.url("/slow").toString(), null, "slow", cancelled);
        HttpHelper.cancelRequests("slow");
        // The cancel reaches onFailure as an IOException.
        assertTrue(cancelled.await() instanceof IOException);
    }
}
