package cn.jiguang.verifysdk.common;

/**
 * Immutable result of HttpClient. Check getCode for -1 before treating the body as server text.
 */
public class HttpResponse {
    private final int code;
    private final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    /**
     * HTTP status, or -1 when no response came (connection or I/O failure).
     */
    public int getCode() {
        return code;
    }

    /**
     * Response text, or the exception text when no response came.
     */
    public String getBody() {
        return body;
    }
}
