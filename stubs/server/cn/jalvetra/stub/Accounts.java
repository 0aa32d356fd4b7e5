/*
 * Stand-in for the app's back end (the maker's server behind Constants.Url.BASE_URL): accounts,
 * log-in, registration, company settings, regions, uploads, shipping addresses, bank accounts,
 * check-in, album, messages and feedback.
 */
package cn.jalvetra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Accounts extends Api {

    static void init() {
        for (JsonObject u : t("users")) {
            long id = L(u, "id_user");
            int role = I(u, "flag_user_role");
            u.addProperty("id_user_master", id);
            u.addProperty("id_supplier", role == 1 ? 0 : id);
            u.addProperty("id_buyer", role == 0 ? 0 : id);
            if (!u.has("rq_create")) u.addProperty("rq_create", dt(now()));
        }
    }

    /** The account that valid names, if its password (plain or MD5) or its session matches; or the session's account. */
    static JsonObject whoIs(JsonObject valid) {
        String sid0 = S(valid, "sessionid");
        JsonObject u = S(valid, "username").isEmpty() ? one("users", x -> !sid0.isEmpty() && sid0.equals(S(x, "sessionid")))
                : one("users", x -> S(x, "username").equals(S(valid, "username")));
        if (u == null) return null;
        String pw = S(valid, "password"), sid = S(valid, "sessionid");
        boolean ok = pw.equals(S(u, "password")) || pw.equalsIgnoreCase(md5(S(u, "password")))
                || (!sid.isEmpty() && sid.equals(S(u, "sessionid")));
        return ok ? u : null;
    }

    /** An absolute URL for a picture kept as a path under the base URL. */
    static String abs(String p) {
        return p == null || p.isEmpty() || p.startsWith("http") ? p : base + p;
    }

    /** A message to one account, listed by ServiceNotification/MyInform. */
    static void inform(long idUser, String title, String content, String dh) {
        if (idUser > 0) t("informs").add(o("id", next(), "id_user", idUser, "Title", title, "content", content,
                "dh", dh, "rq_create", dt(now()), "reade", 0, "flag_reade", 0, "Info_type_name", "通知"));
    }

    static JsonObject loginResult(JsonObject u) {
        JsonObject o = put(new JsonObject(), u, "companyname", "id_user", "username", "name", "id_buyer", "id_supplier",
                "id_user_master", "sessionid", "flag_user_role", "flag_faxian", "citypartner_flag_cgs", "citypartner_flag_gys");
        o.addProperty("flag_buyer", L(u, "id_buyer") > 0 ? 1 : 0);
        o.addProperty("flag_supplier", L(u, "id_supplier") > 0 ? 1 : 0);
        o.addProperty("flag_platform", 0);
        o.addProperty("flag_stop_supplier", 0);
        o.addProperty("flag_agent", 0);
        o.addProperty("ServicePhone", S(seed, "servicePhone"));
        return o;
    }

    static JsonObject account(JsonObject u) {
        JsonObject o = put(new JsonObject(), u, "id_user", "id_user_master", "username", "name", "job", "phone", "email",
                "qq", "tel", "companyname", "valid_phone", "rq_create");
        o.addProperty("id", L(u, "id_user"));
        o.addProperty("jod", S(u, "job"));
        o.addProperty("pic", abs(S(u, "pic")));
        o.addProperty("pic_erwei", abs(S(u, "pic_erwei")));
        return o;
    }

    static JsonObject companyOf(JsonObject u) {
        JsonObject o = put(new JsonObject(), u, "companyname", "name_province", "name_city", "name_county", "id_province",
                "id_city", "id_county", "lat", "lng", "address", "zipcode", "tel", "fax", "location", "location_des", "phone", "name");
        o.addProperty("id", L(u, "id_user"));
        o.addProperty("id_user_master", L(u, "id_user"));
        return o;
    }

    static String newSession(JsonObject u) {
        String sid = md5(S(u, "username") + now() + next());
        u.addProperty("sessionid", sid);
        return sid;
    }

    /** A new account (role 0 supplier, 1 buyer, 2 both), its own company. */
    static JsonObject newUser(String username, String password, String company, int role) {
        long id = next();
        JsonObject u = o("id_user", id, "username", username, "password", password, "companyname", company, "name", company,
                "flag_user_role", role, "phone", username.matches("1\\d{10}") ? username : "", "valid_phone", 0,
                "flag_faxian", 0, "citypartner_flag_cgs", 0, "citypartner_flag_gys", 0, "rq_create", dt(now()));
        t("users").add(u);
        init();
        return u;
    }

    /** Region rows as CompanyAreaEntity: id, fatherId, name, level, path "/0/8/95", local "广东/广州市". */
    static JsonObject region(JsonObject g) {
        JsonObject o = copy(g);
        StringBuilder path = new StringBuilder(), local = new StringBuilder();
        for (JsonObject x = g; x != null; x = L(x, "fatherId") == 0 ? null : byId("regions", "id", L(x, "fatherId"))) {
            path.insert(0, "/" + S(x, "id"));
            local.insert(0, S(x, "name") + (local.length() == 0 ? "" : "/"));
        }
        o.addProperty("path", "/0" + path);
        o.addProperty("local", local.toString());
        o.addProperty("level", S(g, "level"));
        o.addProperty("sort", L(g, "id"));
        o.addProperty("municipality", L(g, "fatherId") == 0 && L(g, "id") <= 4);
        return o;
    }

    static String regionName(long id) {
        JsonObject g = byId("regions", "id", id);
        return g == null ? "" : S(g, "name");
    }

    static JsonObject address(JsonObject a) {
        JsonObject o = copy(a);
        o.addProperty("province_name", regionName(L(a, "id_province")));
        o.addProperty("city_name", regionName(L(a, "id_city")));
        o.addProperty("county_name", regionName(L(a, "id_county")));
        o.addProperty("name_province", S(o, "province_name"));
        o.addProperty("name_city", S(o, "city_name"));
        o.addProperty("name_county", S(o, "county_name"));
        return o;
    }

    static List<JsonObject> addressesOf(long idCgs) {
        return sorted(all("addresses", a -> L(a, "id_buyer") == idCgs), Comparator.comparingInt((JsonObject a) -> -I(a, "flag_default")))
                .stream().map(Accounts::address).collect(java.util.stream.Collectors.toList());
    }

    /** Feedback rows as ServiceAndSupplierFeedbackEntity. */
    static JsonObject faq(JsonObject f) {
        JsonObject o = copy(f);
        JsonObject from = user(L(f, "id_user")), to = user(L(f, "id_user_receive"));
        o.addProperty("Name", S(from, "name"));
        o.addProperty("Companyname", S(from, "companyname"));
        o.addProperty("Phone", S(from, "phone"));
        o.addProperty("Email", S(from, "email"));
        o.addProperty("ReName", to == null ? "平台客服" : S(to, "name"));
        o.addProperty("ReCompanyname", to == null ? "平台客服" : S(to, "companyname"));
        o.addProperty("RePhone", S(to, "phone"));
        o.addProperty("signJD", 0);
        return o;
    }

    static JsonObject ask(Req r, long receiver, int type) {
        JsonObject f = o("id", next(), "fatherId", 0, "id_user", r.myId(), "id_user_master", r.myId(), "id_user_receive", receiver,
                "flag_type", 0, "flag_state", 0, "flag_delete", 0, "flag_from", "android", "text", r.s("contents"),
                "rq_create", dt(now()), "faq_type", type);
        t("faqs").add(f);
        return f;
    }

    /** Adds a message to a feedback thread; flag_type 1 = the receiver's reply. */
    static JsonObject say(Req r, long fatherId, int flagType) {
        JsonObject root = byId("faqs", "id", fatherId);
        if (root == null) return fail("反馈不存在");
        if (r.s("contents").isEmpty()) return fail("内容不能为空");
        t("faqs").add(o("id", next(), "fatherId", fatherId, "id_user", r.myId(), "id_user_master", r.myId(),
                "id_user_receive", flagType == 1 ? L(root, "id_user") : L(root, "id_user_receive"), "flag_type", flagType,
                "flag_state", 0, "flag_delete", 0, "flag_from", "android", "text", r.s("contents"), "rq_create", dt(now())));
        root.addProperty("flag_state", flagType == 1 ? 1 : 0);
        return ok();
    }

    static JsonElement faqList(Req r, java.util.function.Predicate<JsonObject> p) {
        String st = r.s("flag_state");
        List<JsonObject> l = all("faqs", f -> L(f, "fatherId") == 0 && p.test(f) && (st.isEmpty() || st.equals(S(f, "flag_state"))));
        sorted(l, newest("rq_create"));
        JsonArray a = new JsonArray();
        for (JsonObject f : slice(r, l)) a.add(faq(f));
        return a; // read as a bare list (the app wraps it itself)
    }

    /** The newest release of a program, if it is newer than the given version ("1.2.10" > "1.2.9"). */
    static JsonObject newerRelease(String soft, String version) {
        JsonObject best = null;
        for (JsonObject x : all("releases", x -> S(x, "bm_soft").equals(soft))) {
            if (newer(S(x, "version"), best == null ? version : S(best, "version"))) best = x;
        }
        return best;
    }

    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && x[i].matches("\\d+") ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && y[i].matches("\\d+") ? Long.parseLong(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    static String page(String title, String body) {
        return "<html><head><meta charset='utf-8'><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    static void routes(Map<String, H> m) {
        m.put("serviceaccount/logon", r -> {
            JsonObject u = one("users", x -> S(x, "username").equals(S(r.valid, "username")));
            if (u == null || S(r.valid, "username").isEmpty()) return fail("账号不存在");
            String pw = S(r.valid, "password");
            if (!pw.equals(S(u, "password")) && !pw.equalsIgnoreCase(md5(S(u, "password")))) return fail("密码错误");
            newSession(u);
            return env(true, loginResult(u), "登录成功"); // RegisterActivity toasts Message[0] after its log-in
        });
        m.put("serviceaccount/wxlogin", r -> {
            JsonObject u = one("users", x -> !S(r.valid, "wxOpenid").isEmpty() && S(x, "wxOpenid").equals(S(r.valid, "wxOpenid")));
            if (u == null) return fail("该微信未绑定账号");
            newSession(u);
            return ok(loginResult(u));
        });
        m.put("serviceaccount/getitem", r -> {
            JsonObject u = user(r.l("id") > 0 ? r.l("id") : r.myId());
            return u == null ? fail("用户不存在") : ok(account(u));
        });
        m.put("serviceaccount/saveuser", r -> {
            JsonObject u = user(r.l("id") > 0 ? r.l("id") : r.myId());
            if (u == null) return fail("用户不存在");
            put(u, r.obj, "name", "job", "phone", "email", "qq", "pic");
            return ok(account(u));
        });
        m.put("serviceaccount/updata", m.get("serviceaccount/saveuser"));
        m.put("serviceaccount/changepassword", r -> {
            JsonObject u = user(r.l("id") > 0 ? r.l("id") : r.myId());
            if (u == null) return fail("用户不存在");
            String old = r.s("oldPassword"), nw = r.s("newPassword");
            if (!old.equals(S(u, "password")) && !old.equalsIgnoreCase(md5(S(u, "password")))) return fail("旧密码不正确");
            if (nw.length() < 6 || nw.length() > 18) return fail("密码长度为6-18位");
            u.addProperty("password", nw);
            return ok(account(u));
        });
        m.put("serviceaccount/savecompany", r -> {
            JsonObject u = user(r.l("id") > 0 ? r.l("id") : r.myId());
            if (u == null) return fail("公司不存在");
            put(u, r.obj, "companyname", "address", "zipcode", "tel", "fax", "location", "location_des");
            if (r.has("location")) {
                String[] ll = r.s("location").split(",");
                if (ll.length == 2) {
                    u.addProperty("lat", ll[0]);
                    u.addProperty("lng", ll[1]);
                }
            }
            if (r.has("districts")) {
                String[] d = (r.s("districts") + "//").split("/", -1);
                String[] k = {"name_province", "name_city", "name_county"};
                for (int i = 0; i < 3; i++) {
                    u.addProperty(k[i], d[i]);
                    String name = d[i];
                    JsonObject g = one("regions", x -> S(x, "name").equals(name));
                    u.addProperty(k[i].replace("name_", "id_"), g == null ? 0 : L(g, "id"));
                }
            }
            return ok(companyOf(u));
        });
        m.put("serviceaccount/getparam", r -> ok(t("orderParams")));
        m.put("servicesetting/getsystemparams", m.get("serviceaccount/getparam"));
        m.put("servicesetting/company", r -> {
            JsonObject u = user(r.l("id_user_master") > 0 ? r.l("id_user_master") : r.myId());
            return u == null ? fail("亲,没有此用户的公司信息!") : ok(companyOf(u));
        });
        m.put("servicesetting/getcustomerservice", r -> ok(o("id_gys", r.gys(), "phone", S(seed, "servicePhone"))));

        // registration: codes are "sent" into CODES (no SMS); the stand-in checks them
        m.put("serviceregister/getphonevaildcode", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) return fail("手机号码格式不正确");
            boolean taken = one("users", x -> S(x, "username").equals(phone) || S(x, "phone").equals(phone)) != null;
            if ("register".equals(r.s("type")) && taken) return fail("该手机号已注册");
            if ("reset".equals(r.s("type")) && !taken) return fail("该手机号未注册");
            String code = String.format("%06d", (next() * 7919) % 1000000);
            CODES.put(phone, code);
            System.out.println("stub server: verification code for " + phone + " is " + code);
            return done("校检码已发送");
        });
        m.put("serviceregister/register", r -> {
            String phone = r.s("phone"), pw = r.s("password");
            if (!phone.matches("1\\d{10}")) return fail("手机号码格式不正确");
            if (pw.length() < 6 || pw.length() > 18) return fail("密码长度为6-18位");
            if (one("users", x -> S(x, "username").equals(phone)) != null) return fail("该手机号已注册");
            if (!r.s("phonevaildcode").equals(CODES.get(phone))) return fail("验证码不正确");
            CODES.remove(phone);
            newUser(phone, pw, "新注册用户" + phone.substring(7), 2);
            return done("注册成功");
        });
        m.put("serviceregister/resetpwd", r -> {
            String phone = r.s("vaildphone");
            JsonObject u = one("users", x -> S(x, "username").equals(phone) || S(x, "phone").equals(phone));
            if (u == null) return fail("该手机号未注册");
            if (!r.s("phonevaildcode").equals(CODES.get(phone))) return fail("验证码不正确");
            if (r.s("newPwd").length() < 6 || r.s("newPwd").length() > 18) return fail("密码长度为6-18位");
            if (!r.s("newPwd").equals(r.s("newPwd2"))) return fail("两次输入的密码不一致");
            CODES.remove(phone);
            u.addProperty("password", r.s("newPwd"));
            return done("设置成功");
        });

        // updates and web pages
        // updates: the newest release of the app (seed "releases") when it is newer than the version sent
        m.put("esbwebapi/upgrade", r -> {
            JsonElement soft = r.json("soft"); // "[{bm_soft, version}]" (UpdateEntityOne.setSoft wraps it)
            if (soft != null && soft.isJsonArray() && soft.getAsJsonArray().size() > 0) soft = soft.getAsJsonArray().get(0);
            JsonObject s = soft != null && soft.isJsonObject() ? soft.getAsJsonObject() : new JsonObject();
            JsonObject rel = newerRelease(S(s, "bm_soft"), S(s, "version"));
            return rel == null ? o("State", "None", "Message", "当前已是最新版本")
                    : o("State", "Done", "Message", "发现新版本[" + GSON.toJson(put(new JsonObject(), rel, "url", "info", "version", "setup")) + "]");
        });
        m.put("serviceversion/autoupgrade", r -> {
            JsonObject rel = newerRelease("cyorder_android", r.s("up_version"));
            return rel == null ? o("success", false, "Data", null)
                    : o("success", true, "Data", o("down_path", S(rel, "url"), "updateinfo", S(rel, "info"), "version", S(rel, "version")));
        });
        m.put("esbwebapi/softregister", r -> {
            t("devices").removeIf(d -> S(d, "id").equals(r.s("id")));
            t("devices").add(copy(r.obj));
            return o("State", "Done", "Message", "注册成功");
        });
        m.put("webviewregister/getbranchuserapplyview", r -> page("注册", "<p>请使用手机号注册</p>"
                + "<button onclick='Dhy.Login()'>返回登录</button>"));
        m.put("webviewregister/statuschange", r -> page("身份变更", "<p>身份变更需要平台审核</p>"
                + "<button onclick='Dhy.Login()'>重新登录</button>"));
        m.put("webviewregister/uploadfile", r -> r.files.isEmpty() ? fail("请选择文件") : ok(StubServer.keep(r.files.values().iterator().next())));

        m.put("servicecheckin/checkin", r -> {
            if (r.s("location").isEmpty()) return fail("定位信息为空");
            t("checkins").add(o("id", next(), "id_user", r.myId(), "location", r.s("location"), "des", r.s("des"), "rq_create", dt(now())));
            return done("签到成功");
        });
        m.put("serviceutility/districts", r -> {
            long f = r.l("fatherId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : all("regions", g -> L(g, "fatherId") == f)) l.add(region(g));
            return page(r, l);
        });
        m.put("serviceutility/uploadimage", r -> {
            byte[] f = r.files.get("obj");
            if (f == null && !r.files.isEmpty()) f = r.files.values().iterator().next();
            return f == null || f.length == 0 ? fail("请选择图片") : ok(StubServer.keep(f));
        });

        // album
        m.put("servicesetting/getmasterpic", r -> {
            long master = r.l("id_master") > 0 ? r.l("id_master") : r.myId();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : all("album", p -> L(p, "id_master") == master)) {
                JsonObject o = copy(p);
                // relative to the picture host: PhotoAlbumEntity puts Constants.Url.URLXP before them
                String rel = S(p, "photo").startsWith(base) ? S(p, "photo").substring(base.length()) : S(p, "photo");
                o.addProperty("photo", rel);
                o.addProperty("photo_min", rel);
                l.add(o);
            }
            return ok(l);
        });
        m.put("servicesetting/uploadpic", r -> {
            byte[] f = r.files.get("obj");
            if (f == null) return fail("请选择图片");
            t("album").add(o("xh", next(), "id_master", r.l("id_master") > 0 ? r.l("id_master") : r.myId(), "photo", StubServer.keep(f)));
            return done("上传成功");
        });
        m.put("servicesetting/deletepic", r -> {
            List<Long> xh = new ArrayList<>();
            JsonElement e = r.json("xhList");
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) xh.add(x.getAsLong());
            t("album").removeIf(p -> xh.contains(L(p, "xh")) && L(p, "id_master") == r.myId());
            return done("删除成功");
        });

        // bank accounts of a supplier
        m.put("servicebankaccount/list", r -> page(r, all("banks", b -> L(b, "id_gys") == r.gys())));
        m.put("servicebankaccount/getdefault", r -> {
            JsonObject b = one("banks", x -> L(x, "id_gys") == r.gys() && I(x, "flag_default") == 1);
            return b == null ? fail("没有默认账户") : ok(b);
        });

        // shipping addresses of a buyer
        m.put("servicerecieveraddress/list", r -> ok(addressesOf(r.cgs("id_buyer", "id_cgs"))));
        m.put("servicerecieveraddress/getall", r -> ok(addressesOf(r.cgs("id_cgs", "id_buyer"))));
        m.put("servicerecieveraddress/addjson", r -> {
            if (r.s("shr").isEmpty()) return fail("收货人不能为空");
            long buyer = r.cgs("id_buyer", "id_cgs");
            JsonObject a = put(o("id", next(), "id_buyer", buyer, "id_cgs", buyer, "id_edit", r.myId(),
                    "flag_default", addressesOf(buyer).isEmpty() ? 1 : 0, "rq_create", dt(now())), r.obj,
                    "shr", "phone", "tel", "zipcode", "id_province", "id_city", "id_county", "address");
            t("addresses").add(a);
            return ok(address(a));
        });
        m.put("servicerecieveraddress/updatejson", r -> {
            JsonObject a = byId("addresses", "id", r.l("id"));
            if (a == null) return fail("地址不存在");
            put(a, r.obj, "shr", "phone", "tel", "zipcode", "id_province", "id_city", "id_county", "address");
            return ok(address(a));
        });
        m.put("servicerecieveraddress/settingdefault", r -> {
            JsonObject a = byId("addresses", "id", r.l("id"));
            if (a == null) return fail("地址不存在");
            for (JsonObject x : all("addresses", x -> L(x, "id_buyer") == L(a, "id_buyer"))) x.addProperty("flag_default", 0);
            a.addProperty("flag_default", 1);
            return done("设置成功");
        });
        m.put("servicerecieveraddress/delete", r -> t("addresses").removeIf(a -> L(a, "id") == r.l("id")) ? done("删除成功") : fail("地址不存在"));

        // messages: platform announcements (seed "notices") and this account's notices
        m.put("servicenotification/mynotice", r -> page(r, sorted(new ArrayList<>(t("notices")), newest("rq_create"))));
        m.put("servicenotification/myinform", r -> page(r, sorted(all("informs", x -> L(x, "id_user") == r.myId()), newest("rq_create"))));
        m.put("servicenotification/notificationitem", r -> {
            JsonObject n = one("informs", x -> L(x, "id_user") == r.myId() && S(x, "rq_create").equals(r.s("textTimeData")));
            if (n != null) n.addProperty("flag_reade", 1);
            return n == null ? fail("消息不存在") : ok(n);
        });

        // feedback: to the platform (receiver 0) or to a supplier; replies in the same thread
        m.put("servicefaq/addtoplatform", r -> r.s("contents").isEmpty() ? fail("内容不能为空") : ok(faq(ask(r, 0, 0))));
        m.put("servicefaq/addtosupplier", r -> {
            if (r.l("fatherId") > 0) return say(r, r.l("fatherId"), 0);
            if (r.s("contents").isEmpty()) return fail("内容不能为空");
            if (user(r.l("id")) == null) return fail("请选择供应商");
            return ok(faq(ask(r, r.l("id"), 1)));
        });
        m.put("servicefaq/replyclient", r -> say(r, r.l("fatherId"), 1));
        m.put("servicefaq/resolved", r -> {
            JsonObject root = byId("faqs", "id", r.l("fatherId"));
            if (root == null) return fail("反馈不存在");
            root.addProperty("flag_state", 2);
            return done("感谢您的评价");
        });
        m.put("servicefaq/getfaqinfo", r -> {
            long id = r.l("orFatherId");
            JsonObject root = byId("faqs", "id", id);
            if (root == null) return fail("反馈不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : all("faqs", f -> L(f, "id") == id || L(f, "fatherId") == id)) {
                JsonObject o = faq(f);
                o.addProperty("flag_state", I(root, "flag_state"));
                l.add(o);
            }
            return ok(l);
        });
        m.put("servicefaq/platform", r -> faqList(r, f -> L(f, "id_user") == r.myId() && L(f, "id_user_receive") == 0));
        m.put("servicefaq/supplier", r -> faqList(r, f -> L(f, "id_user") == r.myId() && L(f, "id_user_receive") > 0
                && (r.l("id_gys") <= 0 || L(f, "id_user_receive") == r.l("id_gys"))));
        m.put("servicefaq/client", r -> faqList(r, f -> L(f, "id_user_receive") == r.myId()));
    }
}
