/*
 * Stand-in for the app's back end (the maker's server behind Constants.Url.BASE_URL): shared state,
 * request fields and reply helpers of the stand-in server. The families (Accounts, Goods, Orders,
 * Returns, Clients) extend this class so that they can use the helpers unqualified.
 */
package cn.jalvetra.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

abstract class Api {

    /** A path's handler: the reply is a JsonElement, or a String sent as it is. */
    interface H {
        Object on(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Tables of rows, by name; every row is a JSON object named with the app's own field names. */
    static final Map<String, List<JsonObject>> T = new HashMap<>();
    static JsonObject seed;
    static long seq;
    /** Verification codes sent, by phone number (no SMS here: tests and the log read them). */
    static final Map<String, String> CODES = new HashMap<>();
    /** Uploaded pictures, by file name under /upload/. */
    static final Map<String, byte[]> FILES = new HashMap<>();
    static String base = "http://127.0.0.1:8360/";

    /* ------------------------------------------------------------------ state */

    static List<JsonObject> t(String name) {
        return T.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static long next() {
        return ++seq;
    }

    static List<JsonObject> all(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    static JsonObject one(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).findFirst().orElse(null);
    }

    static JsonObject byId(String table, String key, long id) {
        return one(table, x -> L(x, key) == id);
    }

    static JsonObject user(long id) {
        return byId("users", "id_user", id);
    }

    static String company(long id) {
        JsonObject u = user(id);
        return u == null ? "" : S(u, "companyname");
    }

    /* ------------------------------------------------------------------ values */

    static String S(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double D(JsonObject o, String k) {
        String s = S(o, k).trim();
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long L(JsonObject o, String k) {
        return (long) D(o, k);
    }

    static int I(JsonObject o, String k) {
        return (int) D(o, k);
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** A JSON object from key, value pairs. */
    static JsonObject o(Object... kv) {
        return set(new JsonObject(), kv);
    }

    /** Sets key, value pairs on a row. */
    static JsonObject set(JsonObject to, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) to.add((String) kv[i], el(kv[i + 1]));
        return to;
    }

    /** Copies the given keys of from into to (keys that from has). */
    static JsonObject put(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
        return to;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static JsonArray arr(Collection<?> c) {
        return (JsonArray) el(c);
    }

    static List<JsonObject> rows(JsonElement e) {
        List<JsonObject> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        return l;
    }

    static JsonElement parse(String s) {
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double r2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** Dates go out the way the app splits them: "/Date(ms)/". */
    static String dt(long ms) {
        return "/Date(" + ms + ")/";
    }

    /** Milliseconds of a date the app sent ("yyyy-MM-dd", with time, "yyyy-MM", or "/Date(ms)/"); -1 if none. */
    static long day(String s) {
        if (s == null || s.trim().isEmpty()) return -1;
        s = s.trim();
        if (s.contains("(")) return Long.parseLong(s.replaceAll(".*\\((-?\\d+).*", "$1"));
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM", "yyyy/MM/dd", "yyyyMMdd"}) {
            try {
                SimpleDateFormat p = new SimpleDateFormat(f);
                p.setLenient(false);
                return p.parse(s).getTime();
            } catch (Exception ignored) {
            }
        }
        return -1;
    }

    /** Milliseconds at the end of the day of s (for "to" dates), or Long.MAX_VALUE if none. */
    static long dayEnd(String s) {
        long d = day(s);
        if (d < 0) return Long.MAX_VALUE;
        if (s.trim().length() == 7) { // yyyy-MM: to the month's end
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(d);
            c.add(Calendar.MONTH, 1);
            return c.getTimeInMillis() - 1;
        }
        return s.trim().length() <= 10 ? d + 86400000L - 1 : d;
    }

    static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(ms);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Order and document numbers: a prefix, the date and a running number. */
    static String no(String prefix) {
        return prefix + fmt(now(), "yyyyMMdd") + String.format("%05d", next());
    }

    /* ------------------------------------------------------------------ replies */

    /**
     * The common reply. The app's reply classes differ in case ("success"/"Success", "Data"/"data"),
     * so both spellings are sent; each class takes the one it names.
     */
    static JsonObject env(boolean ok, Object data, String msg) {
        JsonElement d = el(data);
        JsonObject o = o("success", ok, "Success", ok, "Level", ok ? 0 : 1,
                "Message", msg == null ? new JsonArray() : arr(List.of(msg)), "Data", d);
        o.add("data", d);
        return o;
    }

    static JsonObject ok(Object data) {
        return env(true, data, null);
    }

    static JsonObject ok() {
        return env(true, null, null);
    }

    static JsonObject done(String msg) {
        return env(true, null, msg);
    }

    static JsonObject fail(String msg) {
        return env(false, null, msg);
    }

    /** A page of rows after the request's pageIndex (from 1) and limit, with TotalCount. */
    static JsonObject page(Req r, List<JsonObject> rows) {
        JsonObject o = ok(slice(r, rows));
        o.addProperty("TotalCount", rows.size());
        return o;
    }

    static List<JsonObject> slice(Req r, List<JsonObject> rows) {
        int size = r.i("limit") > 0 ? r.i("limit") : r.i("pageSize") > 0 ? r.i("pageSize") : r.has("pageIndex") ? 15 : 0;
        if (size == 0) return rows;
        int from = Math.max(0, (Math.max(1, r.i("pageIndex")) - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    static <X> List<X> sorted(List<X> l, Comparator<X> c) {
        l.sort(c);
        return l;
    }

    static Comparator<JsonObject> newest(String key) {
        return Comparator.comparingLong((JsonObject x) -> day(S(x, key))).reversed();
    }

    /** Whether any of the keys' values contains the keyword (an empty keyword matches all). */
    static boolean like(JsonObject x, String kw, String... keys) {
        if (kw == null || kw.trim().isEmpty()) return true;
        for (String k : keys) if (S(x, k).contains(kw.trim())) return true;
        return false;
    }

    /* ------------------------------------------------------------------ request */

    /** One request: its path, form fields, the parsed obj and valid, the logged-in account. */
    static final class Req {
        String path;
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        /** obj as a JSON object ({} when obj is not one); objText is obj as sent. */
        JsonObject obj = new JsonObject();
        String objText = "";
        JsonObject valid = new JsonObject();
        JsonObject me;

        String s(String k) {
            return S(obj, k);
        }

        long l(String k) {
            return L(obj, k);
        }

        double d(String k) {
            return D(obj, k);
        }

        int i(String k) {
            return I(obj, k);
        }

        boolean has(String k) {
            return obj.has(k) && !obj.get(k).isJsonNull() && !S(obj, k).isEmpty();
        }

        /** A field that may hold JSON itself, or JSON sent as a string. */
        JsonElement json(String k) {
            JsonElement e = obj.get(k);
            if (e != null && e.isJsonPrimitive()) e = parse(e.getAsString());
            return e;
        }

        long myId() {
            return L(me, "id_user");
        }

        /** The supplier the request is about: obj's id_gys (or given keys), else the account's own. */
        long gys(String... keys) {
            for (String k : keys.length == 0 ? new String[]{"id_gys"} : keys) if (l(k) > 0) return l(k);
            return L(me, "id_supplier");
        }

        /** The buyer the request is about: obj's id_cgs (or given keys), else the account's own. */
        long cgs(String... keys) {
            for (String k : keys.length == 0 ? new String[]{"id_cgs"} : keys) if (l(k) > 0) return l(k);
            return L(me, "id_buyer") > 0 ? L(me, "id_buyer") : myId();
        }
    }
}
