/*
 * Shows the current buyer's cart items, grouped by supplier in an expandable list, and reloads
 * them from ShoppingCartPresenter on every onStart. The presenter reports back through
 * sendMessage, which feeds the handler on this activity. A what of 2 carries the supplier list:
 * the handler binds or refreshes the adapter, shows the empty state, and recomputes the quantity
 * and amount totals in layoutTextSet. onRefresh depends on mPresenter, which initData creates, and
 * layoutTextSet depends on mAdapter already existing.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.ReturnsCartAdapter;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.MessageBeanDelete;
import cn.jalvetra.bean.ShoppingCartSupplier;
import cn.jalvetra.interfaces.iView.ShoppingCartView;
import cn.jalvetra.presenter.ShoppingCartPresenter;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ExpandableListViewGo;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.StatusLayout;

import java.util.List;

public class ReturnsCartActivity extends ToolbarActivity implements ShoppingCartView {

    @BindView(R.id.fragment_shopping_cart_lv)
    ExpandableListViewGo mListView;
    @BindView(R.id.buyer_test_sl)
    TextView buyer_test_sl;
    @BindView(R.id.buyer_test_je)
    TextView buyer_test_je;

    //loading
    @BindView(R.id.status_layout)
    StatusLayout mStatus;

    /**
     * 购物车适配器
     */
    private ReturnsCartAdapter mAdapter;

    /**
     * 购物车数据请求接口
     */
    private ShoppingCartPresenter mPresenter;

    /**
     *买家ID
     */
    private long buyerId;
    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing here rather than in onCreate means the cart reloads each time the screen
        // becomes visible again, such as on return from another activity.
        LogUtils.d("退货购物车 onStart");
        //每次进入时刷新数据
        onRefresh();
    }

    @Override
    protected void initData() {
        // The launching intent must carry extras, because getExtras() returns null otherwise. A
        // missing "BuyId" key leaves buyerId at 0.
        buyerId = getIntent().getExtras().getLong("BuyId", 0L);

        mPresenter = new ShoppingCartPresenter(this, this, true);
    }

    @Override
    protected void initViews() {
        setTitle(R.string.returns_list);

        // setNestedScrollingEnabled exists on View only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mListView.setNestedScrollingEnabled(true);
        }
        // A transparent drawable with an empty click listener fills the toolbar action slot, but
        // the action is invisible and does nothing.
        ColorDrawable draw = new ColorDrawable(Color.TRANSPARENT);
        setAction1(draw, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_returns_cart;
    }


    @Override
    public void removeItem(int item) {
    }

    @Override
    public void messageLayoutConceal() {
    }


    /**
     * The first delivery builds the adapter through setAdapter. Later deliveries swap the data
     * into that same adapter, so the list keeps its views and scroll position.
     */
    @Override
    public void setListView(List<ShoppingCartSupplier> dataCar) {
        //第一次...
        if (mAdapter == null) {
            setAdapter(dataCar);
        } else {
            //第二次往后就不重映射控件了
            mAdapter.setData(dataCar);
            mAdapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        }
    }

    private void setAdapter(List<ShoppingCartSupplier> list) {
        // The adapter gets the list view and the buyer id as well as the data. layoutTextSet later
        // calls the adapter's salesPromotion, so it needs this adapter to exist.
        mAdapter = new ReturnsCartAdapter(list, this, mListView, getBuyerId());
        mListView.setAdapter(mAdapter);
    }

    @Override
    public long getBuyerId() {
        return buyerId;
    }

    @Override
    public void setOnChildClickListener(List<ShoppingCartSupplier> mSuppliers, long buyerId) {
    }

    public void onRefresh() {
        messageLayoutConceal();
        mPresenter.loadShoppingCartData();
    }

    @Override
    public void getImageYesAndNo() {}

    /**
     * Totals cover only children that are selected (yesAndNo) and have a non-null
     * promote_sp_query_list. For example, a selected child with sl 2 and dj 12.5 whose
     * salesPromotion returns 0 adds 25. Another with sl 3 whose salesPromotion returns 30 adds 30.
     * The labels then show 5 and 55.
     */
    @Override
    public void layoutTextSet(List<ShoppingCartSupplier> data) {
        if (data != null) {
            LogUtils.d("data数据测试 : " + data.getClass().getCanonicalName());
            double sl_g = 0D; // 商品总数量
            double je_g = 0D; //商品总金额
            LogUtils.d("layoutTextSet : " + data.toString() + " \n");
            if (data != null && !data.isEmpty()) {
                // 商家循环
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof ShoppingCartSupplier) {
                        ShoppingCartSupplier mbd = data.get(i);
                        //商家Bean子项清单循环
                        for (MessageBeanDelete bean : mbd.getChildData()) {
                            // 判断是否被选中
                            if (bean.yesAndNo && bean.promote_sp_query_list != null) {
                                // 判断是否有满减
                                double itemSumMoney = mAdapter.salesPromotion(bean.promote_sp_query_list, null, bean.getSl());
                                LogUtils.d("总价求和" + itemSumMoney);
                                // A promotion total of exactly 0 counts as "no promotion applied",
                                // and the price falls back to dj times sl.
                                if (itemSumMoney == 0) {
                                    itemSumMoney = bean.getDj() * bean.getSl();
                                }
                                je_g += itemSumMoney;
                                sl_g += bean.getSl();
                            }
                        }
                    } else {
                        LogUtils.e("layoutTextSet---class:" + data.toString());
                        // Returning here leaves both total labels showing whatever they held
                        // before.
                        return;
                    }
                }
            }
            //判断整数
            if (sl_g % 1 == 0) {
                buyer_test_sl.setText("总数量：" + (int) sl_g);
            } else {
                buyer_test_sl.setText("总数量：" + sl_g);
            }
            buyer_test_je.setText("总金额：￥" + Validation.JeShow(je_g, 2));
        }
    }

    @Override
    public void layoutTextSet() {
    }

    @Override
    public void noGoods() {
        mStatus.noGoods();
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that constructs the activity. The what codes are: 1 closes the progress dialog, 2 delivers
     * cart data, and 3 shows the no-network state.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ProgressDialogUtil.close();
                    break;
                case 2:
                    ProgressDialogUtil.close();
                    // msg.obj must be a List<ShoppingCartSupplier> or null, or this cast throws.
                    List<ShoppingCartSupplier> beData = (List<ShoppingCartSupplier>) msg.obj;
                    if (mAdapter == null) {
                        setAdapter(beData);
                    } else {
                        mAdapter.setData(beData);
                        mAdapter.notifyDataSetChanged();
                        mListView.onRefreshComplete();
                    }
                    // Only a non-null empty list shows the no-goods state. layoutTextSet ignores a
                    // null list, so the totals stay as they were.
                    if (beData != null && beData.isEmpty()) {
                        noGoods();
                    }
                    layoutTextSet(beData);
                    break;
                case 3:
                    ProgressDialogUtil.close();
                    mStatus.noNetwork();
                    break;
            }
        }
    };

    @Override
    public void sendMessage(Message msg) {
        // This is the entry point the presenter uses to get results onto the handler's thread
        // before views are touched.
        handler.sendMessage(msg);
    }

    @Override
    public void showProgress(String title, String msg) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void intentManager(Class cls, Intent intent, boolean isResult, int resultCode) {
    }

    @Override
    public void intentManager(Class cls, Intent intent) {
    }

    @Override
    public MyApplication getMyApplication() {
        return null;
    }
}
