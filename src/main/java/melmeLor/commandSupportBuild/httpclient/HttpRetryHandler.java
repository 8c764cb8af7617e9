/*
 * Decides for Apache HttpClient whether a failed request is re-executed. A retry needs three
 * things: the execution count is within maxRetries, the exception is not an interrupted-I/O or SSL
 * failure, and the request method stored in the context differs from one excluded name. An
 * approved retry blocks the calling thread for a fixed pause before returning, and a refusal is
 * logged at debug level.
 */
package melmeLor.commandSupportBuild.httpclient;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import codec.StringDecoder;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 连接重试请求关键类
 *
 */
@SuppressLint ("NamingConventionWarning")
public class HttpRetryHandler implements HttpRequestRetryHandler {
    // Pause in milliseconds slept before each approved retry.
    private static final int retryIntervalMillis = 1500;

    // Classes are matched with isInstance, so subclasses count too.
    private static HashSet<Class<?>> retryableExceptions = new java.util.HashSet<Class<?>>();
    private static HashSet<Class<?>> nonRetryableExceptions = new java.util.HashSet<Class<?>>();
    // This is compared with HttpClient's executionCount, which starts at 1. With maxRetries 2,
    // failures after executions 1 and 2 retry, and a failure after execution 3 does not.
    private final int maxRetries;

    static {
        retryableExceptions.add(NoHttpResponseException.class);
        retryableExceptions.add(UnknownHostException.class);
        retryableExceptions.add(SocketException.class);
        nonRetryableExceptions.add(InterruptedIOException.class);
        nonRetryableExceptions.add(SSLException.class);
    }

    public HttpRetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    // Linear scan over the set. SocketTimeoutException extends InterruptedIOException, so timeouts
    // fall in the non-retryable set.
    protected boolean containsInstanceOf(HashSet<Class<?>> classList, Throwable error) {
        for (Class<?> retry: classList) {
            if (true == retry.isInstance(error)) {
                return true;
            }
        }
        return false;
    }

    public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
        Boolean attrRetryRequest = (Boolean) context.getAttribute((StringDecoder.decodeWithSeed(new byte[]{}, (byte)-9, new byte[]{})));
        if (null != attrRetryRequest) { attrRetryRequest.booleanValue(); }  // unused

        boolean requestSent = false;
        if (executionCount <= this.maxRetries &&
                true != containsInstanceOf(nonRetryableExceptions, exception))
        {
            // the result does not change the decision
            containsInstanceOf(retryableExceptions, exception);
            requestSent = true;
        }

        if ( true == requestSent ) {
            // The context must hold an HttpUriRequest under this key, since its method is read
            // unconditionally here.
            HttpUriRequest currentReq = (HttpUriRequest)context.getAttribute((StringDecoder.decodeWithSeedFirst((byte)-9, new byte[]{}, new byte[]{})));
            String requestType = currentReq.getMethod();
            // A request whose method equals the decoded name is never retried.
            requestSent = (false == requestType.equals((StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)-9))))
                    ? true
                    : false;
        }

        if ( true == requestSent ) {
            // Sleeping before returning true delays the next attempt by 1.5 s on the calling
            // thread.
            SystemClock.sleep(retryIntervalMillis);
        } else {
            AppLog.logDebug((StringDecoder.decodeWithSeedFirst((byte)-9, new byte[]{}, new byte[]{})), (StringDecoder.decodeWithSeed(new byte[]{}, (byte)-9, new byte[]{})) + exception.getMessage());
        }

        return requestSent;
    }
}
