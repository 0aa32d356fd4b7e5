package cn.jalvetra.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.MerchandiseDetailAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.bean.DescriptionSpecGroupList;
import cn.jalvetra.bean.DescriptionSubclass;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.dialog.BaseAddToCartDialog;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.PagerSlidingTabStripExtends;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.advertising.FlashView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Base of the goods details screens (buyer, returns, supplier). It loads one goods item
 * (ServiceGoods/GetItem, obj = the GoodsDetailRequestEntity {id, id_gys, id_cgs}) into ddn, shows
 * its pictures and lets the spec adapters pick a SKU: they fill gridViewString with the chosen
 * specs, look the SKU up in dataSku, store its id in sku and send handler message 3 (the
 * SkuListBean) or 4 (no SKU has these specs).
 */
public abstract class BaseGoodsDetailsActivity extends ToolbarActivity {

    /**
     * handler message: a SKU matching the chosen specs was found (obj is the SkuListBean).
     */
    public static final int MSG_SKU_FOUND = 3;
    /**
     * handler message: no SKU has the chosen specs.
     */
    public static final int MSG_SKU_NOT_FOUND = 4;

    @BindView(R.id.goods_details_pictures)
    FlashView mPictures;

    /**
     * The goods asked for: id (goods id), id_gys (supplier) and id_cgs (buyer).
     */
    public GoodsDetailRequestEntity mGoodsEntity;
    /**
     * The SKU shown.
     */
    public long sku;
    /**
     * The loaded goods; null until the reply has come.
     */
    public DescriptionDataName ddn;
    /**
     * The SKU bean of sku, once loaded.
     */
    public DescriptionDataName.SkuListBean mSkuBean;
    /**
     * Specs chosen by default (one per spec group), filled by the spec adapters.
     */
    public List<DescriptionSpecGroupList> gridViewString = new ArrayList<>();
    /**
     * The SKUs of the goods.
     */
    public List<DescriptionDataName.SkuListBean> dataSku = new ArrayList<>();

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) {
                return;
            }
            if (msg.what == MSG_SKU_FOUND) {
                onSkuSelected((DescriptionDataName.SkuListBean) msg.obj);
            } else if (msg.what == MSG_SKU_NOT_FOUND) {
                onSkuNotFound();
            }
        }
    };

    @Override
    protected void initData() {
        mGoodsEntity = readGoodsEntity();
        sku = getIntent().getLongExtra("sku", 0);
    }

    @Override
    protected void initViews() {
        setTitle("商品详情");
        loadDetails();
    }

    /**
     * @return the goods to load, read from the intent
     */
    protected abstract GoodsDetailRequestEntity readGoodsEntity();

    /**
     * Fills the screen from ddn and mSkuBean once the goods have loaded.
     */
    protected abstract void showDetails();

    /**
     * Shows the SKU in mSkuBean (price, stock...) after another one was chosen.
     */
    protected abstract void showSku();

    /**
     * Shows why the goods could not be loaded.
     */
    protected void showLoadError(String prompt) {
        toast(prompt);
    }

    protected void onSkuSelected(DescriptionDataName.SkuListBean bean) {
        mSkuBean = bean;
        sku = bean.getId_sku();
        showSku();
    }

    protected void onSkuNotFound() {
        toast("暂无该规格的商品");
    }

    /**
     * Loads the goods (ServiceGoods/GetItem).
     */
    public void loadDetails() {
        List<RequestSignEntity> params = new ArrayList<>();
        params.add(getAccountEntity());
        RequestSignEntity obj = new RequestSignEntity();
        obj.setTitle(StataicHttpEntiy.obj);
        obj.setContent(JSON.toJSONString(mGoodsEntity));
        params.add(obj);
        ProgressDialogUtil.show(this, "正在加载中....");
        new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceGoods/GetItem", params) {
            @Override
            public void result(String result) {
                ProgressDialogUtil.close();
                if (isFinishing()) {
                    return;
                }
                LogUtils.d("商品详情 " + result);
                if ("".equals(result)) {
                    showLoadError("访问网络出现问题,请检查网络后在操作!");
                    return;
                }
                DescriptionSubclass reply = JsonUtils.fromJson(result, DescriptionSubclass.class);
                if (reply != null && reply.isSuccess() && reply.getData() != null) {
                    ddn = reply.getData();
                    dataSku = ddn.getSkuList() == null ? new ArrayList<DescriptionDataName.SkuListBean>() : ddn.getSkuList();
                    mSkuBean = findSku(sku);
                    if (mSkuBean != null) {
                        sku = mSkuBean.getId_sku();
                    }
                    showPictures();
                    showDetails();
                } else {
                    String prompt = "商品信息获取失败";
                    if (reply != null && reply.getMessage() != null && !reply.getMessage().isEmpty()) {
                        prompt = String.valueOf(reply.getMessage().get(0));
                    }
                    showLoadError(prompt);
                }
            }
        }.execute();
    }

    /**
     * @return the SKU with this id, else the first SKU, else null
     */
    protected DescriptionDataName.SkuListBean findSku(long id) {
        for (DescriptionDataName.SkuListBean bean : dataSku) {
            if (bean.getId_sku() == id) {
                return bean;
            }
        }
        return dataSku.isEmpty() ? null : dataSku.get(0);
    }

    /**
     * @return the spec values of the shown SKU; the spec adapters preselect them
     */
    protected String[] getSelectedSpecs() {
        if (mSkuBean == null || mSkuBean.getSpecList() == null) {
            return new String[0];
        }
        List<DescriptionDataName.SkuListBean.SpecListBean> specs = mSkuBean.getSpecList();
        String[] values = new String[specs.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = specs.get(i).getVal();
        }
        return values;
    }

    /**
     * Shows the goods pictures, or the SKU picture when the goods have none.
     */
    protected void showPictures() {
        List<String> uris = new ArrayList<>();
        if (ddn.getPicList() != null) {
            for (DescriptionDataName.PicListBean pic : ddn.getPicList()) {
                if (pic.photo != null && !"".equals(pic.photo)) {
                    uris.add(pic.photo);
                }
            }
        }
        if (uris.isEmpty() && mSkuBean != null && mSkuBean.getPhoto() != null && !"".equals(mSkuBean.getPhoto())) {
            uris.add(mSkuBean.getPhoto());
        }
        showPictures(uris);
    }

    protected void showPictures(List<String> uris) {
        if (uris.isEmpty()) {
            mPictures.setVisibility(View.GONE);
        } else {
            mPictures.setVisibility(View.VISIBLE);
            mPictures.setImageUris(uris);
        }
    }

    /**
     * Puts the three detail pages (商品详情, 规格参数, 售后服务) in the pager under the tabs.
     */
    protected void setUpDetailPager(ViewPager pager, PagerSlidingTabStripExtends tabs) {
        if (ddn.getSkuList() == null || ddn.getSkuList().isEmpty()) {
            return;
        }
        List<String> titles = new ArrayList<>();
        titles.add("商品详情");
        titles.add("规格参数");
        titles.add("售后服务");
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            pages.add(View.inflate(this, R.layout.item_merchandise_details, null));
        }
        pager.setAdapter(new MerchandiseDetailAdapter(this, titles, ddn, pages));
        tabs.setViewPager(pager);
    }

    /**
     * Adds the goods to the favourites (ServiceFavorites/Add, obj {id_gys, id_sp, id_sku}) or
     * removes it (ServiceFavorites/Delete, same obj). onSuccess runs after a successful reply.
     */
    public static void requestFavourite(final BaseActivity activity, long id_gys, long id_sp, long id_sku,
                                        final boolean add, final Runnable onSuccess) {
        List<RequestSignEntity> params = new ArrayList<>();
        params.add(activity.getAccountEntity());
        Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("id_gys", id_gys);
        hash.put("id_sp", id_sp);
        hash.put("id_sku", id_sku);
        RequestSignEntity obj = new RequestSignEntity();
        obj.setTitle(StataicHttpEntiy.obj);
        obj.setContent(JSON.toJSONString(hash));
        params.add(obj);
        ProgressDialogUtil.show(activity, add ? "正在加入收藏夹" : "正在取消收藏");
        String path = add ? "ServiceFavorites/Add" : "ServiceFavorites/Delete";
        new AbstractAsyncWeb(Constants.Url.BASE_URL + path, params) {
            @Override
            public void result(String result) {
                ProgressDialogUtil.close();
                String prompt;
                if (!"".equals(result)) {
                    BaseAddToCartDialog.GsonGoodsAdd reply = JsonUtils.fromJson(result, BaseAddToCartDialog.GsonGoodsAdd.class);
                    if (reply != null && reply.isSuccess()) {
                        prompt = add ? "加入收藏夹成功" : "已取消收藏";
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    } else {
                        prompt = add ? "加入收藏夹失败,请重试!" : "取消收藏失败,请重试!";
                    }
                } else {
                    prompt = "访问网络失败,请重试!";
                }
                activity.toast(prompt);
            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
