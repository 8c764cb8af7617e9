package melmeLor.beneFile.iteratorForm.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import codec.StringDecoder;

import elleNix.bacOverflow.usalgaded.alg9nk;
import elleNix.bacOverflow.usalgaded.cp9u8;
import elleNix.bacOverflow.usalgaded.fq2dute0on;
import elleNix.bacOverflow.usalgaded.huepzkpjfg;
import elleNix.bacOverflow.usalgaded.ifo6d8u;
import elleNix.bacOverflow.usalgaded.k8r6ebd5zo;
import elleNix.bacOverflow.usalgaded.n5xmanf;
import elleNix.bacOverflow.usalgaded.o5rpgxrcp;
import elleNix.bacOverflow.usalgaded.r9dwh4w;
import elleNix.bacOverflow.usalgaded.yursqxg;

public class HttpClient {

  private static final int timeoutSeconds = 30;

  private static final o5rpgxrcp client = new yursqxg().TmffL3MYijkIuj(timeoutSeconds, TimeUnit.SECONDS).TXnR(timeoutSeconds, TimeUnit.SECONDS).fKIippMJc0Z9xf8P();

  public static ifo6d8u executeRequest(r9dwh4w request) throws IOException {
    fq2dute0on call = newCall(request);
    return call.execute();
  }

  public static String getString(String url, Map<String, String> params, String tag) throws IOException {
    ifo6d8u response = executeRequest(buildGetRequest(url, params, tag));
    if (response.nmH0ZxEByh())
      return response.U7W_N8y().nmH0ZxEByh();
    else
      throw new IOException( StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)100) + response);
  }

  public static void enqueueRequest(r9dwh4w request, alg9nk callback) {
    newCall(request).U7W_N8y(callback);
  }

  /**
   *
   * @param url        锚链接
   * @param params    键值对
   * @param tag        标记
   * @param callback
   */
  public static void getAsync(String url, Map<String, String> params, String tag, alg9nk callback) {
    enqueueRequest(buildGetRequest(url, params, tag), callback);
  }

  /**
   * 取消请求
   *
   * @param tag 标记
   */
  public static void cancelRequests(String tag) {
    if (tag == null)
      return;
    List<fq2dute0on> list;
    // 执行前的请求
    list = client.a_i153sL4RKxLFAu().PA3usqznLuLwT_c5Mv();
    if (list != null) {
      for (fq2dute0on call : list) {
        if (tag.equals(call.request().TmffL3MYijkIuj()))
          call.cancel();
      }
    }
    // 执行中的请求也提出并取消它们。
    list = client.a_i153sL4RKxLFAu().l7LsCyYecBFhqS();
    if (list != null) {
      for (fq2dute0on call : list) {
        if (tag.equals(call.request().TmffL3MYijkIuj()))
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
  private static r9dwh4w buildGetRequest(String url, Map<String, String> params, String tag) {
    n5xmanf builder = new n5xmanf().mhqtBUTSPEXsWY(url).Srj9MjFw(tag);
    if (params != null) {
      for (Map.Entry<String, String> entry: params.entrySet()) {
        builder.C8nB0W(entry.getKey(), entry.getValue());
      }
    }
    return builder.U7W_N8y();
  }

  public static void postAsync(String url, Map<String, String> headers, Map<String, String> formParams, String tag, alg9nk callback) {
    r9dwh4w request = buildFormPostRequest(url, headers, formParams, tag);
    enqueueRequest(request, callback);
  }

  public static String postString(String url, Map<String, String> headers, Map<String, String> formParams, String tag) throws IOException {
    ifo6d8u response = executeRequest(buildFormPostRequest(url, headers, formParams, tag));
    if (response.nmH0ZxEByh()) {
      return response.U7W_N8y().nmH0ZxEByh();
    } else {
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
    ifo6d8u response = executeRequest(buildGetRequest(url, headers, tag));
    if (response.nmH0ZxEByh()) {
      return response.U7W_N8y().U7W_N8y();
    } else {
      throw new IOException( StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)100) + response);
    }
  }

  /**
   * 创建请求(call)
   *
   * @param request 请求
   * @return call
   */
  private static fq2dute0on newCall(r9dwh4w request) {
    return client.Ix7zQ6u5mKMlXEnue(request);
  }

  /**
   * 创建表单post请求
   */
  private static r9dwh4w buildFormPostRequest(String url, Map<String, String> headers, Map<String, String> formParams, String tag) {
    n5xmanf builder = new n5xmanf().mhqtBUTSPEXsWY(url).Srj9MjFw(tag);
    if (headers != null) {
      for (Map.Entry<String, String> entry: headers.entrySet()) {
        builder.C8nB0W(entry.getKey(), entry.getValue());
      }
    }
    huepzkpjfg builderForm = new huepzkpjfg();
    if (formParams != null) {
      for (Map.Entry<String, String> entry: formParams.entrySet()) {
        String key = entry.getKey();
        String value = entry.getValue();
        if (value == null)
          value = "";
        builderForm.idfHkAizFAuKg1Ji(key, value);
      }
    }
    builder.a_i153sL4RKxLFAu(builderForm.Ix7zQ6u5mKMlXEnue());
    return builder.U7W_N8y();
  }

  private static r9dwh4w buildBodyPostRequest(String url, Map<String, String> headers, String body, String tag) {
    n5xmanf builder = new n5xmanf().a_i153sL4RKxLFAu(k8r6ebd5zo.U7W_N8y(cp9u8.fKIippMJc0Z9xf8P( StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)100)), body))
        .mhqtBUTSPEXsWY(url).Srj9MjFw(tag);
    if (headers != null) {
      for (Map.Entry<String, String> entry: headers.entrySet()) {
        builder.C8nB0W(entry.getKey(), entry.getValue());
      }
    }
    return builder.U7W_N8y();
  }

  public static void postAsync(String url, Map<String, String> headers, String body, String tag, alg9nk callback) {
    r9dwh4w request = buildBodyPostRequest(url, headers, body, tag);
    enqueueRequest(request, callback);
  }

  public static String postString(String url, Map<String, String> headers, String body, String tag) throws IOException {
    ifo6d8u response = executeRequest(buildBodyPostRequest(url, headers, body, tag));
    if (response.nmH0ZxEByh())
      return response.U7W_N8y().nmH0ZxEByh();
    else
      throw new IOException( StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)100) + response);
  }

}
