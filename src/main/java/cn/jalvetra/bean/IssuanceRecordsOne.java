/*
 * Holds one order header as a mutable bean: each private field has a getter and a setter that read
 * or replace it directly, with no checks and no derived values. The header reaches its line items
 * through out_body, a list of IssuanceRecordsOneTwo rows. toString prints every field, including
 * that list, so logging a header also logs each row through the row class's own toString. Nothing
 * here keeps the header quantities and totals in step with the rows; whoever fills the bean has to
 * set them so they agree.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * 争拍单信息
 */
public class IssuanceRecordsOne {
    /**
     * Order numbers are kept as plain strings with no format check, so whatever text a setter
     * receives is stored as is.
     */
    private String dh;  // 单号
    private String dh_order; // 销货单号
    private String CustomeName; // 客户(发货方名称/地址/接收方名称)
    /**
     * Stored as text with no parsing, as are DeliveryTime, rq_fh, rq_fh_logistics, rq_create and
     * rq_edit. The format is whatever the caller passes in.
     */
    private String LibraryHours; // 下单时间
    private String DeliveryTime; // 发货时间
    private String GoodsBm;//编码(货号)
    private String GoodsName; // 货名
    /**
     * Sl_ck and Sl_fh are whole numbers (long), while sl_sum below is a double, so of these
     * quantities only the total can hold a fraction.
     */
    private long Sl_ck; // 出库数
    /**
     * Null until setOut_body is called, because the field has no initializer.
     */
    private List<IssuanceRecordsOneTwo> out_body; //详情body
    private long Sl_fh; // 发货数量
    private long id_gys;//供应商（待定。如果是采购商可忽略此字段）
    private long id_cgs;//采购商
    /**
     * Primitive flags read 0 on a new instance. An unset flag_fh therefore reads the same as its 0
     * state listed below, and the two cannot be told apart.
     */
    private int flag_state;// 单状态
    private long flag_delete;// 删除标记
    private byte flag_out;// 是否订金或出库 1：订金 2：整单出库（默认） 4：分批出库(不用)
    private String company_no;// 公司单号
    private byte flag_fh;//是否发货0：未完成下单 1：已完成下单，未核对2：未完成下单,未核对3：已核对 并且已经完成下单
    private double sl_sum;//货品合计
    private String company_logistics;  // 物流公司名称
    private String no_logistics;   // 物流单号
    private String rq_fh_logistics; // 物流发货日期
    private String rq_fh; //  发货时间
    private long id_fh;// 发货人
    private String remark;//备注
    /**
     * The creation and last-edit ids and times are only stored here. No setter in this class
     * touches them, so changing another field does not update id_edit or rq_edit.
     */
    private long id_create;
    private String rq_create;
    private long id_edit;
    private String rq_edit;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. A null string prints as
        // 'null', and out_body prints as a bracketed list of row strings, or as null when unset.
        return "IssuanceRecordsOne{" +
                "dh='" + dh + '\'' +
                ", dh_order='" + dh_order + '\'' +
                ", CustomeName='" + CustomeName + '\'' +
                ", LibraryHours='" + LibraryHours + '\'' +
                ", DeliveryTime='" + DeliveryTime + '\'' +
                ", GoodsBm='" + GoodsBm + '\'' +
                ", GoodsName='" + GoodsName + '\'' +
                ", Sl_ck=" + Sl_ck +
                ", out_body=" + out_body +
                ", Sl_fh=" + Sl_fh +
                ", id_gys=" + id_gys +
                ", id_cgs=" + id_cgs +
                ", flag_state=" + flag_state +
                ", flag_delete=" + flag_delete +
                ", flag_out=" + flag_out +
                ", company_no='" + company_no + '\'' +
                ", flag_fh=" + flag_fh +
                ", sl_sum=" + sl_sum +
                ", company_logistics='" + company_logistics + '\'' +
                ", no_logistics='" + no_logistics + '\'' +
                ", rq_fh_logistics='" + rq_fh_logistics + '\'' +
                ", rq_fh='" + rq_fh + '\'' +
                ", id_fh=" + id_fh +
                ", remark='" + remark + '\'' +
                ", id_create=" + id_create +
                ", rq_create='" + rq_create + '\'' +
                ", id_edit=" + id_edit +
                ", rq_edit='" + rq_edit + '\'' +
                '}';
    }

    public String getCompany_no() {
        return company_no;
    }

    public void setCompany_no(String company_no) {
        this.company_no = company_no;
    }

    public byte getFlag_out() {
        return flag_out;
    }

    public void setFlag_out(byte flag_out) {
        this.flag_out = flag_out;
    }

    public byte getFlag_fh() {
        return flag_fh;
    }

    public void setFlag_fh(byte flag_fh) {
        this.flag_fh = flag_fh;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public String getDh_order() {
        return dh_order;
    }

    public void setDh_order(String dh_order) {
        this.dh_order = dh_order;
    }

    public String getCustomeName() {
        return CustomeName;
    }

    /**
     * The parameter differs from the capitalized field only in case, so the bare assignment
     * reaches the field. If the parameter had the field's exact name, the assignment would need
     * this.
     */
    public void setCustomeName(String customeName) {
        CustomeName = customeName;
    }

    public String getLibraryHours() {
        return LibraryHours;
    }

    public void setLibraryHours(String libraryHours) {
        LibraryHours = libraryHours;
    }

    public String getDeliveryTime() {
        return DeliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        DeliveryTime = deliveryTime;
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

    public long getSl_ck() {
        return Sl_ck;
    }

    public void setSl_ck(long sl_ck) {
        Sl_ck = sl_ck;
    }

    /**
     * Returns the stored list object itself, so adding or removing rows through it changes this
     * header's rows.
     */
    public List<IssuanceRecordsOneTwo> getOut_body() {
        return out_body;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setOut_body(List<IssuanceRecordsOneTwo> out_body) {
        this.out_body = out_body;
    }

    public long getSl_fh() {
        return Sl_fh;
    }

    public void setSl_fh(long sl_fh) {
        Sl_fh = sl_fh;
    }

    public long getId_gys() {
        return id_gys;
    }

    public void setId_gys(long id_gys) {
        this.id_gys = id_gys;
    }

    public long getId_cgs() {
        return id_cgs;
    }

    public void setId_cgs(long id_cgs) {
        this.id_cgs = id_cgs;
    }

    public int getFlag_state() {
        return flag_state;
    }

    public void setFlag_state(int flag_state) {
        this.flag_state = flag_state;
    }

    public long getFlag_delete() {
        return flag_delete;
    }

    public void setFlag_delete(long flag_delete) {
        this.flag_delete = flag_delete;
    }

    public double getSl_sum() {
        return sl_sum;
    }

    public void setSl_sum(double sl_sum) {
        this.sl_sum = sl_sum;
    }

    public String getCompany_logistics() {
        return company_logistics;
    }

    public void setCompany_logistics(String company_logistics) {
        this.company_logistics = company_logistics;
    }

    public String getNo_logistics() {
        return no_logistics;
    }

    public void setNo_logistics(String no_logistics) {
        this.no_logistics = no_logistics;
    }

    public String getRq_fh_logistics() {
        return rq_fh_logistics;
    }

    public void setRq_fh_logistics(String rq_fh_logistics) {
        this.rq_fh_logistics = rq_fh_logistics;
    }

    public String getRq_fh() {
        return rq_fh;
    }

    public void setRq_fh(String rq_fh) {
        this.rq_fh = rq_fh;
    }

    public long getId_fh() {
        return id_fh;
    }

    public void setId_fh(long id_fh) {
        this.id_fh = id_fh;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getId_create() {
        return id_create;
    }

    public void setId_create(long id_create) {
        this.id_create = id_create;
    }

    public String getRq_create() {
        return rq_create;
    }

    public void setRq_create(String rq_create) {
        this.rq_create = rq_create;
    }

    public long getId_edit() {
        return id_edit;
    }

    public void setId_edit(long id_edit) {
        this.id_edit = id_edit;
    }

    public String getRq_edit() {
        return rq_edit;
    }

    public void setRq_edit(String rq_edit) {
        this.rq_edit = rq_edit;
    }
}
