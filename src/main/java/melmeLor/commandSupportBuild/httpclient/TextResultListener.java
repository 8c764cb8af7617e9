/*
 * Receives an HTTP text result, or an error code and message.
 */
package melmeLor.commandSupportBuild.httpclient;

public interface TextResultListener {
   void onSuccess(String text);
   void onError(int code, String message);
}
