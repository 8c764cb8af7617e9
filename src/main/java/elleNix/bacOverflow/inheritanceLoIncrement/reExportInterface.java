/*
 * Static helpers that wrap HttpURLConnection so callers can drive a whole request through plain
 * calls without handling exceptions themselves. A caller gets a connection from openConnection,
 * then sets method, headers, timeouts and an optional pinned certificate before connect or
 * writeRequestBody, and reads status, headers and body afterwards. Most failures are logged
 * through AppLog.logDebug and turned into null, 0 or 1 instead of being thrown. The only shared
 * state is the log tag and the two method names that setMethod compares against, so the class
 * holds no per-connection data.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

public class reExportInterface {
    /**
     * Tag passed to every AppLog.logDebug call in the class.
     */
    private static String logTag = reExportInterface.class.getSimpleName();
    // Request methods that also enable output on the connection
    private static final String firstOutputMethod = StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{});
    /**
     * Read only by setMethod, which compares the requested method against both names
     * case-insensitively.
     */
    private static final String secondOutputMethod = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x63);

    // Builds one tab-separated line per header value from its "key<sep>value" attributes
    public static String formatAttributeLines(List<String> headerValues, String host) {
        // A null or empty list yields "" rather than null, unlike joinHeaderValues.
        if (headerValues != null && !headerValues.isEmpty()) {
            StringBuilder str = new StringBuilder();
            // Decoded once per call and written into the second column of every line.
            String constantColumn = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x63);
            Iterator<String> iterator = headerValues.iterator();

            while (iterator.hasNext()) {
                // All per-line fields are reset for each header value, so attributes from one
                // value never carry over into the next line.
                String firstAttribute = StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{});
                String secondAttribute = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x63);
                String extraName = null;
                String extraValue = null;
                String epochSeconds = null;
                String hostValue = host;
                // Each header value is split into parts on a decoded delimiter. A part without the
                // key separator is skipped silently.
                for (String part : iterator.next().split(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{}))) {
                    int separator = part.indexOf(StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{}));
                    if (-1 != separator) {
                        // Splits at the first separator only, so a value may itself contain the
                        // separator: "k<sep>v<sep>w" gives name "k" and value "v<sep>w". Names are
                        // trimmed before comparison, but values are stored untrimmed except the
                        // date.
                        String[] pair = new String[]{part.substring(0, separator), part.substring(separator + 1)};
                        // Branches are tested in order and the first match wins, so a name that
                        // matches an earlier decoded key never reaches a later branch.
                        if (StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                            epochSeconds = parseDateToEpochSeconds(pair[1].trim());
                        } else if (StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                            firstAttribute = pair[1];
                        } else if (StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x63).equalsIgnoreCase(pair[0].trim())) {
                            secondAttribute = pair[1];
                        } else if (StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                            hostValue = pair[1];
                        } else if (!StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x63).equalsIgnoreCase(pair[0].trim()) && !StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                            extraName = pair[0];
                            extraValue = pair[1];
                        }
                    }
                }

                // The decoded fallback applies only when both the host argument and the host
                // attribute are absent.
                if (hostValue == null) {
                    hostValue = StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{});
                }

                str.append(hostValue);
                str.append('\t');
                str.append(constantColumn);
                str.append('\t');
                str.append(firstAttribute);
                str.append('\t');
                str.append(secondAttribute);
                str.append('\t');
                // StringBuilder appends a null String as "null", so a value with no date or extra
                // attribute produces "host\tC\tA\tB\tnull\tnull\tnull\n".
                str.append(epochSeconds);
                str.append("\t");
                str.append(extraName);
                str.append("\t");
                str.append(extraValue);
                str.append('\n');
            }
            return str.toString();
        } else {
            return "";
        }
    }

    /**
     * Does nothing for a null connection. getOutputStream throws unless output was enabled
     * (setMethod does this for two methods), and every exception is only logged, so the caller
     * gets no failure signal.
     */
    static void writeRequestBody(HttpURLConnection connection, byte[] body) {
        if (connection == null) {
        } else {
            try {
                OutputStream outputStream = connection.getOutputStream();
                if (body != null) {
                    outputStream.write(body);
                    outputStream.flush();
                }

                // The stream is opened and closed even when the body is null, which still starts
                // the request.
                outputStream.close();
            } catch (Exception e) {
                AppLog.logDebug(logTag, e.getMessage());
            }

        }
    }

    /**
     * Returns 0 for a null connection or when the call throws. A -1 from HttpURLConnection for a
     * reply that is not valid HTTP passes through unchanged.
     */
    static int getResponseCode(HttpURLConnection connection) {
        int responseCode = 0;
        if (connection == null) {
            responseCode = 0;
        } else {
            try {
                responseCode = connection.getResponseCode();
            } catch (Exception e) {
                AppLog.logDebug(logTag, e.getMessage());
            }
        }

        return responseCode;
    }

    /**
     * Both values are in milliseconds, and zero means no timeout. A negative value throws
     * IllegalArgumentException, which is not caught here.
     */
    static void setTimeouts(HttpURLConnection connection, int readTimeout, int connectTimeout) {
        if (connection == null) {
        } else {
            connection.setReadTimeout(readTimeout);
            connection.setConnectTimeout(connectTimeout);
        }
    }

    /**
     * Has no null check, but a NullPointerException is caught like any other exception. On failure
     * the exception's toString is returned as the message, so it can look like a server reason
     * phrase.
     */
    static String getResponseMessage(HttpURLConnection connection) {
        String message;
        try {
            message = connection.getResponseMessage();
        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
            message = e.toString();
        }

        return message;
    }

    /**
     * Only creates and configures the connection; no network traffic happens yet. A malformed URL,
     * or a scheme that does not yield an HttpURLConnection (ClassCastException), is logged and
     * returns null.
     */
    static HttpURLConnection openConnection(String url) {
        if (url == null) {
            return null;
        } else {
            try {
                HttpURLConnection connection = (HttpURLConnection) (new URL(url)).openConnection();
                connection.setRequestProperty(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{}));
                connection.setDoInput(true);
                return connection;
            } catch (Exception e) {
                AppLog.logDebug(logTag, e.getMessage());
                return null;
            }
        }
    }

    /**
     * Finds the first header whose name equals the argument ignoring case. It returns null when
     * there is no match, no connection, no name or no header map.
     */
    static String getHeaderValue(HttpURLConnection connection, String name) {
        String value = null;
        if (name != null && connection != null) {
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            if (headerFields == null) {
                return null;
            } else {
                Iterator<Map.Entry<String, List<String>>> iterator = headerFields.entrySet().iterator();

                Map.Entry<String, List<String>> entry;
                // The do-while advances until a key matches or entries run out. A null key (the
                // status line) never matches because equalsIgnoreCase(null) is false.
                do {
                    if (!iterator.hasNext()) {
                        return value;
                    }

                    entry = iterator.next();
                } while(!name.equalsIgnoreCase(entry.getKey()));

                // One decoded header name gets the tab-separated attribute formatting with the
                // URL's host. Every other name is joined with a decoded separator.
                if (StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{}).equalsIgnoreCase(name)) {
                    value = formatAttributeLines(entry.getValue(), connection.getURL().getHost());
                } else {
                    value = joinHeaderValues(entry.getValue(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{}));
                }
                return value;
            }
        } else {
            return null;
        }
    }

    /**
     * A null date returns a decoded constant instead of a number. Other input is parsed with a
     * decoded pattern in Locale.US.
     */
    private static String parseDateToEpochSeconds(String date) {
        if (date == null) {
            return StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{});
        } else {
            Calendar calendar = Calendar.getInstance();
            long seconds;
            try {
                calendar.setTime((new SimpleDateFormat(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x63), Locale.US)).parse(date));
                // Integer division truncates milliseconds: an instant 1500 ms after the epoch
                // gives "1".
                seconds = calendar.getTimeInMillis() / 1000L;
            } catch (ParseException e) {
                AppLog.logDebug(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{}) + e.toString());
                // An unparseable date yields "0". Only ParseException is caught, so an invalid
                // pattern's IllegalArgumentException propagates to formatAttributeLines and its
                // callers.
                seconds = 0L;
            }

            return Long.toString(seconds);
        }
    }

    // Makes the HTTPS connection trust only the certificate read from a file or an asset
    static void setTrustedCertificate(HttpURLConnection connection, String certPath) {
        // A null connection, null path or non-HTTPS connection leaves the connection untouched.
        if (connection != null) {
            if (certPath != null) {
                if (!(connection instanceof HttpsURLConnection)) {
                } else {
                    HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;

                    try {
                        InputStream certStream;
                        // A path with the decoded prefix is read from the file system as given.
                        // Otherwise a decoded string's length is cut from the front and the rest
                        // is opened as an asset of the app context from
                        // memberwiseScList.getAppContext().
                        if (certPath.startsWith(StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{}))) {
                            certStream = new BufferedInputStream(new FileInputStream(certPath));
                        } else {
                            String assetName = certPath.substring(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{}).length());
                            certStream = new BufferedInputStream(memberwiseScList.getAppContext().getAssets().open(assetName));
                        }

                        String certificateType = StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{});
                        CertificateFactory certificateFactory = CertificateFactory.getInstance(certificateType);
                        Certificate certificate = certificateFactory.generateCertificate(certStream);
                        // Goes to standard output, not AppLog. The cast assumes the factory
                        // produced an X.509 certificate; any other kind throws, and the catch
                        // below handles it.
                        System.out.println(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x63) + ((X509Certificate) certificate).getSubjectDN());
                        certStream.close();
                        String keyStoreType = KeyStore.getDefaultType();
                        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                        // Loading with null creates an empty store. Without a load,
                        // setCertificateEntry throws KeyStoreException.
                        keyStore.load(null, null);
                        String alias = StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{});
                        keyStore.setCertificateEntry(alias, certificate);
                        String algorithm = TrustManagerFactory.getDefaultAlgorithm();
                        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
                        // The resulting trust managers accept only chains that lead to this one
                        // certificate.
                        trustManagerFactory.init(keyStore);
                        String protocol = StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{});
                        SSLContext sslContext = SSLContext.getInstance(protocol);
                        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                        // Null key managers mean no client certificate is offered. A null
                        // SecureRandom selects the default source.
                        sslContext.init(null, trustManagers, null);
                        // Replaces the socket factory of this connection only; the process-wide
                        // default is unchanged.
                        httpsConnection.setSSLSocketFactory(sslContext.getSocketFactory());
                    } catch (Exception e) {
                        // Reading, parsing and context setup all fail into this handler. Because
                        // setSSLSocketFactory is the last step, a failure leaves the default
                        // factory in place.
                        AppLog.logDebug(logTag, e.getMessage());
                        // Without the certificate the connection trusts no host, rather than every default one
                        httpsConnection.setHostnameVerifier((hostname, session) -> false);
                    }

                }
            }
        } else {
        }
    }

    /**
     * A null name is ignored, and a null value is passed straight through. setRequestProperty
     * replaces any earlier value, and after connecting it throws IllegalStateException, which is
     * not caught.
     */
    static void setRequestHeader(HttpURLConnection connection, String name, String value) {
        if (connection == null) {
        } else {
            if (name != null) {
                connection.setRequestProperty(name, value);
            }

        }
    }

    // Returns 0 on success, 1 on failure
    static int connect(HttpURLConnection connection) {
        // Starts as failure so that only a completed connect() sets 0. Exceptions are logged and
        // leave it at 1.
        int result = 1;
        if (connection == null) {
            result = 1;
        } else {
            try {
                connection.connect();
                result = 0;
            } catch (Exception e) {
                AppLog.logDebug(logTag, e.getMessage());
            }
        }

        return result;
    }

    /**
     * A null method is ignored. An unknown method, or a call after connecting, throws
     * ProtocolException before output is enabled; it is logged and returned from silently.
     */
    static void setMethod(HttpURLConnection connection, String method) {
        if (connection == null) {
        } else {
            if (method != null) {
                try {
                    connection.setRequestMethod(method);
                    // writeRequestBody depends on this step, because getOutputStream fails when
                    // output is disabled.
                    if (method.equalsIgnoreCase(firstOutputMethod) || method.equalsIgnoreCase(secondOutputMethod)) {
                        connection.setDoOutput(true);
                    }
                } catch (ProtocolException e) {
                    AppLog.logDebug(logTag, StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{}) + e.toString());
                }

            }
        }
    }

    static byte[] readResponseBody(HttpURLConnection connection) {
        // Declared as Object so the null-connection path can reach the final cast and return null.
        Object inputStream;
        if (connection == null) {
            inputStream = null;
        } else {
            try {
                InputStream rawStream = connection.getInputStream();
                // The content encoding selects a GZIP or Inflater wrapper by case-insensitive
                // match. Missing or unknown encodings are read raw.
                String contentEncoding = connection.getContentEncoding();
                if (contentEncoding == null) {
                    inputStream = rawStream;
                } else {
                    if (contentEncoding.equalsIgnoreCase(StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{}))) {
                        inputStream = new GZIPInputStream(connection.getInputStream());
                    } else if (contentEncoding.equalsIgnoreCase(StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{}))) {
                        inputStream = new InflaterInputStream(connection.getInputStream());
                    } else {
                        inputStream = rawStream;
                    }
                }
            } catch (IOException e) {
                // HttpURLConnection throws IOException from getInputStream for error statuses, so
                // the error body is read instead. If getErrorStream returns null, the read below
                // fails and null is returned.
                inputStream = connection.getErrorStream();
            } catch (Exception e) {
                AppLog.logDebug(logTag, e.getMessage());
                return null;
            }

            try {
                // Copies in 1024-byte chunks until read returns -1. A 2500-byte body takes reads
                // of 1024, 1024 and 452 bytes, then -1.
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream output = new ByteArrayOutputStream();

                while(true) {
                    int read = ((InputStream) inputStream).read(buffer, 0, 1024);
                    if (-1 == read) {
                        byte[] result = output.toByteArray();
                        output.close();
                        return result;
                    }

                    output.write(buffer, 0, read);
                }
            } catch (Exception e) {
                AppLog.logDebug(logTag, e.getMessage());
                return null;
            }
        }

        // Reached only for a null connection, where inputStream is null, so this returns null.
        return (byte[]) inputStream;
    }

    /**
     * The index is zero-based over the header map's iteration order. A negative or too-large index
     * returns null.
     */
    static String getHeaderAt(HttpURLConnection connection, int index) {
        String header = null;
        if (connection == null) {
            return null;
        } else {
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            if (headerFields == null) {
                return null;
            } else {
                int position = 0;
                Iterator<Map.Entry<String, List<String>>> iterator = headerFields.entrySet().iterator();

                // Entries are skipped until position equals the index. The loop ends after the
                // matching entry or when entries run out.
                while(true) {
                    if (iterator.hasNext()) {
                        Map.Entry<String, List<String>> entry = iterator.next();
                        if (position != index) {
                            ++position;
                            continue;
                        }

                        String key = entry.getKey();
                        if (key == null) {
                            // An entry with a null key (the status line) is returned as its joined
                            // values without a name prefix. Every result ends with a newline.
                            header = joinHeaderValues(entry.getValue(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{})) + "\n";
                            break;
                        }

                        header = key + StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{}) + joinHeaderValues(entry.getValue(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{})) + "\n";
                        break;
                    }
                    break;
                }

                return header;
            }
        }
    }


    /**
     * A null list returns null and an empty list returns "". Null elements become "", and the
     * separator goes only between items: ["a", null, "c"] with "," gives "a,,c".
     */
    public static String joinHeaderValues(List<String> list, String string) {
        if (list == null) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();
            boolean appended = false;

            String value;
            // The loop's update step sets appended after the first item, so no separator comes
            // before it.
            for(Iterator<String> iterator = list.iterator(); iterator.hasNext(); appended = true) {
                String item = iterator.next();
                if (appended) {
                    builder.append(string);
                }

                value = item;
                if (item == null) {
                    value = "";
                }

                builder.append(value);
            }

            return builder.toString();
        }
    }


    /**
     * Concatenates every header in the same one-line format as getHeaderAt, in map iteration
     * order. An empty map returns "", and a null connection or map returns null.
     */
    static String getAllHeaders(HttpURLConnection connection) {
        if (connection == null) {
            return null;
        } else {
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            if (headerFields == null) {
                return null;
            } else {
                String headers = "";
                Iterator<Map.Entry<String, List<String>>> iterator = headerFields.entrySet().iterator();

                while(true) {
                    Map.Entry<String, List<String>> entry;
                    // The nested loops only iterate; the return inside is the sole exit once
                    // entries run out.
                    do {
                        if (!iterator.hasNext()) {
                            return headers;
                        }

                        entry = iterator.next();
                        String key = entry.getKey();
                        if (key == null) {
                            headers = headers + joinHeaderValues(entry.getValue(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{})) + "\n";
                        } else {
                            headers = headers + key + StringDecoder.decodeWithSeedFirst((byte) 0x63, new byte[]{}, new byte[]{}) + joinHeaderValues(entry.getValue(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x63, new byte[]{})) + "\n";
                        }
                    } while(true);
                }
            }
        }
    }

    /**
     * A null connection is ignored.
     */
    static void disconnect(HttpURLConnection connection) {
        if (connection == null) {
        } else {
            connection.disconnect();
        }
    }

    /**
     * Returns 0 for a null connection, null or empty name, or missing header, so these cases can't
     * be told apart from a literal "0". A non-numeric value throws NumberFormatException to the
     * caller.
     */
    static int getHeaderIntValue(HttpURLConnection connection, String name) {
        if (connection != null && name != null) {
            if (name.isEmpty()) {
                return 0;
            } else {
                String headerField = connection.getHeaderField(name);
                if (headerField == null) {
                    return 0;
                } else {
                    return Integer.parseInt(headerField);
                }
            }
        } else {
            return 0;
        }
    }
}
