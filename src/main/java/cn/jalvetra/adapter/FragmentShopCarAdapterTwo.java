/*
 * Binds shopping-cart rows to list item views, showing name and spec, item code, unit price and
 * line total, and wires each row's checkbox, delete button and quantity controls. A quantity
 * change from the plus or minus button, or from the quantity dialog, is written to the shared
 * field httpDou and then sent by asyncLoadingList to the ServiceGoodsCart/Save endpoint. On
 * success the item's quantity is updated and the fragment recomputes its totals through
 * layoutTextSetM; on failure the row's count and total are rebuilt from the unchanged item.
 * Ticking a row sets item.yesAndNo, and when the presenter's sign_Xiadan is 1 it also posts the
 * item to the same endpoint, unticking it again if that request fails. The adapter depends on its
 * Context being a BuyerMainActivity and on the ShoppingCartFragment for stored credentials, the
 * picture switch and the totals.
 */
package cn.jalvetra.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.BuyerShopCarActivityTest;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.MessageBeanDelete;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.fragment.ShoppingCartFragment;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Uses the data, context and layout fields inherited from MyBaseAdapter; the same data list is
 * handed back to the fragment whenever totals must be recomputed.
 */
public class FragmentShopCarAdapterTwo extends MyBaseAdapter<MessageBeanDelete> {

    /**
     * Host activity, used as the Context for request signing and for the add-to-cart progress
     * dialog and toasts.
     */
    private BuyerMainActivity activity;
    /**
     * Owning fragment: supplies the SharedPreferences and application that hold the login values,
     * the pictureYesNo image switch, mPresenter.sign_Xiadan, the delete dialog and layoutTextSetM
     * for totals.
     */
    private ShoppingCartFragment bsca;
    /**
     * 本地保存的发请求的数量值
     */
    private double httpDou;

    public FragmentShopCarAdapterTwo(List<MessageBeanDelete> data, Context context, int layou, ShoppingCartFragment scf) {
        super(data, context, layou);
        // The cast means the adapter can only be built with a BuyerMainActivity context; any other
        // Context throws ClassCastException here.
        activity = (BuyerMainActivity) context;
        bsca = scf;
    }

    /**
     * Caches a row's subviews once per inflated view so that recycled convertViews skip
     * findViewById on each bind.
     */
    class ViewHolder {
        public TextView time;
        public TextView shopcar_good_name;
        public TextView shopcar_unit_price;
        public TextView shopcar_one_good_price;
        public CheckBox shopcar_short_chekbox;
        public ImageView shopcar_short_img;
        public View shopcar_goods_number;
        public LinearLayout dilete_goods_test;

