/*
 * Carries one order's header values and its list of detail rows as a serializable bean that other
 * code fills through setters and reads through getters. Every accessor but one stores or returns
 * its field unchanged, with no checks, so nulls and out-of-range codes pass straight through.
 * getAddress is the only accessor that derives a value, joining the region names with the street
 * address when asked, and toString renders every field into a single string. No call order is
 * required, but unset fields read back as null for objects and 0 for numbers.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 销售订单（V2） 子类 实体类 JavaBean
 */
public class WriteOrderSubclassBean implements Serializable {

    /**
     * Keeping this value fixed lets instances serialized earlier still deserialize after
     * compatible field changes; altering it makes Java reject those older streams with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    //样式三：订单的订单详情数据。
    private List<WriteOrderSubclassList> order_body;

    //供应商名称
    private String supplier_name;
    //级别名称
    private String level_name;
    //自编码：采购商
    private String alias_cgs;
    //自编码：供应商
    private String alias_gys;
    //用户名称
    private String user_name;

    //客户名称
    private String CustomeName;
    //商品编码
    private String GoodsBm;
    //商品名称
    private String GoodsName;
    //参考长度（公里数）：也就是订单里的商品实有数量
    private int Sl;
    //参考重量吨
    private int Sl_ck;

    // 省名称
    private String province_name;
    // 市名称
    private String city_name;
    // 县名称
    private String county_name;

    // 税额
    private double tax;
    // 增值税=含税合计×增值税
    private double vat;
    //商品类型id
    private long id_sp;

    // 状态--SJ--收集
    // C--客户取消
    private String mc_flag_state;
    /**
     * Kept apart from the String field flag_invoice: setting one never changes the other, so code
     * that checks invoicing must know which of the two it reads.
     */
    private int invoiceFlag;  // 是否生成开票信息。
    //账户所有人的id
    private long id_user_master;
    //出库状态
    private String flag_out_mc;
    //发货状态
    private String flag_fh_mc;
    //订单编号。标记：样式一和客户名字共同订单的关键ID，跳转提交订单所需参数1/2
    private String dh;
    //供应商id
    private long id_gys;
    //采购商id
    private long id_cgs;
    //订单状态，原状是0，重新编辑是2
    private int flag_state;
    // 出库标志--0未出库--1已出库（0--完全未出库--1--部分出库--2--完全出库）flag_out_mc
    private int flag_out;
    // 发货标志--0未发货--1已发货（0--完全未发货--1--部分发货--2--完全发货）flag_fh_mc
    private int flag_fh;
    //flag_delete 0的时候可以编辑
    private int flag_delete;
    //订单签收人id
    private int id_user_bill;
    //提货日期
    private String rq_jh;
    //含税合计
    private double je_hs;
    //应付款
    private double je_pay;
    //实付款
    private double je_payed;
    //tj，状态原本是0.   1金额确认
    private int flag_tj;
    //发票标志。0：无需开票，1需要开票
    private String flag_invoice;
    //发票抬头
    private String title_invoice;
    //开票内容
    private String content_invoice;
    //开户银行
    private String name_bank;
    //银行账号
    private String account_bank;
    // 纳税人识别号
    private String no_tax;
    // 收货人
    private String shr;
    //	0，10，11，13，16，17
    private int slv;
    //联系人
    private String lxr;
    // 省id
    private long id_province;
    // 市id
    private long id_city;
    // 县id
    private long id_county;
    //邮编
    private String zipcode;
    // 具体地址
    private String address;
    //收货电话
    private String phone;
    //备注说明
    private String remark;
    // 生成人id
    private int id_create;
    // 生成时间
    private String rq_create;
    // 编辑id
    private int id_edit;
    // 编辑时间
    private String rq_edit;


    //订单详情数据
    public List<WriteOrderSubclassList> getListData() {
        // Returns the list held in order_body itself, so it is null until setOrder_body is called,
        // and edits made through the returned list change this bean's data. JavaBeans naming
        // derives the property name listData from this getter, while the setter below is named for
        // order_body.
        return order_body;
    }

    public void setOrder_body(List<WriteOrderSubclassList> listData) {
        // Stores the caller's list reference without copying it, so later changes the caller makes
        // to that list show up here; passing null leaves the bean with no detail rows.
        this.order_body = listData;
    }

    //getter/setter
    public String getLxr() {
        return lxr;
    }

