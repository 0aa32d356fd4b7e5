/*
 * Stand-in for the app's back end (the maker's server behind Constants.Url.BASE_URL): a supplier's
 * clients and client levels, buyers finding and following suppliers (and the supplier's review of
 * those requests), reports computed from the stored orders, and the city-partner parts
 * (replenishment orders, deliveries, commissions).
 */
package cn.jalvetra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Registers handlers for client, supplier, report and replenishment paths in the map passed to
 * routes, and each handler reads and changes the shared tables held by Api. A row in "customers"
 * links a supplier (id_gys) to a buyer (id_cgs), and its flag_state records where a follow request
 * stands: follow sets it to "apply", the supplier's allow or refusal sets "accept" or "refuse",
 * and a buyer's revocation deletes a row that is still "apply". party merges such a row with the
 * user row to build the reply. Reports start from the orders that sales picks, which have a
 * non-zero flag_state and fall in the requested date range. add then groups them in first-seen
 * order by month, goods, region or client, and keeps a count of the distinct buyers in each group.
 * Replenishment orders move only from 10 to 20 or 0, from 20 to 70, and from 70 to 80, each step
 * going through replenishStep, which informs the other party.
 */
final class Clients extends Api {

    static JsonObject relation(long gys, long cgs) {
        return one("customers", c -> L(c, "id_gys") == gys && L(c, "id_cgs") == cgs);
    }

    static String level(long id) {
        JsonObject l = byId("customerTypes", "id", id);
        return l == null ? "" : S(l, "name");
    }

    /** A client (or, for a buyer, a supplier) as ClientResultEntity / CustomerDetailsResultSecond / ClientAuditEntity read it. */
    static JsonObject party(JsonObject rel, long id) {
        JsonObject u = user(id);
        JsonObject v = put(new JsonObject(), u, "companyname", "name", "phone", "tel", "email", "qq", "job", "fax", "zipcode", "address",
                "id_province", "id_city", "id_county", "name_province", "name_city", "name_county", "username", "no_tax", "name_bank",
                "account_bank", "lat", "lng");
        v.addProperty("id", id);
        v.addProperty("id_user_master", id);
        v.addProperty("pic", Accounts.abs(S(u, "pic")));
        v.addProperty("title_invoice", S(u, "companyname"));
        v.addProperty("khr", S(u, "name"));
        v.addProperty("name_hy", S(u, "name_hy"));
        for (String k : new String[]{"name_province", "name_city", "name_county"}) if (!v.has(k)) v.addProperty(k, "");
        if (rel != null) {
            put(v, rel, "id_gys", "id_cgs", "flag_state", "id_cgs_level", "bm_gys_Interface", "rq_sq", "rq_check", "refuse", "remark",
                    "rq_treaty_start", "rq_treaty_end", "flag_from");
            v.addProperty("id_gys_cgs_check", L(rel, "id"));
            v.addProperty("name_cgs_level", level(L(rel, "id_cgs_level")));
            v.addProperty("flag_actived", I(rel, "flag_actived"));
            v.addProperty("flag_activeed", I(rel, "flag_actived"));
            v.addProperty("bm_Interface", S(rel, "bm_gys_Interface"));
            v.addProperty("rq_create", S(rel, "rq_sq"));
            v.addProperty("name_flag_from", "android".equals(S(rel, "flag_from")) ? "手机" : "平台");
            v.addProperty("flag_stop", 0);
        }
        // as the back end answers: text fields never null ("" when empty), contract dates 1900-01-01 when never set
        for (String k : new String[]{"companyname", "name", "phone", "tel", "email", "qq", "job", "fax", "zipcode", "address"})
            if (!v.has(k) || v.get(k).isJsonNull()) v.addProperty(k, "");
        for (String k : new String[]{"rq_treaty_start", "rq_treaty_end"})
            if (!v.has(k) || S(v, k).isEmpty()) v.addProperty(k, dt(day("1900-01-01")));
        return v;
    }

    /** Follow requests as ClientAuditEntity rows: id = the request's id. */
    static JsonObject request(JsonObject rel, boolean bySupplier) {
        JsonObject v = party(rel, bySupplier ? L(rel, "id_cgs") : L(rel, "id_gys"));
        v.addProperty("id", L(rel, "id"));
        v.addProperty("companyname", company(bySupplier ? L(rel, "id_cgs") : L(rel, "id_gys")));
        return v;
    }

