/*
 * Mutable settings for one HttpClient call: URL, optional network, timeouts and headers, which
 * HttpClient reads directly within the package.
 */
package cn.jiguang.verifysdk.common;

import android.net.Network;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
    final String url;
    Network network;
    /**
     * Both timeouts default to 10,000 ms; for HttpURLConnection a value of zero means no limit.
     */
    int connectTimeout = 10000;
    int readTimeout = 10000;
    /**
     * Keeps insertion order; adding a name a second time replaces its earlier value.
     */
    final Map<String, String> headers = new LinkedHashMap<>();

    public HttpRequest(String url) {
        this.url = url;
    }

    // A non-null network sends the request over that network (e.g. cellular while on Wi-Fi)
    public void setNetwork(Network network) {
        this.network = network;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }
}
