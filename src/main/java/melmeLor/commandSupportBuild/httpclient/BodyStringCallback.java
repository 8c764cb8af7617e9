/*
 * Adapts an OkHttp asynchronous call to a TextResultListener. Transport failures report code -1
 * with the exception message, non-2xx responses report their status code and message, and
 * successful bodies are delivered as text.
 */
package melmeLor.commandSupportBuild.httpclient;

import java.io.IOException;

import codec.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BodyStringCallback implements Callback {
   final TextResultListener listener;

   BodyStringCallback(TextResultListener listener) {
      this.listener = listener;
   }

   @Override
   public void onFailure(Call call, IOException e) {
      listener.onError(-1, e.getMessage() );
   }

   @Override
   public void onResponse(Call call, Response response) throws IOException {
      if ( response.isSuccessful() ) {
         // The body is read as text, re-encoded with the platform default charset, then decoded
         // with the charset named on the next line.
         byte[] bytes = response.body().string().getBytes();
         listener.onSuccess(new String(bytes, (StringDecoder.decodeWithSeed(new byte[]{}, (byte)104, new byte[]{}))));
      } else {
         listener.onError(response.code(), response.message());
      }
   }
}
