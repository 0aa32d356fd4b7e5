/*
 * Holds one goods entry as public fields with no accessors or logic. It combines item and SKU ids,
 * price and stock figures, cart and favorite flags, supplier data, and lists of tag, promotion and
 * expand entries typed by nested classes of GoodsResultsList. Unset primitives read 0, so a new
 * instance has gwc, flag_up and flag_Favorites at 0; the field comments read these as not in cart,
 * off shelf and not favorited.
 */
package cn.jalvetra.bean;

import java.util.List;

public class NoSkuGoods {
    public long id;//商品的id
    public long id_sku;//商品的skuId
    public String bm_Interface;
    public String name;
    public int count_sku;
    public double dj;
    public String photo;
    public String photo_min2;
    public String alias_gys;//供应商名字
    public long id_gys;//商品的供应商id
    public double sl_dh_min;
    public double sl_kc;
    public int gwc;//0代表没有，1代表在购物车 大于1的代表有这个id类型的商品
    public int flag_up;//是否上架 1上架 0下架
    public double gwcsl;//购物车商品数量
    public int kc_flag;//-1 没有库存  1？ 库存不足   2 ？ 正常出货
    public long id_user_master_gys;
    public int flag_Favorites;//是否收藏， 0 就是没有， 1就是收藏了
    public String flag_preferential;
    public String name_spec_id;
    public String id_promote_scheme;
    public List<GoodsResultsList.SpTagListBean> sp_tag_list;
    public String name_spec_zh;
    public List<GoodsResultsList.PromoteSpQueryListBean> promote_sp_query_list;
    public List<GoodsResultsList.SpExpandQueryBean> sp_expand_query;
    public String skill_id;
    public double skill_dj;

    /**
     * Covers most fields but leaves out flag_preferential, skill_id and skill_dj, so those never
     * appear in logs built from this string.
     */
    @Override
    public String toString() {
        return "NoSkuGoods{" +
                "id=" + id +
                ", id_sku=" + id_sku +
                ", bm_Interface='" + bm_Interface + '\'' +
                ", name='" + name + '\'' +
                ", count_sku=" + count_sku +
                ", dj=" + dj +
                ", photo='" + photo + '\'' +
                ", photo_min2='" + photo_min2 + '\'' +
                ", alias_gys='" + alias_gys + '\'' +
                ", id_gys=" + id_gys +
                ", sl_dh_min=" + sl_dh_min +
                ", sl_kc=" + sl_kc +
                ", gwc=" + gwc +
                ", flag_up=" + flag_up +
                ", gwcsl=" + gwcsl +
                ", kc_flag=" + kc_flag +
                ", id_user_master_gys=" + id_user_master_gys +
                ", flag_Favorites=" + flag_Favorites +
                ", name_spec_id='" + name_spec_id + '\'' +
                ", id_promote_scheme='" + id_promote_scheme + '\'' +
                ", sp_tag_list=" + sp_tag_list +
                ", name_spec_zh='" + name_spec_zh + '\'' +
                ", promote_sp_query_list=" + promote_sp_query_list +
                ", sp_expand_query=" + sp_expand_query +
                '}';
    }
}
