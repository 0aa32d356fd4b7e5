/*
 * Shows a goods list screen and turns item taps into the matching details screen. initViews sets
 * the title and then calls replaceFragment to put the list content in place. The list and grid
 * adapters post click events over EventBus, and the two onItemClicked handlers receive them on the
 * main thread. Each handler passes the tapped item and its image view to a showGoodsDetails
 * overload, which checks the inherited sign field: "buyer" opens GoodsDetailsActivity and any
 * other value opens SupplierGoodsDetailsActivity. The inherited mBuyerId and mSupplierId fields
 * supply the party ids in the intents.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.widget.ImageView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.BaseGoodsListAdapter;
import cn.jalvetra.adapter.GoodsGridAdapter;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.NoSkuGoods;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsListActivity extends BaseGoodsActivity {
    @Override
    protected void initViews() {
        super.initViews();

        setTitle(R.string.goods_list);

        replaceFragment();
    }

    @Override
    protected boolean getIsReturns() {
        return false;
    }

    /**
     * Which showGoodsDetails overload runs is fixed by the declared type of event.goods, not by
     * the object's run-time class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClicked(BaseGoodsListAdapter.ListGoodsClickedEvent event) {
        LogUtils.e("onItemClicked---mListView");
        showGoodsDetails(event.goods, event.imageView);
    }

    /**
     * The grid adapter's event carries its item in a field named result rather than goods, but it
     * is routed the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClicked(GoodsGridAdapter.GridGoodsClickedEvent event) {
        LogUtils.e("onItemClicked---grid");
        showGoodsDetails(event.result, event.imageView);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_list;
    }

    /**
     * sign is the receiver of equals, so it has to be set before any tap arrives; any value other
     * than "buyer" is handled as the supplier side.
     */
    private void showGoodsDetails(GoodsResultsList result, ImageView imageView) {
        if (sign.equals("buyer")) {
            showBuyerDetails(result.id_sp, result.photo, imageView, result.id_sku);
        } else {
            showSupplierDetails(result);
        }
    }

    /**
     * Asks the screen that handles ChangePageEvent to switch to its shopping cart page, then
     * closes this list so that screen is what remains.
     */
    @Override
    protected void showShoppingCart() {
        MyEventBus.post(new BuyerMainActivity.ChangePageEvent(BuyerMainActivity.PAGE_SHOPPING_CART));
        finish();
    }

    private void showGoodsDetails(NoSkuGoods result, ImageView imageView) {
        if (sign.equals("buyer")) {
            showBuyerDetails(result.id, result.photo, imageView, result.id_sku);
        } else {
            showSupplierDetails(result);
        }
    }

    /**
     * The product id goes under "merchandiselist" and the item's own id under "sku"; the supplier
     * id is added so the details screen knows whose goods these are.
     */
    private void showSupplierDetails(GoodsResultsList result) {
        LogUtils.d(result.toString());
        Intent intent = new Intent(this, SupplierGoodsDetailsActivity.class);
        intent.putExtra("merchandiselist", result.getId_sp());//传商品id
        intent.putExtra("sku", result.getId());
        LogUtils.d("商品SKU值 " + result.getId_sp());
        intent.putExtra("supplier", mSupplierId);

        startActivity(intent);
    }

    /**
     * Uses the same extra keys as the other overload, filled from the NoSkuGoods id and id_sku
     * fields.
     */
    private void showSupplierDetails(NoSkuGoods result) {
        LogUtils.e("showSupplierDetails");

        Intent intent = new Intent(this, SupplierGoodsDetailsActivity.class);
        intent.putExtra("merchandiselist", result.id);//传商品id
        intent.putExtra("sku", result.id_sku);
        intent.putExtra("supplier", mSupplierId);

        startActivity(intent);
    }

    /**
     * Product, buyer and supplier ids travel together in one GoodsDetailRequestEntity extra. The
     * small sku id, the supplier id again under "gys", and the photo URL are added as separate
     * extras.
     */
    private void showBuyerDetails(long id, String photo, ImageView view, long sid) {
        GoodsDetailRequestEntity goodEntity = new GoodsDetailRequestEntity();
        goodEntity.setId(id);
        goodEntity.setId_cgs(mBuyerId);
        goodEntity.setId_gys(mSupplierId);

        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("goodsEntity", goodEntity);
        intent.putExtra("sku", sid);//传小SKU
        intent.putExtra("gys", mSupplierId);
        intent.putExtra("imageUrl", photo);
        startActivity(intent);
    }
}
