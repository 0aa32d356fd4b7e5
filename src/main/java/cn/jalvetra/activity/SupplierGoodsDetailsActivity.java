/*
 * Fills a supplier's goods detail screen from data the base class works with. readGoodsEntity
 * builds the request from intent extras, and showDetails fills the title, level prices, specs and
 * detail pager from ddn. showSku then fills the parts that depend on the chosen SKU: category,
 * price, specs, promotion and the HTML introduction. Both the content scroll view and the error
 * view start hidden; showDetails reveals the content and showLoadError the error view.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.ParticularsAdapterOne;
import cn.jalvetra.adapter.ParticularsNormsAdapter;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.MyViewPager;
import cn.jalvetra.widget.PagerSlidingTabStripExtends;
import cn.jalvetra.widget.ParticularsMListView;

import java.util.List;

/**
 * Goods details as the supplier sees them: name, category, price, the price of each client
 * level, the promotion, the specs, the introduction and the detail pages.
 * <p>
 * The intent carries "merchandiselist" (goods id), "supplier" (supplier id), "id_cgs" (the client
 * the goods are shown for; -1 or absent for the supplier's own goods) and "sku".
 */
public class SupplierGoodsDetailsActivity extends BaseGoodsDetailsActivity {

    @BindView(R.id.particulars_text_size)
    TextView particulars_text_size;
    @BindView(R.id.particulars_title)
    TextView particulars_title;
    @BindView(R.id.particulars_title_zl)
    TextView particulars_title_zl;
    @BindView(R.id.particulars_title_money)
    TextView particulars_title_money;
    @BindView(R.id.particulars_two_date)
    TextView particulars_two_date;
    @BindView(R.id.particulars_two_money)
    TextView particulars_two_money;
    @BindView(R.id.particulars_jieshao)
    WebView mWebView;
    @BindView(R.id.particulars_list_favorable)
    LinearLayout particulars_list_favorable;
    @BindView(R.id.particulars_list_ceo)
    ParticularsMListView particulars_list_ceo;
    @BindView(R.id.particulars_list_standard)
    ParticularsMListView particulars_list_standard;
    @BindView(R.id.particulars_network_yes)
    ScrollView mScroll;
    @BindView(R.id.particulars_network_no)
    View particulars_network_no;
    @BindView(R.id.details_tabs)
    PagerSlidingTabStripExtends details_tabs;
    @BindView(R.id.vp_details)
    MyViewPager mMyPager;

    /**
     * Missing extras default to 0 for the goods and supplier ids and to -1 for the client id; the
     * sku extra is not read here.
     */
    @Override
    protected GoodsDetailRequestEntity readGoodsEntity() {
        Intent intent = getIntent();
        GoodsDetailRequestEntity entity = new GoodsDetailRequestEntity();
        entity.setId(intent.getLongExtra("merchandiselist", 0));
        entity.setId_gys(intent.getLongExtra("supplier", 0));
        entity.setId_cgs(intent.getLongExtra("id_cgs", -1));
        return entity;
    }

    @Override
    protected void initViews() {
        // Both panes are hidden before the base setup runs, so neither shows until details or an
        // error are displayed.
        mScroll.setVisibility(View.GONE);
        particulars_network_no.setVisibility(View.GONE);
        super.initViews();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_goods_details;
    }

    @Override
    protected void showDetails() {
        // The error view is hidden here too, in case an earlier failure showed it.
        mScroll.setVisibility(View.VISIBLE);
        particulars_network_no.setVisibility(View.GONE);
        particulars_title.setText(ddn.getMc());
        // Each list shows only when its data is non-null and non-empty; otherwise it is hidden.
        if (ddn.getLevelPriceList() != null && !ddn.getLevelPriceList().isEmpty()) {
            particulars_list_ceo.setVisibility(View.VISIBLE);
            particulars_list_ceo.setAdapter(new ParticularsAdapterOne(ddn.getLevelPriceList(), this,
                    R.layout.item_particulars_level_price));
        } else {
            particulars_list_ceo.setVisibility(View.GONE);
        }
        if (ddn.getSpecGroupList() != null && !ddn.getSpecGroupList().isEmpty()) {
            particulars_list_standard.setVisibility(View.VISIBLE);
            // The spec adapter receives the same selected specs that showSku prints.
            particulars_list_standard.setAdapter(new ParticularsNormsAdapter(ddn.getSpecGroupList(), this,
                    R.layout.item_norms, getSelectedSpecs()));
        } else {
            particulars_list_standard.setVisibility(View.GONE);
        }
        setUpDetailPager(mMyPager, details_tabs);
        showSku();
    }

    @Override
    protected void showSku() {
        // Nothing SKU-specific is filled while mSkuBean is null; the fields keep their earlier
        // text then.
        if (mSkuBean == null) {
            return;
        }
        particulars_title_zl.setText("分类：" + (mSkuBean.getName_spfl() == null ? "" : mSkuBean.getName_spfl()));
        // JeShow is given 2 as the digit count for the price.
        particulars_title_money.setText("￥" + Validation.JeShow(mSkuBean.getDj(), 2));
        StringBuilder specs = new StringBuilder();
        // Joins the selected values with " / "; for ["Red", "XL"] the line reads 规格：Red / XL
        // followed by the unit.
        for (String value : getSelectedSpecs()) {
            if (specs.length() > 0) {
                specs.append(" / ");
            }
            specs.append(value);
        }
        particulars_text_size.setText("规格：" + specs + "    单位：" + (mSkuBean.getUnit() == null ? "" : mSkuBean.getUnit()));
        List<DescriptionDataName.SkuListBean.PromoteSpList> promotions = mSkuBean.getPromote_sp_list();
        if (promotions != null && !promotions.isEmpty()) {
            // Only the first promotion of the SKU is shown, even when the list holds several.
            DescriptionDataName.SkuListBean.PromoteSpList promotion = promotions.get(0);
            particulars_list_favorable.setVisibility(View.VISIBLE);
            // Both dates pass through getIncisionText with regex-escaped parentheses as markers
            // and are joined by 至.
            particulars_two_date.setText(TimeUtil.getIncisionText(promotion.getRq_begin(), "\\(", "\\)") + " 至 "
                    + TimeUtil.getIncisionText(promotion.getRq_end(), "\\(", "\\)"));
            particulars_two_money.setText("￥" + Validation.JeShow(promotion.getDj(), 2));
        } else {
            particulars_list_favorable.setVisibility(View.GONE);
        }
        String description = mSkuBean.getDescription();
        // Null and empty descriptions both fall back to the placeholder, so the web view never
        // loads an empty page.
        if (description == null || "".equals(description)) {
            description = "暂无商品详情介绍";
        }
        // Transparent so the surrounding layout shows behind the HTML.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // BASE_URL is the base against which relative links and images in the description HTML
        // resolve.
        mWebView.loadDataWithBaseURL(Constants.Url.BASE_URL, description, "text/html; charset=UTF-8", null, null);
    }

    @Override
    protected void showLoadError(String prompt) {
        // Base handling runs first, then this screen swaps the content pane for the error view.
        super.showLoadError(prompt);
        mScroll.setVisibility(View.GONE);
        particulars_network_no.setVisibility(View.VISIBLE);
    }
}
