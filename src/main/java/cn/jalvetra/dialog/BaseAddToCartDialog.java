package cn.jalvetra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.BaseGoodsDetailsActivity;
import cn.jalvetra.adapter.GoodsAddNormsAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.bean.DescriptionSpecGroupList;
import cn.jalvetra.bean.DescriptionSubclass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.fragment.BuyerHomeFragment;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ParticularsMListView;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Bottom sheet that adds one goods item to a cart: it shows the goods, lets the user pick the
 * specs (and so the SKU) and the quantity, and hands the quantity to addToCart. Subclasses choose
 * the layout and the cart.
 * <p>
 * sign tells who opened it: 1 the goods list (goodsView is the home fragment, or null for
 * GoodsActivity), 2 the favourites, 3 a goods details screen. The goods come from itemDetails;
 * when it is null they are loaded (ServiceGoods/GetItem).
 */
public abstract class BaseAddToCartDialog extends Dialog {

    @BindView(R.id.dialog_add_to_cart_tv_add)
    TextView addToShopCarBtn;
    @BindView(R.id.good_small_img_go)
    ImageView good_small_img;
    @BindView(R.id.good_number)
    TextView good_number;
    @BindView(R.id.good_name)
    TextView good_name;
    @BindView(R.id.good_shichang)
    TextView good_shichang;
    @BindView(R.id.good_single_price)
    TextView good_single_price;
    @BindView(R.id.good_order_count_label)
    TextView good_order_count_label;
    @BindView(R.id.ku_text)
    TextView ku_text;
    @BindView(R.id.good_addto_favourite_label)
    ImageView good_addto_favourite_label;
    @BindView(R.id.goods_list_standard)
    ParticularsMListView goods_list_standard;
    @BindView(R.id.good_number_down)
    View goodNumReduceTv;
    @BindView(R.id.good_count)
    public EditText goodNumEd;
    @BindView(R.id.good_number_up)
    View goodNumAddTv;
    @BindView(R.id.ll_goods_detail_add_collect)
    LinearLayout good_detail_addto_love_linear;

    /**
     * The screen that opened the dialog.
     */
    public Context activity;
    /**
     * Who opened the dialog: 1 goods list, 2 favourites, 3 goods details.
     */
    public int sign;
    /**
     * The row of the goods in the opening list; sent back in QuantityChangeEvent.
     */
    public int position;
    /**
     * The home fragment when opened from its list, else null.
     */
    public BuyerHomeFragment goodsView;
    /**
     * The chosen SKU as an order line (used by the favourites in edit mode).
     */
    public WriteOrderSubclassList wos = new WriteOrderSubclassList();
    /**
     * Goods id, chosen SKU id and supplier id.
     */
    public long id;
    public long sku;
    public long id_gys;