        ViewHolder(View view) {
            // The field named time is bound to R.id.shopcar_unit_name and receives the product
            // name joined with its spec.
            this.time = (TextView) view.findViewById(R.id.shopcar_unit_name);
            this.shopcar_good_name = (TextView) view.findViewById(R.id.shopcar_good_name);
            this.shopcar_unit_price = (TextView) view.findViewById(R.id.shopcar_unit_price);
            this.shopcar_one_good_price = (TextView) view.findViewById(R.id.shopcar_one_good_price);
            this.shopcar_short_chekbox = (CheckBox) view.findViewById(R.id.shopcar_short_chekbox);
            this.shopcar_short_img = (ImageView) view.findViewById(R.id.shopcar_short_img);
            // Kept as a plain View because it is only a container; AddAndMinusOnCli looks up the
            // plus, minus and count children inside it.
            this.shopcar_goods_number = view.findViewById(R.id.shopcar_goods_number);
            this.dilete_goods_test = (LinearLayout) view.findViewById(R.id.dilete_goods_test);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MessageBeanDelete item = data.get(position);
        ViewHolder holder;
        // A null convertView means a fresh row is inflated and gets a holder stored as its tag;
        // otherwise the recycled row's holder is reused.
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //=========================================对其进行赋值==========================================
        holder.time.setText(item.getMc() + item.getGg());
        holder.shopcar_good_name.setText("编号：" + item.getBm_Interface());
        holder.shopcar_unit_price.setText("单价：￥" + Validation.JeShow(item.getDj(), 2) + item.getUnit());
        // The line total is sl times dj, e.g. 3 × 12.5 = 37.5 before formatting; AddAndMinusOnCli
        // later parses this text after the "￥" sign, so its layout must keep exactly one "￥".
        holder.shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(item.getSl() * item.getDj(), 2));
        //=========================================对点击进行添加==========================================
        holder.dilete_goods_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is delegated to the fragment's confirmation dialog with the row
                // position, the constant 1 and the sku and supplier ids.
                bsca.dialNumberDialog("是否删除此商品?", position, 1, item.getId_sku(), item.getId_gys());
            }
        });
        //=========================================对其进行图片加载==========================================
        String photo_min = item.getPhoto();
        LogUtils.d("图片路径>>>>" + photo_min);
        // A recycled row may still have a pending Picasso load from its previous item; cancelling
        // it keeps an old picture from landing in this row.
        Picasso.with(convertView.getContext()).cancelRequest(holder.shopcar_short_img);
        // A picture is loaded only when the path is non-empty and the fragment's pictureYesNo
        // switch is on; every other case shows the default image.
        if (!"".equals(photo_min) && photo_min != null) {
            if (bsca.pictureYesNo) {
                Picasso.with(convertView.getContext())
                        .load(photo_min)
                        .into(holder.shopcar_short_img);
            } else {
                holder.shopcar_short_img.setImageResource(R.drawable.default_image);
            }
        } else {
            holder.shopcar_short_img.setImageResource(R.drawable.default_image);
        }
        // Both helpers are created on each bind and re-register their listeners on the holder's
        // views, so a recycled row's controls now act on this item and show its checked state and
        // count.
        new OnCheckedChangeClazz(item, holder.shopcar_short_chekbox);
        new AddAndMinusOnCli(holder.shopcar_goods_number, item, holder.shopcar_one_good_price);
        return convertView;
    }

    /**
     * 点击展示数量对话框的数据
     *
     * @param scg 当前商品
     */
    private Dialog addDialogMessage(final MessageBeanDelete scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        // Builds the quantity dialog; the count entered here is only committed when OK is pressed.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_change_quantity);
        dialog.setCanceledOnTouchOutside(false);
        final EditText diaglog_edit = (EditText) dialog.findViewById(R.id.good_count_subtract);
        // The dialog starts with the row's current count, with the caret placed at the end.
        String allText = addAndMinus.getText().toString().trim();
        diaglog_edit.setText(allText);
        diaglog_edit.setSelection(allText.length());
        TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭输入法
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before dismissing so it does not stay open over the list.
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setText("确定");
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = diaglog_edit.getText().toString().trim();
                // Empty input does nothing but hide the keyboard and leaves the dialog open.
                if (!"".equals(name) && name != null) {
                    int whyItem = Integer.valueOf(name);
                    // A value of 1 or more becomes the pending quantity and is sent; zero or less
                    // only shows a toast and keeps the dialog open.
                    if (whyItem >= 1) {
                        httpDou = whyItem;
                        asyncLoadingList(scg,addAndMinus,shopcar_one_good_price);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, "Sorry!数量不能【小于<1】.", Toast.LENGTH_SHORT).show();
                    }
                }
                //关闭输入法
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
            }
        });
        diaglog_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only when the caret is at index 1, normally a single typed character; if
                // that value is 0 it is replaced by "1", so typing "0" into an empty field yields
                // "1". The replacement fires the watcher again with the value 1, which changes
                // nothing, so it does not loop.
                int editEnd = diaglog_edit.getSelectionEnd();
                switch (editEnd) {
                    case 1:
                        int sInt = Integer.valueOf(s.toString().trim());
                        switch (sInt) {
                            case 0:
                                String textItem = "1";
                                diaglog_edit.setText(textItem);
                                diaglog_edit.setSelection(textItem.length());
                                break;
                        }
                        break;
                }
            }
        });
        TextView good_number_down_subtract = (TextView) dialog.findViewById(R.id.good_number_down_subtract);
        good_number_down_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 0; the decremented value must stay above 0, so "1"
                // becomes 0 and only shows a toast, leaving the field at "1".
                String editString = diaglog_edit.getText().toString().trim();
                if ("".equals(editString) || editString == null) {
                    editString = "0";
                }
                int quantity = Integer.valueOf(editString);
                --quantity;
                if (quantity > 0) {
                    diaglog_edit.setText("" + quantity);
                    diaglog_edit.setSelection(String.valueOf(quantity).length());
                } else {
                    Toast.makeText(context, "Sorry!数量不能【小于<1】.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView good_number_up_subtract = (TextView) dialog.findViewById(R.id.good_number_up_subtract);
        good_number_up_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 0, so the first press gives "1"; nothing is sent until
                // OK is pressed.
                String editString = diaglog_edit.getText().toString().trim();
                if ("".equals(editString) || editString == null) {
                    editString = "0";
                }
                int quantity = Integer.valueOf(editString);
                ++quantity;
                diaglog_edit.setText("" + quantity);
                diaglog_edit.setSelection(String.valueOf(quantity).length());
            }
        });
        return dialog;
    }

    /**
     * Handles a row's plus, minus and count controls, updating the displayed count and total at
     * once and then sending the new quantity.
     */
    class AddAndMinusOnCli implements View.OnClickListener {

        private ImageView addText;
        private ImageView minusText;
        private EditText addAndMinus;
        private TextView shopcar_one_good_price;
        private double dj;
        private MessageBeanDelete scg;

        public AddAndMinusOnCli(View view, MessageBeanDelete scg , TextView shopcar_one_good_price) {
            this.addText = (ImageView) view.findViewById(R.id.good_number_up);
            this.addText.setOnClickListener(this);
            this.minusText = (ImageView) view.findViewById(R.id.good_number_down);
            this.minusText.setOnClickListener(this);
            this.addAndMinus = (EditText) view.findViewById(R.id.good_count);
            this.addAndMinus.setOnClickListener(this);
            // The count field shows sl truncated to an int, e.g. 2.0 shows as "2".
            this.addAndMinus.setText("" + (int) scg.getSl());
            this.shopcar_one_good_price = shopcar_one_good_price;
            // The unit price is captured at bind time and is what each press adds to or subtracts
            // from the displayed total.
            this.dj = scg.getDj();
            this.scg = scg;
            // The count field is not focusable, so tapping it reaches onClick and opens the
            // quantity dialog instead of the keyboard.
            this.addAndMinus.setFocusable(false);
        }

        @Override
        public void onClick(View v) {
            //获取上次的【￥】,也就是【数量*单价】前者的﹥钱
            double moneyG = Double.valueOf(shopcar_one_good_price.getText().toString().trim().split("￥")[1].toString());
            switch (v.getId()) {
                case R.id.good_number_down:
                    String tishi = "";
                    String onePan = this.addAndMinus.getText().toString().trim();
                    // An empty count is treated as 1 and the total is reset to one unit price.
                    if ("".equals(onePan) || onePan == null) {
                        this.shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(dj / 1, 2));
                        onePan = "1";
                    } else {
                        //【-】判断是否
                        int doubleOne = Integer.valueOf(onePan);
                        --doubleOne;
                        int doubleGo = doubleOne;
                        // Going below 1 keeps the count at "1" and sets a hint, which suppresses
                        // the request further down.
                        if (doubleGo < 1) {
                            onePan = "1";
                            tishi = "亲,订购数量不能小于1!";
                        } else {
                            // The total is adjusted before the server answers, e.g. shown 37.5
                            // with dj 12.5 becomes 25; asyncLoadingList restores it if the request
                            // fails.
                            this.shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(moneyG - dj, 2));
                            onePan = "" + doubleGo;
                        }
                    }

                    // httpDou must be set before asyncLoadingList, which reads it as the quantity
                    // to send.
                    httpDou = Double.valueOf(onePan);
                    this.addAndMinus.setText(onePan);
                    this.addAndMinus.setSelection(onePan.length());

                    // A request is sent only when no hint was set, that is, when the count
                    // actually dropped and stayed at 1 or more.
                    if ("".equals(tishi)) {
                        asyncLoadingList(scg,addAndMinus,shopcar_one_good_price);
                    }else{
                        Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.good_count:
                    addDialogMessage(scg, addAndMinus,shopcar_one_good_price).show();
                    break;
                case R.id.good_number_up:
                    String twoPan = this.addAndMinus.getText().toString().trim();
                    if ("".equals(twoPan) || twoPan == null) {
                        twoPan = "1";
                        this.shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(1 * dj, 2));
                    } else {
                        int doubleTwo = Integer.valueOf(twoPan);
                        ++doubleTwo;
                        twoPan = "" + doubleTwo;
                        // Each press adds one unit price to the shown total, e.g. 25 with dj 12.5
                        // becomes 37.5; the new count is then sent right away.
                        this.shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(moneyG + dj, 2));
                    }
                    httpDou = Double.valueOf(twoPan);
                    this.addAndMinus.setText(twoPan);
                    this.addAndMinus.setSelection(twoPan.length());
                    asyncLoadingList(scg,addAndMinus,shopcar_one_good_price);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 修改数量接口
     */
    private void asyncLoadingList(final MessageBeanDelete scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        // Sends a two-entry request list: first the signed login entry built from the stored
        // account, password and session id, then a content entry holding JSON with supplier, goods
        // and sku ids and the new quantity.
        ProgressDialogUtil.show(context, "改变数量中....");
        // httpDou is copied at once so the callback applies the quantity that was sent, even if
        // another press changes the field before the response arrives.
        final double requestSl = httpDou;
        List<RequestSignEntity> data = new ArrayList<>();
        RequestSignEntity request = NetworkUtil.getRequest(
                bsca.mSP.getString(bsca.mApplication.getEncryptAccount(), ""),
                bsca.mSP.getString(bsca.mApplication.getEncryptPassword(), ""),
                bsca.mSP.getString("sessionid", ""), activity);
        data.add(request);
        //==================================================================================================
        Hashtable<String, Object> hash = new Hashtable<String, Object>();
        hash.put("id_gys", scg.getId_gys());
        hash.put("id_sp", scg.getId_sp());
        hash.put("id_sku", scg.getId_sku());
        hash.put("sl", requestSl);
        String gsonHash = JSON.toJSONString(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceGoodsCart/Save", data) {
            @Override
            public void result(String result) {
                Log.e("添加数量", result);
                String tishi;
                // Only the success flag of the response is read; success writes the quantity into
                // the item, recomputes the fragment's totals and rebinds all rows.
                if (!"".equals(result)) {
                    AdapterRelevance suppliersEachRequestResult = JsonUtils.fromJson(result, AdapterRelevance.class);
                    if (suppliersEachRequestResult.isSuccess()) {
                        LogUtils.d("取到的数量+" + requestSl);
                        tishi = "数量改变成功!";
                        scg.setSl(requestSl);
                        bsca.layoutTextSetM(FragmentShopCarAdapterTwo.this.data);
                        notifyDataSetChanged();
                    } else {
                        tishi = "数量改变失败,请重试!";
                        // On a rejected change, the count and total are rebuilt from the item's
                        // unchanged sl, undoing the optimistic update made by the button handlers.
                        addAndMinus.setText("" + (int) scg.getSl());
                        shopcar_one_good_price.setText("总：￥" + Validation.JeShow(scg.getSl() * scg.getDj(), 2));
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                    // An empty result is treated as a network problem and rolled back the same way
                    // as a rejected change.
                    addAndMinus.setText("" + (int) scg.getSl());
                    shopcar_one_good_price.setText("总：￥" + Validation.JeShow(scg.getSl() * scg.getDj(), 2));
                }
                // The progress dialog is closed on every path before the toast appears.
                ProgressDialogUtil.close();
                if (!"".equals(tishi)) {
                    Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }


    /**
     * 适配器中选择商品  加入购物车
     */
    class OnCheckedChangeClazz implements View.OnClickListener {

        /**
         * The cart item that this row's checkbox selects; its yesAndNo flag is what the fragment
         * counts in its totals.
         */
        private MessageBeanDelete item;
        private CheckBox shopcar_short_chekbox;

        /**
         * A click listener is used rather than a checked-change listener, so the setChecked call
         * below only restores state and never triggers a request.
         */
        public OnCheckedChangeClazz(MessageBeanDelete item, CheckBox shopcar_short_chekbox) {
            this.item = item;
            this.shopcar_short_chekbox = shopcar_short_chekbox;
            this.shopcar_short_chekbox.setOnClickListener(this);
            this.shopcar_short_chekbox.setChecked(item.yesAndNo);
        }

        /**
         * Posts the item with its current quantity to the same Save endpoint; only failures are
         * acted on.
         */
        private void asyncAddList() {
            ProgressDialogUtil.show(activity, "正在添加中....");
            List<RequestSignEntity> data = new ArrayList<>();
            RequestSignEntity request = NetworkUtil.getRequest(
                    bsca.mSP.getString(bsca.mApplication.getEncryptAccount(), ""),
                    bsca.mSP.getString(bsca.mApplication.getEncryptPassword(), ""),
                    bsca.mSP.getString("sessionid", ""), activity);
            data.add(request);
            //==================================================================================================
            Hashtable<String, Object> hash = new Hashtable<String, Object>();
            hash.put("id_sp", item.getId_sp());
            hash.put("id_sku", item.getId_sku());
            hash.put("sl", item.getSl());
            hash.put("id_gys", item.getId_gys());
            String stringJson = JSON.toJSONString(hash);
            RequestSignEntity requestTwo = new RequestSignEntity();
            requestTwo.setContent(stringJson);
            requestTwo.setTitle(StataicHttpEntiy.obj);
            data.add(requestTwo);
            new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceGoodsCart/Save", data) {
                @Override
                public void result(String result) {
                    Log.e("添加列表", result);
                    String tishi = "";
                    // A success response changes nothing; a failure shows the first server
                    // message, and an empty result shows the network text.
                    if (!"".equals(result)) {
                        BuyerShopCarActivityTest.BuyerClearAndDelete bcad = JsonUtils.fromJson(result,
                                BuyerShopCarActivityTest.BuyerClearAndDelete.class);
                        if (!bcad.isSuccess()) {
                            tishi = bcad.getMessage()[0];
                        }
                    } else {
                        tishi = "网络出现问题,请重试";
                    }
                    ProgressDialogUtil.close();
                    // Any hint means the add failed, so the checkbox and yesAndNo are cleared and
                    // totals are recomputed without this item.
                    if (!"".equals(tishi)) {
                        Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
                        shopcar_short_chekbox.setChecked(false);
                        item.yesAndNo = false;
                        bsca.layoutTextSetM(FragmentShopCarAdapterTwo.this.data);
                    }
                }
            }.execute();
        }

        /**
         * 是否选择【添加】
         */
        @Override
        public void onClick(View v) {
            CheckBox cb = (CheckBox) v;
            //获取特征数值的值
            boolean selete = cb.isChecked();
            // The new checked state is stored on the item first, so the totals recomputed below
            // already include or exclude it.
            item.yesAndNo = selete;
            // Only ticking sends a request, and only when sign_Xiadan is 1; unticking just updates
            // the totals.
            if (bsca.mPresenter.sign_Xiadan == 1 && selete) {
                asyncAddList();
            }
            //执行点击总数遍历调用
            bsca.layoutTextSetM(data);
        }
    }

    /**
     * 请求结果实体
     */
    class AdapterRelevance {
        /**
         * 判断是否true,刷新列表
         */
        private boolean success;

        /**
         * Holds only the success flag that asyncLoadingList reads from the Save response.
         */
        public AdapterRelevance() {
            super();
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    /**
     * Returns the adapter's live list rather than a copy, so changes made by callers appear after
     * notifyDataSetChanged.
     */
    @Override
    public List<MessageBeanDelete> getData() {
        return data;
    }
}
