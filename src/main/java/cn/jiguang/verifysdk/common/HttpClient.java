/*
 * Performs blocking GET and POST calls over HttpURLConnection, optionally bound to an Android
 * Network and routed through the shared static proxy. Both entry points go through execute, which
 * applies the request's timeouts and headers, writes any body and reads the whole response.
 * Exceptions never escape; they are logged and returned as code -1 with the exception text as the
 * body.
 */
package cn.jiguang.verifysdk.common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Blocking HTTP on the calling thread with HttpURLConnection. Failures come back as code -1.
 */
public class HttpClient {
    // When set, every connection goes through this proxy (tests point it at 127.0.0.1)
    public static Proxy proxy;

    public static HttpResponse get(HttpRequest request) {
        // A null body makes execute skip the output stream, so nothing is written.
        return execute(request, "GET", null, null);
    }

    // A null charset sends the body as UTF-8
    public static HttpResponse post(HttpRequest request, String body, String charset) {
        return execute(request, "POST", body, charset == null ? "UTF-8" : charset);
    }

    private static HttpResponse execute(HttpRequest request, String method, String body, String charset) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(request.url);
            // Network.openConnection sends the socket over that network; the proxy is applied on
            // both paths when it is set.
            if (request.network != null) {
                conn = (HttpURLConnection) (proxy != null ? request.network.openConnection(url, proxy) : request.network.openConnection(url));
            } else {
                conn = (HttpURLConnection) (proxy != null ? url.openConnection(proxy) : url.openConnection());
            }
            conn.setRequestMethod(method);
            conn.setConnectTimeout(request.connectTimeout);
            conn.setReadTimeout(request.readTimeout);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            // Only POST passes a body, and setDoOutput has to come before getOutputStream.
            if (body != null) {
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes(Charset.forName(charset)));
                out.close();
            }
            int code = conn.getResponseCode();
            // Statuses of 400 and above are read from the error stream, which can be null, so a
            // 404 with no body gives an empty string.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    bytes.write(buf, 0, n);
                }
                in.close();
            }
            // The response is decoded as UTF-8 whatever charset the request body used.
            return new HttpResponse(code, bytes.toString("UTF-8"));
        } catch (Exception e) {
            Logger.warn("HttpClient", method + " " + request.url + " failed: " + e);
            return new HttpResponse(-1, e.toString());
        } finally {
            if (conn != null) {
                // Runs after success and failure alike, once the body has been read.
                conn.disconnect();
            }
        }
    }
}
