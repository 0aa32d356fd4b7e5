/*
 * Shows the buyer's cart as an expandable list of suppliers and their goods, with
 * selected-quantity and amount totals plus clear and checkout actions. A refresh comes from
 * onStart, becoming visible, a swipe or pull gesture, or the adapter's update callback; it clears
 * the status view and asks ShoppingCartPresenter to load the cart. Results come back through
 * setListView or as messages to handler, which builds the adapter on first data, swaps the data in
 * later, and recomputes the totals. Totals count only goods whose yesAndNo flag is set. Checkout
 * reads the count back from the quantity label. Clearing and checkout both end in the presenter's
 * asyncClearList, with a different mode number for each.
 */
package cn.jalvetra.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.GoodsDetailsActivity;
import cn.jalvetra.activity.WriteOrderActivity;
import cn.jalvetra.adapter.ShoppingCartAdapter;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.MessageBeanDelete;
import cn.jalvetra.bean.ShoppingCartGoods;
import cn.jalvetra.bean.ShoppingCartSupplier;
import cn.jalvetra.interfaces.iView.ShoppingCartView;
import cn.jalvetra.presenter.ShoppingCartPresenter;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ExpandableListViewGo;
import cn.jalvetra.widget.StatusLayout;

import java.util.List;

/**
 * 购物车Fragment
 */
public class ShoppingCartFragment extends ToolbarFragment implements View.OnClickListener, ShoppingCartView, SwipeRefreshLayout.OnRefreshListener, ExpandableListViewGo.OnRefreshListener {

