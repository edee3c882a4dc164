// Stand-in for the app's backend: gateway routes, OAuth token endpoint and chat websocket, in memory on 127.0.0.1.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubBackend {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int OPEN = 0, ANY = 1, USER = 2;
    static final String JSON = "application/json; charset=utf-8";
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Dates as the app shows them where it prints what it is sent. */
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final Map<String, Route> ROUTES = new HashMap<>();
    static final String[][] LEGACY = {{"common/v2/api/", "utils-service/"}, {"ats/v2/api/", "ats-service/"}, {"jb/v2/api/", "job-service/"}};
    static int httpPort, wsPort;

    interface Handler { Object handle(Req r) throws Exception; }
    record Route(int auth, Handler handler) {}
    /** A reply sent as it is, without the envelope. */
    record Raw(int status, String type, byte[] bytes) {
        Raw(int status, String type, String body) { this(status, type, body.getBytes(StandardCharsets.UTF_8)); }
    }
    /** An uploaded file: its name and type as the part gave them, and its bytes. */
    record Part(String filename, String type, byte[] bytes) {
        /** The type its file name implies (the app sends files as multipart/form-data), else the part's own. */
        String fileType() { String byName = java.net.URLConnection.guessContentTypeFromName(filename.toLowerCase(Locale.ROOT)); return byName != null ? byName : type; }
    }
    /** A 1x1 PNG served for an image URL that holds no uploaded file. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** An error answered as an envelope whose statusCode (and HTTP status) is status. */
    static final class Fail extends RuntimeException {
        final int status; final String code;
        Fail(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    public static void main(String[] args) throws Exception {
        httpPort = Integer.parseInt(args.length > 0 ? args[0] : env("STUB_BACKEND_PORT", "8089"));
        wsPort = Integer.parseInt(args.length > 1 ? args[1] : env("STUB_BACKEND_WS_PORT", String.valueOf(httpPort + 1)));
        Store.load(args.length > 2 ? args[2] : env("STUB_BACKEND_SEED", "stubs/backend/seed.json"));
        AccountRoutes.register();
        SeekerRoutes.register();
        CompanyRoutes.register();
        ChatSocket.register();
        CollectorRoutes.register();
        TrackerRoutes.register();
        // Headers and body go out as two writes: without TCP_NODELAY loopback holds the body for a delayed ACK (~40 ms).
        System.setProperty("sun.net.httpserver.nodelay", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        server.createContext("/", StubBackend::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        ChatSocket.start(wsPort);
        System.out.println("[stub-backend] http://127.0.0.1:" + httpPort + "/  ws://127.0.0.1:" + wsPort + "/chat  (" + ROUTES.size() + " routes)");
    }

    static String env(String name, String def) { String v = System.getenv(name); return v == null || v.isEmpty() ? def : v; }

    /** Registers a handler under one or more "METHOD path" keys separated by '|'. */
    static void on(String keys, int auth, Handler h) {
        for (String k : keys.split("\\|")) ROUTES.put(k.trim(), new Route(auth, h));
    }

    static void serve(HttpExchange ex) throws IOException {
        Req r = new Req(ex);
        int status = 200; String type = JSON; byte[] bytes;
        try {
            Object out;
            synchronized (Store.class) { out = dispatch(r); }
            if (out instanceof Raw raw) { status = raw.status(); type = raw.type(); bytes = raw.bytes(); }
            else bytes = utf8(envelope(200, out == null ? JsonNull.INSTANCE : GSON.toJsonTree(out), null, null));
        } catch (Fail f) {
            status = f.status;
            bytes = utf8(envelope(f.status, JsonNull.INSTANCE, f.code, f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            bytes = utf8(envelope(500, JsonNull.INSTANCE, "500", "Beklenmeyen bir hata oluştu."));
        }
        System.out.println("[stub-backend] " + r.method + " /" + r.path + (r.rawQuery == null ? "" : "?" + r.rawQuery) + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static byte[] utf8(JsonElement e) { return GSON.toJson(e).getBytes(StandardCharsets.UTF_8); }

    static Object dispatch(Req r) throws Exception {
        CollectorRoutes.seen(r);
        if (r.method.equals("GET") && r.path.startsWith("stub/images/")) return Store.files.getOrDefault(r.path, new Raw(200, "image/png", PNG));
        Route route = ROUTES.get(r.method + " " + r.path);
        int slash = r.path.lastIndexOf('/');
        if (route == null && slash > 0 && r.path.substring(slash + 1).matches("\\d+")) {
            route = ROUTES.get(r.method + " " + r.path.substring(0, slash) + "/{id}");
            r.query.put("{id}", List.of(r.path.substring(slash + 1)));
        }
        if (route == null) {
            if (r.path.startsWith("stub/")) throw new Fail(404, "404", "Bilinmeyen debug yolu.");
            System.out.println("[stub-backend] unmodelled route " + r.method + " /" + r.path);
            throw new Fail(404, "404", "Bilinmeyen yol: " + r.method + " /" + r.path);
        }
        if (route.auth() != OPEN) r.session(route.auth());
        return route.handler().handle(r);
    }

    static JsonObject envelope(int status, JsonElement result, String code, String message) {
        JsonObject o = o("version", "1.0", "statusCode", status, "correlationId", UUID.randomUUID().toString());
        JsonArray errors = new JsonArray();
        if (code != null) {
            errors.add(o("errorCode", code, "errorMessage", message));
            o.addProperty("error_description", message);
        }
        o.add("errors", errors);
        o.add("result", result);
        return o;
    }

    // ---- small JSON helpers shared by the route classes ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Iterable<?> items) { JsonArray a = new JsonArray(); for (Object i : items) a.add(tree(i)); return a; }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) { try { return (int) Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; } }
    static double d(JsonObject o, String k) { try { return Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; } }
    static boolean b(JsonObject o, String k) { return "true".equalsIgnoreCase(s(o, k)); }
    static JsonObject obj(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }
    static JsonArray list(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }

    /** Copies every non-null member of src into target. */
    static JsonObject merge(JsonObject target, JsonObject src) {
        if (src != null) for (Map.Entry<String, JsonElement> e : src.entrySet()) if (!e.getValue().isJsonNull()) target.add(e.getKey(), e.getValue().deepCopy());
        return target;
    }

    static String now() { return LocalDateTime.now().format(DATE); }
    static String lower(String s) { return s == null ? "" : s.toLowerCase(new Locale("tr")); }

    /** Fails with the message the app shows when a required value is empty. */
    static String require(String value, String label) {
        if (value == null || value.isBlank()) throw new Fail(400, "1100", label + " boş bırakılamaz.");
        return value.trim();
    }

    static JsonObject page(List<? extends JsonElement> all, Req r) {
        int size = r.qi("pageSize", 20), number = r.qi("pageNumber", 0);
        if (size <= 0) size = 20;
        int from = Math.min(all.size(), Math.max(0, number) * size), to = Math.min(all.size(), from + size);
        return o("items", arr(all.subList(from, to)), "total", all.size(), "unreadMessageCount", 0);
    }

    /** One request: method, normalised path (legacy prefixes mapped), query, headers and body. */
    static final class Req {
        final HttpExchange ex; final String method, path, rawQuery, body;
        final byte[] raw;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        Store.Session session;
        Store.Account account;
        private JsonElement json;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceAll("^[/\\s]+", "");
            for (String[] m : LEGACY) if (p.startsWith(m[0])) p = m[1] + p.substring(m[0].length());
            path = p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            rawQuery = ex.getRequestURI().getRawQuery();
            parseForm(rawQuery, query);
            raw = ex.getRequestBody().readAllBytes();
            body = new String(raw, StandardCharsets.UTF_8);
        }

        static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String q(String name) {
            for (Map.Entry<String, List<String>> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue().get(0);
            return null;
        }

        /** All values of a repeated or comma-separated parameter. */
        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : query.entrySet())
                if (e.getKey().equalsIgnoreCase(name)) for (String v : e.getValue()) for (String p : v.split(",")) if (!p.isBlank()) out.add(p.trim());
            return out;
        }

        int qi(String name, int def) { try { return Integer.parseInt(q(name).trim()); } catch (Exception e) { return def; } }
        double qd(String name) { try { return Double.parseDouble(q(name).trim()); } catch (Exception e) { return Double.NaN; } }
        boolean qb(String name) { return "true".equalsIgnoreCase(q(name)); }
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        JsonElement json() {
            if (json == null) {
                try { json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body); }
                catch (Exception e) { throw new Fail(400, "1000", "İstek gövdesi okunamadı."); }
            }
            return json;
        }

        JsonObject obj() { JsonElement j = json(); return j.isJsonObject() ? j.getAsJsonObject() : new JsonObject(); }

        /** The file parts of a multipart body (those with a file name), in the order sent. */
        List<Part> files() {
            List<Part> out = new ArrayList<>();
            String type = header("Content-Type"), boundary = type == null || !type.contains("boundary=") ? null : type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            if (boundary == null) return out;
            String all = new String(raw, StandardCharsets.ISO_8859_1); // one char a byte, so offsets stay byte offsets
            for (String chunk : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int head = chunk.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = chunk.substring(0, head), disposition = "", partType = "";
                for (String h : headers.split("\r\n")) {
                    if (h.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) disposition = h;
                    if (h.toLowerCase(Locale.ROOT).startsWith("content-type:")) partType = h.substring(13).trim();
                }
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
                if (!name.find()) continue;
                String content = chunk.substring(head + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length());
                out.add(new Part(name.group(1), partType, content.getBytes(StandardCharsets.ISO_8859_1)));
            }
            return out;
        }

        Map<String, String> form() {
            Map<String, List<String>> m = new LinkedHashMap<>();
            parseForm(body, m);
            Map<String, String> out = new HashMap<>();
            m.forEach((k, v) -> out.put(k, v.get(0)));
            return out;
        }

        /** Checks the bearer token; USER routes need a token issued to an account. */
        void session(int auth) {
            String h = header("Authorization");
            String token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
            session = Store.session(token);
            if (session == null) throw new Fail(401, "401", "Oturum geçersiz veya süresi dolmuş.");
            account = Store.accounts.get(session.accountId());
            if (auth == USER && account == null) throw new Fail(401, "401", "Bu işlem için giriş yapmalısınız.");
        }

        Store.Account user() { if (account == null) throw new Fail(401, "401", "Bu işlem için giriş yapmalısınız."); return account; }

        Store.Account company() {
            Store.Account a = user();
            if (a.accountType != 1) throw new Fail(403, "403", "Bu işlem yalnızca işveren hesapları içindir.");
            return a;
        }

        Store.Account candidate() {
            Store.Account a = user();
            if (a.accountType != 2) throw new Fail(403, "403", "Bu işlem yalnızca aday hesapları içindir.");
            return a;
        }
    }
}
