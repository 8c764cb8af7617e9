package melmeLor.commandSupportBuild.httpclient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.InterruptedIOException;
import java.net.SocketException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.protocol.BasicHttpContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpClientPartsTest {

    @Test
    public void retryHandlerRefusesPastTheLimitAndOnNonRetryableErrors() {
        HttpRetryHandler handler = new HttpRetryHandler(2);
        BasicHttpContext context = new BasicHttpContext();
        assertFalse(handler.retryRequest(new NoHttpResponseException("none"), 3, context));
        assertFalse(handler.retryRequest(new InterruptedIOException("timeout"), 1, context));
        // A retry it would allow looks up the request under a hidden attribute name (""), which is unset.
        assertThrows(NullPointerException.class, () -> handler.retryRequest(new SocketException("reset"), 1, context));
    }

    @Test
    public void multipartEntityEndsAtItsHiddenBoundaryAlphabet() {
        // The boundary characters are a hidden string (""), so no boundary can be drawn from them.
        assertThrows(IllegalArgumentException.class, MultipartFormEntity::new);
    }
}
