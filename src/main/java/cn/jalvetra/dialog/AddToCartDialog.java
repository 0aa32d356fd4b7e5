/*
 * Checks the quantity typed into the add-to-cart dialog and routes it one of two ways. When the
 * favourites page (sign 2) is in its edit state, the quantity is merged into that page's in-memory
 * list and its totals are redrawn, with no network call. Otherwise addToCart(double) shows a
 * progress dialog and posts a QuantityChangeEvent on the event bus for a subscriber to act on.
 * Both paths dismiss the dialog.
 */
package cn.jalvetra.dialog;

import android.content.Context;

import cn.jalvetra.R;
import cn.jalvetra.activity.FavouritesActivity;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.fragment.BuyerHomeFragment;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

/*加入购物车弹窗*/
public class AddToCartDialog extends BaseAddToCartDialog {


    /**
     * 加入购物车的弹窗
     *
     * @param activity
     * @param sign     判断哪一个页面调用的购物车
     */
    public AddToCartDialog(Context activity, long id, long sku, int sign, BuyerHomeFragment goodsView, DescriptionDataName itemDetails) {
        super(activity, id, sku, sign, goodsView, itemDetails);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_add_to_shopping_cart;
    }

    /**
     * Fills the goods head of the dialog (small image, number, name, unit price); used by asyncTask.AddToShopCarAsyn.
     */
    public void setAddToShopCarGoodInfo(int goodSmallImg, String goodNumber, String goodName, String goodSinglePrice) {
        good_small_img.setImageResource(goodSmallImg);
        good_number.setText(goodNumber);
        good_name.setText(goodName);
        good_single_price.setText(goodSinglePrice);
    }

    //    向购物车中添加商品
    @Override
    public void addToCart() {
        String goodNum = goodNumEd.getText().toString().trim();
        if (goodNum != null && !"".equals(goodNum)) {
            // Non-numeric text makes Double.valueOf throw NumberFormatException; only empty input
            // reaches the toast below.
            double sl = Double.valueOf(goodNum);
            //后续页面
            if (sign == 2) {
                // The cast assumes sign 2 always comes with a FavouritesActivity host; any other
                // host throws ClassCastException here.
                FavouritesActivity activity = (FavouritesActivity) this.activity;
                /*编辑状态*/
                if (activity.sign_item == 1) {

                    if (!activity.listData.isEmpty()) {
                        // -4 means no row with this SKU was found. It is a local and does not
                        // affect the position field sent in the event later.
                        int position = -4;
                        int size = activity.listData.size();
                        for (int i = 0; i < size; i++) {
                            WriteOrderSubclassList writeOrderSubclassList = activity.listData.get(i);
                            long id_sku = writeOrderSubclassList.getId_sku();
                            if (id_sku == wos.getId_sku()) {
                                position = i;
                                // A matching SKU accumulates instead of replacing: an existing 3
                                // plus an entered 2 leaves the row at 5, and the loop stops at the
                                // first match.
                                writeOrderSubclassList.setSl(writeOrderSubclassList.getSl() + sl);
                                activity.slAndJeSetText();//修改底部数量
                                break;
                            }
                            //没有和预添加的商品一样的ID
                            if (i == size - 1) {
                                position = -4;
                            }
                        }
                        // A value still at -4 means no row matched, so the dialog's own item is
                        // appended as a new row with the entered quantity.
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
            // Puts "1" back and places the cursor after that single character, so the user can
            // type on directly.
            goodNumEd.setText("1");
            goodNumEd.setSelection(1);
        }
    }

    // 修改购物车
    @Override
    protected void addToCart(double count) {
        ProgressDialogUtil.show(activity, "正在添加中....");
        // The cast truncates toward zero, so 2.7 becomes 2 in the event while the params are still
        // built from the full double.
        int countInt = (int) count;
        MyEventBus.post(new BaseAddToCartDialog.QuantityChangeEvent(countInt, position, getAddToCartParams(count)));
        dismiss();
    }
}
