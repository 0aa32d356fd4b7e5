/*
 * Shows one supplier's slice of the buyer's shopping cart and lets the user clear it, delete items
 * or go on to place an order. asyncLoadingList fetches the whole cart and the supplier list.
 * asyncDataMbd filters the cart by id_gys on a worker thread and hands the result to handler,
 * which fills the adapter and the totals on the main thread. Clear, delete and pre-order deletes
 * go through asyncClearList, whose result either reloads the list, edits the adapter data in place
 * or opens WriteOrderActivity. The id_gys and buyerId fields are read from the intent or from
 * preferences and are shared by every request.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.BuyerShopCarAdapterTwo;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.MessageBeanDelete;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.ShoppingCartGoods;
import cn.jalvetra.bean.ShoppingCartRelevance;
import cn.jalvetra.bean.ShoppingCartSubclass;
import cn.jalvetra.bean.ShoppingCartSupplier;
import cn.jalvetra.bean.ShoppingCartSuppliertoGson;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.fragment.OrderFragment;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;
import cn.jalvetra.widget.ShoppingCartSupplierDialog;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class BuyerShopCarActivityTest extends ToolbarActivity implements View.OnClickListener, RefreshListView.OnRefreshListener {
    @BindView(R.id.fragment_shopping_cart_lv)//获取下拉刷新列表.
            RefreshListView buyer_test_tlv;
    /**
     * Each of these views is looked up in iniLayout, so they are null until initViews has run.
     */
    private TextView buyer_test_clear;  //清空购物车
    private TextView buyer_test_sl;     //商品数量
    private TextView buyer_test_je;     //商品金额
    private TextView buyer_test_gogo;   //进入下单
    private BuyerShopCarAdapterTwo buyerCartAdapter;    //适配器的设置
    /**
     * Holds the cart goods of every supplier as the server returned them; asyncDataMbd narrows
     * them to id_gys.
     */
    public List<ShoppingCartGoods> dataCart;    //接收所有商品的数据
    /**
     * Rebuilt from the server on each list load and used by showDialogSupplier.
     */
    private List<ShoppingCartSupplier> dataSupplier;

    //是否开启预览图片
    public boolean pictureYesNo;
    //用来接收供应商的id号
    public long id_gys;
    //用来接收买家的id号
    public long buyerId;
    public String idString;
    private ShoppingCartSupplierDialog scsDialog;

    //下单标记
    public int sign_Xiadan;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ProgressDialogUtil.close();
                    break;
                case 2:
                    ProgressDialogUtil.close();
                    List<MessageBeanDelete> beData = (List<MessageBeanDelete>) msg.obj;
                    //查看对象是否已被创建过,没有创建就创建,创建过了就改数据
                    if (buyerCartAdapter == null) {
                        buyerCartAdapter = new BuyerShopCarAdapterTwo(beData, BuyerShopCarActivityTest.this, R.layout.dhy_buyer_test_item_layout);
                        buyer_test_tlv.setAdapter(buyerCartAdapter);
                    } else {
                        buyerCartAdapter.setData(beData);
                        buyerCartAdapter.notifyDataSetChanged();
                        buyer_test_tlv.onRefreshComplete();
                    }
                    //判断是不是当前数据为空
                    if (beData.isEmpty()) {
                        setShowMessage(R.drawable.cart_no_data_icon, "你的购物车肚子空空如也");
                    }
                    // Recomputes the count and amount footer from the items just shown.
                    layoutTextSet(beData);
                    break;
                case 3://网络加载不了真实的数据,显示提示
                    ProgressDialogUtil.close();
                    String tishi = (String) msg.obj;
                    setShowMessage(R.drawable.ic_no_network, tishi);
                    break;
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_buyer_shop_car_test;
    }

    @Override
    protected void initViews() {
        //接收采购商传过来的id号
        buyerId = getIntent().getLongExtra("cgs", 0);
        pictureYesNo = mSP.getBoolean("showPic", false);
        if (!pictureYesNo) {
            toast("亲,你设置不显示商品图片");
        }
        // Each new instance starts with no order placed yet.
        sign_Xiadan = 0;
        iniLayout();
    }

    @Override
    protected void initData() {
    }

    //初始化界面控件
    private void iniLayout() {
        setTitle("购物车");
        //获得下拉刷新控件.
        buyer_test_tlv = (RefreshListView) findViewById(R.id.fragment_shopping_cart_lv);
        buyer_test_tlv.setSign(1);
        buyer_test_tlv.setOnRefreshListener(this);
        //清空购物车
        buyer_test_clear = (TextView) findViewById(R.id.buyer_test_clear);
        buyer_test_clear.setOnClickListener(this);
        buyer_test_sl = (TextView) findViewById(R.id.buyer_test_sl);
        buyer_test_je = (TextView) findViewById(R.id.buyer_test_je);
        buyer_test_gogo = (TextView) findViewById(R.id.buyer_test_gogo);
        buyer_test_gogo.setOnClickListener(this);
        //接收id传过来名字,,用来给title服务
        idString = getIntent().getStringExtra("buyerName");
        if (idString == null || "".equals(idString)) {
            //接收id传过来名字,,用来给title服务
            idString = mSP.getString("buyerName", "");

        }
        //接收供应商id号
        id_gys = getIntent().getLongExtra("gys", 0);
        //没有传过来的话,从本地取
        if (id_gys == 0) {
            id_gys = mSP.getLong("id_gys", 0);
        }
        //根据供应商名字设置标题,没有的话,显示获取失败
        setTitle("".equals(idString) ? "获取供应商失败" : idString);
        //条目点击进入商品详情
        buyer_test_tlv.setOnItemSelect(new RefreshListView.OnItemSelect() {
            @Override
            public void onItemSelect(MessageBeanDelete mbd) {

                GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
                // Opens the goods detail page for the tapped row, carrying the goods, buyer and
                // supplier ids plus the sku.
                if (mbd != null) {
                    gdre.setId(mbd.getId_sp());
                    gdre.setId_cgs(buyerId);
                    gdre.setId_gys(mbd.getId_gys());
                    Intent intent = new Intent(BuyerShopCarActivityTest.this, cn.jalvetra.activity.GoodsDetailsActivity.class);
                    intent.putExtra("goodsEntity", gdre);
                    intent.putExtra("sku", mbd.getId_sku());
                    intent.putExtra("gys", mbd.getId_gys());
                    startActivity(intent);
                    Log.e("点击取出来的值", mbd.toString());
                }
            }
        });

        asyncLoadingList();
    }

    /**
     * Shows a progress dialog that stays open until a later step closes it: the empty-cart branch
     * here, handler case 2 after filtering, or handler case 3 on error.
     */
    private void asyncLoadingList() {
        ProgressDialogUtil.show(this, "正在获取中....");
        // The request is a two-entry list, credentials first and the request body second;
        // asyncClearList builds the same shape.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        //存放的是封装的用户信息
        RequestSignEntity request = NetworkUtil.getRequest(
                mSP.getString(mApplication.getEncryptAccount(), ""),
                mSP.getString(mApplication.getEncryptPassword(), ""),
                mSP.getString("sessionid", ""), this);
        data.add(request);
        RequestSignEntity requestTwo = new RequestSignEntity();
        //存放的是请求内容
        requestTwo.setContent("{}");
        requestTwo.setTitle(StataicHttpEntiy.obj);
        //将用户信息和请求内容都加进去
        data.add(requestTwo);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceGoodsCart/List", data) {
            @Override
            public void result(String result) {
                LogUtils.i("购物车列表", result);
                // Stays empty on success; any non-empty text afterwards means failure and triggers
                // the reset below.
                String tishi = "";
                if (!"".equals(result)) {
                    AllResultObjectClass<ShoppingCartSubclass> arc = JsonUtils.fromJson(result, ShoppingCartRelevance.class);
                    LogUtils.d(arc.toString());
                    if (arc.isSuccess()) {
                        ShoppingCartSubclass ddn = arc.getData();
                        //判断服务端是否返回了数据
                        if (ddn != null) {
                            dataSupplier = new ArrayList<ShoppingCartSupplier>();
                            //将要用的供应商的数据放到这里面来

                            for (ShoppingCartSuppliertoGson shopCart : ddn.getCupplier()) {
                                ShoppingCartSupplier bean = new ShoppingCartSupplier();
                                bean.setCheack(shopCart.isCheack());
                                bean.setCompanyname(shopCart.getCompanyname());
                                bean.setId(shopCart.getId());
                                bean.setName(shopCart.getName());
                                bean.setSumMoney(shopCart.getSumMoney());
                                bean.setSumNumber(shopCart.getSumNumber());
                                LogUtils.d(bean.toString());
                                dataSupplier.add(bean);
                            }
                            //看看有没有商品,没有的话显示空提示
                            dataCart = ddn.getCart();
                            if (dataCart != null && !dataCart.isEmpty()) {
                                //得到通过id号得到值
                                asyncDataMbd(dataCart, id_gys);
                            } else {
                                setShowMessage(R.drawable.cart_no_data_icon, "购物车没有商品");
                                List<MessageBeanDelete> dataTwo = new ArrayList<>();
                                //查看对象是否已被创建过,没有创建就创建,创建过了就改数据
                                if (buyerCartAdapter == null) {
                                    buyerCartAdapter = new BuyerShopCarAdapterTwo(dataTwo, BuyerShopCarActivityTest.this, R.layout.dhy_buyer_test_item_layout);
                                    buyer_test_tlv.setAdapter(buyerCartAdapter);
                                } else {
                                    buyerCartAdapter.setData(dataTwo);
                                    buyerCartAdapter.notifyDataSetChanged();
                                    buyer_test_tlv.onRefreshComplete();
                                }
                                layoutTextSet(dataTwo);
                                ProgressDialogUtil.close();
                            }
                        } else {
                            tishi = "Sorry!服务端没有返回数据.";
                        }
                    } else {
                        // Shows only the first message the server returned.
                        tishi = arc.getMessage().get(0);
                    }
                } else {
                    tishi = "网络出现问题!无法呈现真实数据.";
                }

                if (!"".equals(tishi)) {
                    // On any failure the list is emptied and the totals drop to 0, so stale items
                    // from an earlier load are not left on screen.
                    List<MessageBeanDelete> dataTwo = new ArrayList<>();
                    //查看对象是否已被创建过,没有创建就创建,创建过了就改数据
                    if (buyerCartAdapter == null) {
                        buyerCartAdapter = new BuyerShopCarAdapterTwo(dataTwo, BuyerShopCarActivityTest.this, R.layout.dhy_buyer_test_item_layout);
                        buyer_test_tlv.setAdapter(buyerCartAdapter);
                    } else {
                        buyerCartAdapter.setData(dataTwo);
                        buyerCartAdapter.notifyDataSetChanged();
                        buyer_test_tlv.onRefreshComplete();
                    }
                    layoutTextSet(dataTwo);
                    // The error text is shown through handler case 3, which also closes the
                    // progress dialog.
                    Message msg = new Message();
                    msg.what = 3;
                    msg.obj = tishi;
                    handler.sendMessage(msg);
                }
            }
        }.execute();
    }

    //根据gys_id,进行第二次的查询
    public void asyncDataMbd(List<ShoppingCartGoods> dataCart, final long gys_id) {
        new Thread() {
            List<MessageBeanDelete> dataTwo = new ArrayList<>();

            @Override
            public void run() {
                for (int i = 0; i < dataCart.size(); i++) {
                    ShoppingCartGoods goods = dataCart.get(i);
                    if (goods.getId_gys() == gys_id) {
                        MessageBeanDelete mbd = JSON.parseObject(JSON.toJSONString(goods), MessageBeanDelete.class);
                        mbd.yesAndNo = true;
                        dataTwo.add(mbd);
                    }
                }
                // The list is built on the worker thread but only handed to the adapter through
                // the handler on the main thread.
                Message msg = new Message();
                msg.what = 2;
                msg.obj = dataTwo;
                handler.sendMessage(msg);
            }
        }.start();
    }

    //显示供应商列表
    protected void showDialogSupplier() {
        if (dataSupplier != null && !dataSupplier.isEmpty()) {
            if (scsDialog == null) {
                scsDialog = new ShoppingCartSupplierDialog(this, dataSupplier);
            } else {
                scsDialog.setData(dataSupplier, id_gys);
            }
            scsDialog.showAsDropDown(mToolbar);
        } else {
            Toast.makeText(this, "你的购物车供应商为空!", Toast.LENGTH_SHORT).show();
        }
    }

    //文字设置
    public void layoutTextSet(List<MessageBeanDelete> data) {
        double sl_g = 0, je_g = 0;
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                MessageBeanDelete mbd = data.get(i);
                if (mbd.yesAndNo) {
                    je_g += mbd.getDj() * mbd.getSl();
                    sl_g += mbd.getSl();
                }
            }
        } else {
            sl_g = 0;
            je_g = 0;
        }

        // A whole count such as 3.0 prints as "3"; a fractional one such as 2.5 prints as "2.5".
        if (sl_g % 1 == 0) {
            buyer_test_sl.setText("商品数量：" + (int) sl_g);
        } else {
            buyer_test_sl.setText("商品数量：" + sl_g);
        }
        // The amount is formatted by Validation.JeShow with 2 passed as its second argument.
        buyer_test_je.setText("商品金额：￥" + Validation.JeShow(je_g, 2));
    }

    //删除传输数据
    public String allDeleteGoodItem(List<MessageBeanDelete> data) {
        StringBuilder dataId_sku = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            MessageBeanDelete delete = data.get(i);
            if (!delete.yesAndNo) {
                dataId_sku.append(delete.getId_sku() + ",");
            }
        }
        return dataId_sku.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buyer_test_gogo:
                String skuList = allDeleteGoodItem(buyerCartAdapter.getData());
                Log.e("传输内容", skuList);
                if (!buyerCartAdapter.getData().isEmpty()) {
                    //商品数量需大于0.
                    if (Double.valueOf(buyer_test_sl.getText().toString().trim().split("：")[1]) > 0) {
                        if (!"".equals(skuList)) {
                            //有未选中的商品,先从购物车删除再下单
                            asyncClearList(id_gys, skuList, 2, 0);
                        } else {
                            startActivity(new Intent(this, WriteOrderActivity.class).putExtra("id_gys", id_gys).putExtra("id_cgs", buyerId).putExtra("sign_text", "独页"));
                        }
                    } else {
                        Toast.makeText(this, "至少选择一件商品,才可下单", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "购物车为空,无法下单", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.buyer_test_clear:
                if (!buyerCartAdapter.getData().isEmpty()) {
                    // Sign 0 asks the confirmation dialog to clear the whole supplier cart.
                    dialNumberDialog("是否清空购物车?", 0, 0, 0, id_gys);
                } else {
                    Toast.makeText(this, "购物车为空,无需清空", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //确认弹出框
    public void dialNumberDialog(final String number, final int position, final int sign, long sku, final long id_gys) {
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        system_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
        sytem_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (sign) {
                    case 0://清除
                        asyncClearList(id_gys, "", 0, 0);
                        break;
                    case 1:
                        asyncClearList(id_gys, "" + sku, 1, position);
                        break;

                }
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    //清空(0)、删除(1)或下单前删除未选中的商品(2)
    public void asyncClearList(long id_gys, String skuList, final int sign, final int item) {
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        //存放的是封装的用户信息
        RequestSignEntity request = NetworkUtil.getRequest(
                mSP.getString(mApplication.getEncryptAccount(), ""),
                mSP.getString(mApplication.getEncryptPassword(), ""),
                mSP.getString("sessionid", ""), this);
        data.add(request);
        Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("id_gys", id_gys);
        //这是判断要显示什么的提示给用户
        String signTitle = "";
        //判断是清空还是删除
        String signUrl = "";
        switch (sign) {
            case 0:
                signTitle = "正在清空中....";
                signUrl = "ServiceGoodsCart/Clear";
                break;
            case 1:
            case 2:
                signTitle = "正在操作中....";
                signUrl = "ServiceGoodsCart/Delete";
                hash.put("id_buyer", buyerId);
                hash.put("skuList", skuList);
                break;
        }
        String gsonHash = JSON.toJSONString(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        //存放的是封装的清空
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        //将用户信息和请求内容都加进去
        data.add(requestTwo);
        ProgressDialogUtil.show(this, signTitle);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + signUrl, data) {
            @Override
            public void result(String result) {
                Log.e("清空列表", result);
                String tishi = "";
                if (!"".equals(result)) {
                    BuyerClearAndDelete bcad = JsonUtils.fromJson(result, BuyerClearAndDelete.class);
                    if (bcad.isSuccess()) {
                        switch (sign) {
                            case 0://清空
                                asyncLoadingList();
                                break;
                            case 1://删除
                                // Removes by list position, so item must still match the row the
                                // user chose when the response arrives.
                                buyerCartAdapter.getData().remove(item);
                                buyerCartAdapter.notifyDataSetChanged();
                                layoutTextSet(buyerCartAdapter.getData());
                                break;
                            case 2:
                                //下单了
                                sign_Xiadan = 1;
                                startActivity(new Intent(BuyerShopCarActivityTest.this, WriteOrderActivity.class).putExtra("id_gys", id_gys).putExtra("id_cgs", buyerId).putExtra("sign_text", "独页"));
                                break;
                        }
                    } else {
                        tishi = bcad.getMessage()[0];
                    }
                } else {
                    tishi = "网络出现问题,请重试";
                }
                // The progress dialog is closed after every response; any failure text is then
                // shown as a toast.
                ProgressDialogUtil.close();
                if (!"".equals(tishi)) {
                    Toast.makeText(BuyerShopCarActivityTest.this, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    //重置数据
    @Override
    public void onRefresh() {
        messageLayoutConceal();
        asyncLoadingList();
    }

    public void messageLayoutConceal() {
    }

    public void setShowMessage(int imager, String text) {
    }

    /**
     * The response shape of the Clear and Delete calls: a success flag plus an array of messages,
     * whose first entry is shown on failure.
     */
    public class BuyerClearAndDelete {
        /**是否成功*/
        private boolean success;
        /**提示信息*/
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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        id_gys = intent.getLongExtra("gys", 0);
        //跳转过来数据,加载
        messageLayoutConceal();
        asyncLoadingList();
        String mark=intent.getStringExtra("sign");
        // A "sign" extra equal to "刷新" also posts a refresh event for the order list.
        if ("刷新".equals(mark)){
            //通知订单页面进行刷新
            MyEventBus.post(new OrderFragment.RefreshEvent());
        }
    }
}
