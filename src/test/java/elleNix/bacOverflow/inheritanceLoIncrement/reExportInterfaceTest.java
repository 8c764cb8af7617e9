/*
 * Exercises reExportInterface's static wrappers around HttpURLConnection against a local
 * MockWebServer. The connection is opened, given a method, a header and timeouts, and sent; then
 * the response code, message, headers and body are read back before disconnecting. The server's
 * recorded request shows what actually went out. The response is gzip-compressed and carries two
 * extra headers so that the header helpers and the body reader can be checked.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class reExportInterfaceTest {

    @Test
    public void engineRequestGoesOutAndItsAnswerComesBack() throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // Closing the gzip stream with try-with-resources writes its trailer, so zipped holds a
        // complete gzip stream before it becomes the response body.
        try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
            gzip.write("hello".getBytes(StandardCharsets.UTF_8));
        }
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(zipped.toByteArray()))
                .addHeader("Content-Encoding", "gzip").addHeader("X-Count", "7").addHeader("X-Name", "game"));
        // Port 0 lets the system pick a free port, and server.url then builds the address with
        // that port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            HttpURLConnection connection = reExportInterface.openConnection(server.url("/save").toString());
            assertNotNull(connection);
            reExportInterface.setMethod(connection, "POST");
            reExportInterface.setRequestHeader(connection, "X-Game", "1");
            reExportInterface.setTimeouts(connection, 5000, 5000);
            // The request methods that turn output on are hidden strings (""), so POST leaves it off
            // and writing the body fails and is logged.
            reExportInterface.writeRequestBody(connection, "body".getBytes(StandardCharsets.UTF_8));
            // connect returns 0 here; the response code 200 and message OK are MockResponse's
            // defaults.
            assertEquals(0, reExportInterface.connect(connection));
            assertEquals(200, reExportInterface.getResponseCode(connection));
            assertEquals("OK", reExportInterface.getResponseMessage(connection));
            assertEquals("game", reExportInterface.getHeaderValue(connection, "X-Name"));
            // The header text "7" comes back as the int 7.
            assertEquals(7, reExportInterface.getHeaderIntValue(connection, "X-Count"));
            assertTrue(reExportInterface.getAllHeaders(connection).contains("X-Count"));
            // The encoding names are hidden strings too: the gzip body comes back as sent.
            assertArrayEquals(zipped.toByteArray(), reExportInterface.readResponseBody(connection));
            reExportInterface.disconnect(connection);

            RecordedRequest request = server.takeRequest();
            assertEquals("POST", request.getMethod());
            assertEquals("1", request.getHeader("X-Game"));
            // A body size of 0 confirms that the write above sent nothing, while the method and
            // the header still arrived.
            assertEquals(0, request.getBodySize());
        } finally {
            server.shutdown();
        }
    }
}