    /**
     * Supplier groups hold goods as children; the list's own pull gesture also calls onRefresh.
     */
    @BindView(R.id.fragment_shopping_cart_lv)
    ExpandableListViewGo mListView;
    @BindView(R.id.buyer_test_clear)
    TextView buyer_test_clear;        //清空
    /**
     * Holds "总数量：" plus the selected count; onClick splits this text on the full-width colon to
     * read the count back, so the label must keep that format.
     */
    @BindView(R.id.buyer_test_sl)
    TextView buyer_test_sl;              //总数量
    @BindView(R.id.buyer_test_je)
    TextView buyer_test_je;              //总金额
    @BindView(R.id.buyer_test_gogo)
    TextView buyer_test_gogo;    //去结算
    @BindView(R.id.status_layout)
    StatusLayout mStatus;
    @BindView(R.id.fragment_cart_swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Set in initData; getBuyerId and setUserVisibleHint check for null because it is unset before
     * then.
     */
    private BuyerMainActivity activity;     //活动窗
    /**
     * Pixel width of the default display, read in initData.
     */
    public int width;                        //屏幕宽
    /**
     * Loaded from the "showPic" preference by setPictureYesNo.
     */
    public boolean pictureYesNo;             //购物车列表是否显示图片
    private ShoppingCartAdapter mAdapter;

    public ShoppingCartPresenter mPresenter;

    public String idString;
    /**
     * Supplier id from preferences, 0 when absent; passed to the clear calls and to the order
     * screen.
     */
    public long id_gys;

    /**
     * Message codes for handler: UPDATE_LIST_VIEW carries a List<ShoppingCartSupplier> in obj, and
     * the literal code 3 carries an optional error String.
     */
    public static final int UPDATE_LIST_VIEW = 2;    //界面更新
    /**
     * Request code used when starting WriteOrderActivity.
     */
    public static final int SIGN_XD = 0x10;
    public List<ShoppingCartGoods> dataCart;

    //接收处理子线程消息
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case UPDATE_LIST_VIEW:
                    // Unchecked cast, so whoever sends UPDATE_LIST_VIEW must put a supplier list
                    // (or null) in obj.
                    List<ShoppingCartSupplier> beData = (List<ShoppingCartSupplier>) msg.obj;
                    // The first data creates the adapter and attaches it to the list; later data
                    // goes into the same adapter and closes the list's pull indicator.
                    if (null == mAdapter) {
                        setAdapter(beData);
                    } else {
                        mAdapter.setData(beData);
                        mAdapter.notifyDataSetChanged();
                        mListView.onRefreshComplete();
                    }

                    hideProgress();
                    // An empty list switches the status view to no-goods; null leaves the status
                    // as it was.
                    if (null != beData) {
                        if (beData.isEmpty()) mStatus.noGoods();
                    }

                    layoutTextSet(beData);
                    break;
                // Failure path: the status shows no network, both refresh indicators stop, and the
                // error text is toasted only if one was sent.
                case 3:
                    mStatus.noNetwork();
                    String error = (String) msg.obj;
                    mStatus.noNetwork();
                    hideProgress();
                    mListView.onRefreshComplete();
                    if (null != error) toast(error);
                    break;
            }
        }
    };

    /**
     * The adapter's update callback triggers a full reload, so changes made inside the adapter are
     * fetched again from the presenter rather than patched here.
     */
    private void setAdapter(List<ShoppingCartSupplier> list) {
        mAdapter = new ShoppingCartAdapter(list, activity, this, mListView, getBuyerId());
        mAdapter.setUpDataListener(new ShoppingCartAdapter.OnUpDataListener() {
            @Override
            public void onUpData() {
                onRefresh();
            }
        });
        mListView.setAdapter(mAdapter);
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_shopping_cart;
    }


    @Override
    public void setOnChildClickListener(final List<ShoppingCartSupplier> mSuppliers, final long buyerId) {
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                GoodsDetailRequestEntity entity = new GoodsDetailRequestEntity();
                MessageBeanDelete mbd = mSuppliers.get(groupPosition).getChildData().get(childPosition);

                if (null != mbd) {
                    startGoodsDetailActivity(entity, mbd, buyerId);
                }
                return false;
            }
        });
    }

    @Override
    public long getBuyerId() {
        // Returns 0 until the activity is set and holds a login result.
        return activity != null && activity.mResult != null ? activity.mResult.getId_buyer() : 0;
    }

    // 跳转商品详情
    private void startGoodsDetailActivity(GoodsDetailRequestEntity entity, MessageBeanDelete mbd, long buyerId) {
        // The detail screen gets the goods, buyer and supplier ids in the entity, with the sku and
        // supplier also as separate extras.
        entity.setId(mbd.getId_sp());
        entity.setId_cgs(buyerId);
        entity.setId_gys(mbd.getId_gys());
        Intent intent = new Intent(activity, GoodsDetailsActivity.class);
        intent.putExtra("goodsEntity", entity);
        intent.putExtra("sku", mbd.getId_sku());
        intent.putExtra("gys", mbd.getId_gys());
        activity.startActivity(intent);
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        setTitle(R.string.shopping_car);

        // Inflated against the list for layout parameters but not attached (false), since
        // setHeaderView places it.
        View header = activity.getLayoutInflater().inflate(R.layout.item_list_shopping_cart_group, mListView, false);
        mListView.setHeaderView(header);
        // The swipe layout and the list's pull gesture both route to onRefresh.
        mSwipe.setOnRefreshListener(this);

        buyer_test_gogo.setOnClickListener(this);  //去结算
        buyer_test_clear.setOnClickListener(this);  //清空

        mListView.setonRefreshListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // initViews reads activity, so it depends on this having run first.
        activity = (BuyerMainActivity) getActivity();
        WindowManager wm = activity.getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        mPresenter = new ShoppingCartPresenter(getActivity(), this, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reload the cart every time the fragment starts.
        onRefresh();   // 刷新列表数据
    }

    // 界面可见时刷新
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the page becomes visible it rereads display settings, fetches order setup once
        // if missing (-1), and reloads the cart. Before initData (the pager shows the page before
        // it is attached) onStart loads it instead.
        if (isVisibleToUser && activity != null) {
            getImageYesAndNo();

            if (null == activity.mApplication.userOrderSetup) {
                activity.getUserOrderSetup(-1);
            }

            onRefresh();   // 刷新列表数据
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    private void setPictureYesNo() {
        // With no mSP the three fields keep their previous values (false, null and 0 at first).
        if (mSP != null) {
            pictureYesNo = mSP.getBoolean("showPic", false);
            idString = mSP.getString("buyer_Name", "");
            id_gys = mSP.getLong("id_gys", 0L);
        }
    }

    @Override
    public void getImageYesAndNo() {
        setPictureYesNo();
    }

    @Override
    public void noGoods() {
        mStatus.noGoods();
    }


    // 计算已选商品的总数量和总金额
    public void layoutTextSetM(List<MessageBeanDelete> data) {
        // Unlike layoutTextSet, this takes a flat goods list and adds getCurrentPrice as-is, with
        // no quantity multiply or promotion pricing.
        double sl_g = 0;
        double je_g = 0;

        if (null != data && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                MessageBeanDelete mbd = data.get(i);
                if (mbd.yesAndNo) {
                    je_g += mbd.getCurrentPrice();
                    sl_g += mbd.getSl();
                }
            }
        } else {
            sl_g = 0;
            je_g = 0;
        }

        // Whole quantities print without decimals: 3.0 shows as "3", while 2.5 stays "2.5".
        if (sl_g % 1 == 0) {
            buyer_test_sl.setText("总数量：" + (int) sl_g);
        } else {
            buyer_test_sl.setText("总数量：" + sl_g);
        }

        buyer_test_je.setText("总金额：￥" + Validation.JeShow(je_g, 2));
    }

    // 计算已选商品的总数量和总金额
    @Override
    public void layoutTextSet(List<ShoppingCartSupplier> data) {
        // Null data leaves both labels unchanged.
        if (null != data) {
            LogUtils.d("data数据测试 : " + data.getClass().getCanonicalName());
            double sl_g = 0;
            double je_g = 0;

            LogUtils.d("layoutTextSet : " + data.toString() + " \n");
            if (null != data && !data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    // Stops without touching the labels if an element is not a supplier, which an
                    // unchecked cast from a handler message could let through.
                    if (!(data.get(i) instanceof ShoppingCartSupplier)) {
                        LogUtils.e("layoutTextSet---class:" + data.toString());
                        return;
                    }

                    ShoppingCartSupplier mbd = data.get(i);
                    for (int j = 0; j < mbd.getChildData().size(); j++) {
                        if (mbd.getChildData().get(j).yesAndNo) {
                            // The line total is salesPromotion's price for this quantity under the
                            // goods' promotion list. A result of exactly 0 means no promotion, so
                            // it falls back to unit price times quantity, e.g. getDj 12.5 × getSl
                            // 3 = 37.5.
                            double itemSumMoney = mAdapter.salesPromotion(mbd.getChildData().get(j).getPromote_sp_query_list(), null, mbd.getChildData().get(j).getSl());
                            LogUtils.d("总价求和" + itemSumMoney);
                            if (itemSumMoney == 0) {
                                itemSumMoney = mbd.getChildData().get(j).getDj() * mbd.getChildData().get(j).getSl();
                            }
                            je_g += itemSumMoney;
                            // Quantity counts every checked item, whether or not it was
                            // promotion-priced.
                            sl_g += mbd.getChildData().get(j).getSl();
                        }
                    }
                }
            } else {
                sl_g = 0;
                je_g = 0;
            }

            if (sl_g % 1 == 0) {
                buyer_test_sl.setText("总数量：" + (int) sl_g);
            } else {
                buyer_test_sl.setText("总数量：" + sl_g);
            }

            buyer_test_je.setText("总金额：￥" + Validation.JeShow(je_g, 2));
        }
    }

    // 按当前列表数据重新计算合计
    @Override
    public void layoutTextSet() {
        // Recomputes from the adapter's current data, so the adapter must already exist.
        layoutTextSet(mAdapter.getData());
    }

    @Override
    public void sendMessage(Message msg) {
        // Presenter results reach the UI through handler, which runs messages on the thread that
        // created the fragment.
        handler.sendMessage(msg);
    }


    @Override
    public void removeItem(int item) {
        // item indexes supplier groups, not individual goods.
        mAdapter.getData().remove(item);
        mAdapter.notifyDataSetChanged();
    }

    // 拼接未选中商品的skuId
    public String allDeleteGoodItem(List<ShoppingCartSupplier> data) {
        // Builds e.g. "11,12," for two unchecked skus, keeping the trailing comma. An empty result
        // means every item is checked, and onClick then skips the server call.
        StringBuilder dataId_sku = new StringBuilder();

        for (int i = 0; i < data.size(); i++) {
            ShoppingCartSupplier delete = data.get(i);
            for (int j = 0; j < delete.getChildData().size(); j++) {
                if (!delete.getChildData().get(j).yesAndNo) {
                    dataId_sku.append(delete.getChildData().get(j).getId_sku() + ",");
                }
            }
        }

        return dataId_sku.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buyer_test_clear:  //清空购物车
                // Clearing asks for confirmation with sign 0 (clear all) for the current supplier
                // id.
                if (null != mAdapter && !mAdapter.getData().isEmpty()) {    //判断是否有数据
                    dialNumberDialog("是否清空购物车?", 0, 0, 0, id_gys); //弹框
                } else {
                    toast("购物车为空,无需清空");
                }
                break;
            case R.id.buyer_test_gogo:
                // Checkout needs the order settings; if they are missing, it asks the activity to
                // fetch them (argument 1) and stops.
                if (null != mApplication.userOrderSetup) {
                    String skuList = null != mAdapter ? allDeleteGoodItem(mAdapter.getData()) : "";  // 获取要传输的skuId连接串
                    // After this log, the selected count is parsed back from buyer_test_sl:
                    // "总数量：3" splits to "3", and a label without that colon would make the parse
                    // throw.
                    Log.e("传输内", skuList);
                    //判断购物车不为空
                    if (null != mAdapter && !mAdapter.getData().isEmpty()) {
                        //判断选择数量
                        if (Double.valueOf(buyer_test_sl.getText().toString().trim().split("：")[1]) > 0) {
                            // If some items are unchecked, mode 2 sends their skus with the
                            // supplier id before ordering; if all are checked, the order screen
                            // opens directly.
                            if (!"".equals(skuList)) {
                                mPresenter.asyncClearList(id_gys != 0 ? id_gys : 0, skuList, 2, 0); //把skuId传给后台 然后请求
                            } else {
                                startWriteOrderActivity();  // 确认订单
                            }
                        } else {
                            toast("至少选择一件商品,才可下单");
                        }
                    } else {
                        toast("购物车为空,无法下单");
                    }
                } else {
                    toast("订单设置参数获取失败,无法进入");
                    activity.getUserOrderSetup(1);
                }
                break;
        }
    }

    // 调用确认订单界面
    private void startWriteOrderActivity() {
        Intent intent = new Intent(activity, WriteOrderActivity.class);
        // Sends the supplier id, a fixed source label and the buyer id; activity.mResult must be
        // non-null here.
        intent.putExtra("id_gys", id_gys).putExtra("sign_text", "首页").putExtra("id_cgs", activity.mResult.getId_buyer());
        startActivityForResult(intent, SIGN_XD);
    }


    /**
     * @param number   弹框标题名称
     * @param position 具体sku位置
     * @param sign     确定标识
     * @param sku      sku
     * @desc 清空列表弹框
     */
    public void dialNumberDialog(String number, final int position, final int sign, final long sku, final long id_gys) {
        //创建Dialog
        final Dialog dialog = new Dialog(activity, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        // Outside touches don't dismiss it; the two buttons do.
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);
        //取消
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        system_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定
        TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
        sytem_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sign picks the asyncClearList mode: 0 clears the supplier's whole cart with an
                // empty sku string; 1 deletes one sku and passes its position; any other value
                // only closes the dialog.
                switch (sign) {
                    case 0:
                        mPresenter.asyncClearList(id_gys, "", 0, 0);  //清空
                        break;
                    case 1:
                        mPresenter.asyncClearList(id_gys, sku + "", 1, position);
                        break;
                    default:
                        break;
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onRefresh() {
        messageLayoutConceal();
        // Status errors are cleared before loading so stale messages don't stay over fresh
        // results.
        mPresenter.loadShoppingCartData();
    }

    @Override
    public void messageLayoutConceal() {
        mStatus.clearError();
    }

    @Override
    public void setListView(List<ShoppingCartSupplier> dataCar) {
        // Same adapter handling as handler's list message, but it neither stops the swipe spinner
        // nor updates totals.
        if (mAdapter == null) {
            setAdapter(dataCar);
        } else {
            mAdapter.setData(dataCar);
            mAdapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        }
    }

    @Override
    public void showProgress(String title, String msg) {
        // title and msg are ignored; only the swipe spinner shows progress.
        mListView.refreshDrawableState();
        mSwipe.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipe.setRefreshing(false);
    }

    @Override
    public Intent getIntent() {
        return null;
    }

    @Override
    public void intentManager(Class cls, Intent intent) {

    }

    @Override
    public void intentManager(Class cls, Intent intent, boolean isResult, int resultCode) {

    }

    @Override
    public MyApplication getMyApplication() {
        return null;
    }

    // 列表删除后返回解析
    public class BuyerClearAndDelete {
        /**
         * Success flag plus message array for clear/delete responses. As a non-static inner class,
         * each instance needs an enclosing fragment.
         */
        private boolean success;
        private String[] Message;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String[] getMessage() {
            return Message;
        }

        public void setMessage(String[] message) {
            Message = message;
        }
    }

}
