/*
 * Starts the return flow: the user picks a supplier, browses that supplier's goods, and opens a
 * return detail screen for one item. initData reads parallel arrays of supplier ids and names from
 * the intent. initViews then shows a chooser, and the selected position picks the matching id.
 * List and grid click events arrive on the main thread and become a GoodsDetailRequestEntity for
 * GoodsReturnsDetailActivity. The toolbar action leads to the return order list, and the cart
 * action leads to the returns cart.
 */
package cn.jalvetra.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cn.jalvetra.R;
import cn.jalvetra.adapter.BaseGoodsListAdapter;
import cn.jalvetra.adapter.GoodsGridAdapter;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.NoSkuGoods;
import cn.jalvetra.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <h3>申请退货</h3>
 */
public class ReturnsActivity extends BaseGoodsActivity {

    /**
     * Parallel to mSupplierNames: the name at position i belongs to the id at position i, so both
     * arrays must have the same length.
     */
    private long[] mSupplierIds;
    private String[] mSupplierNames;

    @Override
    protected void initViews() {
        super.initViews();
        setTitle(R.string.apply_for_returns);
        // Relies on initData having filled the supplier arrays. If either array is null, no
        // chooser is shown and mSupplierId is left unchanged.
        showSupplierDialog();
        setAction3(R.drawable.ic_order, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOrders();
            }
        });
    }

    private void showOrders() {
        Intent intent = new Intent(mContext, ReturnOrdersListActivity.class);
        intent.putExtra("supplierIds", mSupplierIds);
        intent.putExtra("status", 1);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        mSupplierIds = intent.getLongArrayExtra("supplierIds");
        intent.getStringArrayExtra("supplierNames");
        mSupplierNames = intent.getStringArrayExtra("supplierNames");
    }

    @Override
    protected boolean getIsReturns() {
        // Reports return mode to the base goods screen.
        return true;
    }

    protected void showSupplierDialog() {
        if (null != mSupplierNames && null != mSupplierIds) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                    .setItems(mSupplierNames, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int position) {
                            mSupplierId = mSupplierIds[position];
                            // The choice is also written into this activity's intent under
                            // "supplier" before replaceFragment runs, so code that reads the
                            // intent sees the selected supplier.
                            getIntent().putExtra("supplier", mSupplierId);
                            dialog.dismiss();
                            replaceFragment();
                        }
                    })
                    .setTitle(R.string.please_select_supplier);

            dialog.create().show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClicked(BaseGoodsListAdapter.ListGoodsClickedEvent event) {
        showGoodsDetails(event.goods);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClicked(GoodsGridAdapter.GridGoodsClickedEvent event) {
        showGoodsDetails(event.result);
    }

    private void showGoodsDetails(GoodsResultsList result) {
        openGoodsDetailsActivity(result);
    }

    private void showGoodsDetails(NoSkuGoods result) {
        openGoodsDetailsActivity(result);
    }

    /**
     * For a listed result, id_sp is the goods id and id is the SKU; the request also carries the
     * buyer and the selected supplier.
     */
    private void openGoodsDetailsActivity(GoodsResultsList result) {
        GoodsDetailRequestEntity goodsDetailRequestEntity = new GoodsDetailRequestEntity();
        goodsDetailRequestEntity.setId(result.id_sp);
        goodsDetailRequestEntity.setId_cgs(mBuyerId);
        goodsDetailRequestEntity.setId_gys(mSupplierId);
        Intent intent = new Intent(this, GoodsReturnsDetailActivity.class);
        intent.putExtra("goodsEntity", goodsDetailRequestEntity);
        intent.putExtra("sku", result.id);
        intent.putExtra("gys", mSupplierId);
        startActivity(intent);
    }

    /**
     * For a goods item without a SKU, id is the goods id and id_sku is the SKU, the reverse of the
     * field roles in GoodsResultsList.
     */
    private void openGoodsDetailsActivity(NoSkuGoods result) {
        GoodsDetailRequestEntity goodsDetailRequestEntity = new GoodsDetailRequestEntity();
        goodsDetailRequestEntity.setId(result.id);
        goodsDetailRequestEntity.setId_cgs(mBuyerId);
        goodsDetailRequestEntity.setId_gys(mSupplierId);
        Intent intent = new Intent(this, GoodsReturnsDetailActivity.class);
        intent.putExtra("goodsEntity", goodsDetailRequestEntity);
        intent.putExtra("sku", result.id_sku);
        intent.putExtra("gys", mSupplierId);
        startActivity(intent);
    }

    @Override
    protected void showShoppingCart() {
        LogUtils.e("showShoppingCart mBuyerId " + mBuyerId);
        // Opens the returns cart for the current buyer, passed under "BuyId".
        Intent intent = new Intent(this, ReturnsCartActivity.class);
        intent.putExtra("BuyId", mBuyerId);
        startActivity(intent);
    }

}
