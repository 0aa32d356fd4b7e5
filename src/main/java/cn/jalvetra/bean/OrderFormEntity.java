/*
 * Holds one order as a serializable, mutable bean covering parties, goods, quantities, amounts,
 * invoice, bank, address and status fields, and it can nest further orders in children_list.
 * Nearly every accessor stores or returns its field as it is. getAddress is the exception: it
 * joins the region names onto the stored street address. Numbers use wrapper types, so any field
 * left unfilled reads as null rather than 0. Status codes such as flag_state, flag_out and flag_fh
 * sit beside separate display strings that nothing here keeps in step.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

public class OrderFormEntity implements Serializable {
    /**
     * Fixed at 1, so Java serialization keeps treating instances as compatible after fields
     * change. When that happens, newly added fields read as null on deserialization and removed
     * ones are dropped.
     */
    private static final long serialVersionUID = 1L;

    private String supplier_name; //"supplier_name": "供应商名称",==采购公司(供应商)
    private String level_name; //"level_name":"二级分类名称"==二级分类名称
    /**
     * Public, like alias_gys, dh, id_gys, mc_flag_state, rq_create and mc_payment_state. These
     * seven fields can be read or written directly without the accessors, which add no logic
     * anyway.
     */
    public String alias_cgs; //"alias_cgs": "别名采购商","==采购商
    public String alias_gys; //"alias_gys": "张三","==供应商(采购员)
    private String user_name; //"user_name": "用户名","==采购员
    /**
     * The capitalised names CustomeName, GoodsBm, GoodsName, Sl and Sl_ck let their setters assign
     * without this, because the lowercase parameter differs from the field and does not shadow it.
     */
    private String CustomeName; //"CustomeName": "供应商名称"
    private String GoodsBm; //"GoodsBm": "供应商商品编码","==商品编码
    private String GoodsName; //"GoodsName": "商品名称",
    /**
     * An Integer, so it holds whole quantities only and is null when absent. Unboxing it into an
     * int while it is null throws a NullPointerException; the same holds for every wrapper-typed
     * number in this class.
     */
    private Integer Sl; //"Sl": 0,==**已下单数量
    private Integer Sl_ck; //"Sl_ck": 0,==**已出库数量
    private String province_name; //"province_name": "广东省",==//省
    private String city_name; //"city_name": "广州市",==//市
    private String county_name; //"county_name": "天河区",==//县
    private String flag_out_mc; //发货状态
    private String flag_fh_mc; //付款状态

    public String dh; //"dh": "订单单号",==订单编号
    public Long id_gys; //"id_gys": 1,==供应商id
    private Long id_cgs; //"id_cgs": 1,==采购商id
    /**
     * Nothing checks that the value lies in the 1 to 5 range listed, and setting it does not
     * update mc_flag_state.
     */
    private Integer flag_state; //"flag_state": 1,==状态（1待提交，2待审核，3审核通过，4拒绝,5回到订单）
    private String rq_jh; //"rq_jh": "交货期限",==交货期限
    private Double je_hs; //"je_hs": 0,==//（不含税总金额）
    private Double je_pay; //"je_pay": 0,==//付款总金额（实际金额）
    private Double je_payed; //"je_payed": 0,==//已经支付的金额
    /**
     * Stored on its own, not computed from je_pay and je_payed. With je_pay 100.0 and je_payed
     * 30.0, je_ye stays null unless 70.0 is set explicitly.
     */
    private Double je_ye; //"je_ye": 0,//订单的余额
    private String flag_invoice; //"flag_invoice": "1", "flag_invoice": "发票类型（1增值税专用票，2增值税普通票，3增值税不开票)"==发票类型（1增值税专用票，2增值税普通票，3增值税不开票)
    private String title_invoice; //"title_invoice": "发票抬头",==发票抬头
    private String content_invoice; //"content_invoice": "发票内容",==发票内容
    public String mc_flag_state; //"待提交", "待审核", "审核通过",拒绝,回到订单
    private String name_bank; //"name_bank": "银行名",==银行名
    private String account_bank; //"account_bank": "银行账户",==银行账户
    private String shr; //"shr": "收货人","shr": "联系人"==联系人
    /**
     * Holds only the street part. getAddress adds the region names in front of it, while toString
     * prints this raw field.
     */
    private String address; //"address": "收货地址","address": "详细地址(不用带省市区)",==详细地址(不用带省市区)
    private String phone; //"phone": "手机号",==手机号
    private String remark; //"remark": "备注",==//备注
    public String rq_create;
    public String mc_payment_state; //"mc_payment_state": "已付款",   //是一整段话
    /**
     * Its text label flag_out_mc is set separately and is not derived from this code; the same
     * applies to flag_fh and flag_fh_mc.
     */
    private Integer flag_out; //出库：0未出库，1已出库，2部分出库
    private Integer flag_fh; //发货：0未发货，1已发货，2部分发货
    private Long id_user;

    /**
     * Has the same type as the enclosing order, so orders can nest to any depth. toString prints
     * every child recursively. An entity placed in its own list, directly or through a descendant,
     * would recurse until the stack overflows.
     */
    private List<OrderFormEntity> children_list;

    /**
     * money and je_payed_sum have no link in this code to je_pay or je_payed; both are stored
     * exactly as given.
     */
    private Double money; //总金额
    private Double je_payed_sum; //总支付金额
    /**
     * A plain String; nothing here parses it or checks it against the format shown.
     */
    private String time; //"time": "yyyy-MM-dd HH:mm:ss",

    /**
     * Prints every field, with strings in single quotes so a null shows as 'null'. It uses the raw
     * address field rather than getAddress.
     */
    @Override
    public String toString() {
        return "OrderFormEntity{" +
                "supplier_name='" + supplier_name + '\'' +
                ", level_name='" + level_name + '\'' +
                ", alias_cgs='" + alias_cgs + '\'' +
                ", alias_gys='" + alias_gys + '\'' +
                ", user_name='" + user_name + '\'' +
                ", CustomeName='" + CustomeName + '\'' +
                ", GoodsBm='" + GoodsBm + '\'' +
                ", GoodsName='" + GoodsName + '\'' +
                ", Sl=" + Sl +
                ", Sl_ck=" + Sl_ck +
                ", province_name='" + province_name + '\'' +
                ", city_name='" + city_name + '\'' +
                ", county_name='" + county_name + '\'' +
                ", flag_out_mc='" + flag_out_mc + '\'' +
                ", flag_fh_mc='" + flag_fh_mc + '\'' +
                ", dh='" + dh + '\'' +
                ", id_gys=" + id_gys +
                ", id_cgs=" + id_cgs +
                ", flag_state=" + flag_state +
                ", rq_jh='" + rq_jh + '\'' +
                ", je_hs=" + je_hs +
                ", je_pay=" + je_pay +
                ", je_payed=" + je_payed +
                ", je_ye=" + je_ye +
                ", flag_invoice='" + flag_invoice + '\'' +
                ", title_invoice='" + title_invoice + '\'' +
                ", content_invoice='" + content_invoice + '\'' +
                ", mc_flag_state='" + mc_flag_state + '\'' +
                ", name_bank='" + name_bank + '\'' +
                ", account_bank='" + account_bank + '\'' +
                ", shr='" + shr + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", remark='" + remark + '\'' +
                ", rq_create='" + rq_create + '\'' +
                ", mc_payment_state='" + mc_payment_state + '\'' +
                ", flag_out=" + flag_out +
                ", flag_fh=" + flag_fh +
                ", id_user=" + id_user +
                ", children_list=" + children_list +
                ", money=" + money +
                ", je_payed_sum=" + je_payed_sum +
                ", time='" + time + '\'' +
                '}';
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Double getJe_payed_sum() {
        return je_payed_sum;
    }

    public void setJe_payed_sum(Double je_payed_sum) {
        this.je_payed_sum = je_payed_sum;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    /**
     * Static, and autoboxes the long constant into a Long, so every call returns 1.
     */
    public static Long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<OrderFormEntity> getChildren_list() {
        return children_list;
    }

    public void setChildren_list(List<OrderFormEntity> children_list) {
        this.children_list = children_list;
    }

    public Double getJe_ye() {
        return je_ye;
    }

    public void setJe_ye(Double je_ye) {
        this.je_ye = je_ye;
    }

    public Long getId_user() {
        return id_user;
    }

    public void setId_user(Long id_user) {
        this.id_user = id_user;
    }

    public Integer getFlag_fh() {
        return flag_fh;
    }

    public void setFlag_fh(Integer flag_fh) {
        this.flag_fh = flag_fh;
    }

    public Integer getFlag_out() {
        return flag_out;
    }

    public void setFlag_out(Integer flag_out) {
        this.flag_out = flag_out;
    }

    public String getMc_payment_state() {
        return mc_payment_state;
    }

    public void setMc_payment_state(String mc_payment_state) {
        this.mc_payment_state = mc_payment_state;
    }

    public String getFlag_out_mc() {
        return flag_out_mc;
    }

    public void setFlag_out_mc(String flag_out_mc) {
        this.flag_out_mc = flag_out_mc;
    }

    public String getFlag_fh_mc() {
        return flag_fh_mc;
    }

    public void setFlag_fh_mc(String flag_fh_mc) {
        this.flag_fh_mc = flag_fh_mc;
    }

    public Double getJe_payed() {
        return je_payed;
    }

    public void setJe_payed(Double je_payed) {
        this.je_payed = je_payed;
    }

    public String getMc_flag_state() {
        return mc_flag_state;
    }

    public void setMc_flag_state(String mc_flag_state) {
        this.mc_flag_state = mc_flag_state;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getAlias_cgs() {
        return alias_cgs;
    }

    public void setAlias_cgs(String alias_cgs) {
        this.alias_cgs = alias_cgs;
    }

    public String getAlias_gys() {
        return alias_gys;
    }

    public void setAlias_gys(String alias_gys) {
        this.alias_gys = alias_gys;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCustomeName() {
        return CustomeName;
    }

    public void setCustomeName(String customeName) {
        CustomeName = customeName;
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

    public Integer getSl() {
        return Sl;
    }

    public void setSl(Integer sl) {
        Sl = sl;
    }

    public Integer getSl_ck() {
        return Sl_ck;
    }

    public void setSl_ck(Integer sl_ck) {
        Sl_ck = sl_ck;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public Long getId_gys() {
        return id_gys;
    }

    public void setId_gys(Long id_gys) {
        this.id_gys = id_gys;
    }

    public Long getId_cgs() {
        return id_cgs;
    }

    public void setId_cgs(Long id_cgs) {
        this.id_cgs = id_cgs;
    }

    public Integer getFlag_state() {
        return flag_state;
    }

    public void setFlag_state(Integer flag_state) {
        this.flag_state = flag_state;
    }

    public String getRq_jh() {
        return rq_jh;
    }

    public void setRq_jh(String rq_jh) {
        this.rq_jh = rq_jh;
    }

    public Double getJe_hs() {
        return je_hs;
    }

    public void setJe_hs(Double je_hs) {
        this.je_hs = je_hs;
    }

    public Double getJe_pay() {
        return je_pay;
    }

    public void setJe_pay(Double je_pay) {
        this.je_pay = je_pay;
    }

    public String getFlag_invoice() {
        return flag_invoice;
    }

    public void setFlag_invoice(String flag_invoice) {
        this.flag_invoice = flag_invoice;
    }

    public String getTitle_invoice() {
        return title_invoice;
    }

    public void setTitle_invoice(String title_invoice) {
        this.title_invoice = title_invoice;
    }

    public String getContent_invoice() {
        return content_invoice;
    }

    public void setContent_invoice(String content_invoice) {
        this.content_invoice = content_invoice;
    }

    public String getName_bank() {
        return name_bank;
    }

    public void setName_bank(String name_bank) {
        this.name_bank = name_bank;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public void setAccount_bank(String account_bank) {
        this.account_bank = account_bank;
    }

    public String getShr() {
        return shr;
    }

    public void setShr(String shr) {
        this.shr = shr;
    }

    /**
     * Joins four strings with no separator: province 广东省, city 广州市, county 天河区 and address 1号 give
     * 广东省广州市天河区1号. Any null part becomes the text null, so a null city gives 广东省null天河区1号. Because
     * of this joining, calling setAddress and then getAddress does not give back the value that
     * was set.
     */
    public String getAddress() {
        return province_name + city_name + county_name + address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRq_create() {
        return rq_create;
    }

    public void setRq_create(String rq_create) {
        this.rq_create = rq_create;
    }
}
