/*
 * Loads the buyer's shopping cart (or return cart) from the server, groups the cart goods under
 * their suppliers, and hands the result to the view through messages. The constructor reads the
 * buyer id, may request the order setup once, and then starts the first load. A successful load
 * rebuilds mSuppliers and then fills each supplier's children. Later updates send the same
 * mSuppliers list to the view, which is why the list views depend on a load having run first.
 * asyncClearList clears or deletes goods on the server, then reloads, removes a row, or moves on
 * to order writing.
 */
package cn.jalvetra.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import cn.jalvetra.Constants;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.WriteOrderActivity;
import cn.jalvetra.adapter.GoodsListAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.MessageBeanDelete;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.ShoppingCartGoods;
import cn.jalvetra.bean.ShoppingCartRelevance;
import cn.jalvetra.bean.ShoppingCartSubclass;
import cn.jalvetra.bean.ShoppingCartSupplier;
import cn.jalvetra.bean.ShoppingCartSuppliertoGson;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.fragment.ShoppingCartFragment;
import cn.jalvetra.interfaces.iPrensenter.IBasePresenter;
import cn.jalvetra.interfaces.iView.ShoppingCartView;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ShoppingCartPresenter implements IBasePresenter {

    private final Context context;
    private final ShoppingCartView view;
    /**
     * Supplier groups from the latest successful load; replaced by a new list each time
     * initSuppliers runs, and sent to the view as the message payload.
     */
    private List<ShoppingCartSupplier> mSuppliers;
    private final boolean isReturns;
    /**
     * Taken from the view at construction and sent as id_buyer on delete requests.
     */
    public long buyerId;
    private boolean sign = false;
    /**
     * Starts at 0 and becomes 1 only after a delete made for an order (sign 2) succeeds, just
     * before WriteOrderActivity is opened.
     */
    public int sign_Xiadan;

    public ShoppingCartPresenter(Context context, ShoppingCartView view, boolean isReturns) {
        this.context = context;
        this.view = view;
        this.isReturns = isReturns;
        this.buyerId = view.getBuyerId();
        sign_Xiadan = 0;
        view.setOnChildClickListener(mSuppliers, buyerId);
        sign= true;
        if(sign){
            view.getImageYesAndNo();
            // The order setup is requested only when the host is a BuyerMainActivity and its
            // application has none yet.
            if(context instanceof BuyerMainActivity){
                BuyerMainActivity activity = (BuyerMainActivity) context;
                if(activity.mApplication.userOrderSetup==null){
                    activity.getUserOrderSetup(-1);
                }

            }
        }
        // The initial load runs last, after the view listeners and layout have been prepared.
        view.messageLayoutConceal();
        loadShoppingCartData();
    }

    public void loadShoppingCartData() {
        LogUtils.e("loadShoppingCartData");
        view.showProgress("", "");
        String listUrl;
        // The return cart and the goods cart use separate list endpoints; the request parameters
        // and result handling are the same for both.
        if (isReturns) {
            listUrl = "ServiceSaleReturnCart/List";
        } else {
            listUrl = "ServiceGoodsCart/List";
        }
        AbstractAsyncWeb async = new AbstractAsyncWeb(Constants.Url.BASE_URL + listUrl, getLoadCartListParams()) {

            @Override
            public void result(String value) {
                LogUtils.e("购物车列表", value);
                String tishi = "";
                // An empty response is treated as a network failure; success with data fills the
                // list, and every other outcome leaves a message in tishi.
                if (!"".equals(value)) {
                    ShoppingCartRelevance result = JsonUtils.fromJson(value, ShoppingCartRelevance.class);
                    if (result.isSuccess()) {
                        ShoppingCartSubclass ddn = result.getData();
                        if (ddn != null) {
                            List<ShoppingCartGoods> dataCart = ddn.getCart();
                            // A null cart becomes an empty list so installChildData can take its
                            // size and loop without a null check.
                            if (dataCart == null) {
                                dataCart = new ArrayList<>();
                            }
                            // Suppliers must be built before installChildData, which attaches
                            // goods to the current mSuppliers.
                            initSuppliers(ddn);
                            installChildData(dataCart);
                            if (dataCart != null && !dataCart.isEmpty()) {
                                postUpdateListView(dataCart);
                            } else {
                                view.noGoods();
                                List<ShoppingCartSupplier> dataCar = new ArrayList<>();
                                view.setListView(dataCar);
                                view.layoutTextSet(mSuppliers);
                                view.hideProgress();
                            }

                        } else {
                            tishi = "Sorry!服务端没有返回数据.";
                        }
                    } else {
                        // Only the first server message is shown.
                        tishi = result.getMessage().get(0);
                    }
                } else {
                    tishi = "网络出现问题!无法呈现真实数据.";
                }
                // Every failure path clears the list and sends message code 3 with the text for
                // the view to show.
                if (!"".equals(tishi)) {
                    List<ShoppingCartSupplier> dataCar = new ArrayList<>();
                    view.setListView(dataCar);
                    view.layoutTextSet(dataCar);
                    Message msg = new Message();
                    msg.what = 3;
                    msg.obj = tishi;
                    view.sendMessage(msg);
                }
            }
        };
        async.execute();
    }

    /**
     * Request body for the list call: the account entity first, then an "obj" entry whose content
     * is an empty JSON object.
     */
    private List<RequestSignEntity> getLoadCartListParams() {
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(view.getAccountEntity());
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent("{}");
        requestTwo.setTitle("obj");
        data.add(requestTwo);
        return data;
    }

    /**
     * Copies six fields from each parsed supplier into a display bean; the children are attached
     * later by installChildData.
     */
    private void initSuppliers(ShoppingCartSubclass ddn) {
        mSuppliers = new ArrayList<ShoppingCartSupplier>();
        for (ShoppingCartSuppliertoGson shopCart : ddn.getCupplier()) {
            ShoppingCartSupplier bean = new ShoppingCartSupplier();
            bean.setCheack(shopCart.isCheack());
            bean.setCompanyname(shopCart.getCompanyname());
            bean.setId(shopCart.getId());
            bean.setName(shopCart.getName());
            bean.setSumMoney(shopCart.getSumMoney());
            bean.setSumNumber(shopCart.getSumNumber());
            mSuppliers.add(bean);
        }
    }

    /**
     * 遍历 购物车商品数据 装载入 购物车供应商数据
     */
    private void installChildData(List<ShoppingCartGoods> childData) {
        // The event count is the total number of goods received, including any whose supplier is
        // not in mSuppliers.
        int count = childData.size();
        for (ShoppingCartSupplier data : mSuppliers) {
            List<MessageBeanDelete> child = new ArrayList<>();
            // A copy is built for every supplier and goods pair, but only copies whose id_gys
            // equals the supplier id are kept. For example, with suppliers 7 and 9 and goods from
            // suppliers 7, 7 and 9, supplier 7 gets two children and supplier 9 gets one.
            for (final ShoppingCartGoods cartGoods : childData) {
                MessageBeanDelete messageBeanDelete = new MessageBeanDelete();
                messageBeanDelete.setBm_Interface(cartGoods.getBm_Interface());
                messageBeanDelete.setDj(cartGoods.getDj());
                messageBeanDelete.setDj_base(cartGoods.getDj_base());
                messageBeanDelete.setSl(cartGoods.getSl());
                messageBeanDelete.setFlag_up(cartGoods.getFlag_up());
                messageBeanDelete.setGg(cartGoods.getGg());
                messageBeanDelete.setId_cgs(cartGoods.getId_cgs());
                messageBeanDelete.setId_gys(cartGoods.getId_gys());
                messageBeanDelete.setId_sku(cartGoods.getId_sku());
                messageBeanDelete.setId_sp(cartGoods.getId_sp());
                messageBeanDelete.setMc(cartGoods.getMc());
                messageBeanDelete.setUnit(cartGoods.getUnit());
                messageBeanDelete.setPhoto(cartGoods.getPhoto());
                messageBeanDelete.setSl_dh_min(cartGoods.getSl_dh_min());
                messageBeanDelete.setPromote_sp_query_list(cartGoods.getPromote_sp_query_list());
                if (data.getId() == cartGoods.getId_gys()) {
                    messageBeanDelete.setYesAndNo(true);
                    child.add(messageBeanDelete);
                }
            }
            // Each supplier's children are replaced, not appended, so repeated calls do not
            // duplicate goods.
            data.setChildData(child);
        }
        // No cart event is posted for an empty cart; otherwise listeners receive the count, e.g. 3
        // for the example above.
        if (count != 0) {
            MyEventBus.post(new GoodsListAdapter.AddToCartEvent(count));
        }
        LogUtils.d("installChildData ---- groupData :　" + mSuppliers);
    }

    /**
     * 遍历 购物车商品数据 刷新购物车列表
     */
    public void postUpdateListView(final List<ShoppingCartGoods> dataCart, final long gys_id) {
        // Runs on a new background thread; installChildData and the event post also happen on that
        // thread.
        new Thread() {
            List<MessageBeanDelete> dataTwo = new ArrayList<>();

            @Override
            public void run() {
                for (int i = 0; i < dataCart.size(); i++) {
                    ShoppingCartGoods goods = dataCart.get(i);
                    if (goods.getId_gys() == gys_id) {
                        // The cast only succeeds if the cart goods are really MessageBeanDelete
                        // instances; otherwise this thread throws ClassCastException.
                        MessageBeanDelete mbd = (MessageBeanDelete) goods;
                        mbd.yesAndNo = true;
                        dataTwo.add(mbd);
                    }
                }
                // Rebuilds every supplier's children from the given cart before the updated list
                // is sent.
                installChildData(dataCart);
                Message msg = new Message();
                msg.what = ShoppingCartFragment.UPDATE_LIST_VIEW;
                msg.obj = mSuppliers;
                view.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Called after a successful load has already filled mSuppliers; the message carries that list,
     * and the view redraws when it receives UPDATE_LIST_VIEW.
     */
    public void postUpdateListView(final List<ShoppingCartGoods> dataCart) {
        new Thread() {
            @Override
            public void run() {
                List<MessageBeanDelete> child = new ArrayList<>();
                for (final ShoppingCartGoods cartGoods : dataCart) {
                    MessageBeanDelete bean = new MessageBeanDelete();
                    bean.setBm_Interface(cartGoods.getBm_Interface());
                    bean.setDj(cartGoods.getDj());
                    bean.setDj_base(cartGoods.getDj_base());
                    bean.setSl(cartGoods.getSl());
                    bean.setFlag_up(cartGoods.getFlag_up());
                    bean.setGg(cartGoods.getGg());
                    bean.setId_cgs(cartGoods.getId_cgs());
                    bean.setId_gys(cartGoods.getId_gys());
                    bean.setId_sku(cartGoods.getId_sku());
                    bean.setId_sp(cartGoods.getId_sp());
                    bean.setMc(cartGoods.getMc());
                    bean.setUnit(cartGoods.getUnit());
                    bean.setPhoto(cartGoods.getPhoto());
                    bean.setSl_dh_min(cartGoods.getSl_dh_min());
                    bean.setYesAndNo(true);
                    child.add(bean);
                }
                Message msg = new Message();
                msg.what = ShoppingCartFragment.UPDATE_LIST_VIEW;
                msg.obj = mSuppliers;
                view.sendMessage(msg);
            }
        }.start();
    }

    /**
     * The sign value picks the action: 0 clears the supplier's cart, 1 deletes goods and removes
     * one row, 2 deletes goods and then opens order writing. item is used only for sign 1.
     */
    public void asyncClearList(final long id_gys, String skuList, final int sign, final int item) {
        final List<RequestSignEntity> data = new ArrayList<>();
        data.add(view.getAccountEntity());
        Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("id_gys", id_gys);
        String signUrl = "";
        switch (sign) {
            case 0:
                signUrl = "ServiceGoodsCart/Clear";
                break;
            // Both delete cases also send the buyer id and skuList; skuList must be non-null,
            // because Hashtable rejects null values.
            case 1:
            case 2:
                signUrl = "ServiceGoodsCart/Delete";
                hash.put("id_buyer", buyerId);
                hash.put("skuList", skuList);
                break;
        }
        String gsonHash = JSON.toJSONString(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        AbstractAsyncWeb async = new AbstractAsyncWeb(Constants.Url.BASE_URL + signUrl, data) {

            @Override
            public void result(String value) {
                LogUtils.e("清空列表", value);
                String tishi = "";
                if (!"".equals(value)) {
                    ShoppingCartFragment.BuyerClearAndDelete bcad = JsonUtils.fromJson(value, ShoppingCartFragment.BuyerClearAndDelete.class);
                    if (bcad.isSuccess()) {
                        // Each success action matches the request: a clear reloads the whole cart,
                        // while a single delete only removes the row at item and refreshes the
                        // totals.
                        switch (sign) {
                            case 0:
                                loadShoppingCartData();
                                break;
                            case 1:
                                view.removeItem(item);
                                view.layoutTextSet();
                                break;
                            case 2:
                                sign_Xiadan = 1;
                                context.startActivity(new Intent(context, WriteOrderActivity.class).putExtra("id_gys", id_gys));
                                break;
                        }
                    } else {
                        tishi = bcad.getMessage()[0];
                    }
                } else {
                    tishi = "网络出现问题,请重试";
                }
                // The progress dialog is closed before any toast, whether the call succeeded or
                // failed.
                ProgressDialogUtil.close();
                if (!"".equals(tishi)) {
                    ToastUtils.show(context, tishi);
                }
            }
        };
        async.execute();
    }

}
