package melmeLor.beneFile.iteratorForm.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

import okhttp3.Callback;

public class HttpHelper {

  private static final String logTag = StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)-125);


  public static void postBodyAsync(String url, String body, Callback callback) {
    HttpClient.postAsync(url, null, body, null, callback);
  }

  public static void cancelRequests(String tag) {
    HttpClient.cancelRequests(tag);
  }

  public static void postFormAsync(String url, Map<String, String> formParams, Callback callback) {
    HttpClient.postAsync(url, null, formParams, null, callback);
  }

  /**
   *
   * URL链接，对象参数，请求表单提交正文的参数、属性
   *
   * @param url        url
   * @param params     key-value params
   * @param formParams request body bean
   * @param tag        tag of request
   * @return           返回body, 如果失败返回null
   */
  public static String postFormString(String url, Map<String, String> params, Map<String, String> formParams, String tag) {
    try {
      return HttpClient.postString(url, params, formParams, tag);
    } catch (IOException e) {
      AppLog.logDebug(logTag, e.getMessage());
      return null;
    }
  }

  /**
   *
   * URL链接，对象参数，请求正文的字符串参数，请求标签
   *
   * @param url      url
   * @param params   url params
   * @param body     body string
   * @param tag      tag of request
   * @return         返回body，如果失败返回null
   */
  public static String postBodyString(String url, Map<String, String> params, String body, String tag) {
    try {
      return HttpClient.postString(url, params, body, tag);
    } catch (IOException e) {
      AppLog.logDebug(logTag, e.getMessage());
      return null;
    }
  }

  /**
   * 获取二进制流
   *
   * @param url    url
   * @param params key-value参数列表
   * @param tag    tag of request
   * @return InputStream
   */
  public static InputStream getStream(String url, Map<String, String> params, String tag) {
    try {
      return HttpClient.getStream(url, params, tag);
    } catch (IOException e) {
      AppLog.logDebug(logTag, e.getMessage());
      return null;
    }
  }

  public static void getAsync(String url, Callback callback) {
    HttpClient.getAsync(url, null, null, callback);
  }


  /**
   * 获取返回的字符串内容
   *
   * @param url    url
   * @param params key-value params
   * @param tag    tag of request
   * @return 返回body, 如果失败返回null
   */
  public static String getString(String url, Map<String, String> params, String tag) {
    try {
      return HttpClient.getString(url, params, tag);
    } catch (IOException e) {
      AppLog.logDebug(logTag, e.getMessage());
      return null;
    }
  }

  public static String postFormString(String url, Map<String, String> formParams) {
    return postFormString(url, null, formParams, null);
  }

  public static String postBodyString(String url, String body) {
    return postBodyString(url, null, body, null);
  }

  public static InputStream getStream(String url) {
    return getStream(url, null, null);
  }

  public static String getString(String url) {
    return getString(url, null, null);
  }

}