    static JsonObject follow(Req r, long gys) {
        JsonObject s = user(gys);
        if (s == null || L(s, "id_supplier") <= 0) return fail("供应商不存在");
        long cgs = L(r.me, "id_buyer");
        if (cgs <= 0) return fail("只有采购商可以关注供应商");
        JsonObject rel = relation(gys, cgs);
        if (rel != null && "accept".equals(S(rel, "flag_state"))) return fail("您已关注该供应商");
        if (rel == null) t("customers").add(rel = o("id", next(), "id_gys", gys, "id_cgs", cgs));
        set(rel, "flag_state", "apply", "rq_sq", dt(now()), "remark", r.s("remark"), "flag_from", "android", "refuse", "");
        Accounts.inform(gys, "关注申请", S(r.me, "companyname") + "申请成为您的客户", "");
        return done("申请已提交,等待供应商审核");
    }

    /** Supplier's orders in a date range, for the reports; optional filter. */
    static List<JsonObject> sales(Req r, long gys) {
        long from = day(r.s("start_rq_create").isEmpty() ? r.s("sdate") : r.s("start_rq_create"));
        long to = dayEnd(r.s("end_rq_create").isEmpty() ? r.s("edate") : r.s("end_rq_create"));
        return all("orders", o -> (gys <= 0 || L(o, "id_gys") == gys) && I(o, "flag_state") != 0
                && day(S(o, "rq_create")) >= from && day(S(o, "rq_create")) <= to);
    }

    static void add(Map<Object, JsonObject> groups, Object key, String name, long id, double money, double payed, double qty, long cgs) {
        JsonObject g = groups.computeIfAbsent(key, k -> o("time", name, "id", id, "money", 0.0, "je_payed_sum", 0.0, "ordercount", 0,
                "sale_count", 0, "customercount", 0, "alias_cgs", name, "cgs", new JsonArray()));
        g.addProperty("money", r2(D(g, "money") + money));
        g.addProperty("je_payed_sum", r2(D(g, "je_payed_sum") + payed));
        g.addProperty("ordercount", I(g, "ordercount") + 1);
        g.addProperty("sale_count", (long) (D(g, "sale_count") + qty));
        JsonArray c = g.getAsJsonArray("cgs");
        if (!c.toString().contains("\"" + cgs + "\"")) c.add(String.valueOf(cgs));
        g.addProperty("customercount", c.size());
    }

