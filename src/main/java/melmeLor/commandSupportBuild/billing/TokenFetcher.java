/*
 * Exchanges a service-account JSON string for an OAuth2 access token and reports the outcome once
 * through the callback, with onSuccess for a token or onFailure for an IOException. run() makes
 * blocking network calls, so it belongs on a worker thread rather than the Android main thread.
 */
package melmeLor.commandSupportBuild.billing;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import melmeLor.commandSupportBuild.logging.AppLog;

import codec.StringDecoder;

class TokenFetcher implements Runnable {
    final BillingManager billingManager;
    final String saJson;
    final StringResultCallback callback;

    TokenFetcher(BillingManager manager, String json, StringResultCallback callback) {
        this.billingManager = manager;
        this.saJson = json;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // getBytes() uses the platform default charset to turn the JSON text back into bytes
            // for GoogleCredentials.fromStream.
            InputStream stream = new ByteArrayInputStream(saJson.getBytes());
            // The scope passed to createScoped comes from a decoded string; without a scope the
            // credentials could not be used for a token request.
            OAuth2Credentials credentials = GoogleCredentials.fromStream(stream)
                    .createScoped(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 126,
                    new byte[]{}));
            credentials.refreshIfExpired();
            // refreshAccessToken fetches a new token even when refreshIfExpired has just refreshed
            // one, so each run ends with a fresh token request.
            AccessToken accessToken = credentials.refreshAccessToken();
            String token = accessToken.getTokenValue();
            callback.onSuccess(token);
        } catch (IOException e) {
            // 记录取 token 错误
            AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 126, new byte[]{}),
                    e.getMessage());
            // Only IOException is caught, so a runtime exception escapes run() and neither
            // callback method is called; getMessage() may be null.
            callback.onFailure(e.getMessage());
        }
    }
}
