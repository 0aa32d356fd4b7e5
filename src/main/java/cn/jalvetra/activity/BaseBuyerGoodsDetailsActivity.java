package cn.jalvetra.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.adapter.GoodDetailNormsAdapter;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.MyViewPager;
import cn.jalvetra.widget.PagerSlidingTabStripExtends;
import cn.jalvetra.widget.ParticularsMListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods details as the buyer sees them: name, price, specs, the detail pages, a favourite heart,
 * an add-to-cart button and the cart icon. The intent carries "goodsEntity"
 * (GoodsDetailRequestEntity), "sku", "gys" and, from the lists, "imageUrl" and "position".
 * Subclasses decide which cart (order cart or return cart) the goods go to.
 */
public abstract class BaseBuyerGoodsDetailsActivity extends BaseGoodsDetailsActivity {

    @BindView(R.id.goods_details_tv_name)
    TextView mTvName;
    @BindView(R.id.goods_details_tv_price)
    TextView mTvPrice;
    @BindView(R.id.goods_details_tv_unit)
    TextView mTvUnit;
    @BindView(R.id.goods_details_lv_norms)
    ParticularsMListView mLvNorms;
    @BindView(R.id.details_tabs)
    PagerSlidingTabStripExtends mTabs;
    @BindView(R.id.vp_details)
    MyViewPager mPager;
    @BindView(R.id.bt_goods_detail_add_collect)
    ImageView mIvCollect;

    /**
     * 1 when the shown SKU is off the shelf (flag_up is not 1), else 0.
     */
    public int flag_sold_out;

    @Override
    protected GoodsDetailRequestEntity readGoodsEntity() {
        GoodsDetailRequestEntity entity = (GoodsDetailRequestEntity) getIntent().getSerializableExtra("goodsEntity");
        if (entity == null) {
            entity = new GoodsDetailRequestEntity();
        }
        if (entity.getId_gys() == 0) {
            entity.setId_gys(getIntent().getLongExtra("gys", 0));
        }
        return entity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setAction1(R.drawable.ic_shopping_cart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShoppingCart();
            }
        });
        String imageUrl = getIntent().getStringExtra("imageUrl");
        if (imageUrl != null && !"".equals(imageUrl)) {
            List<String> uris = new ArrayList<>();
            uris.add(imageUrl);
            showPictures(uris);
        }
    }

    @Override
    protected void showDetails() {
        mTvName.setText(ddn.getMc());
        if (ddn.getSpecGroupList() != null && !ddn.getSpecGroupList().isEmpty()) {
            mLvNorms.setVisibility(View.VISIBLE);
            mLvNorms.setAdapter(new GoodDetailNormsAdapter(ddn.getSpecGroupList(), this,
                    R.layout.item_norms, getSelectedSpecs()));
        } else {
            mLvNorms.setVisibility(View.GONE);
        }
        setUpDetailPager(mPager, mTabs);
        showSku();
    }

    @Override
    protected void showSku() {
        if (mSkuBean == null) {
            return;
        }
        flag_sold_out = mSkuBean.flag_up == 1 ? 0 : 1;
        mTvPrice.setText("￥" + Validation.JeShow(mSkuBean.getDj(), 2));
        mTvUnit.setText("单位：" + (mSkuBean.getUnit() == null ? "" : mSkuBean.getUnit())
                + "    起订量：" + Validation.JeShow(mSkuBean.getSl_dh_min(), 2));
        mIvCollect.setSelected(mSkuBean.getFlag_favorites() == 1);
    }

    @Override
    protected void showLoadError(String prompt) {
        super.showLoadError(prompt);
        mTvName.setText(prompt);
    }

    /**
     * The heart: adds the shown SKU to the favourites, or removes it when it is one already.
     */
    @OnClick(R.id.ll_goods_detail_add_collect)
    public void collect() {
        if (mSkuBean == null) {
            return;
        }
        final boolean add = mSkuBean.getFlag_favorites() != 1;
        // The reply marks the SKU the request was made for, even if another one is shown by then.
        final DescriptionDataName.SkuListBean bean = mSkuBean;
        requestFavourite(this, mGoodsEntity.getId_gys(), mGoodsEntity.getId(), bean.getId_sku(), add, new Runnable() {
            @Override
            public void run() {
                bean.setFlag_favorites(add ? 1 : 0);
                if (bean == mSkuBean) {
                    mIvCollect.setSelected(add);
                }
            }
        });
    }

    /**
     * The add-to-cart button.
     */
    @OnClick(R.id.goods_details_tv_add_to_cart)
    public void onAddToCartClicked() {
        // Nothing to add until the goods have loaded.
        if (ddn != null) {
            addToCart();
        }
    }

    /**
     * Opens the add-to-cart dialog for the shown SKU.
     */
    public abstract void addToCart();

    /**
     * Opens the cart the goods are added to.
     */
    protected abstract void showShoppingCart();
}
