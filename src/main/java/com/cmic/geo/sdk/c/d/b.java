package com.cmic.geo.sdk.c.d;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Http Response.
 */
public class b {
    private int a;
    private Map<String, List<String>> b;
    private String c;

    public b(int statusCode, Map<String, List<String>> headers, String body) {
        this.a = statusCode;
        this.b = headers;
        this.c = body;
    }

    /**
     * Status code.
     */
    public int a() {
        return a;
    }

    /**
     * Headers, never null.
     */
    public Map<String, List<String>> b() {
        // Falls back to a fresh empty map on each call when no headers were given, so changes to
        // it are not kept.
        return b == null ? new HashMap<>() : b;
    }

    /**
     * Body, never null.
     */
    public String c() {
        // A missing body reads as an empty string, so callers can test length without a null
        // check.
        return c == null ? "" : c;
    }

    /**
     * Whether the status code is a redirect.
     */
    public boolean d() {
        // Only 302 and 301 count; 303, 307 and 308 return false here.
        return a == HttpURLConnection.HTTP_MOVED_TEMP
                || a == HttpURLConnection.HTTP_MOVED_PERM;
    }
}