    /** ServiceReport/MainReportCommon: sales grouped by month (no checktype), goods (8), region (5-7) or client (10). */
    static JsonObject report(Req r) {
        long gys = r.l("id_supplier"); // the supplier the app names; a buyer's statistics: all its suppliers when none is
        int type = r.i("checktype");
        Map<Object, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject o : sales(r, gys)) {
            if (r.l("id_cgs_body") > 0 ? L(o, "id_cgs") != r.l("id_cgs_body") : L(o, "id_gys") != gys) continue;
            double payed = Orders.paid(S(o, "dh"));
            if (type == 8) {
                for (JsonObject b : Orders.body(o)) {
                    JsonObject g = Goods.goodsOfSku(L(b, "id_sku"));
                    if (g == null || (r.l("id_spfl_father") > 0 && !Goods.inCategory(L(g, "id_spfl"), r.l("id_spfl_father")))) continue;
                    String name = r.l("id_cgs_body") > 0 ? company(L(o, "id_gys")) : S(g, "mc") + " " + S(Goods.sku(L(b, "id_sku")), "spec");
                    double share = D(o, "je_hs") > 0 ? D(b, "sl") * D(b, "dj_pay") / D(o, "je_hs") : 0;
                    add(groups, r.l("id_cgs_body") > 0 ? (Object) L(o, "id_gys") : L(b, "id_sku"), name,
                            r.l("id_cgs_body") > 0 ? L(o, "id_gys") : L(b, "id_sku"), r2(D(b, "sl") * D(b, "dj_pay")), r2(payed * share), D(b, "sl"), L(o, "id_cgs"));
                }
                continue;
            }
            double qty = Orders.body(o).stream().mapToDouble(b -> D(b, "sl")).sum();
            JsonObject buyer = user(L(o, "id_cgs"));
            if (type >= 5 && type <= 7) {
                String k = type == 5 ? "id_province" : type == 6 ? "id_city" : "id_county";
                long id = L(o, k) > 0 ? L(o, k) : L(buyer, k);
                add(groups, id, id > 0 ? Accounts.regionName(id) : "未知", id, D(o, "je_pay"), payed, qty, L(o, "id_cgs"));
            } else if (type == 10) {
                JsonObject rel = relation(L(o, "id_gys"), L(o, "id_cgs"));
                if (r.l("cgs_level") > 0 && (rel == null || L(rel, "id_cgs_level") != r.l("cgs_level"))) continue;
                add(groups, L(o, "id_cgs"), company(L(o, "id_cgs")), L(o, "id_cgs"), D(o, "je_pay"), payed, qty, L(o, "id_cgs"));
            } else {
                String month = fmt(day(S(o, "rq_create")), "yyyy-MM");
                add(groups, month, month, 0, D(o, "je_pay"), payed, qty, L(o, "id_cgs"));
            }
        }
        List<JsonObject> l = new ArrayList<>(groups.values());
        for (JsonObject g : l) g.remove("cgs");
        if (type == 0) l.sort((a, b) -> S(b, "time").compareTo(S(a, "time")));
        else l.sort((a, b) -> Double.compare(D(b, "money"), D(a, "money")));
        return page(r, l);
    }

    /** Orders behind one report row (RecordsActivity). */
    static JsonObject reportItem(Req r) {
        long gys = L(r.me, "id_supplier");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : sales(r, gys)) {
            if (r.l("id_cgs") > 0 && L(o, "id_cgs") != r.l("id_cgs")) continue;
            if (r.l("id_sku") > 0 && Orders.body(o).stream().noneMatch(b -> L(b, "id_sku") == r.l("id_sku"))) continue;
            if (r.l("id_province") > 0) {
                String k = r.i("checktype") == 6 ? "id_city" : r.i("checktype") == 7 ? "id_county" : "id_province";
                long id = L(o, k) > 0 ? L(o, k) : L(user(L(o, "id_cgs")), k);
                if (id != r.l("id_province")) continue;
            }
            l.add(Orders.view(o));
        }
        return page(r, sorted(l, newest("rq_create")));
    }

    /** Commission of orders: each line's quantity times its goods' commission per unit. */
    static double bonus(JsonObject o) {
        return Orders.body(o).stream().mapToDouble(b -> D(b, "sl") * D(Goods.sku(L(b, "id_sku")), "je_bonus")).sum();
    }

    static JsonObject bonusTotals(List<JsonObject> orders, Function<JsonObject, Long> by, Function<Long, JsonObject> who, Req r) {
        Map<Long, JsonObject> m = new LinkedHashMap<>();
        double pay = 0, payed = 0, bonus = 0;
        for (JsonObject o : orders) {
            long k = by.apply(o);
            JsonObject g = m.computeIfAbsent(k, who::apply);
            double p = Orders.paid(S(o, "dh"));
            g.addProperty("billtotal", I(g, "billtotal") + 1);
            g.addProperty("je_pay", r2(D(g, "je_pay") + D(o, "je_pay")));
            g.addProperty("je_payed", r2(D(g, "je_payed") + p));
            g.addProperty("je_bonus", r2(D(g, "je_bonus") + bonus(o)));
            pay += D(o, "je_pay");
            payed += p;
            bonus += bonus(o);
        }
        return ok(o("start_date", r.s("sdate"), "end_date", r.s("edate"), "TotalCount", m.size(), "z_billtotal", orders.size(),
                "z_je_pay", r2(pay), "z_je_payed", r2(payed), "z_je_bonus", r2(bonus), "z_je_cb", 0, "report_bonus_seller_list", arr(new ArrayList<>(m.values()))));
    }

    static JsonObject bonusDetail(Req r, List<JsonObject> orders) {
        List<JsonObject> l = new ArrayList<>();
        double pay = 0, payed = 0, bonus = 0;
        for (JsonObject o : orders) {
            JsonObject v = Orders.view(o);
            if (!like(v, r.s("keyword"), "dh", "alias_cgs", "alias_gys")) continue;
            JsonObject h = put(new JsonObject(), v, "CustomeName", "rq_jh", "flag_state", "flag_out", "flag_fh", "flag_invoice", "shr", "address",
                    "phone", "je_pay", "je_payed", "dh", "remark", "mc_flag_state", "supplier_name", "alias_cgs", "alias_gys", "rq_create",
                    "user_name", "GoodsName");
            h.addProperty("je_hs", Math.round(D(o, "je_hs"))); // read as an int
            l.add(h);
            pay += D(o, "je_pay");
            payed += D(v, "je_payed");
            bonus += bonus(o);
        }
        return ok(o("start_date", r.s("sdate"), "end_date", r.s("edate"), "TotalCount", l.size(), "z_billtotal", l.size(),
                "z_je_pay", r2(pay), "z_je_payed", r2(payed), "z_je_bonus", Math.round(bonus), "z_je_cb", 0, "order_head_list", arr(slice(r, l))));
    }

    /* ------------------------------------------------------------------ replenishment (city partners) */

    static final Map<Integer, String> REPLENISH = Map.of(0, "已作废", 10, "待审核", 20, "待发货", 70, "待收货", 80, "已完成");

    static JsonObject replenishView(JsonObject x, boolean details) {
        JsonObject v = copy(x);
        v.remove("body");
        set(v, "alias_gys", company(L(x, "id_gys")), "alias_cgs", company(L(x, "id_cgs")), "flag_state_name", REPLENISH.get(I(x, "flag_state")),
                "citypartner_name_gys", company(L(x, "id_gys")), "citypartner_name_cgs", company(L(x, "id_cgs")), "id_user_gys", L(x, "id_gys"),
                "id_user_master_gys", L(x, "id_gys"), "id_user_master_cgs", L(x, "id_cgs"));
        if (details) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : rows(x.get("body"))) {
                JsonObject g = Goods.goodsOfSku(L(b, "id_sku")), s = Goods.sku(L(b, "id_sku"));
                if (g == null) continue;
                l.add(o("dh", S(x, "dh"), "xh", l.size() + 1, "id_sku", L(b, "id_sku"), "bm", S(s, "bm"), "name_sp", S(g, "mc"),
                        "name_gg", S(s, "spec"), "photo_min", S(g, "photo"), "photo_min2", S(g, "photo"), "unit", S(g, "unit"),
                        "zhl", 1, "sl", D(b, "sl"), "remark", S(b, "remark")));
            }
            v.add("td_replenish_body_list", arr(l));
            List<JsonObject> addr = Accounts.addressesOf(L(x, "id_cgs"));
            v.add("cgs_shdz", addr.isEmpty() ? null : addr.get(0));
        }
        return v;
    }

    static JsonObject replenishList(Req r, boolean supplier) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : t("replenish")) {
            if (supplier ? L(x, "id_gys") != L(r.me, "id_supplier") : L(x, "id_cgs") != L(r.me, "id_buyer")) continue;
            if (r.has("status") && !r.s("status").equals(S(x, "flag_state"))) continue;
            if (like(x, r.s("keyword"), "dh", "shr")) l.add(replenishView(x, false));
        }
        return page(r, sorted(l, newest("rq_create")));
    }

    static JsonObject replenishStep(Req r, int from, int to, boolean bySupplier, String what) {
        JsonObject x = one("replenish", y -> S(y, "dh").equals(r.s("dh")));
        if (x == null || (bySupplier ? L(x, "id_gys") != L(r.me, "id_supplier") : L(x, "id_cgs") != L(r.me, "id_buyer"))) return fail("补货单不存在");
        if (I(x, "flag_state") != from) return fail("补货单当前状态为" + REPLENISH.get(I(x, "flag_state")) + ",不能" + what);
        x.addProperty("flag_state", to);
        x.addProperty("rq_edit", dt(now()));
        Accounts.inform(bySupplier ? L(x, "id_cgs") : L(x, "id_gys"), "补货单" + REPLENISH.get(to), "补货单" + S(x, "dh") + what, S(x, "dh"));
        // the screens toast Data (StringDataBean) on success
        return env(true, what + "成功", what + "成功");
    }

    static void routes(Map<String, H> m) {
        m.put("servicecustomertype/getall", r -> ok(all("customerTypes", c -> L(c, "id_gys") == r.gys("id_gys", "id_supplier"))));

        // a supplier's clients
        m.put("servicecustomer/getpage", r -> {
            long gys = L(r.me, "id_supplier");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : all("customers", c -> L(c, "id_gys") == gys && "accept".equals(S(c, "flag_state")))) {
                if (r.has("flag_actived") && I(c, "flag_actived") != r.i("flag_actived")) continue;
                if (r.l("id_cgs_level") > 0 && L(c, "id_cgs_level") != r.l("id_cgs_level")) continue;
                JsonObject v = party(c, L(c, "id_cgs"));
                if (like(v, r.s("keyword"), "companyname", "name", "phone", "bm_gys_Interface")) l.add(v);
            }
            return page(r, sorted(l, newest("rq_create")));
        });
        m.put("servicecustomer/getitem", r -> {
            JsonObject c = relation(L(r.me, "id_supplier"), r.l("id"));
            return c == null ? fail("客户不存在") : ok(party(c, r.l("id")));
        });
        m.put("servicecustomer/add", r -> {
            long gys = L(r.me, "id_supplier");
            if (gys <= 0) return fail("只有供应商可以添加客户");
            if (r.s("companyname").isEmpty() || r.s("name").isEmpty()) return fail("客户名称和联系人不能为空");
            if (!r.s("phone").matches("[01]\\d{10}")) return fail("手机号码格式不正确");
            // without an account the client is kept unopened (flag_actived 0) until an edit gives it one
            String username = r.s("username");
            if (!username.isEmpty() && one("users", u -> S(u, "username").equals(username)) != null) return fail("账号已存在");
            if (!username.isEmpty() && r.s("password").length() < 6) return fail("密码长度为6-18位");
            JsonObject u = Accounts.newUser(username, r.s("password"), r.s("companyname"), 1);
            put(u, r.obj, "name", "phone", "email", "job", "qq", "tel", "location", "location_des");
            JsonObject rel = o("id", next(), "id_gys", gys, "id_cgs", L(u, "id_user"), "flag_state", "accept", "flag_actived", username.isEmpty() ? 0 : 1,
                    "rq_sq", dt(now()), "rq_check", dt(now()), "flag_from", "android", "rq_treaty_start", dt(now()),
                    "rq_treaty_end", dt(day("2099-12-31")));
            put(rel, r.obj, "id_cgs_level", "bm_gys_Interface");
            t("customers").add(rel);
            return env(true, S(u, "id_user"), "添加成功");
        });
        m.put("servicecustomer/update", r -> {
            JsonObject rel = relation(L(r.me, "id_supplier"), r.l("id"));
            if (rel == null) return fail("客户不存在");
            JsonObject u = user(r.l("id"));
            put(u, r.obj, "companyname", "name", "phone", "email", "job", "qq", "tel", "address", "id_province", "id_city", "location", "location_des");
            put(rel, r.obj, "id_cgs_level", "bm_gys_Interface");
            if (r.has("flag_active")) rel.addProperty("flag_actived", r.i("flag_active"));
            if (r.i("flag_active") == 1 && r.has("username")) u.addProperty("username", r.s("username"));
            if (r.has("password") && r.s("password").length() >= 6) u.addProperty("password", r.s("password"));
            return env(true, S(u, "id_user"), "修改成功");
        });
        m.put("servicecustomer/norelist", r -> {
            long gys = L(r.me, "id_supplier");
            String st = r.s("status").isEmpty() ? "apply" : r.s("status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : all("customers", c -> L(c, "id_gys") == gys && st.equals(S(c, "flag_state")))) l.add(request(c, true));
            return page(r, sorted(l, newest("rq_sq")));
        });
        m.put("servicecustomer/refusalattention", r -> {
            JsonObject c = byId("customers", "id", r.l("id"));
            if (c == null || L(c, "id_gys") != L(r.me, "id_supplier")) return fail("申请不存在");
            if (r.s("refuse").isEmpty()) return fail("请填写拒绝理由");
            c.addProperty("flag_state", "refuse");
            c.addProperty("refuse", r.s("refuse"));
            c.addProperty("rq_check", dt(now()));
            Accounts.inform(L(c, "id_cgs"), "关注申请被拒绝", r.s("refuse"), "");
            return done("已拒绝");
        });
        m.put("servicecustomer/allowsattention", r -> {
            long gys = L(r.me, "id_supplier");
            JsonObject c = byId("customers", "id", r.l("id_gys_cgs_check"));
            if (c == null) c = byId("customers", "id", r.l("id"));
            if (c == null) c = relation(gys, r.l("id"));
            if (c == null || L(c, "id_gys") != gys) return fail("申请不存在");
            if (r.l("id_cgs_level") <= 0) return fail("请选择客户级别");
            set(c, "flag_state", "accept", "flag_actived", 1, "rq_check", dt(now()), "id_cgs_level", r.l("id_cgs_level"),
                    "bm_gys_Interface", r.s("bm_gys_Interface"), "rq_treaty_start", dt(Math.max(0, day(r.s("rq_treaty_start")))),
                    "rq_treaty_end", dt(day(r.s("rq_treaty_end")) > 0 ? day(r.s("rq_treaty_end")) : day("2099-12-31")));
            Accounts.inform(L(c, "id_cgs"), "关注申请已通过", company(gys) + "已通过您的关注申请", "");
            return done("审核通过");
        });
        m.put("servicecustomer/scan", r -> {
            String code = r.objText.replace("\"", "").trim();
            JsonObject s = one("users", u -> L(u, "id_supplier") > 0 && (S(u, "id_user").equals(code) || S(u, "username").equals(code)));
            return s == null ? fail("二维码不正确") : follow(r, L(s, "id_user"));
        });

        // a buyer's suppliers
        m.put("servicesupplier/getpage", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : all("customers", c -> L(c, "id_cgs") == L(r.me, "id_buyer") && "accept".equals(S(c, "flag_state")))) {
                JsonObject v = party(c, L(c, "id_gys"));
                if (like(v, r.s("keyword"), "companyname", "name", "phone")) l.add(v);
            }
            return page(r, l);
        });
        m.put("servicesupplier/getitem", r -> {
            JsonObject c = relation(r.l("id"), L(r.me, "id_buyer"));
            return c == null ? fail("供应商不存在") : ok(party(c, r.l("id")));
        });
        m.put("servicesupplier/watchlist", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : all("customers", c -> L(c, "id_cgs") == L(r.me, "id_buyer") && (!r.has("status") || r.s("status").equals(S(c, "flag_state")))))
                l.add(request(c, false));
            return ok(sorted(l, newest("rq_sq")));
        });
        m.put("servicesupplier/dialoglist", r -> {
            if (r.s("companyname").trim().isEmpty()) return fail("请输入供应商名称");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : all("users", u -> L(u, "id_supplier") > 0 && L(u, "id_user") != r.myId() && like(u, r.s("companyname"), "companyname"))) {
                JsonObject c = relation(L(u, "id_user"), L(r.me, "id_buyer"));
                JsonObject v = party(c, L(u, "id_user"));
                v.addProperty("id_gys", L(u, "id_user"));
                v.addProperty("flag_gcgx", c == null ? "" : S(c, "flag_state"));
                l.add(v);
            }
            return ok(l);
        });
        m.put("servicesupplier/dialogdetail", r -> {
            JsonObject u = user(r.l("id"));
            if (u == null || L(u, "id_supplier") <= 0) return fail("供应商不存在");
            return ok(party(relation(r.l("id"), L(r.me, "id_buyer")), r.l("id")));
        });
        m.put("servicesupplier/attention", r -> follow(r, r.l("id_gys")));
        m.put("servicesupplier/revocation", r -> {
            JsonObject c = byId("customers", "id", r.l("id"));
            if (c == null || L(c, "id_cgs") != L(r.me, "id_buyer") || !"apply".equals(S(c, "flag_state"))) return fail("申请不存在");
            t("customers").remove(c);
            return done("已撤销申请");
        });

        // reports
        m.put("servicereport/mainreportcommon", Clients::report);
        m.put("servicereport/mainreportcommonitem", Clients::reportItem);
        m.put("servicereport/order", Clients::report);
        m.put("servicereport/sales", Clients::report);
        m.put("servicereport/orderstatistic", Clients::report);
        m.put("servicereport/areastatistic", r -> {
            r.obj.addProperty("checktype", 5);
            return report(r);
        });
        m.put("servicereport/bonussellstatistic", r -> {
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject o : sales(r, L(r.me, "id_supplier"))) {
                String ymd = fmt(day(S(o, "rq_create")), "yyyyMM"); // months as "201703": the app shows what follows the year
                JsonObject d = days.computeIfAbsent(ymd, k -> o("ymd", k, "billtotal", 0, "je_bonus", 0.0, "je_cb", 0.0, "je_pay", 0.0, "je_payed", 0.0));
                d.addProperty("billtotal", I(d, "billtotal") + 1);
                d.addProperty("je_bonus", r2(D(d, "je_bonus") + bonus(o)));
                d.addProperty("je_pay", r2(D(d, "je_pay") + D(o, "je_pay")));
                d.addProperty("je_payed", r2(D(d, "je_payed") + Orders.paid(S(o, "dh"))));
            }
            return ok(o("list", arr(new ArrayList<>(days.values()))));
        });
        m.put("servicereport/supplierbonussellstatistic", r -> bonusTotals(sales(r, L(r.me, "id_supplier")), o -> L(o, "id_cgs"),
                k -> o("id_seller", k, "seller_name", company(k), "gys_name", S(r.me, "companyname"), "billtotal", 0, "je_pay", 0.0,
                        "je_payed", 0.0, "je_bonus", 0.0, "je_cb", 0.0), r));
        m.put("servicereport/buyerbonussellstatistic", r -> bonusTotals(all("orders", o -> L(o, "id_cgs") == L(r.me, "id_buyer")
                        && sales(r, 0).contains(o)), o -> L(o, "id_gys"),
                k -> o("id_seller", r.myId(), "seller_name", S(r.me, "companyname"), "gys_name", company(k), "billtotal", 0, "je_pay", 0.0,
                        "je_payed", 0.0, "je_bonus", 0.0, "je_cb", 0.0), r));
        m.put("servicereport/supplierbonussellstatisticdetail", r -> bonusDetail(r, sales(r, L(r.me, "id_supplier"))));
        m.put("servicereport/buyerbonussellstatisticdetail", r -> bonusDetail(r, all("orders", o -> L(o, "id_cgs") == L(r.me, "id_buyer")
                && sales(r, 0).contains(o))));

        // city partners: replenishment orders and deliveries
        m.put("servicereplenish/supplierreplenishlist", r -> replenishList(r, true));
        m.put("servicereplenish/buyerreplenishlist", r -> replenishList(r, false));
        m.put("servicereplenish/supplieritem", r -> {
            JsonObject x = one("replenish", y -> S(y, "dh").equals(r.s("dh")) && L(y, "id_gys") == L(r.me, "id_supplier"));
            return x == null ? fail("补货单不存在") : ok(replenishView(x, true));
        });
        m.put("servicereplenish/buyeritem", r -> {
            JsonObject x = one("replenish", y -> S(y, "dh").equals(r.s("dh")) && L(y, "id_cgs") == L(r.me, "id_buyer"));
            return x == null ? fail("补货单不存在") : ok(replenishView(x, true));
        });
        m.put("servicereplenish/check", r -> replenishStep(r, 10, 20, true, "审核"));
        m.put("servicereplenish/invalided", r -> replenishStep(r, 10, 0, true, "作废"));
        m.put("servicereplenish/receipt", r -> {
            JsonObject res = replenishStep(r, 70, 80, false, "收货");
            if (I(res, "Level") == 0) one("replenish", y -> S(y, "dh").equals(r.s("dh"))).addProperty("rq_sh", dt(now()));
            return res;
        });
        m.put("servicereplenish/deliver", r -> {
            JsonObject x = one("replenish", y -> S(y, "dh").equals(r.s("dh")) && L(y, "id_gys") == L(r.me, "id_supplier"));
            if (x == null) return fail("补货单不存在");
            if (I(x, "flag_state") != 20) return fail("补货单当前状态不能发货");
            put(x, r.obj, "shr", "phone", "address", "no_logistics", "company_logistics", "company_no");
            x.addProperty("rq_fh", dt(day(r.s("rq_fh")) > 0 ? day(r.s("rq_fh")) : now()));
            return replenishStep(r, 20, 70, true, "发货");
        });
        m.put("servicedeliver/buyerdeliverlist", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : all("outs", x -> L(x, "id_cgs") == L(r.me, "id_buyer") && (!r.has("status") || r.s("status").equals(S(x, "flag_state"))))) {
                JsonObject v = Orders.outView(x);
                JsonObject o = Orders.order(S(x, "dh_order"));
                put(v, o, "shr", "phone", "address");
                v.addProperty("SupplierName", company(L(x, "id_gys")));
                v.addProperty("flag_state_name", Map.of(0, "已作废", 50, "已出库", 60, "待发货", 70, "已发货", 80, "已收货").getOrDefault(I(x, "flag_state"), ""));
                v.add("out_body", new JsonArray());
                if (like(v, r.s("keyword"), "dh", "dh_order", "SupplierName")) l.add(v);
            }
            return page(r, sorted(l, newest("rq_create")));
        });
    }
}
