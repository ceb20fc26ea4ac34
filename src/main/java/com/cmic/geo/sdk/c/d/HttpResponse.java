/*
 * Holds one HTTP response's status, headers and body, gives empty values in place of null, and
 * classes 301 and 302 as redirects.
 */
package com.cmic.geo.sdk.c.d;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Http Response.
 */
public class HttpResponse {
    private int statusCode;
    private Map<String, List<String>> headers;
    private String body;

    public HttpResponse(int statusCode, Map<String, List<String>> headers, String body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    /**
     * Status code.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Headers, never null.
     */
    public Map<String, List<String>> getHeaders() {
        // A null map gives a new empty HashMap on each call, so entries put into it are not kept.
        return headers == null ? new HashMap<>() : headers;
    }

    /**
     * Body, never null.
     */
    public String getBody() {
        return body == null ? "" : body;
    }

    /**
     * Whether the status code is a redirect.
     */
    public boolean isRedirect() {
        // Only 302 and 301 count; 303, 307 and 308 return false.
        return statusCode == HttpURLConnection.HTTP_MOVED_TEMP
                || statusCode == HttpURLConnection.HTTP_MOVED_PERM;
    }
}
