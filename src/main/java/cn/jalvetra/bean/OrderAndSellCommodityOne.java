/*
 * Describes one commodity line of an order, with price, tax, quantity, code and display fields, as
 * a mutable bean whose accessors store and return values unchanged. No value is derived from
 * another: dj_hs, je_hs and je_pay are each set by the caller and are not computed here from
 * dj_bhs, slv or sl. Keeping them consistent is therefore up to the caller. All numeric fields are
 * primitives and read as 0 until set.
 */
package cn.jalvetra.bean;

public class OrderAndSellCommodityOne {
    private double dj_base;
    private double sl_dh_min;
    private double dj;//商品的原价
    /**
     * Nothing restricts this to 1 or 0; any int is stored.
     */
    private int spj;//打印标签的数量  1或者0
    /**
     * Public as well as having a getter and setter, so other code can change it directly without
     * going through setPhoto.
     */
    public String photo;//商品的图片地址
    /**
     * An int, so a fractional discount cannot be stored here.
     */
    private int agio;//商品(某个规格)的折扣
    /**
     * The capitalised field names GoodsBm and GoodsName let setGoodsBm and setGoodsName assign
     * without this, because the lowercase parameter does not shadow the field.
     */
    private String GoodsBm;
    private String GoodsName;//商品名称
    private String formatname;//规格的名称
    private String unit;//规格的单位
    private String bm;//商品的编码
    private String dh;//订单的单号
    private int xh;//在当前订单中的顺序（主要用来配货）
    private long id_sku;//商品规格的id
    private long id_sp;//商品的id
    /**
     * A double here, unlike the long zhl in OnlineSystemGoThree. A long value copied from there
     * converts implicitly, but going the other way needs a cast that drops any fraction.
     */
    private double zhl;
    private double sl;
    private double sl_ck;//出库数量
    private double sl_fh;//发货数量
    private double slv;//税率
    private double dj_bhs;//不含税单价
    private double dj_hs;//含税的单价
    private double je_hs;//金额（不含税总金额）
    private double je_pay;//价格（含税的总金额）
    private String remark;//备注
    /**
     * Has a getter and setter but is left out of toString, so it never appears in printed output.
     */
    private double dj_pay;

    public double getDj_pay() {
        return dj_pay;
    }

    public void setDj_pay(double dj_pay) {
        this.dj_pay = dj_pay;
    }

    public double getDj_base() {
        return dj_base;
    }

    public void setDj_base(double dj_base) {
        this.dj_base = dj_base;
    }

    public double getSl_dh_min() {
        return sl_dh_min;
    }

    public void setSl_dh_min(double sl_dh_min) {
        this.sl_dh_min = sl_dh_min;
    }

    public double getDj() {
        return dj;
    }

    public void setDj(double dj) {
        this.dj = dj;
    }

    public int getSpj() {
        return spj;
    }

    public void setSpj(int spj) {
        this.spj = spj;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getAgio() {
        return agio;
    }

    public void setAgio(int agio) {
        this.agio = agio;
    }

    public String getGoodsBm() {
        return GoodsBm;
    }

    public void setGoodsBm(String goodsBm) {
        GoodsBm = goodsBm;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getFormatname() {
        return formatname;
    }

    public void setFormatname(String formatname) {
        this.formatname = formatname;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public int getXh() {
        return xh;
    }

    public void setXh(int xh) {
        this.xh = xh;
    }

    public long getId_sku() {
        return id_sku;
    }

    public void setId_sku(long id_sku) {
        this.id_sku = id_sku;
    }

    public long getId_sp() {
        return id_sp;
    }

    public void setId_sp(long id_sp) {
        this.id_sp = id_sp;
    }

    public double getZhl() {
        return zhl;
    }

    public void setZhl(double zhl) {
        this.zhl = zhl;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getSl_ck() {
        return sl_ck;
    }

    public void setSl_ck(double sl_ck) {
        this.sl_ck = sl_ck;
    }

    public double getSl_fh() {
        return sl_fh;
    }

    public void setSl_fh(double sl_fh) {
        this.sl_fh = sl_fh;
    }

    public double getSlv() {
        return slv;
    }

    public void setSlv(double slv) {
        this.slv = slv;
    }

    public double getDj_bhs() {
        return dj_bhs;
    }

    public void setDj_bhs(double dj_bhs) {
        this.dj_bhs = dj_bhs;
    }

    public double getDj_hs() {
        return dj_hs;
    }

    public void setDj_hs(double dj_hs) {
        this.dj_hs = dj_hs;
    }

    public double getJe_hs() {
        return je_hs;
    }

    public void setJe_hs(double je_hs) {
        this.je_hs = je_hs;
    }

    public double getJe_pay() {
        return je_pay;
    }

    public void setJe_pay(double je_pay) {
        this.je_pay = je_pay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Builds the text from many joined literals, each carrying its own comma and space so the
     * output reads as name=value pairs separated by ", ". String fields print unquoted, so a null
     * shows as null.
     */
    @Override
    public String toString() {
        return "OrderAndSellCommodityOne [dj_base=" + dj_base + ", sl_dh_min=" + sl_dh_min + ", " +
                "dj=" + dj + ", spj=" + spj + "," +
                " photo=" + photo + "," +
                " agio=" + agio + ", " +
                "GoodsBm=" + GoodsBm + "," +
                " GoodsName=" + GoodsName + ", " +
                "formatname=" + formatname + "," +
                " unit=" + unit + ", " +
                "bm=" + bm + ", dh=" + dh + ", " +
                "xh=" + xh + ", id_sku=" + id_sku + ", " +
                "id_sp=" + id_sp + ", zhl=" + zhl + "," +
                " sl=" + sl + ", sl_ck=" + sl_ck + "," +
                " sl_fh=" + sl_fh + ", slv=" + slv + "," +
                " dj_bhs=" + dj_bhs + "," +
                " dj_hs=" + dj_hs + ", je_hs=" + je_hs + "," +
                " je_pay=" + je_pay + ", remark="
                + remark + "]";
    }

}