    public void setLxr(String lxr) {
        // Setters in this class store the argument as it is, without trimming or null checks, so
        // an empty or null string is kept and returned later.
        this.lxr = lxr;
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

    //自编码：采购商
    public String getAlias_cgs() {
        return alias_cgs;
    }

    public void setAlias_cgs(String alias_cgs) {
        this.alias_cgs = alias_cgs;
    }

    //自编码：供应商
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
        // The field is assigned without this. because the parameter name differs in case, so
        // nothing is shadowed; giving the parameter the field's exact name would make this line
        // assign the parameter to itself.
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

    public int getSl() {
        return Sl;
    }

    public void setSl(int sl) {
        // Sl is an int, so only whole values fit; a fractional quantity has to be cast or rounded
        // before it is passed, because Java won't narrow a double to int implicitly.
        Sl = sl;
    }

    public int getSl_ck() {
        return Sl_ck;
    }

    public void setSl_ck(int sl_ck) {
        Sl_ck = sl_ck;
    }

    public String getProvince_name() {
        return province_name;
    }

    /**
     * The three region names are what getAddress(0) joins; they are stored separately from
     * id_province, id_city and id_county, and nothing here keeps a name matched to its id.
     */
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

    public double getTax() {
        return tax;
    }

    /**
     * Amounts here and in the je_ fields are doubles, so values such as 0.1 are held only
     * approximately, and sums of them can differ from exact decimal results in the last digits.
     */
    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getVat() {
        return vat;
    }

    /**
     * Stored as given; nothing in this class computes vat from je_hs, so the relation in the
     * field's comment holds only if the code that sets both keeps it.
     */
    public void setVat(double vat) {
        this.vat = vat;
    }

    public long getId_sp() {
        return id_sp;
    }

    public void setId_sp(long id_sp) {
        this.id_sp = id_sp;
    }

    public String getMc_flag_state() {
        return mc_flag_state;
    }

    public void setMc_flag_state(String mc_flag_state) {
        // Holds a text code, so it is compared with equals rather than ==, which tests identity;
        // null means no state was set.
        this.mc_flag_state = mc_flag_state;
    }

    public int getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(int invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public long getId_user_master() {
        return id_user_master;
    }

    public void setId_user_master(long id_user_master) {
        this.id_user_master = id_user_master;
    }

    public String getFlag_out_mc() {
        return flag_out_mc;
    }

    public void setFlag_out_mc(String flag_out_mc) {
        // This text form and the int flag_out are stored independently; updating one leaves the
        // other as it was, and the same holds for flag_fh_mc and flag_fh.
        this.flag_out_mc = flag_out_mc;
    }

    public String getFlag_fh_mc() {
        return flag_fh_mc;
    }

    public void setFlag_fh_mc(String flag_fh_mc) {
        this.flag_fh_mc = flag_fh_mc;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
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

    public int getFlag_out() {
        return flag_out;
    }

    public void setFlag_out(int flag_out) {
        // Any int is accepted; the 0 to 2 range described at the field is not checked, so an
        // out-of-range value is stored and returned unchanged.
        this.flag_out = flag_out;
    }

    public int getFlag_fh() {
        return flag_fh;
    }

    public void setFlag_fh(int flag_fh) {
        this.flag_fh = flag_fh;
    }

    public int getFlag_delete() {
        return flag_delete;
    }

    public void setFlag_delete(int flag_delete) {
        this.flag_delete = flag_delete;
    }

    public int getId_user_bill() {
        return id_user_bill;
    }

    public void setId_user_bill(int id_user_bill) {
        // This id is an int while id_user_master is a long, so a long value passed here needs an
        // explicit cast, and values above Integer.MAX_VALUE wrap around when narrowed.
        this.id_user_bill = id_user_bill;
    }

    public String getRq_jh() {
        return rq_jh;
    }

    public void setRq_jh(String rq_jh) {
        // Dates here and in rq_create and rq_edit are plain strings; no format is parsed or
        // checked, so the text comes back exactly as stored.
        this.rq_jh = rq_jh;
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
        // Nothing here derives je_pay or je_payed from je_hs or from each other; each holds
        // whatever was last set.
        this.je_pay = je_pay;
    }

    public double getJe_payed() {
        return je_payed;
    }

    public void setJe_payed(double je_payed) {
        this.je_payed = je_payed;
    }

    public int getFlag_tj() {
        return flag_tj;
    }

    public void setFlag_tj(int flag_tj) {
        this.flag_tj = flag_tj;
    }

    public String getFlag_invoice() {
        return flag_invoice;
    }

    public void setFlag_invoice(String flag_invoice) {
        // Although the field's comment names 0 and 1, the value is a String, so it is compared as
        // text with equals; it is not linked to the int invoiceFlag.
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

    public String getNo_tax() {
        return no_tax;
    }

    public void setNo_tax(String no_tax) {
        this.no_tax = no_tax;
    }

    public String getShr() {
        return shr;
    }

    public void setShr(String shr) {
        this.shr = shr;
    }

    public int getSlv() {
        return slv;
    }

    public void setSlv(int slv) {
        // Any int is stored; the values listed at the field are not checked.
        this.slv = slv;
    }

    public long getId_province() {
        return id_province;
    }

    public void setId_province(long id_province) {
        this.id_province = id_province;
    }

    public long getId_city() {
        return id_city;
    }

    public void setId_city(long id_city) {
        this.id_city = id_city;
    }

    public long getId_county() {
        return id_county;
    }

    public void setId_county(long id_county) {
        this.id_county = id_county;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        // Held as a String, so leading zeros in a postal code are kept as entered.
        this.zipcode = zipcode;
    }

    // 0：省市县加具体地址，其它：只有具体地址
    public String getAddress(int e) {
        // The empty start value is always replaced by one of the two branches below.
        String addr = "";
        if (e == 0) {
            // Joins the four parts with no separator: province A, city B, county C and address D
            // give ABCD. Java string concatenation turns a null part into the text null, so an
            // unset city gives AnullCD.
            addr = province_name + city_name + county_name + address;
        } else {
            // Any e other than 0, negatives included, takes this branch and returns the stored
            // field itself, which is null if setAddress was never called.
            addr = address;
        }
        return addr;
    }

    public void setAddress(String address) {
        // There is no no-argument getAddress, so reads of the address go through getAddress(int)
        // and choose a form each time, while toString prints the raw field.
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

    public int getId_create() {
        return id_create;
    }

    public void setId_create(int id_create) {
        this.id_create = id_create;
    }

    public String getRq_create() {
        return rq_create;
    }

    public void setRq_create(String rq_create) {
        this.rq_create = rq_create;
    }

    public int getId_edit() {
        return id_edit;
    }

    public void setId_edit(int id_edit) {
        this.id_edit = id_edit;
    }

    public String getRq_edit() {
        return rq_edit;
    }

    public void setRq_edit(String rq_edit) {
        this.rq_edit = rq_edit;
    }


    @Override
    public String toString() {
        // Lists the fields in declaration order; text fields are wrapped in single quotes and
        // numbers are not, a null text prints as 'null', and order_body is rendered by the list's
        // own toString.
        return "WriteOrderSubclassBean{" +
                "order_body=" + order_body +
                ", supplier_name='" + supplier_name + '\'' +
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
                ", tax=" + tax +
                ", vat=" + vat +
                ", id_sp=" + id_sp +
                ", mc_flag_state='" + mc_flag_state + '\'' +
                ", invoiceFlag=" + invoiceFlag +
                ", id_user_master=" + id_user_master +
                ", flag_out_mc='" + flag_out_mc + '\'' +
                ", flag_fh_mc='" + flag_fh_mc + '\'' +
                ", dh='" + dh + '\'' +
                ", id_gys=" + id_gys +
                ", id_cgs=" + id_cgs +
                ", flag_state=" + flag_state +
                ", flag_out=" + flag_out +
                ", flag_fh=" + flag_fh +
                ", flag_delete=" + flag_delete +
                ", id_user_bill=" + id_user_bill +
                ", rq_jh='" + rq_jh + '\'' +
                ", je_hs=" + je_hs +
                ", je_pay=" + je_pay +
                ", je_payed=" + je_payed +
                ", flag_tj=" + flag_tj +
                ", flag_invoice='" + flag_invoice + '\'' +
                ", title_invoice='" + title_invoice + '\'' +
                ", content_invoice='" + content_invoice + '\'' +
                ", name_bank='" + name_bank + '\'' +
                ", account_bank='" + account_bank + '\'' +
                ", no_tax='" + no_tax + '\'' +
                ", shr='" + shr + '\'' +
                ", slv=" + slv +
                ", lxr='" + lxr + '\'' +
                ", id_province=" + id_province +
                ", id_city=" + id_city +
                ", id_county=" + id_county +
                ", zipcode='" + zipcode + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", remark='" + remark + '\'' +
                ", id_create=" + id_create +
                ", rq_create='" + rq_create + '\'' +
                ", id_edit=" + id_edit +
                ", rq_edit='" + rq_edit + '\'' +
                '}';
    }
}
