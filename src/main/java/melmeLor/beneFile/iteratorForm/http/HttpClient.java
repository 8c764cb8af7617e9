/*
 * Wraps one shared OkHttp client in static helpers for GET, form POST and string-body POST
 * requests. Each builder tags its request so that `cancelRequests` can find it later. Requests
 * then either run on the calling thread through `executeRequest` or are queued through
 * `enqueueRequest`, and both go through `newCall`. The blocking helpers return the body text or
 * stream on a successful status; otherwise they close the response and throw an `IOException` that
 * includes the response's description.
 */
package melmeLor.beneFile.iteratorForm.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import codec.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {

  private static final int timeoutSeconds = 30;

  /**
   * One client serves every call, so the single dispatcher that `cancelRequests` queries sees
   * every request made through this class.
   */
  private static final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(timeoutSeconds, TimeUnit.SECONDS).readTimeout(timeoutSeconds, TimeUnit.SECONDS).build();

  public static Response executeRequest(Request request) throws IOException {
    return newCall(request).execute();
  }

  /**
   * Blocks the calling thread. Reading the body as a string consumes it fully and closes the
   * response, so only the failure branch closes it explicitly.
   */
  public static String getString(String url, Map<String, String> params, String tag) throws IOException {
    Response response = executeRequest(buildGetRequest(url, params, tag));
    if (response.isSuccessful())
      return response.body().string();
    else {
      response.close();
      throw new IOException( StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)100) + response);
    }
  }

  public static void enqueueRequest(Request request, Callback callback) {
    newCall(request).enqueue(callback);
  }

  /**
   *
   * @param url        锚链接
   * @param params    键值对
   * @param tag        标记
   * @param callback
   */
  public static void getAsync(String url, Map<String, String> params, String tag, Callback callback) {
    // Queues the request and returns at once. The callback runs on a dispatcher thread, not on the
    // caller's thread.
    enqueueRequest(buildGetRequest(url, params, tag), callback);
  }

  /**
   * 取消请求
   *
   * @param tag 标记
   */
  public static void cancelRequests(String tag) {
    // A null tag returns at once, so requests built with a null tag cannot be cancelled through
    // this method.
    if (tag == null)
      return;
    List<Call> list;
    // 执行前的请求
    list = client.dispatcher().queuedCalls();
    if (list != null) {
      for (Call call : list) {
        // Matches by string equality, so any request with an equal tag is cancelled, whoever
        // queued it.
        if (tag.equals(call.request().tag()))
          call.cancel();
      }
    }
    // 执行中的请求也提出并取消它们。
    list = client.dispatcher().runningCalls();
    if (list != null) {
      for (Call call : list) {
        if (tag.equals(call.request().tag()))
          call.cancel();
      }
    }
  }

  /**
   * build GET request
   *
   * @param url     url
   * @param params  key-value params
   * @param tag     tag of request, canceled requests according tag
   * @return        request
   */
  private static Request buildGetRequest(String url, Map<String, String> params, String tag) {
    // The entries of `params` become request headers, not query parameters. `addHeader` keeps
    // repeated names instead of replacing them.
    Request.Builder builder = new Request.Builder().url(url).tag(tag);
    if (params != null) {
      for (Map.Entry<String, String> entry: params.entrySet()) {
        builder.addHeader(entry.getKey(), entry.getValue());
      }
    }
    return builder.build();
  }

  public static void postAsync(String url, Map<String, String> headers, Map<String, String> formParams, String tag, Callback callback) {
    enqueueRequest(buildFormPostRequest(url, headers, formParams, tag), callback);
  }

  public static String postString(String url, Map<String, String> headers, Map<String, String> formParams, String tag) throws IOException {
    Response response = executeRequest(buildFormPostRequest(url, headers, formParams, tag));
    if (response.isSuccessful()) {
      return response.body().string();
    } else {
      response.close();
      throw new IOException( StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)100) + response);
    }
  }

  /**
   * 发送请求，返回InputStream，呼叫者必须处理数据流和关闭它在最后。
   *
   * @param url     url
   * @param headers request headers
   * @param tag     tag of request
   * @return        inputStream of response body
   * @throws IOException exception
   */
  public static InputStream getStream(String url, Map<String, String> headers, String tag) throws IOException {
    Response response = executeRequest(buildGetRequest(url, headers, tag));
    if (response.isSuccessful()) {
      // The response is left open here because the returned stream reads from its connection.
      return response.body().byteStream();
    } else {
      response.close();
      throw new IOException( StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)100) + response);
    }
  }

  /**
   * 创建请求(call)
   *
   * @param request 请求
   * @return call
   */
  private static Call newCall(Request request) {
    return client.newCall(request);
  }

  /**
   * 创建表单post请求
   */
  private static Request buildFormPostRequest(String url, Map<String, String> headers, Map<String, String> formParams, String tag) {
    Request.Builder builder = new Request.Builder().url(url).tag(tag);
    if (headers != null) {
      for (Map.Entry<String, String> entry: headers.entrySet()) {
        builder.addHeader(entry.getKey(), entry.getValue());
      }
    }
    // A form body is always attached, even an empty one when `formParams` is null, so the request
    // is always a POST.
    FormBody.Builder builderForm = new FormBody.Builder();
    if (formParams != null) {
      for (Map.Entry<String, String> entry: formParams.entrySet()) {
        String key = entry.getKey();
        String value = entry.getValue();
        // A null value is sent as an empty string, because the form builder does not accept null
        // values.
        if (value == null)
          value = "";
        builderForm.add(key, value);
      }
    }
    builder.post(builderForm.build());
    return builder.build();
  }

  private static Request buildBodyPostRequest(String url, Map<String, String> headers, String body, String tag) {
    // The string body is sent with a media type parsed from a decoded string. Headers are added
    // after the method and URL are set.
    Request.Builder builder = new Request.Builder().post(RequestBody.create(MediaType.parse( StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)100)), body))
        .url(url).tag(tag);
    if (headers != null) {
      for (Map.Entry<String, String> entry: headers.entrySet()) {
        builder.addHeader(entry.getKey(), entry.getValue());
      }
    }
    return builder.build();
  }

  public static void postAsync(String url, Map<String, String> headers, String body, String tag, Callback callback) {
    enqueueRequest(buildBodyPostRequest(url, headers, body, tag), callback);
  }

  /**
   * Behaves like the form variant, but the body is sent as a raw string.
   */
  public static String postString(String url, Map<String, String> headers, String body, String tag) throws IOException {
    Response response = executeRequest(buildBodyPostRequest(url, headers, body, tag));
    if (response.isSuccessful())
      return response.body().string();
    else {
      response.close();
      throw new IOException( StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)100) + response);
    }
  }

}
