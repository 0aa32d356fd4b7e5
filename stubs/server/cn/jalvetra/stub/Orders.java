/*
 * Stand-in for the app's back end (the maker's server behind Constants.Url.BASE_URL): the cart,
 * buyer and supplier orders with their review, finance review, stock-out, shipping and receipt,
 * payments and payment records, balances (fund accounts) and express companies.
 * Online payments (Yeepay, Alipay, WeChat) only get a stand-in payment page or order string: they
 * stay unpaid.
 */
package cn.jalvetra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders extends Api {

    static final Map<Integer, String> STATES = Map.of(0, "已作废", 10, "待订单审核", 20, "待财务审核", 30, "待出库审核",
            40, "待出库审核", 50, "待发货确认", 60, "待发货确认", 70, "待收货确认", 80, "已完成");

    /* ------------------------------------------------------------------ cart */

    static List<JsonObject> cart(String table, long cgs) {
        return all(table, c -> L(c, "id_cgs") == cgs);
    }

    /** Sets a cart line's quantity (0 or less removes it). */
    static JsonObject save(Req r, String table) {
        long cgs = Goods.buyer(r);
        JsonObject g = Goods.goodsOfSku(r.l("id_sku"));
        if (g == null) return fail("商品不存在");
        if (!Goods.suppliersOf(r).contains(L(g, "id_gys"))) return fail("请先关注该供应商");
        t(table).removeIf(c -> L(c, "id_cgs") == cgs && L(c, "id_sku") == r.l("id_sku"));
        if (r.d("sl") > 0) t(table).add(o("id_cgs", cgs, "id_gys", L(g, "id_gys"), "id_sp", L(g, "id"), "id_sku", r.l("id_sku"),
                "sl", r.d("sl"), "id_user", r.myId(), "rq_create", dt(now())));
        return ok(cart(table, cgs).size());
    }

    static JsonObject delete(Req r, String table) {
        long cgs = Goods.buyer(r);
        String list = r.obj.get("skuList") != null && r.obj.get("skuList").isJsonArray() ? r.obj.get("skuList").toString() : r.s("skuList");
        List<String> skus = List.of(list.replaceAll("[\\[\\]\" ]", "").split(","));
        t(table).removeIf(c -> L(c, "id_cgs") == cgs && skus.contains(S(c, "id_sku")) && (r.l("id_gys") <= 0 || L(c, "id_gys") == r.l("id_gys")));
        return done("删除成功");
    }

    /** ShoppingCartSubclass: cart lines and the suppliers they belong to. */
    static JsonObject cartList(Req r, String table) {
        long cgs = Goods.buyer(r);
        List<JsonObject> lines = new ArrayList<>();
        Map<Long, JsonObject> sups = new LinkedHashMap<>();
        for (JsonObject c : cart(table, cgs)) {
            JsonObject g = Goods.goodsOfSku(L(c, "id_sku"));
            if (g == null) continue;
            JsonObject v = Goods.view(g, Goods.sku(L(c, "id_sku")), cgs);
            double dj = Goods.price(g, Goods.sku(L(c, "id_sku")), D(c, "sl"));
            set(v, "sl", D(c, "sl"), "id_cgs", cgs, "id_user", L(c, "id_user"));
            lines.add(v);
            JsonObject s = sups.computeIfAbsent(L(g, "id_gys"), k -> o("id", k, "companyname", company(k), "name", company(k),
                    "sumMoney", 0.0, "sumNumber", 0.0, "cheack", true));
            s.addProperty("sumMoney", r2(D(s, "sumMoney") + dj * D(c, "sl")));
            s.addProperty("sumNumber", D(s, "sumNumber") + D(c, "sl"));
        }
        return ok(o("name", S(r.me, "companyname"), "cart", arr(lines), "cupplier", arr(new ArrayList<>(sups.values()))));
    }

    /* ------------------------------------------------------------------ orders */

    static JsonObject order(String dh) {
        return one("orders", x -> S(x, "dh").equals(dh));
    }

    static List<JsonObject> body(JsonObject o) {
        return rows(o.get("body"));
    }

    static double paid(String dh) {
        return all("pays", p -> S(p, "dh_order").equals(dh) && I(p, "flag_state") == 2).stream().mapToDouble(p -> D(p, "je")).sum();
    }

    static void log(JsonObject o, JsonObject who, String text) {
        o.getAsJsonArray("logs").add(o("id", next(), "dh", S(o, "dh"), "content", text, "user_name", S(who, "name"),
                "user_companyname", S(who, "companyname"), "id_user", L(who, "id_user"), "id_user_master", L(who, "id_user"),
                "rq", dt(now()), "flag_type", 0, "flag_mc", text));
    }

    /** Tells the buyer (and the supplier) of an order what happened to it. */
    static void tell(JsonObject o, String title) {
        Accounts.inform(L(o, "id_cgs"), title, "订单" + S(o, "dh") + title, S(o, "dh"));
        Accounts.inform(L(o, "id_gys"), title, "订单" + S(o, "dh") + title, S(o, "dh"));
    }

    /** An order line as the goods-list beans read it (OrderAndSellCommodityOne, WriteOrderSubclassList, IssuanceRecordsOneTwo...). */
    static JsonObject line(JsonObject o, JsonObject b) {
        JsonObject g = Goods.goodsOfSku(L(b, "id_sku")), s = Goods.sku(L(b, "id_sku"));
        JsonObject v = g == null ? new JsonObject() : Goods.view(g, s, 0);
        double sl = D(b, "sl"), djPay = D(b, "dj_pay");
        set(v, "GoodsName", S(v, "name_sp"), "GoodsBm", S(v, "bm"), "goodsName", S(v, "name_sp"), "goodsBm", S(v, "bm"),
                "dh", S(o, "dh"), "dh_order", S(o, "dh"), "xh", L(b, "xh"), "xh_order", L(b, "xh"), "sl", sl, "sl_ck", D(b, "sl_ck"),
                "sl_fh", D(b, "sl_fh"), "gb_sl", sl - D(b, "sl_ck"), "fhsl", D(b, "sl_fh"), "dgsl", sl, "dj", D(b, "dj"),
                "dj_pay", djPay, "dj_bhs", D(b, "dj_bhs"), "dj_hs", djPay, "dj_dh", D(b, "dj"), "je_hs", r2(sl * djPay),
                "je_pay", r2(sl * djPay), "je_dh", r2(sl * djPay), "unit", S(b, "unit").isEmpty() ? S(v, "unit") : S(b, "unit"),
                "zhl", Math.max(1, L(b, "zhl")), "remark", S(b, "remark"), "slv", I(o, "slv"), "spj", 0, "agio", 100, "sl_return", 0,
                "th_statues", false, "flag_state", I(o, "flag_state"), "mc_flag_state", STATES.getOrDefault(I(o, "flag_state"), ""),
                "alias_gys", company(L(o, "id_gys")), "alias_cgs", company(L(o, "id_cgs")), "rq_create", S(o, "rq_create"));
        return v;
    }

    /** An order as OrderFormEntity (and PrintOrderMsg, WriteOrderSubclassBean) read it. */
    static JsonObject view(JsonObject o) {
        JsonObject v = copy(o);
        v.remove("body");
        v.remove("logs");
        double pay = D(o, "je_pay"), payed = r2(paid(S(o, "dh")));
        int st = I(o, "flag_state");
        String[] fx = {"备货中", "部分出库", "已出库"}, fh = {"待发货", "部分发货", "已发货"};
        set(v, "alias_gys", company(L(o, "id_gys")), "supplier_name", company(L(o, "id_gys")), "alias_cgs", company(L(o, "id_cgs")),
                "CustomeName", company(L(o, "id_cgs")), "user_name", S(user(L(o, "id_user")), "name"), "creator", S(user(L(o, "id_user")), "name"),
                "mc_flag_state", STATES.getOrDefault(st, ""), "je_payed", payed, "je_payed_sum", payed, "money", pay, "je_ye", r2(pay - payed),
                "count_nopay", payed < pay ? 1 : 0, "mc_payment_state", payed <= 0 ? "未付款" : payed < pay ? "部分付款" : "已付款",
                "flag_out_mc", fx[I(o, "flag_out")], "flag_fh_mc", fh[I(o, "flag_fh")], "province_name", Accounts.regionName(L(o, "id_province")),
                "city_name", Accounts.regionName(L(o, "id_city")), "county_name", Accounts.regionName(L(o, "id_county")),
                "Sl", (long) body(o).stream().mapToDouble(b -> D(b, "sl")).sum(), "Sl_ck", (long) body(o).stream().mapToDouble(b -> D(b, "sl_ck")).sum(),
                "GoodsName", body(o).isEmpty() ? "" : S(line(o, body(o).get(0)), "GoodsName"), "children_list", new JsonArray(),
                "id_user_master", L(o, "id_user"), "id_user_master_gys", L(o, "id_gys"), "id_user_master_cgs", L(o, "id_cgs"),
                "time", fmt(day(S(o, "rq_create")), "yyyy-MM-dd HH:mm"), "rq_edit", S(o, "rq_create"));
        return v;
    }

    /** Creates an order from the write-order screen's request (buyer's own, or a supplier's for a client). */
    static JsonObject add(Req r, boolean valet) {
        JsonElement de = r.json("orderData");
        if (de == null || !de.isJsonObject()) return fail("订单数据错误");
        JsonObject d = de.getAsJsonObject();
        long gys = L(d, "id_gys"), cgs = valet ? L(d, "id_cgs") : L(r.me, "id_buyer");
        if (valet && gys != L(r.me, "id_supplier")) return fail("只能为自己的客户下单");
        if (one("customers", c -> L(c, "id_gys") == gys && L(c, "id_cgs") == cgs && "accept".equals(S(c, "flag_state"))) == null)
            return fail(valet ? "该客户不是您的客户" : "请先关注该供应商");
        JsonObject kill = S(d, "id_promote_seckill_sale").isEmpty() ? null
                : one("seckillSales", k -> S(k, "id").equals(S(d, "id_promote_seckill_sale")) && L(k, "id_cgs") == cgs);
        if (!S(d, "id_promote_seckill_sale").isEmpty() && (kill == null || !S(kill, "dh").isEmpty())) return fail("秒杀订单已失效");
        JsonArray lines = new JsonArray();
        double sum = 0;
        for (JsonObject b : rows(d.get("order_body"))) {
            JsonObject g = Goods.goodsOfSku(L(b, "id_sku")), s = Goods.sku(L(b, "id_sku"));
            if (g == null || L(g, "id_gys") != gys) return fail("商品不存在或已下架");
            if (D(b, "sl") <= 0) continue;
            if (kill == null && D(b, "sl") < D(s, "sl_dh_min")) return fail(S(g, "mc") + " 订货数量不得小于起订量!");
            double dj = kill != null ? D(kill, "dj") : Goods.price(g, s, D(b, "sl"));
            double djPay = kill != null ? dj : D(b, "dj_pay") > 0 ? D(b, "dj_pay") : dj;
            lines.add(o("xh", lines.size() + 1, "id_sp", L(g, "id"), "id_sku", L(s, "id"), "sl", D(b, "sl"), "sl_ck", 0, "sl_fh", 0,
                    "dj", dj, "dj_pay", djPay, "dj_bhs", D(b, "dj_bhs") > 0 ? D(b, "dj_bhs") : dj, "unit", S(b, "unit"),
                    "zhl", Math.max(1, L(b, "zhl")), "remark", S(b, "remark")));
            sum += D(b, "sl") * djPay;
        }
        if (lines.size() == 0) return fail("订单没有商品");
        double jePay = I(d, "flag_tj") == 1 && D(d, "je_pay") > 0 ? D(d, "je_pay") : r2(sum);
        String dh = no("DH");
        long rqjh = day(S(d, "rq_jh"));
        JsonObject o = put(o("dh", dh, "id_gys", gys, "id_cgs", cgs, "id_user", r.myId(), "flag_state", 10, "flag_out", 0, "flag_fh", 0,
                "rq_create", dt(now()), "rq_jh", dt(rqjh < 0 ? day("1900-01-01") : rqjh), "je_hs", r2(sum), "je_pay", jePay,
                "source", r.has("source") ? r.i("source") : r.i("soure"), "invoiceFlag", r.i("invoiceFlag"), "flag_delete", 0,
                "body", lines, "logs", new JsonArray(), "shr", "", "phone", "", "address", "", "remark", "", "flag_invoice", "none",
                "title_invoice", "", "content_invoice", "", "name_bank", "", "account_bank", "", "no_tax", "", "slv", 0, "flag_tj", 0), d, "shr", "phone", "address", "zipcode", "id_province", "id_city", "id_county",
                "remark", "flag_invoice", "title_invoice", "content_invoice", "name_bank", "account_bank", "no_tax", "slv", "flag_tj",
                "id_promote_seckill_sale");
        t("orders").add(o);
        if (kill != null) kill.addProperty("dh", dh);
        for (JsonObject b : body(o)) t("cart").removeIf(c -> L(c, "id_cgs") == cgs && L(c, "id_sku") == L(b, "id_sku"));
        log(o, r.me, valet ? "代客下单" : "提交订单");
        tell(o, "已提交,等待审核");
        return env(true, dh, "订单提交成功");
    }

    /** The draft of an order (WriteOrderSubclassBean) from cart-like lines (id_sku, sl, and a fixed dj if any). */
    static JsonObject draft(Req r, List<JsonObject> items, long gys) {
        long cgs = Goods.buyer(r);
        JsonObject o = o("dh", "", "id_gys", gys, "id_cgs", cgs, "id_user", r.myId(), "flag_state", 0, "flag_out", 0, "flag_fh", 0,
                "rq_create", dt(now()), "flag_invoice", "none", "slv", 0, "body", new JsonArray(), "logs", new JsonArray());
        JsonObject buyer = user(cgs);
        set(o, "title_invoice", S(buyer, "companyname"), "content_invoice", "货物", "name_bank", S(buyer, "name_bank"),
                "account_bank", S(buyer, "account_bank"), "no_tax", S(buyer, "no_tax"));
        List<JsonObject> addr = Accounts.addressesOf(cgs);
        if (!addr.isEmpty()) put(o, addr.get(0), "shr", "phone", "address", "zipcode", "id_province", "id_city", "id_county");
        double sum = 0;
        for (JsonObject c : items) {
            JsonObject g = Goods.goodsOfSku(L(c, "id_sku"));
            if (g == null || (gys > 0 && L(g, "id_gys") != gys)) continue;
            double dj = c.has("dj") ? D(c, "dj") : Goods.price(g, Goods.sku(L(c, "id_sku")), D(c, "sl"));
            o.getAsJsonArray("body").add(o("xh", body(o).size() + 1, "id_sp", L(g, "id"), "id_sku", L(c, "id_sku"), "sl", D(c, "sl"),
                    "dj", dj, "dj_pay", dj, "dj_bhs", dj, "unit", S(g, "unit"), "zhl", 1, "remark", ""));
            sum += dj * D(c, "sl");
            if (gys <= 0) o.addProperty("id_gys", gys = L(g, "id_gys"));
        }
        if (body(o).isEmpty()) return fail("购物车为空,无法下单");
        o.addProperty("je_hs", r2(sum));
        o.addProperty("je_pay", r2(sum));
        JsonObject v = view(o);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : body(o)) l.add(line(o, b));
        v.add("order_body", arr(l));
        return ok(v);
    }

    static boolean stateIn(JsonObject o, String flag) {
        int st = I(o, "flag_state"), f = Integer.parseInt(flag);
        if (f == 666) return st != 0 && paid(S(o, "dh")) < D(o, "je_pay");
        if (f == 40) return st == 30 || st == 40;
        if (f == 60) return st == 50 || st == 60;
        return st == f;
    }

    /** The order lists: the buyer's (ServiceOrder) or the supplier's (ServiceSaleOrder; a buyer's own for a buyer). */
    static JsonObject list(Req r, boolean supplier) {
        long start = day(r.s("start_rq_create")), end = dayEnd(r.s("end_rq_create"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : t("orders")) {
            if (supplier ? L(o, "id_gys") != L(r.me, "id_supplier") : L(o, "id_cgs") != L(r.me, "id_buyer")) continue;
            if (supplier && r.l("id_cgs") > 0 && L(o, "id_cgs") != r.l("id_cgs")) continue;
            if (!supplier && r.l("id_gys") > 0 && L(o, "id_gys") != r.l("id_gys")) continue;
            if (r.has("flag_state") && !stateIn(o, r.s("flag_state"))) continue;
            if ("0".equals(r.s("status_pay")) && (I(o, "flag_state") == 0 || paid(S(o, "dh")) > 0)) continue;
            long t = day(S(o, "rq_create"));
            if (t < start || t > end) continue;
            JsonObject v = view(o);
            if (!like(v, r.s("keyword").trim(), "dh", "alias_cgs", "alias_gys", "shr", "phone")) continue;
            l.add(v);
        }
        return page(r, sorted(l, newest("rq_create")));
    }

    /** An order the account may see (as its buyer or its supplier). */
    static JsonObject mine(Req r, String dh) {
        JsonObject o = order(dh);
        return o != null && (L(o, "id_cgs") == L(r.me, "id_buyer") || L(o, "id_gys") == L(r.me, "id_supplier")) ? o : null;
    }

    static JsonObject lines(Req r) {
        JsonObject o = mine(r, r.s("dh"));
        if (o == null) return fail("订单不存在");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : body(o)) l.add(line(o, b));
        return ok(l);
    }

    /** Moves an order on by the supplier's review actions. */
    static JsonObject review(Req r, int from, String what) {
        JsonObject o = mine(r, r.s("dh"));
        if (o == null || L(o, "id_gys") != L(r.me, "id_supplier")) return fail("订单不存在");
        if (I(o, "flag_state") != from) return fail("订单当前状态为" + STATES.get(I(o, "flag_state")) + ",不能" + what);
        boolean finance = from == 10 && "1".equals(param("是否财务审核", "1"));
        o.addProperty("flag_state", finance ? 20 : 30);
        log(o, r.me, what);
        tell(o, what + "通过");
        return done(what + "成功");
    }

    static String param(String mc, String def) {
        JsonObject p = one("orderParams", x -> S(x, "mc").equals(mc));
        return p == null ? def : S(p, "val");
    }

    /* ------------------------------------------------------------------ stock-out and shipping */

    static List<JsonObject> outsOf(String dh) {
        return all("outs", x -> S(x, "dh_order").equals(dh));
    }

    static JsonObject outView(JsonObject x) {
        JsonObject v = copy(x);
        JsonObject o = order(S(x, "dh_order"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : rows(x.get("out_body"))) {
            JsonObject ob = body(o).stream().filter(y -> L(y, "xh") == L(b, "xh_order")).findFirst().orElse(new JsonObject());
            JsonObject line = line(o, ob);
            put(line, b, "sl_ck", "sl_fh", "xh_order");
            line.addProperty("dh", S(x, "dh"));
            line.addProperty("sl", D(b, "sl_ck"));
            l.add(line);
        }
        v.add("out_body", arr(l));
        set(v, "CustomeName", company(L(x, "id_cgs")), "GoodsName", l.isEmpty() ? "" : S(l.get(0), "GoodsName"),
                "Sl_ck", (long) l.stream().mapToDouble(b -> D(b, "sl_ck")).sum(), "Sl_fh", (long) l.stream().mapToDouble(b -> D(b, "sl_fh")).sum(),
                "sl_sum", l.stream().mapToDouble(b -> D(b, "sl_ck")).sum());
        return v;
    }

    /** Recomputes an order's out/shipping flags and state from its lines and stock-out records. */
    static void settle(JsonObject o) {
        double sl = 0, ck = 0, fh = 0;
        for (JsonObject b : body(o)) {
            sl += D(b, "sl");
            ck += D(b, "sl_ck");
            fh += D(b, "sl_fh");
        }
        o.addProperty("flag_out", ck <= 0 ? 0 : ck < sl ? 1 : 2);
        o.addProperty("flag_fh", fh <= 0 ? 0 : fh < sl ? 1 : 2);
        int st = I(o, "flag_state");
        if (st == 0 || st == 80) return;
        if (fh >= sl) {
            boolean received = outsOf(S(o, "dh")).stream().allMatch(x -> I(x, "flag_state") == 80 || I(x, "flag_state") == 0);
            o.addProperty("flag_state", received ? 80 : 70);
        } else if (ck >= sl) o.addProperty("flag_state", 50);
        else if (ck > 0) o.addProperty("flag_state", 40);
    }

    static void ship(JsonObject x, JsonObject info) {
        x.addProperty("flag_state", 70);
        x.addProperty("flag_fh", 2);
        String rq = S(info, "rq_fh");
        x.addProperty("rq_fh", dt(day(rq) < 0 ? now() : day(rq)));
        x.addProperty("DeliveryTime", S(x, "rq_fh"));
        x.addProperty("rq_fh_logistics", S(x, "rq_fh"));
        put(x, info, "company_logistics", "no_logistics", "company_no", "flag_buyer_fh");
        if (info.has("new_je_freight")) x.addProperty("je_freight", D(info, "new_je_freight"));
        if (info.has("new_photo")) x.addProperty("photo", S(info, "new_photo"));
        JsonObject o = order(S(x, "dh_order"));
        for (JsonObject b : rows(x.get("out_body"))) {
            b.addProperty("sl_fh", D(b, "sl_ck"));
            body(o).stream().filter(y -> L(y, "xh") == L(b, "xh_order")).forEach(y -> y.addProperty("sl_fh", D(y, "sl_fh") + D(b, "sl_ck")));
        }
    }

    static JsonObject out(Req r) {
        JsonElement he = r.json("head");
        JsonObject head = he != null && he.isJsonObject() ? he.getAsJsonObject() : r.obj;
        JsonObject o = mine(r, S(head, "dh_order"));
        if (o == null || L(o, "id_gys") != L(r.me, "id_supplier")) return fail("订单不存在");
        int st = I(o, "flag_state");
        if (st < 30 || st > 40) return fail("订单当前状态为" + STATES.get(st) + ",不能出库");
        JsonArray outBody = new JsonArray();
        for (JsonObject b : rows(r.json("body"))) {
            JsonObject ob = body(o).stream().filter(y -> L(y, "xh") == L(b, "xh_order") || (L(b, "xh_order") == 0 && L(y, "id_sku") == L(b, "id_sku")))
                    .findFirst().orElse(null);
            double n = D(b, "sl");
            if (ob == null || n <= 0) continue;
            if (D(ob, "sl_ck") + n > D(ob, "sl")) return fail("出库数量不能大于未出库数量");
            ob.addProperty("sl_ck", D(ob, "sl_ck") + n);
            outBody.add(o("xh_order", L(ob, "xh"), "id_sku", L(ob, "id_sku"), "sl_ck", n, "sl_fh", 0, "unit", S(ob, "unit")));
        }
        if (outBody.size() == 0) return fail("所有商品出库数量【小于<1】,不允许出库!");
        JsonObject x = o("dh", no("CK"), "dh_order", S(o, "dh"), "id_gys", L(o, "id_gys"), "id_cgs", L(o, "id_cgs"), "flag_state", 60,
                "flag_out", 2, "flag_fh", 0, "flag_delete", 0, "rq_create", dt(now()), "LibraryHours", dt(now()), "id_create", r.myId(),
                "remark", "", "company_logistics", "", "no_logistics", "", "company_no", "", "out_body", outBody);
        t("outs").add(x);
        JsonElement ie = r.json("ShoppingInfo");
        JsonObject info = ie != null && ie.isJsonObject() ? ie.getAsJsonObject() : new JsonObject();
        if (!S(info, "rq_fh").isEmpty()) {
            put(info, r.obj, "new_je_freight", "new_photo");
            ship(x, info);
        }
        settle(o);
        log(o, r.me, I(x, "flag_state") == 70 ? "出库并发货 " + S(x, "dh") : "出库 " + S(x, "dh"));
        tell(o, I(x, "flag_state") == 70 ? "已发货" : "已出库");
        return done("出库成功");
    }

    static JsonObject outRecord(Req r) {
        JsonObject x = one("outs", y -> S(y, "dh").equals(r.s("dh")));
        return x != null && mine(r, S(x, "dh_order")) != null ? x : null;
    }

    /** Express traces known here: the shipping and receipt of the record with that number. */
    static JsonObject traces(String code, String table) {
        JsonObject x = one(table, y -> S(y, "dh").equals(code) || S(y, "no_logistics").equals(code));
        List<JsonObject> l = new ArrayList<>();
        if (x != null && !S(x, "rq_fh").isEmpty()) {
            if (I(x, "flag_state") >= 80 || "receipt".equals(S(x, "stage")))
                l.add(o("AcceptStation", "已签收", "AcceptTime", fmt(day(S(x, "rq_sh")), "yyyy-MM-dd HH:mm:ss")));
            l.add(o("AcceptStation", "已发货 " + S(x, "company_logistics") + " " + S(x, "no_logistics"), "AcceptTime", fmt(day(S(x, "rq_fh")), "yyyy-MM-dd HH:mm:ss")));
        }
        return ok(l);
    }

    /* ------------------------------------------------------------------ payments and balances */

    static JsonObject fund(long cgs, long gys) {
        JsonObject f = one("fundAccounts", x -> L(x, "id_cgs") == cgs && L(x, "id_gys") == gys);
        if (f == null) t("fundAccounts").add(f = o("id_cgs", cgs, "id_gys", gys, "je_amount", 0, "je_return", 0, "je_rebate", 0,
                "jf_amount", 0, "jf_return", 0, "rq_create", dt(now())));
        return f;
    }

    static JsonObject fundView(JsonObject f) {
        JsonObject v = copy(f);
        set(v, "alias_cgs", company(L(f, "id_cgs")), "alias_gys", company(L(f, "id_gys")), "id_user_master_gys", L(f, "id_gys"),
                "je_sum", r2(D(f, "je_amount") + D(f, "je_return") + D(f, "je_rebate")));
        return v;
    }

    static JsonObject paySetting(long gys) {
        JsonObject s = one("paySettings", x -> L(x, "id_gys") == gys);
        return s == null ? o("flag_yee", 0, "flag_alipay", 0, "mchid_zx", "", "signkey_zx", "") : copy(s);
    }

    static JsonObject payRecord(JsonObject p) {
        JsonObject v = copy(p);
        v.addProperty("cgs_name", company(L(p, "id_cgs")));
        v.addProperty("gys_name", company(L(p, "id_gys")));
        // the list names the way of payment (the app shows flag_pay and tells "线下支付" by that name)
        v.addProperty("flag_pay_str", "offlink".equals(S(p, "flag_pay")) ? "线下支付" : "zhye".equals(S(p, "flag_pay")) ? "余额支付" : S(p, "flag_pay"));
        v.addProperty("flag_pay", S(v, "flag_pay_str"));
        return v;
    }

    static JsonObject payList(Req r) {
        JsonObject o = mine(r, r.s("dh_order"));
        if (o == null) return fail("订单不存在");
        double pay = D(o, "je_pay"), payed = r2(paid(S(o, "dh")));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : all("pays", p -> S(p, "dh_order").equals(S(o, "dh")))) l.add(payRecord(p));
        return ok(o("je_pay", pay, "je_payed", payed, "je_nopay", r2(pay - payed), "listPay", arr(sorted(l, newest("rq_create")))));
    }

    /** A payment record: by the buyer (ServicePay/Add, from the balance or offline) or the supplier (ServiceSalePay/Add). */
    static JsonObject addPay(Req r, boolean supplier) {
        JsonElement se = r.json("salePay");
        JsonObject sp = se != null && se.isJsonObject() ? se.getAsJsonObject() : r.obj;
        JsonObject o = mine(r, S(sp, "dh_order"));
        if (o == null) return fail("订单不存在");
        if (I(o, "flag_state") == 0) return fail("订单已作废");
        double owed = r2(D(o, "je_pay") - paid(S(o, "dh")));
        double balance = r.d("zhye");
        double je = balance > 0 ? Math.min(balance, owed) : D(sp, "je");
        if (je <= 0) return fail("付款金额必须大于0");
        if (je > owed + 0.001) return fail("付款金额不能大于未付金额");
        JsonObject p = put(o("dh", no("FK"), "dh_order", S(o, "dh"), "id_gys", L(o, "id_gys"), "id_cgs", L(o, "id_cgs"), "je", je,
                "flag_state", 1, "flag_pay", "offlink", "flag_delete", 0, "id_create", r.myId(), "rq_create", dt(now()), "remark", "",
                "filename", "", "khr", "", "name_bank", "", "account_bank", ""), sp, "khr", "name_bank", "account_bank", "remark", "filename");
        if (day(S(sp, "rq_create")) > 0) p.addProperty("rq_create", dt(day(S(sp, "rq_create"))));
        if (balance > 0) { // paid from the buyer's balance at this supplier: done at once
            JsonObject f = fund(L(o, "id_cgs"), L(o, "id_gys"));
            if (D(f, "je_amount") < je) return fail("当前余额不足");
            f.addProperty("je_amount", r2(D(f, "je_amount") - je));
            p.addProperty("flag_pay", "zhye");
            p.addProperty("flag_state", 2);
        }
        t("pays").add(p);
        log(o, r.me, (supplier ? "登记收款 " : "付款 ") + je);
        Accounts.inform(supplier ? L(o, "id_cgs") : L(o, "id_gys"), supplier ? "收款登记" : "付款通知", "订单" + S(o, "dh") + (supplier ? "登记收款" : "付款") + je, S(o, "dh"));
        return ok(o("id_cgs", L(o, "id_cgs"), "je_sum", je, "dh", S(p, "dh")));
    }

    static JsonObject setPay(Req r, int from, int to, String what) {
        JsonObject p = one("pays", x -> S(x, "dh").equals(r.s("dh")));
        if (p == null || mine(r, S(p, "dh_order")) == null) return fail("付款记录不存在");
        if (from >= 0 && I(p, "flag_state") != from) return fail("该记录不能" + what);
        if (to < 0) t("pays").remove(p);
        else p.addProperty("flag_state", to);
        log(order(S(p, "dh_order")), r.me, what + " " + S(p, "dh"));
        return done(what + "成功");
    }

    /** Online payment stand-ins: they hand out a page or an order string, and nothing gets paid. */
    static JsonObject online(Req r, String how) {
        String dh = r.s("dh");
        if (!dh.isEmpty() && mine(r, dh) == null) return fail("订单不存在");
        String ref = dh.isEmpty() ? "topup-" + next() : dh;
        return "yee".equals(how) ? ok(base + "pay/yee?ref=" + ref) : ok("stub-" + how + "-pay&out_trade_no=" + ref);
    }

    static void routes(Map<String, H> m) {
        m.put("servicegoodscart/save", r -> save(r, "cart"));
        m.put("servicegoodscart/list", r -> cartList(r, "cart"));
        m.put("servicegoodscart/delete", r -> delete(r, "cart"));
        m.put("servicegoodscart/clear", r -> {
            t("cart").removeIf(c -> L(c, "id_cgs") == Goods.buyer(r) && (r.l("id_gys") <= 0 || L(c, "id_gys") == r.l("id_gys")));
            return done("清空成功");
        });

        m.put("serviceorder/getorderparams", r -> ok(t("orderParams")));
        m.put("serviceorder/getitem", r -> draft(r, cart("cart", Goods.buyer(r)), r.l("id_gys")));
        m.put("serviceorder/salegetitem", r -> {
            JsonObject k = one("seckillSales", x -> S(x, "id").equals(r.s("id_promote_seckill_sale")) && L(x, "id_cgs") == r.myId() && S(x, "dh").isEmpty());
            return k == null ? fail("秒杀记录不存在或已下单") : draft(r, List.of(o("id_sku", L(k, "id_sku"), "sl", D(k, "sl"), "dj", D(k, "dj"))), L(k, "id_gys"));
        });
        m.put("serviceorder/add", r -> add(r, false));
        m.put("servicesaleorder/add", r -> add(r, true));
        m.put("serviceorder/getpage", r -> list(r, false));
        m.put("servicesaleorder/getpage", r -> list(r, L(r.me, "id_supplier") > 0));
        m.put("servicesaleorder/item", r -> {
            JsonObject o = mine(r, r.s("dh"));
            return o == null ? fail("订单不存在") : ok(view(o));
        });
        m.put("serviceorder/detailedlist", Orders::lines);
        m.put("servicesaleorder/detailedlist", Orders::lines);
        m.put("serviceorder/loglist", r -> {
            JsonObject o = mine(r, r.s("dh"));
            return o == null ? fail("订单不存在") : ok(rows(o.get("logs")));
        });
        m.put("servicesaleorder/loglist", m.get("serviceorder/loglist"));
        m.put("servicesaleorder/checkorder", r -> review(r, 10, "订单审核"));
        m.put("servicesaleorder/checkfinance", r -> review(r, 20, "财务审核"));
        m.put("servicesaleorder/invalid", r -> {
            JsonObject o = mine(r, r.s("dh"));
            if (o == null) return fail("订单不存在");
            if (I(o, "flag_state") == 0) return fail("订单已作废");
            if (I(o, "flag_state") > 20) return fail("订单已审核,不能作废");
            if (paid(S(o, "dh")) > 0) return fail("订单已付款,不能作废");
            if (r.s("remark").isEmpty()) return fail("作废理由不能为空");
            o.addProperty("flag_state", 0);
            o.addProperty("remark_invalid", r.s("remark"));
            log(o, r.me, "作废订单:" + r.s("remark"));
            tell(o, "已作废");
            return done("订单作废成功");
        });
        m.put("servicesaleorder/editorder", r -> {
            JsonElement de = r.json("orderData");
            JsonObject d = de != null && de.isJsonObject() ? de.getAsJsonObject() : r.obj;
            JsonObject o = mine(r, S(d, "dh"));
            if (o == null || L(o, "id_gys") != L(r.me, "id_supplier")) return fail("订单不存在");
            if (I(o, "flag_state") != 10) return fail("只有待审核的订单可以修改");
            JsonArray lines = new JsonArray();
            double sum = 0;
            for (JsonObject b : rows(d.get("order_body"))) {
                if (D(b, "sl") <= 0 || Goods.sku(L(b, "id_sku")) == null) continue;
                double dj = D(b, "dj_pay") > 0 ? D(b, "dj_pay") : D(Goods.sku(L(b, "id_sku")), "dj");
                lines.add(o("xh", lines.size() + 1, "id_sp", L(b, "id_sp"), "id_sku", L(b, "id_sku"), "sl", D(b, "sl"), "sl_ck", 0,
                        "sl_fh", 0, "dj", dj, "dj_pay", dj, "dj_bhs", D(b, "dj_bhs") > 0 ? D(b, "dj_bhs") : dj, "unit", S(b, "unit"),
                        "zhl", Math.max(1, L(b, "zhl")), "remark", S(b, "remark")));
                sum += D(b, "sl") * dj;
            }
            if (lines.size() == 0) return fail("订单没有商品");
            o.add("body", lines);
            o.addProperty("je_hs", r2(sum));
            o.addProperty("je_pay", r2(sum));
            log(o, r.me, "修改订单商品");
            return done("修改成功");
        });
        m.put("serviceorder/orderclone", r -> {
            JsonObject o = mine(r, r.s("dh"));
            if (o == null) return fail("订单不存在");
            for (JsonObject b : body(o)) {
                JsonObject g = Goods.goodsOfSku(L(b, "id_sku"));
                if (g == null || I(g, "flag_up") != 1) continue;
                double had = Goods.cartQty(L(o, "id_cgs"), L(b, "id_sku"), "cart");
                t("cart").removeIf(c -> L(c, "id_cgs") == L(o, "id_cgs") && L(c, "id_sku") == L(b, "id_sku"));
                t("cart").add(o("id_cgs", L(o, "id_cgs"), "id_gys", L(o, "id_gys"), "id_sp", L(g, "id"), "id_sku", L(b, "id_sku"),
                        "sl", had + D(b, "sl"), "id_user", r.myId(), "rq_create", dt(now())));
            }
            return done("已加入购物车");
        });
        m.put("servicesaleorder/gyshometotal", r -> {
            long gys = r.gys();
            Map<String, Long> from = Map.of("today", day(fmt(now(), "yyyy-MM-dd")), "yesterday", day(fmt(now() - 86400000L, "yyyy-MM-dd")),
                    "month", day(fmt(now(), "yyyy-MM")));
            Map<String, Long> to = Map.of("today", Long.MAX_VALUE, "yesterday", day(fmt(now(), "yyyy-MM-dd")) - 1, "month", Long.MAX_VALUE);
            JsonObject d = new JsonObject();
            for (String k : from.keySet()) {
                double je = 0, payed = 0;
                int n = 0;
                for (JsonObject o : all("orders", o -> L(o, "id_gys") == gys && I(o, "flag_state") != 0)) {
                    long t = day(S(o, "rq_create"));
                    if (t < from.get(k) || t > to.get(k)) continue;
                    je += D(o, "je_pay");
                    payed += paid(S(o, "dh"));
                    n++;
                }
                d.addProperty("je_order_" + k, r2(je));
                d.addProperty("count_order_" + k, n);
                d.addProperty("je_payed_order_" + k, r2(payed));
            }
            return ok(d);
        });
        m.put("servicesaleorder/paytotal", r -> {
            double payed = 0;
            for (JsonObject o : all("orders", o -> L(o, "id_gys") == r.gys() && I(o, "flag_state") != 0)) payed += paid(S(o, "dh"));
            return ok(o("je_payed", r2(payed)));
        });

        // stock-out, shipping, receipt
        m.put("servicesaleout/item", r -> {
            JsonObject o = mine(r, r.s("dh"));
            if (o == null) return o("out", new JsonArray(), "order", null);
            List<JsonObject> outs = new ArrayList<>(), lines = new ArrayList<>();
            for (JsonObject x : outsOf(S(o, "dh"))) outs.add(outView(x));
            for (JsonObject b : body(o)) lines.add(line(o, b));
            return o("out", arr(outs), "order", o("dh", S(o, "dh"), "flag_state", I(o, "flag_state"), "flag_out", I(o, "flag_out"),
                    "flag_fh", I(o, "flag_fh"), "order_body", arr(lines)));
        });
        m.put("servicesaleout/out", Orders::out);
        m.put("servicesaleout/deliver", r -> {
            JsonObject x = outRecord(r);
            if (x == null || L(x, "id_gys") != L(r.me, "id_supplier")) return fail("出库单不存在");
            if (I(x, "flag_state") != 50 && I(x, "flag_state") != 60) return fail("该出库单已发货");
            JsonObject info = copy(r.obj);
            ship(x, info);
            JsonObject o = order(S(x, "dh_order"));
            settle(o);
            log(o, r.me, "发货 " + S(x, "dh") + " " + r.s("company_logistics") + " " + r.s("no_logistics"));
            tell(o, "已发货");
            return done("发货成功");
        });
        m.put("servicesaleout/updatefhinfo", r -> {
            JsonObject x = outRecord(r);
            if (x == null || L(x, "id_gys") != L(r.me, "id_supplier")) return fail("出库单不存在");
            if (I(x, "flag_state") != 70) return fail("只有已发货的记录可以修改");
            if (r.has("new_no_logistics")) x.addProperty("no_logistics", r.s("new_no_logistics"));
            if (r.has("new_company_logistics")) x.addProperty("company_logistics", r.s("new_company_logistics"));
            if (r.has("new_company_no")) x.addProperty("company_no", r.s("new_company_no"));
            if (r.has("new_photo")) x.addProperty("photo", r.s("new_photo"));
            if (r.has("new_je_freight")) x.addProperty("je_freight", r.d("new_je_freight"));
            log(order(S(x, "dh_order")), r.me, "修改发货信息 " + S(x, "dh"));
            return done("修改成功");
        });
        m.put("serviceshippingrecord/confirm", r -> {
            JsonObject x = outRecord(r);
            if (x == null || L(x, "id_cgs") != L(r.me, "id_buyer")) return fail("发货记录不存在");
            if (I(x, "flag_state") != 70) return fail("该记录不能确认收货");
            x.addProperty("flag_state", 80);
            x.addProperty("rq_sh", dt(now()));
            JsonObject o = order(S(x, "dh_order"));
            settle(o);
            log(o, r.me, "确认收货 " + S(x, "dh"));
            tell(o, I(o, "flag_state") == 80 ? "已完成" : "已收货");
            return done("收货成功");
        });
        m.put("serviceexpress/expresslist", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : t("express")) {
                JsonObject v = copy(e);
                v.addProperty("Id", S(e, "bm"));
                v.addProperty("name", S(e, "mc"));
                v.addProperty("shippeCode", S(e, "bm"));
                l.add(v);
            }
            return ok(l);
        });
        m.put("serviceexpress/getordertraces", r -> traces(r.s("orderCode"), "outs"));
        m.put("serviceexpress/getreplenishtraces", r -> traces(r.s("orderCode"), "replenish"));

        // payments of orders
        m.put("serviceorder/pay", r -> {
            JsonObject o = mine(r, r.s("dh"));
            if (o == null) return fail("订单不存在");
            JsonObject b = one("banks", x -> L(x, "id_gys") == L(o, "id_gys") && I(x, "flag_default") == 1);
            JsonObject d = b == null ? o("id_gys", L(o, "id_gys")) : copy(b);
            JsonObject ps = paySetting(L(o, "id_gys"));
            ps.addProperty("je_fund_sum", D(fund(L(o, "id_cgs"), L(o, "id_gys")), "je_amount"));
            d.add("PaySetting", ps);
            d.addProperty("id_user_master_gys", L(o, "id_gys"));
            return ok(d);
        });
        m.put("servicepay/list", Orders::payList);
        m.put("servicesalepay/list", Orders::payList);
        m.put("servicepay/add", r -> addPay(r, false));
        m.put("servicesalepay/add", r -> addPay(r, true));
        m.put("servicepay/delete", r -> setPay(r, 1, -1, "删除"));
        m.put("servicesalepay/delete", r -> setPay(r, 1, 0, "删除"));
        m.put("servicesalepay/confirm", r -> setPay(r, 1, 2, "确认收款"));
        m.put("servicesalepay/cancelrecord", r -> setPay(r, 2, 1, "取消收款"));
        m.put("servicepay/addvoucher", r -> {
            JsonObject p = one("pays", x -> S(x, "dh").equals(r.s("dh")));
            if (p == null || mine(r, S(p, "dh_order")) == null) return fail("付款记录不存在");
            p.addProperty("filename", r.s("new_filename"));
            return done("上传成功");
        });
        m.put("servicepay/yeepay", r -> online(r, "yee"));
        m.put("servicepay/alipay", r -> online(r, "ali"));
        m.put("servicepay/wxapppay", r -> online(r, "wx"));
        m.put("pay/yee", r -> Accounts.page("支付", "<p>支付未完成(测试环境不收款)</p><button onclick='Dhy.finish()'>返回</button>"));

        // balances at suppliers (top-ups go through the online payment stand-ins: unpaid)
        m.put("servicefundaccount/list", r -> {
            boolean asSupplier = "gys".equals(r.s("flag_type"));
            List<JsonObject> l = new ArrayList<>();
            double amount = 0, ret = 0, rebate = 0;
            for (JsonObject f : all("fundAccounts", f -> asSupplier ? L(f, "id_gys") == L(r.me, "id_supplier") : L(f, "id_cgs") == L(r.me, "id_buyer"))) {
                l.add(fundView(f));
                amount += D(f, "je_amount");
                ret += D(f, "je_return");
                rebate += D(f, "je_rebate");
            }
            return ok(o("je_amount_sum", r2(amount), "je_return_sum", r2(ret), "je_rebate_sum", r2(rebate),
                    "je_sum", r2(amount + ret + rebate), "list", arr(slice(r, l))));
        });
        m.put("servicefundaccount/buyerprepaid", r -> {
            long gys = r.l("id_gys");
            JsonObject b = one("banks", x -> L(x, "id_gys") == gys && I(x, "flag_default") == 1);
            return ok(o("bank", b, "PaySetting", paySetting(gys), "je_min", "100", "id_gys", S(gys), "id_user_master_gys", S(gys), "schemeList", new JsonArray()));
        });
        m.put("servicefundaccount/yeepay", r -> online(r, "yee"));
        m.put("servicefundaccount/alipay", r -> online(r, "ali"));
        m.put("servicefundaccount/wxpay", r -> online(r, "wx"));
        m.put("servicefundaccount/checkrebatetakecash", r -> {
            JsonObject w = one("withdrawals", x -> L(x, "id_cgs") == r.cgs() && L(x, "id_gys") == r.l("id_gys") && I(x, "flag_state") == 1);
            return ok(w);
        });
        m.put("servicefundaccount/cashtransfer", r -> {
            JsonObject f = fund(r.cgs(), r.l("id_gys"));
            double je = r.d("je");
            if (je <= 0) return fail("提现金额必须大于0");
            if (je > D(f, "je_rebate")) return fail("提现金额不能大于可提现金额");
            if (r.s("account_bank").isEmpty() || r.s("khr").isEmpty()) return fail("请填写银行账户");
            f.addProperty("je_rebate", r2(D(f, "je_rebate") - je));
            t("withdrawals").add(put(o("dh", no("TX"), "id_cgs", r.cgs(), "id_gys", r.l("id_gys"), "je", je, "je_ye", D(f, "je_rebate"),
                    "flag_state", 1, "rq_create", dt(now()), "bm_djlx", "TX"), r.obj, "account_bank", "name_bank", "khr"));
            return ok(fundView(f));
        });
    }

    static String S(long v) {
        return String.valueOf(v);
    }
}
