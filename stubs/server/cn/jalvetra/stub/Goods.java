/*
 * Stand-in for the app's back end (the maker's server behind Constants.Url.BASE_URL): goods and
 * their SKUs, categories, units, favourites, promotions and seckill, banners and commissions.
 */
package cn.jalvetra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Goods extends Api {

    static void init() {
        for (JsonObject g : t("goods")) {
            if (!g.has("flag_up")) g.addProperty("flag_up", 1);
            if (!g.has("rq_create")) g.addProperty("rq_create", dt(now()));
        }
    }

    static List<JsonObject> skus(JsonObject g) {
        return rows(g.get("skus"));
    }

    static JsonObject goodsOfSku(long idSku) {
        return one("goods", g -> skus(g).stream().anyMatch(s -> L(s, "id") == idSku));
    }

    static JsonObject sku(long idSku) {
        JsonObject g = goodsOfSku(idSku);
        return g == null ? null : skus(g).stream().filter(s -> L(s, "id") == idSku).findFirst().orElse(null);
    }

    /** The unit price for a quantity, after a discount (zk: result %) or special price (zj) the quantity reaches. */
    static double price(JsonObject g, JsonObject s, double sl) {
        double dj = D(s, "dj");
        for (JsonObject p : rows(g.get("promote"))) {
            if (sl < D(p, "condition")) continue;
            if ("zk".equals(S(p, "flag_preferential"))) dj = Math.min(dj, r2(D(p, "result") / 100.0 * D(s, "dj")));
            if ("zj".equals(S(p, "flag_preferential"))) dj = Math.min(dj, D(p, "result"));
        }
        return dj;
    }

    static List<JsonObject> promotions(JsonObject g, JsonObject s) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : rows(g.get("promote"))) {
            JsonObject o = copy(p);
            set(o, "id", S(p, "id"), "id_sp", L(g, "id"), "id_sku", L(s, "id"), "id_gys", L(g, "id_gys"), "dj", D(s, "dj"),
                    "dj_old", D(s, "dj"), "dj_base", D(s, "dj_base"), "name_sp", S(g, "mc"), "mc", S(p, "name"), "unit", S(g, "unit"),
                    "photo", S(g, "photo"), "photo_min", S(g, "photo"), "rq_begin", dt(now() - 86400000L), "rq_end", dt(now() + 30 * 86400000L));
            if (!o.has("name")) o.addProperty("name", S(p, "name"));
            if ("zs".equals(S(p, "flag_preferential"))) { // a gift: the gift sku's name
                JsonObject gift = goodsOfSku(L(p, "id_sku_zs"));
                o.addProperty("name_sp", gift == null ? S(g, "mc") : S(gift, "mc"));
            }
            l.add(o);
        }
        return l;
    }

    static double cartQty(long cgs, long idSku, String table) {
        JsonObject c = one(table, x -> L(x, "id_cgs") == cgs && L(x, "id_sku") == idSku);
        return c == null ? 0 : D(c, "sl");
    }

    static String catName(long id) {
        JsonObject c = byId("categories", "id", id);
        return c == null ? "" : S(c, "name");
    }

    /** A SKU as the app's goods rows read it (GoodsResultsList, ShoppingCartGoods, NoSkuGoods...). */
    static JsonObject view(JsonObject g, JsonObject s, long cgs) {
        long idSku = L(s, "id");
        String photo = S(s, "photo").isEmpty() ? S(g, "photo") : S(s, "photo");
        JsonObject o = o("id", idSku, "id_sku", idSku, "id_sp", L(g, "id"), "id_gys", L(g, "id_gys"), "alias_gys", company(L(g, "id_gys")),
                "name_sp", S(g, "mc"), "name", S(g, "mc"), "mc", S(g, "mc"), "name_spec_zh", S(s, "spec"), "gg", S(s, "spec"),
                "formatname", S(s, "spec"), "name_spec_id", S(s, "spec"), "unit", S(g, "unit"), "dj", D(s, "dj"), "dj_base", D(s, "dj_base"),
                "dj_old", D(s, "dj"), "dj_cb", D(s, "dj_cb"), "bm", S(s, "bm"), "bm_Interface", S(s, "bm"), "barcode", S(s, "barcode"),
                "sl_dh_min", D(s, "sl_dh_min") > 0 ? D(s, "sl_dh_min") : 1, "sl_kc", D(s, "sl_kc"), "sl_kc_bj", 0, "kc_flag", 0,
                "zhl", D(s, "zhl") > 0 ? D(s, "zhl") : 1, "id_spfl", L(g, "id_spfl"), "name_fl", catName(L(g, "id_spfl")),
                "flag_up", I(g, "flag_up"), "flag_stop", 0, "photo", photo, "photo_min", photo, "photo_min2", photo,
                "description", S(g, "description"), "keywords", S(g, "keywords"), "je_bonus", D(s, "je_bonus"),
                "sort_id", L(g, "id"), "count_sku", skus(g).size(), "rq_create", S(g, "rq_create"), "rq_edit", S(g, "rq_create"));
        double inCart = cgs > 0 ? cartQty(cgs, idSku, "cart") : 0;
        o.addProperty("gwcsl", inCart);
        o.addProperty("gwc", inCart > 0 ? 1 : 0);
        o.addProperty("flag_Favorites", cgs > 0 && one("favorites", f -> L(f, "id_cgs") == cgs && L(f, "id_sp") == L(g, "id")) != null ? 1 : 0);
        List<JsonObject> promo = promotions(g, s);
        o.add("promote_sp_query_list", arr(promo));
        o.addProperty("flag_preferential", promo.isEmpty() ? "" : S(promo.get(0), "flag_preferential"));
        o.addProperty("id_promote_scheme", promo.isEmpty() ? "" : S(promo.get(0), "id"));
        JsonArray tags = new JsonArray();
        for (JsonElement tg : g.has("tags") ? g.getAsJsonArray("tags") : new JsonArray())
            tags.add(o("mc", tg.getAsString(), "id_tag", tg.getAsString(), "id_sp", L(g, "id"), "id_sku", idSku, "id_gys", L(g, "id_gys")));
        o.add("sp_tag_list", tags);
        o.add("sp_expand_query", new JsonArray());
        JsonObject kill = one("seckills", k -> L(k, "id_sku") == idSku && D(k, "sl_sale") < D(k, "sl_total"));
        o.addProperty("skill_id", kill == null ? "" : S(kill, "id"));
        o.addProperty("skill_dj", kill == null ? 0 : D(kill, "dj"));
        return o;
    }

    /** Suppliers whose goods the account may see: its own, and those it follows as a client. */
    static Set<Long> suppliersOf(Req r) {
        Set<Long> s = new HashSet<>();
        if (L(r.me, "id_supplier") > 0) s.add(L(r.me, "id_supplier"));
        for (JsonObject c : all("customers", c -> L(c, "id_cgs") == r.myId() && "accept".equals(S(c, "flag_state")))) s.add(L(c, "id_gys"));
        return s;
    }

    static boolean inCategory(long cat, long want) {
        for (JsonObject c = byId("categories", "id", cat); c != null; c = byId("categories", "id", L(c, "fatherId")))
            if (L(c, "id") == want) return true;
        return false;
    }

    /** The goods a goods-list request asks for: supplier, keyword, category, tag, promotion. */
    static List<JsonObject> find(Req r) {
        Set<Long> mine = suppliersOf(r);
        long gys = r.l("id_gys") > 0 ? r.l("id_gys") : r.l("supplierid");
        boolean own = gys > 0 && gys == L(r.me, "id_supplier");
        String kw = r.s("keyword");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : t("goods")) {
            if (gys > 0 ? L(g, "id_gys") != gys || !mine.contains(gys) : !mine.contains(L(g, "id_gys"))) continue;
            if (!own && I(g, "flag_up") != 1) continue;
            if (r.l("id_spfl") > 0 && !inCategory(L(g, "id_spfl"), r.l("id_spfl"))) continue;
            if (r.has("tb_sp_tag") && !S(g, "tags").contains(r.s("tb_sp_tag"))) continue;
            if (r.i("only_cx_sp") == 1 && rows(g.get("promote")).isEmpty()) continue;
            boolean hit = like(g, kw, "mc", "keywords", "brand") || skus(g).stream().anyMatch(s -> like(s, kw, "bm", "barcode", "spec"));
            if (hit) l.add(g);
        }
        return l;
    }

    /** The buyer the list is priced and marked for: the valet client (id_cgs) or the account. */
    static long buyer(Req r) {
        return r.l("id_cgs") > 0 ? r.l("id_cgs") : L(r.me, "id_buyer");
    }

    static JsonObject skuPage(Req r, List<JsonObject> goods) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : goods) for (JsonObject s : skus(g)) l.add(view(g, s, buyer(r)));
        return page(r, l);
    }

    /** One row per goods (its first SKU), id = the goods id. */
    static JsonObject spuPage(Req r, List<JsonObject> goods) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject o = view(g, skus(g).get(0), buyer(r));
            o.addProperty("id", L(g, "id"));
            l.add(o);
        }
        return page(r, l);
    }

    static JsonObject node(JsonObject c) {
        List<JsonObject> kids = new ArrayList<>();
        for (JsonObject k : all("categories", k -> L(k, "fatherId") == L(c, "id"))) kids.add(node(k));
        JsonObject o = copy(c);
        o.addProperty("text", S(c, "name"));
        o.add("children", arr(kids));
        return o;
    }

    /** Goods details (DescriptionDataName) for the details screens. */
    static JsonObject details(JsonObject g, long cgs) {
        List<JsonObject> sk = new ArrayList<>(), pics = new ArrayList<>(), levels = new ArrayList<>();
        for (JsonObject s : skus(g)) {
            JsonObject v = view(g, s, cgs);
            v.addProperty("flag_favorites", I(v, "flag_Favorites"));
            v.addProperty("name_spfl", S(v, "name_fl"));
            v.add("promote_sp_list", v.get("promote_sp_query_list"));
            v.add("specList", arr(List.of(o("id_spec_group", 1, "val", S(s, "spec")))));
            sk.add(v);
            levels.add(o("id_sku", L(s, "id"), "dj_dh", D(s, "dj"), "sl_dh_min", D(v, "sl_dh_min"), "agio", 100, "id_cgs_level", 0, "name_cgs_level", "默认"));
        }
        int xh = 0;
        for (JsonElement p : g.has("pics") ? g.getAsJsonArray("pics") : arr(List.of(S(g, "photo"))))
            pics.add(o("id", ++xh, "id_sp", L(g, "id"), "xh", xh, "photo", Accounts.abs(p.getAsString()), "photo_min", Accounts.abs(p.getAsString())));
        JsonObject o = put(new JsonObject(), g, "id", "mc", "brand", "cd", "keywords", "description", "unit", "id_spfl", "id_gys", "rq_create");
        o.addProperty("id_gys_create", L(g, "id_gys"));
        o.add("skuList", arr(sk));
        o.add("picList", arr(pics));
        o.add("levelPriceList", arr(levels));
        o.add("paramList", arr(List.of(o("tag", "品牌", "val", S(g, "brand")), o("tag", "产地", "val", S(g, "cd")))));
        o.add("gysTagList", new JsonArray());
        o.add("specGroupList", arr(List.of(o("id", 1, "name", "规格", "items", arr(sk.stream().map(x -> S(x, "gg")).distinct().collect(java.util.stream.Collectors.toList()))))));
        return o;
    }

    static JsonObject favourite(Req r, boolean add) {
        long idSp = r.l("id_sp") > 0 ? r.l("id_sp") : r.l("id");
        if (idSp <= 0 && r.l("id_sku") > 0 && goodsOfSku(r.l("id_sku")) != null) idSp = L(goodsOfSku(r.l("id_sku")), "id");
        JsonObject g = byId("goods", "id", idSp);
        if (g == null) return fail("商品不存在");
        long cgs = buyer(r);
        t("favorites").removeIf(f -> L(f, "id_cgs") == cgs && L(f, "id_sp") == L(g, "id"));
        if (add) t("favorites").add(o("id_cgs", cgs, "id_sp", L(g, "id"), "id_gys", L(g, "id_gys"), "rq_create", dt(now())));
        return done(add ? "收藏成功" : "已取消收藏");
    }

    /** Builds SKUs of a goods from the add/edit screens' lists. */
    static JsonObject newSku(JsonObject s, JsonObject g) {
        JsonObject k = o("id", next(), "spec", S(s, "bm_Interface").isEmpty() ? S(g, "unit") : S(s, "bm_Interface"), "bm", S(s, "bm_Interface"),
                "barcode", S(s, "barcode"), "dj", D(s, "dj_base"), "dj_base", D(s, "dj_base"), "sl_dh_min", 1, "sl_kc", 0, "zhl", 1,
                "photo", S(s, "photo"));
        List<JsonObject> dj = rows(s.get("sp_dj"));
        if (!dj.isEmpty()) {
            if (D(dj.get(0), "dj_dh") > 0) k.addProperty("dj", D(dj.get(0), "dj_dh"));
            if (D(dj.get(0), "sl_dh_min") > 0) k.addProperty("sl_dh_min", D(dj.get(0), "sl_dh_min"));
        }
        return k;
    }

    static void routes(Map<String, H> m) {
        m.put("servicegoods/getpagesku", r -> skuPage(r, find(r)));
        m.put("servicegoods/getpagesuppliergoodssku", m.get("servicegoods/getpagesku"));
        m.put("servicegoods/getpage", r -> spuPage(r, find(r)));
        m.put("servicegoods/getpagesuppliergoods", m.get("servicegoods/getpage"));
        m.put("servicegoods/getitem", r -> {
            JsonObject g = r.l("id_sku") > 0 ? goodsOfSku(r.l("id_sku")) : byId("goods", "id", r.l("id") > 0 ? r.l("id") : r.l("id_sp"));
            return g == null || !suppliersOf(r).contains(L(g, "id_gys")) ? fail("商品不存在") : ok(details(g, buyer(r)));
        });
        m.put("servicegoods/getunit", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement u : seed.getAsJsonArray("units")) l.add(o("name", u.getAsString(), "id", l.size() + 1));
            return page(r, l);
        });
        m.put("servicegoods/add", r -> {
            long gys = L(r.me, "id_supplier");
            if (gys <= 0) return fail("只有供应商可以添加商品");
            if (r.s("mc").isEmpty() || r.l("id_spfl") <= 0 || r.s("unit").isEmpty()) return fail("商品名称、分类和单位不能为空");
            JsonArray pics = r.obj.has("sp_pic") && r.obj.get("sp_pic").isJsonArray() ? r.obj.getAsJsonArray("sp_pic") : new JsonArray();
            JsonObject g = put(o("id", next(), "id_gys", gys, "flag_up", 1, "rq_create", dt(now()), "photo", pics.size() > 0 ? pics.get(0).getAsString() : "",
                    "pics", pics, "tags", arr(List.of("新品"))), r.obj, "mc", "cd", "brand", "description", "id_spfl", "unit", "keywords");
            JsonArray sk = new JsonArray();
            for (JsonObject s : rows(r.json("sku"))) sk.add(newSku(s, g));
            if (sk.size() == 0) sk.add(newSku(new JsonObject(), g));
            g.add("skus", sk);
            t("goods").add(g);
            return ok(S(g, "id"));
        });
        m.put("servicegoods/edit", r -> {
            JsonObject g = byId("goods", "id", r.l("id"));
            if (g == null || L(g, "id_gys") != L(r.me, "id_supplier")) return fail("商品不存在");
            put(g, r.obj, "mc", "unit", "description", "keywords", "id_spfl");
            if (r.obj.has("pic") && r.obj.get("pic").isJsonArray() && r.obj.getAsJsonArray("pic").size() > 0) {
                g.add("pics", r.obj.get("pic"));
                g.addProperty("photo", r.obj.getAsJsonArray("pic").get(0).getAsString());
            }
            for (JsonObject s : rows(r.json("sku"))) {
                JsonObject k = skus(g).stream().filter(x -> L(x, "id") == L(s, "id")).findFirst().orElse(null);
                if (k == null) continue;
                put(k, s, "barcode", "bm", "photo");
                if (D(s, "dj_base") > 0) k.addProperty("dj_base", D(s, "dj_base"));
                if (s.has("flag_up")) g.addProperty("flag_up", I(s, "flag_up"));
            }
            for (JsonObject d : rows(r.json("dj"))) {
                JsonObject k = skus(g).stream().filter(x -> L(x, "id") == L(d, "id_sku")).findFirst().orElse(null);
                if (k == null) continue;
                if (D(d, "dj_dh") > 0) k.addProperty("dj", D(d, "dj_dh"));
                if (D(d, "sl_dh_min") > 0) k.addProperty("sl_dh_min", D(d, "sl_dh_min"));
            }
            return done("修改成功");
        });
        m.put("servicegoods/goodscommission", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : find(r)) for (JsonObject s : skus(g)) if (D(s, "je_bonus") > 0) l.add(view(g, s, 0));
            return page(r, l);
        });

        // categories
        m.put("servicegoodstype/getlist", r -> ok(all("categories", c -> L(c, "fatherId") == 0)));
        m.put("servicegoodstype/gettree", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : all("categories", c -> L(c, "fatherId") == 0)) l.add(node(c));
            return ok(l);
        });
        m.put("servicegoodstype/jsondata", r -> {
            JsonObject c = byId("categories", "id", r.l("childId"));
            return c == null ? fail("分类不存在") : ok(List.of(node(c)));
        });

        // favourites (ServiceFavorites/Add and /Delete take id_sp or id_sku)
        m.put("servicefavorites/getpage", r -> {
            long cgs = buyer(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : sorted(all("favorites", f -> L(f, "id_cgs") == cgs && (r.l("id_gys") <= 0 || L(f, "id_gys") == r.l("id_gys"))), newest("rq_create"))) {
                JsonObject g = byId("goods", "id", L(f, "id_sp"));
                if (g == null || !like(g, r.s("keyword"), "mc")) continue;
                JsonObject o = view(g, skus(g).get(0), cgs);
                o.addProperty("id", L(g, "id"));
                l.add(o);
            }
            return page(r, l);
        });
        m.put("servicefavorites/add", r -> favourite(r, true));
        m.put("servicefavorites/delete", r -> favourite(r, false));

        // banners of the suppliers the buyer follows
        m.put("serviceadvertis/getall", r -> ok(all("ads", a -> suppliersOf(r).contains(L(a, "id_user_master")))));

        // seckill
        m.put("servicepromotions/promoteseckilllist", r -> {
            long gys = r.l("supplierid") > 0 ? r.l("supplierid") : r.l("id_gys");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject k : t("seckills")) {
                if ((gys > 0 && L(k, "id_gys") != gys) || !suppliersOf(r).contains(L(k, "id_gys"))) continue;
                JsonObject g = goodsOfSku(L(k, "id_sku"));
                if (g == null) continue;
                JsonObject v = view(g, sku(L(k, "id_sku")), buyer(r));
                v.addProperty("id", S(k, "id"));
                // this list's picture is a path under the base URL (SecKillAdapter puts BASE_URL before it)
                v.addProperty("photo", S(v, "photo").startsWith(base) ? S(v, "photo").substring(base.length()) : S(v, "photo"));
                v.addProperty("dj_old", D(v, "dj"));
                put(v, k, "dj", "sl_total", "sl_sale");
                v.addProperty("rq_begin", dt(now() - 3600000L));
                v.addProperty("rq_end", dt(now() + 86400000L));
                l.add(v);
            }
            return page(r, l);
        });
        m.put("servicepromotions/getcount", r -> ok(all("seckills", k -> suppliersOf(r).contains(L(k, "id_gys"))).size()));
        m.put("servicepromotions/save", r -> {
            JsonElement ge = r.json("goods");
            JsonObject want = ge != null && ge.isJsonObject() ? ge.getAsJsonObject() : new JsonObject();
            JsonObject k = one("seckills", x -> S(x, "id").equals(S(want, "id_promote_seckill")));
            if (k == null) return fail("秒杀活动不存在");
            double sl = Math.max(1, D(want, "sl_sale"));
            if (D(k, "sl_sale") + sl > D(k, "sl_total")) return fail("已被抢光了");
            if (one("seckillSales", s -> S(s, "id_promote_seckill").equals(S(k, "id")) && L(s, "id_cgs") == r.myId() && S(s, "dh").isEmpty()) != null)
                return fail("您已抢购过该商品,请先提交订单");
            k.addProperty("sl_sale", D(k, "sl_sale") + sl);
            JsonObject sale = o("id", S(next()), "id_promote_seckill", S(k, "id"), "id_sku", L(k, "id_sku"), "id_gys", L(k, "id_gys"),
                    "id_cgs", r.myId(), "sl", sl, "dj", D(k, "dj"), "dh", "");
            t("seckillSales").add(sale);
            return env(true, S(sale, "id"), "抢购成功");
        });
    }

    static String S(long v) {
        return String.valueOf(v);
    }
}
