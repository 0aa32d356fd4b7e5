/*
 * Puts an item on the returns list with a typed quantity. The empty-input check and the favourites
 * edit-state merge follow the cart dialog. The normal path sends the item to the
 * ServiceSaleReturnCart/Save endpoint through AbstractAsyncWeb. The callback parses the reply with
 * Gson; on success it writes signWhy = 1 to the shared preferences of the page that opened the
 * dialog, picked by sign, and dismisses. Whichever branch runs, the progress dialog is closed and
 * a message is toasted.
 */
package cn.jalvetra.dialog;

import android.content.Context;
import android.util.Log;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.BaseBuyerGoodsDetailsActivity;
import cn.jalvetra.activity.FavouritesActivity;
import cn.jalvetra.activity.GoodsActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.fragment.BuyerHomeFragment;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class AddToReturnsCartDialog extends BaseAddToCartDialog {


    public AddToReturnsCartDialog(Context activity, long id, long sku, int sign, BuyerHomeFragment goodsView, DescriptionDataName writeOrderList) {
        super(activity, id, sku, sign, goodsView, writeOrderList);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_add_to_returns_cart;
    }

    @Override
    public void addToCart() {
        String goodNum = goodNumEd.getText().toString().trim();
        if (goodNum != null && !"".equals(goodNum)) {
            // Double.valueOf throws NumberFormatException on non-numeric text; only empty input
            // gets the toast below.
            double sl = Double.valueOf(goodNum);
            //后续页面
            if (sign == 2) {
                FavouritesActivity activity = (FavouritesActivity) this.activity;
                /*编辑状态*/
                if (activity.sign_item == 1) {
                    if (!activity.listData.isEmpty()) {
                        // -4 means no list row shares this SKU. A match adds to that row's
                        // quantity instead, so 1 plus 4 gives 5.
                        int position = -4;
                        int size = activity.listData.size();
                        for (int i = 0; i < size; i++) {
                            WriteOrderSubclassList writeOrderSubclassList = activity.listData.get(i);
                            long id_sku = writeOrderSubclassList.getId_sku();
                            if (id_sku == wos.getId_sku()) {
                                position = i;
                                writeOrderSubclassList.setSl(writeOrderSubclassList.getSl() + sl);
                                activity.slAndJeSetText();//修改底部数量
                                break;
                            }
                            //没有和预添加的商品一样的ID
                            if (i == size - 1) {
                                position = -4;
                            }
                        }
                        // No row matched, so the dialog's item becomes a new row holding the
                        // entered quantity; the list changes in memory only and nothing is sent to
                        // the server.
                        if (position == -4) {
                            wos.setSl(sl);
                            activity.listData.add(wos);
                            activity.slAndJeSetText();//修改底部数量
                        }
                    } else {
                        wos.setSl(sl);
                        activity.listData.add(wos);
                        activity.slAndJeSetText();//修改底部数量
                    }
                    dismiss();
                } else {//普通状态
                    addToCart(sl);
                }
            } else {
                addToCart(sl);
            }
        } else {
            ToastUtils.show(activity, "亲,数量不能为空!");
            goodNumEd.setText("1");
            goodNumEd.setSelection(1);
        }
    }

    @Override
    protected void addToCart(final double sl) {
        ProgressDialogUtil.show(activity, "正在添加中....");
        // The request goes to BASE_URL plus this path and carries the params that
        // getAddToCartParams builds from the entered quantity.
        String URL = Constants.Url.BASE_URL + "ServiceSaleReturnCart/Save";
        AbstractAsyncWeb web = new AbstractAsyncWeb(URL, getAddToCartParams(sl)) {
            @Override
            public void result(String result) {
                // Collects the toast text. Each branch below sets it, and the check before the
                // toast skips it if it is empty.
                String tishi = "";
                // An empty reply is treated as a network failure and is not parsed.
                if (!"".equals(result)) {
                    Gson gson = new Gson();
                    GsonGoodsAdd aoc = null;
                    try {
                        aoc = gson.fromJson(result,
                                GsonGoodsAdd.class);
                    } catch (JsonParseException e) {
                        Log.e("添加购物车", "parse error", e);
                    }
                    if (aoc != null && aoc.isSuccess()) {
                        tishi = AddToReturnsCartDialog.this.activity.getString(R.string.added_to_returns_list);
                        //商品列表
                        if (AddToReturnsCartDialog.this.sign == 1) {
                            if (AddToReturnsCartDialog.this.goodsView == null) {
                                GoodsActivity activity = (GoodsActivity) AddToReturnsCartDialog.this.activity;
                                // commit() writes the flag synchronously, so it is stored before
                                // the dialog is dismissed.
                                activity.mSP.edit().putInt("signWhy", 1).commit();
                            } else {
                                AddToReturnsCartDialog.this.goodsView.mSP.edit().putInt("signWhy", 1).commit();
                            }
                        } else if (AddToReturnsCartDialog.this.sign == 2) {
                            //收藏夹
                            FavouritesActivity activity = (FavouritesActivity) AddToReturnsCartDialog.this.activity;
                            activity.mSP.edit().putInt("signWhy", 1).commit();
                        } else if (AddToReturnsCartDialog.this.sign == 3) {

                            BaseBuyerGoodsDetailsActivity activity = (BaseBuyerGoodsDetailsActivity) AddToReturnsCartDialog.this.activity;
                            activity.mSP.edit().putInt("signWhy", 1).commit();
                        }
                        // The dialog closes only on success, so after a failure the user can retry
                        // with the quantity still entered.
                        AddToReturnsCartDialog.this.dismiss();
                    } else {
                        tishi = "添加购物车失败,请重新添加!";
                    }
                } else {
                    tishi = "访问网络失败,请重试!";
                }
                Log.e("添加购物车", result);
                // Runs whichever branch was taken, so the progress dialog opened in
                // addToCart(double) is closed once a reply arrives.
                ProgressDialogUtil.close();
                if (!("".equals(tishi))) {
                    ToastUtils.show(AddToReturnsCartDialog.this.activity, tishi);
                }
            }

        };
        web.execute();
    }
}
