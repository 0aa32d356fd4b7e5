/*
 * Stand-in for the app's back end (the maker's server behind Constants.Url.BASE_URL): the return
 * cart and return orders (a buyer's own, or entered by a supplier for a client), with their review,
 * goods receipt, refund and refund confirmation.
 */
package cn.jalvetra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Returns extends Api {

    static final Map<Integer, String> STATES = Map.of(10, "待审核", 20, "待收货", 30, "待退款", 40, "已退款", 50, "已完成", 60, "已作废");

    static JsonObject view(JsonObject x) {
        JsonObject v = copy(x);
        v.remove("body");
        double sl = Orders.body(x).stream().mapToDouble(b -> D(b, "sl")).sum();
        set(v, "alias_gys", company(L(x, "id_gys")), "supplier_name", company(L(x, "id_gys")), "alias_cgs", company(L(x, "id_cgs")),
                "CustomeName", company(L(x, "id_cgs")), "buyer_name", company(L(x, "id_cgs")), "user_name", S(user(L(x, "id_user")), "name"),
                "mc_flag_state", STATES.getOrDefault(I(x, "flag_state"), ""), "Sl", (long) sl, "je_bhs", D(x, "je_hs"), "je_yh", 0,
                "je_payed", I(x, "flag_state") >= 40 && I(x, "flag_state") != 60 ? D(x, "je_hs") : 0, "count_nopay", 0,
                "mc_payment_state", I(x, "flag_state") >= 40 && I(x, "flag_state") != 60 ? "已退款" : "未退款", "rq_edit", S(x, "rq_create"));
        return v;
    }

    static JsonObject mine(Req r, String dh) {
        JsonObject x = one("returns", y -> S(y, "dh").equals(dh));
        return x != null && (L(x, "id_cgs") == L(r.me, "id_buyer") || L(x, "id_gys") == L(r.me, "id_supplier")) ? x : null;
    }

    static JsonObject list(Req r, boolean supplier) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : t("returns")) {
            if (supplier ? L(x, "id_gys") != L(r.me, "id_supplier") : L(x, "id_cgs") != L(r.me, "id_buyer")) continue;
            JsonObject v = view(x);
            if (like(v, r.s("keyword"), "dh", "alias_cgs", "alias_gys", "lxr")) l.add(v);
        }
        return page(r, sorted(l, newest("rq_create")));
    }

    static void routes(Map<String, H> m) {
        m.put("servicesalereturncart/save", r -> Orders.save(r, "returnCart"));
        m.put("servicesalereturncart/list", r -> Orders.cartList(r, "returnCart"));
        m.put("servicesalereturncart/delete", r -> Orders.delete(r, "returnCart"));

        m.put("servicesalereturn/add", r -> {
            JsonElement de = r.json("orderData");
            if (de == null || !de.isJsonObject()) return fail("退货单数据错误");
            JsonObject d = de.getAsJsonObject();
            long gys = L(d, "id_gys"), cgs = L(d, "id_cgs");
            boolean valet = gys == L(r.me, "id_supplier") && cgs != L(r.me, "id_buyer");
            if (!valet) cgs = L(r.me, "id_buyer");
            long buyer = cgs;
            if (one("customers", c -> L(c, "id_gys") == gys && L(c, "id_cgs") == buyer && "accept".equals(S(c, "flag_state"))) == null)
                return fail("不是该供应商的客户");
            if (S(d, "lxr").isEmpty() || S(d, "phone").isEmpty()) return fail("请填写联系人和电话");
            JsonArray lines = new JsonArray();
            double sum = 0;
            for (JsonObject b : rows(d.get("order_body"))) {
                JsonObject g = Goods.goodsOfSku(L(b, "id_sku"));
                if (g == null || L(g, "id_gys") != gys || D(b, "sl") <= 0) continue;
                double dj = D(b, "dj") > 0 ? D(b, "dj") : D(Goods.sku(L(b, "id_sku")), "dj");
                lines.add(o("xh", lines.size() + 1, "id_sp", L(g, "id"), "id_sku", L(b, "id_sku"), "sl", D(b, "sl"), "dj", dj,
                        "dj_pay", dj, "dj_bhs", dj, "unit", S(g, "unit"), "zhl", 1, "remark", S(b, "remark")));
                sum += D(b, "sl") * dj;
            }
            if (lines.size() == 0) return fail("亲,商品清单里面没有商品哦!");
            JsonObject x = put(o("dh", no("TH"), "dh_order", "", "id_gys", gys, "id_cgs", cgs, "id_user", r.myId(), "flag_state", 10,
                    "je_hs", r2(sum), "rq_create", dt(now()), "flag_from", "android", "remark", "", "InvalidRemark", "", "address", "", "account_bank", "",
                    "name_bank", "", "body", lines),
                    d, "lxr", "phone", "address", "account_bank", "name_bank", "remark", "id_province", "id_city", "id_county");
            t("returns").add(x);
            for (JsonObject b : Orders.body(x)) t("returnCart").removeIf(c -> L(c, "id_cgs") == buyer && L(c, "id_sku") == L(b, "id_sku"));
            Accounts.inform(gys, "退货申请", "退货单" + S(x, "dh") + "待审核", S(x, "dh"));
            return env(true, S(x, "dh"), "退货单提交成功");
        });
        m.put("servicesalereturn/getbuyerreturnlist", r -> list(r, false));
        m.put("servicesalereturn/getsupplierreturnlist", r -> list(r, true));
        m.put("servicesalereturn/item", r -> {
            JsonObject x = mine(r, r.s("dh"));
            if (x == null) return fail("退货单不存在");
            JsonObject v = view(x);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : Orders.body(x)) {
                JsonObject line = Orders.line(x, b);
                line.addProperty("mc_flag_state", S(v, "mc_flag_state"));
                line.addProperty("dj_old", D(b, "dj"));
                line.addProperty("dj", Math.round(D(b, "dj"))); // read as an int
                line.addProperty("dj_base", Math.round(D(line, "dj_base")));
                line.addProperty("sl_dh_min", Math.round(D(line, "sl_dh_min")));
                line.addProperty("je_bhs", D(line, "je_hs"));
                l.add(line);
            }
            v.add("order_body", arr(l));
            return ok(v);
        });
        m.put("servicesalereturn/checkorder", r -> {
            JsonObject x = mine(r, r.s("dh"));
            if (x == null) return fail("退货单不存在");
            int from = I(x, "flag_state"), to = r.i("new_flag_state");
            boolean supplier = L(x, "id_gys") == L(r.me, "id_supplier");
            boolean ok = to == 60 ? from == 10 : to == from + 10 && (to == 50 ? !supplier || L(x, "id_cgs") == L(r.me, "id_buyer") : supplier);
            if (!ok) return fail("退货单当前状态为" + STATES.get(from) + ",不能执行此操作");
            x.addProperty("flag_state", to);
            if (to == 60) x.addProperty("InvalidRemark", r.s("new_InvalidRemark"));
            if (to == 40) { // refunded: into the buyer's balance at the supplier
                JsonObject f = Orders.fund(L(x, "id_cgs"), L(x, "id_gys"));
                f.addProperty("je_return", r2(D(f, "je_return") + D(x, "je_hs")));
            }
            Accounts.inform(supplier ? L(x, "id_cgs") : L(x, "id_gys"), "退货单" + STATES.get(to), "退货单" + S(x, "dh") + STATES.get(to), S(x, "dh"));
            return done("操作成功");
        });
    }
}
