package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's REST backend: POST /<path> with form or multipart bodies, answered with
 * {code, msg, data}; GET /files/<name> serves uploads, GET /media/<name> generated media.
 */
public class StubServer {

    interface Handler {
        Object handle(Req r);
    }

    /** A business error: answered as {code, msg}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;
    /** Requests come in so far, and those still being answered: a test waits for both to stand still. */
    private final AtomicInteger taken = new AtomicInteger();
    private final AtomicInteger answering = new AtomicInteger();

    private StubServer(int port) throws IOException {
        Account.register(this);
        Books.register(this);
        Discover.register(this);
        Shop.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            taken.incrementAndGet();
            answering.incrementAndGet();
            try {
                exchange(ex);
            } finally {
                answering.decrementAndGet();
            }
        });
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The number of requests come in, or -1 while one is being answered. */
    public int requestsTaken() {
        return answering.get() > 0 ? -1 : taken.get();
    }

    /** The last SMS code made for this phone (null if none). */
    public String smsCode(String phone) {
        return store.sms.get(phone);
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (ex.getRequestMethod().equals("GET")) {
                byte[] body = path.startsWith("files/") ? store.files.get(path.substring(6))
                        : path.startsWith("media/") ? media(path.substring(6)) : null;
                String type = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".wav") ? "audio/wav"
                        : path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".png") ? "image/png"
                        : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
                send(ex, body == null ? 404 : 200, type, body == null ? new byte[0] : body);
                return;
            }
            Handler h = routes.get(path);
            Map<String, Object> env;
            if (h == null) {
                env = m("code", 404, "msg", "no such endpoint: " + path);
            } else {
                Req r = new Req(this, ex);
                try {
                    Object data = h.handle(r);
                    env = m("code", 0, "msg", "success", "data", data == null ? m() : data);
                } catch (Fail f) {
                    env = m("code", f.code, "msg", f.getMessage());
                }
                System.out.println("[stub] /" + path + " " + r.form.keySet() + " -> " + env.get("code"));
            }
            send(ex, h == null ? 404 : 200, "application/json; charset=utf-8",
                    gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(m("code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: form fields (url-encoded or multipart), uploaded files, token, base URL. */
    static class Req {
        final Store store;
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final String token;
        final String base;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.store = server.store;
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            urlEncoded(ex.getRequestURI().getRawQuery());
            if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                urlEncoded(new String(body, StandardCharsets.UTF_8));
            }
            String t = ex.getRequestHeaders().getFirst("token");
            token = t != null && !t.isEmpty() ? t : p("token");
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + server.getPort()) + "/";
        }

        private void urlEncoded(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] b = new byte[body.length + 2];
            b[0] = '\r';
            b[1] = '\n';
            System.arraycopy(body, 0, b, 2, body.length);
            byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(b, delim, 0);
            while (pos >= 0 && pos + delim.length + 1 < b.length && b[pos + delim.length] != '-') {
                int head = pos + delim.length + 2;
                int end = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
                int next = indexOf(b, delim, end + 4);
                if (end < 0 || next < 0) {
                    break;
                }
                String headers = new String(b, head, end - head, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(b, end + 4, next);
                String name = attr(headers, "name");
                String fileName = attr(headers, "filename");
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else if (name != null) {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String headers, String key) {
            Matcher mt = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return mt.find() ? mt.group(1) : null;
        }

        private static int indexOf(byte[] b, byte[] pat, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) {
                    if (b[i + j] != pat[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        /** A form field, "" when absent. */
        String p(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        /** An int form field, 0 when absent or empty. */
        int i(String key) {
            String v = p(key);
            try {
                return v.isEmpty() ? 0 : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw fail("参数错误: " + key);
            }
        }

        /** The user of the token, or null. */
        Store.User userOrNull() {
            return token.isEmpty() ? null : store.tokens.get(token);
        }

        /** The user of the token; 202 when the token is missing or unknown. */
        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) {
                throw new Fail(202, "请先登录");
            }
            return u;
        }

        /** URL of a generated media file ("" for no name). */
        String media(String name) {
            return name == null || name.isEmpty() ? "" : base + "media/" + name;
        }
    }

    /** Tiny valid media made from the name: 2-page PDF, silent WAV, 1x1 PNG, HTML page. */
    static byte[] media(String name) {
        String text = name.replaceAll("[^A-Za-z0-9 ._-]", "");
        if (name.endsWith(".pdf")) {
            String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Resources << /Font << /F1 7 0 R >> >> /Contents 5 0 R >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Resources << /Font << /F1 7 0 R >> >> /Contents 6 0 R >>",
                    stream(text + " page 1"), stream(text + " page 2"),
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder sb = new StringBuilder("%PDF-1.4\n");
            int[] offsets = new int[objs.length];
            for (int i = 0; i < objs.length; i++) {
                offsets[i] = sb.length();
                sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
            }
            int xref = sb.length();
            sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
            for (int off : offsets) {
                sb.append(String.format("%010d 00000 n \n", off));
            }
            sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
        }
        if (name.endsWith(".wav")) {
            int n = 4000; // 0.5 s of 8 kHz 8-bit mono silence
            ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                    .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes()).putInt(n);
            while (b.hasRemaining()) {
                b.put((byte) 128);
            }
            return b.array();
        }
        if (name.endsWith(".png")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put((byte) 8).put((byte) 2).array());
            Deflater d = new Deflater();
            d.setInput(new byte[]{0, (byte) 0xcc, (byte) 0xcc, (byte) 0xcc});
            d.finish();
            byte[] z = new byte[64];
            chunk(out, "IDAT", Arrays.copyOf(z, d.deflate(z)));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        }
        if (name.endsWith(".html")) {
            return ("<html><body><h1>" + text + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    private static String stream(String s) {
        String c = "BT /F1 16 Tf 20 100 Td (" + s + ") Tj ET";
        return "<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream";
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes());
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub] listening on http://127.0.0.1:" + s.getPort() + "/");
        Thread.currentThread().join();
    }
}
