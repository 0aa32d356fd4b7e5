/*
 * Stand-in for the app's back end (the maker's server behind Constants.Url.BASE_URL), which can't
 * be had. A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) that takes the app's
 * form posts (fields "valid" = the account JSON and "obj" = the request JSON, or multipart uploads),
 * keeps its state in memory, starting from seed.json, and answers each path in the JSON shape that
 * the app's reply class for that path reads.
 *
 * Tests start it in their JVM with start(0) and set the system property "jalvetra.base_url" to the
 * URL returned (it has a path, "/api/": see PREFIX); the start command runs main (port argument,
 * default 8360) and prints that URL.
 * The seed file is read from the system property "jalvetra.stub.seed", else from
 * stubs/server/cn/jalvetra/stub/seed.json under the working directory, else from the class path.
 */
package cn.jalvetra.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer extends Api {

    private static HttpServer http;
    private static final Map<String, H> ROUTES = new HashMap<>();
    /** Paths served without a logged-in account. */
    private static final String[] OPEN = {"serviceaccount/logon", "serviceaccount/wxlogin",
            "serviceregister/", "esbwebapi/", "serviceversion/", "webviewregister/", "pay/"};
    /**
     * The base URL's path. Some callers add "/" after BASE_URL; with a bare host that makes request
     * lines start with "//", which com.sun.net.httpserver refuses, so the base URL has a path.
     * Requests without it are served too.
     */
    static final String PREFIX = "api/";
    /** A 1x1 PNG for the seed's pictures. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    static {
        Accounts.routes(ROUTES);
        Goods.routes(ROUTES);
        Orders.routes(ROUTES);
        Returns.routes(ROUTES);
        Clients.routes(ROUTES);
    }

    private StubServer() {
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 = a free one) with fresh seed data; returns the base URL
     * for "jalvetra.base_url", e.g. "http://127.0.0.1:8360/api/".
     */
    public static synchronized String start(int port) {
        stop();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot listen on " + port, e);
        }
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/" + PREFIX;
        reset();
        http.createContext("/", StubServer::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return base;
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The verification code last sent to a phone (there is no SMS), or null. */
    public static synchronized String lastCode(String phone) {
        return CODES.get(phone);
    }

    /** The rows of one of the store's tables, as JSON (for tests). */
    public static synchronized String table(String name) {
        return GSON.toJson(t(name));
    }

    public static void main(String[] args) {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        System.out.println("stub server on " + url + " (" + ROUTES.size() + " paths); run the app with -Djalvetra.base_url=" + url);
        System.out.println("seed accounts (account / password):");
        for (JsonObject u : t("users")) System.out.println("  " + S(u, "username") + " / " + S(u, "password") + "  " + S(u, "companyname"));
    }

    /** Drops all state and loads the seed again. */
    public static synchronized void reset() {
        T.clear();
        CODES.clear();
        FILES.clear();
        String text = readSeed().replace("{base}", base);
        seed = parse(text).getAsJsonObject();
        seq = 100000;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) if (e.getValue().isJsonArray()) t(e.getKey()).addAll(rows(e.getValue()));
        Accounts.init();
        Goods.init();
    }

    private static String readSeed() {
        String p = System.getProperty("jalvetra.stub.seed", "stubs/server/cn/jalvetra/stub/seed.json");
        try {
            File f = new File(p);
            if (f.isFile()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("stub server: no seed file at " + new File(p).getAbsolutePath());
    }

    /* ------------------------------------------------------------------ HTTP */

    private static void serve(HttpExchange x) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String raw = x.getRequestURI().getRawPath();
            String path = URLDecoder.decode(raw, "UTF-8").replaceAll("/+", "/").replaceAll("^/|/$", "").trim();
            if (path.toLowerCase().startsWith(PREFIX)) path = path.substring(PREFIX.length());
            String low = path.toLowerCase();
            if (low.startsWith("pic/") || low.startsWith("upload/")) {
                byte[] f = low.startsWith("pic/") ? PNG : FILES.get(path.substring(7));
                send(x, f == null ? 404 : 200, "image/png", f == null ? new byte[0] : f);
                return;
            }
            Req r = read(x, path);
            Object out;
            synchronized (StubServer.class) {
                out = handle(r, low);
            }
            if (out instanceof String && ((String) out).startsWith("<")) type = "text/html; charset=utf-8";
            body = (out instanceof String ? (String) out : GSON.toJson((JsonElement) out)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            body = GSON.toJson(fail("服务器异常: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        send(x, 200, type, body);
    }

    private static Object handle(Req r, String low) throws Exception {
        H h = ROUTES.get(low);
        if (h == null) {
            System.err.println("stub server: no handler for " + r.path);
            return fail("接口不存在: " + r.path);
        }
        boolean open = false;
        for (String p : OPEN) open |= low.startsWith(p);
        if (!open && r.me == null) return fail("登录已失效,请重新登录");
        return h.on(r);
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(body);
        }
    }

    private static Req read(HttpExchange x, String path) throws IOException {
        Req r = new Req();
        r.path = path;
        byte[] in;
        try (InputStream is = x.getRequestBody()) {
            in = is.readAllBytes();
        }
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (x.getRequestURI().getRawQuery() != null) form(r, x.getRequestURI().getRawQuery());
        if (ct.startsWith("multipart/")) multipart(r, in, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        else if (ct.contains("json")) r.form.put("obj", new String(in, StandardCharsets.UTF_8));
        else form(r, new String(in, StandardCharsets.UTF_8));
        r.objText = r.form.getOrDefault("obj", "").trim();
        JsonElement o = parse(r.objText);
        if (o != null && o.isJsonObject()) r.obj = o.getAsJsonObject();
        JsonElement v = parse(r.form.getOrDefault("valid", ""));
        if (v != null && v.isJsonObject()) r.valid = v.getAsJsonObject();
        r.me = Accounts.whoIs(r.valid);
        return r;
    }

    private static void form(Req r, String s) throws IOException {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            r.form.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: text parts go to the form, file parts to files (by field name). */
    private static void multipart(Req r, byte[] in, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int p = indexOf(in, sep, 0);
        while (p >= 0) {
            int start = p + sep.length;
            if (start + 2 <= in.length && in[start] == '-' && in[start + 1] == '-') break;
            int headEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int nextSep = indexOf(in, sep, start);
            if (headEnd < 0 || nextSep < 0) break;
            String head = new String(in, start, headEnd - start, StandardCharsets.UTF_8);
            int end = nextSep - 2; // the CRLF before the boundary
            byte[] data = java.util.Arrays.copyOfRange(in, headEnd + 4, Math.max(headEnd + 4, end));
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) r.files.put(name, data);
            else r.form.put(name, new String(data, StandardCharsets.UTF_8));
            p = nextSep;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Keeps an uploaded picture; returns its path relative to the base URL. */
    static String keep(byte[] data) {
        String name = "p" + next() + ".png";
        FILES.put(name, data);
        return "upload/" + name;
    }
}