    public DescriptionDataName itemDetails;
    public DescriptionDataName.SkuListBean mSkuBean;
    /**
     * Specs chosen by default, filled by GoodsAddNormsAdapter.
     */
    public List<DescriptionSpecGroupList> gridViewString = new ArrayList<>();
    public List<DescriptionDataName.SkuListBean> dataSku = new ArrayList<>();

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == BaseGoodsDetailsActivity.MSG_SKU_FOUND) {
                mSkuBean = (DescriptionDataName.SkuListBean) msg.obj;
                sku = mSkuBean.getId_sku();
                showSku();
            } else if (msg.what == BaseGoodsDetailsActivity.MSG_SKU_NOT_FOUND) {
                ToastUtils.show(activity, "暂无该规格的商品");
            }
        }
    };

    public BaseAddToCartDialog(Context activity, long id, long sku, int sign, BuyerHomeFragment goodsView, DescriptionDataName itemDetails) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
        this.id = id;
        this.sku = sku;
        this.sign = sign;
        this.goodsView = goodsView;
        this.itemDetails = itemDetails;
        if (activity instanceof BaseGoodsDetailsActivity) {
            BaseGoodsDetailsActivity details = (BaseGoodsDetailsActivity) activity;
            if (details.mGoodsEntity != null) {
                id_gys = details.mGoodsEntity.getId_gys();
            }
        }
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        goodNumEd.setText("1");
        goodNumEd.setSelection(1);
        if (itemDetails != null) {
            showDetails();
        } else {
            loadDetails();
        }
    }

    /**
     * @return the dialog's layout
     */
    protected abstract int getContentViewId();

    /**
     * The add button: checks the typed quantity, then adds it.
     */
    @OnClick(R.id.dialog_add_to_cart_tv_add)
    public abstract void addToCart();

    /**
     * Adds count of the chosen SKU to the cart.
     */
    protected abstract void addToCart(double count);

    private void loadDetails() {
        Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("id", id);
        hash.put("id_sku", sku);
        if (id_gys != 0) {
            hash.put("id_gys", id_gys);
        }
        List<RequestSignEntity> params = new ArrayList<>();
        params.add(((BaseActivity) activity).getAccountEntity());
        RequestSignEntity obj = new RequestSignEntity();
        obj.setTitle(StataicHttpEntiy.obj);
        obj.setContent(JSON.toJSONString(hash));
        params.add(obj);
        new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceGoods/GetItem", params) {
            @Override
            public void result(String result) {
                if (!"".equals(result)) {
                    DescriptionSubclass reply = JsonUtils.fromJson(result, DescriptionSubclass.class);
                    if (reply != null && reply.isSuccess() && reply.getData() != null) {
                        itemDetails = reply.getData();
                        showDetails();
                        return;
                    }
                }
                ToastUtils.show(activity, "商品信息获取失败");
            }
        }.execute();
    }

    /**
     * Shows the goods and its specs, and selects the SKU sku (or the first one).
     */
    protected void showDetails() {
        if (id_gys == 0) {
            id_gys = itemDetails.getId_gys_create();
        }
        dataSku = itemDetails.getSkuList() == null ? new ArrayList<DescriptionDataName.SkuListBean>() : itemDetails.getSkuList();
        mSkuBean = null;
        for (DescriptionDataName.SkuListBean bean : dataSku) {
            if (bean.getId_sku() == sku) {
                mSkuBean = bean;
            }
        }
        if (mSkuBean == null && !dataSku.isEmpty()) {
            mSkuBean = dataSku.get(0);
            sku = mSkuBean.getId_sku();
        }
        good_name.setText(itemDetails.getMc());
        String[] specs = new String[0];
        if (mSkuBean != null && mSkuBean.getSpecList() != null) {
            specs = new String[mSkuBean.getSpecList().size()];
            for (int i = 0; i < specs.length; i++) {
                specs[i] = mSkuBean.getSpecList().get(i).getVal();
            }
        }
        if (itemDetails.getSpecGroupList() != null && !itemDetails.getSpecGroupList().isEmpty()) {
            goods_list_standard.setVisibility(View.VISIBLE);
            goods_list_standard.setAdapter(new GoodsAddNormsAdapter(itemDetails.getSpecGroupList(), activity,
                    R.layout.item_norms, specs, this));
        } else {
            goods_list_standard.setVisibility(View.GONE);
        }
        showSku();
    }

    /**
     * Shows the chosen SKU and makes it the order line wos.
     */
    protected void showSku() {
        if (mSkuBean == null) {
            return;
        }
        good_number.setText(mSkuBean.getBm_Interface());
        good_single_price.setText("￥" + Validation.JeShow(mSkuBean.getDj(), 2));
        good_shichang.setText("￥" + Validation.JeShow(mSkuBean.getDj_base(), 2));
        good_order_count_label.setText("起订量：" + Validation.JeShow(mSkuBean.getSl_dh_min(), 2)
                + (mSkuBean.getUnit() == null ? "" : mSkuBean.getUnit()));
        ku_text.setText("库存：" + Validation.JeShow(mSkuBean.getSl_kc(), 2));
        good_addto_favourite_label.setSelected(mSkuBean.getFlag_favorites() == 1);
        String photo = mSkuBean.getPhoto_min();
        if (photo == null || "".equals(photo)) {
            photo = mSkuBean.getPhoto();
        }
        if (photo != null && !"".equals(photo)) {
            Picasso.with(activity).load(photo).placeholder(R.drawable.default_image).into(good_small_img);
        }
        wos = new WriteOrderSubclassList();
        wos.setId_sku(mSkuBean.getId_sku());
        wos.setId_sp(itemDetails.getId());
        wos.setGoodsName(itemDetails.getMc());
        wos.setDj(mSkuBean.getDj());
        wos.setUnit(mSkuBean.getUnit());
        wos.setPhoto(mSkuBean.getPhoto());
        wos.setSl_dh_min(mSkuBean.getSl_dh_min());
        wos.setGoodsBm(mSkuBean.getBm_Interface());
    }

    /**
     * The typed quantity; 0 when the field is empty or not a number.
     */
    private double getCount() {
        try {
            return Double.valueOf(goodNumEd.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setCount(double count) {
        String text = count == (long) count ? String.valueOf((long) count) : String.valueOf(count);
        goodNumEd.setText(text);
        goodNumEd.setSelection(text.length());
    }

    /**
     * The minus button: one less, not below 1.
     */
    @OnClick(R.id.good_number_down)
    public void setNumberDown() {
        double count = getCount() - 1;
        if (count >= 1) {
            setCount(count);
        }
    }

    /**
     * The plus button: one more.
     */
    @OnClick(R.id.good_number_up)
    public void setNumberUp() {
        setCount(getCount() + 1);
    }

    /**
     * The heart: adds the chosen SKU to the favourites, or removes it when it is one already.
     */
    @OnClick(R.id.ll_goods_detail_add_collect)
    public void collect() {
        if (mSkuBean == null) {
            return;
        }
        final boolean add = mSkuBean.getFlag_favorites() != 1;
        final DescriptionDataName.SkuListBean bean = mSkuBean;
        BaseGoodsDetailsActivity.requestFavourite((BaseActivity) activity, id_gys, id, bean.getId_sku(), add, new Runnable() {
            @Override
            public void run() {
                bean.setFlag_favorites(add ? 1 : 0);
                if (bean == mSkuBean) {
                    good_addto_favourite_label.setSelected(add);
                }
            }
        });
    }

    /**
     * The cart request for count of the chosen SKU: valid, and obj {id_gys, id_sp, id_sku, sl}.
     */
    public List<RequestSignEntity> getAddToCartParams(double count) {
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(((BaseActivity) activity).getAccountEntity());
        Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("id_gys", id_gys);
        hash.put("id_sp", id);
        hash.put("id_sku", sku);
        hash.put("sl", count);
        RequestSignEntity request = new RequestSignEntity();
        request.setContent(JSON.toJSONString(hash));
        request.setTitle(StataicHttpEntiy.obj);
        data.add(request);
        return data;
    }

    /**
     * Reply of the cart save: only its success flag is read.
     */
    public static class GsonGoodsAdd {
        private boolean success;
        private List<String> Message;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List<String> getMessage() {
            return Message;
        }

        public void setMessage(List<String> message) {
            Message = message;
        }
    }

    /**
     * Posted when a quantity of the goods at position is to be added; params is the cart request.
     */
    public static class QuantityChangeEvent {
        public final int count;
        public final int position;
        public final List<RequestSignEntity> params;

        public QuantityChangeEvent(int count, int position, List<RequestSignEntity> params) {
            this.count = count;
            this.position = position;
            this.params = params;
        }
    }
}
