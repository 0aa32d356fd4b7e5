/*
 * Binds shopping-cart rows of MessageBeanDelete items inside BuyerShopCarActivityTest. getView
 * fills each row's labels and image and sends the delete button to the activity's confirm dialog.
 * It also attaches one helper for the selection checkbox and one for the quantity arrows and count
 * field. Every quantity change, from the arrows or the entry dialog, first writes the new count
 * into the shared field httpDou and then calls asyncLoadingList. That method posts the count to
 * the cart save service and, on success, stores it in the item and asks the activity to recompute
 * its totals.
 */
package cn.jalvetra.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerShopCarActivityTest;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.MessageBeanDelete;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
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

public class BuyerShopCarAdapterTwo extends MyBaseAdapter<MessageBeanDelete> {

    private BuyerShopCarActivityTest activity;

    public BuyerShopCarAdapterTwo(List<MessageBeanDelete> data, Context con, int layout) {
        super(data, con, layout);
        // The cast throws ClassCastException for any other Context, and every network call,
        // preference read and total refresh below goes through this reference.
        activity = (BuyerShopCarActivityTest) con;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MessageBeanDelete item = data.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.time.setText(item.getMc() + item.getGg());
        holder.shopcar_good_name.setText("编号：" + item.getBm_Interface());
        holder.shopcar_unit_price.setText("单价：￥" + Validation.JeShow(item.getDj(), 2) + item.getUnit());
        // The line total is quantity times unit price passed to Validation.JeShow; e.g. sl 3 and
        // dj 12.5 give 37.5. AddAndMinusOnCli later parses the text after "￥" back into a number,
        // so this label must keep exactly one "￥" followed by the amount.
        holder.shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(item.getSl() * item.getDj(), 2));
        //单品删除商品
        holder.dilete_goods_test.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity shows the confirmation and performs the deletion. It receives the
                // row position, the flag 1 and the SKU and supplier ids.
                activity.dialNumberDialog("是否删除此商品?", position, 1, item.getId_sku(), item.getId_gys());
            }
        });
        String photo_min = item.getPhoto();
        LogUtils.d("图片路径>>>>" + photo_min);
        // A null or empty path, or images turned off through activity.pictureYesNo, sets the
        // default drawable explicitly. This also replaces any image a recycled row still shows
        // from its previous item.
        if ("".equals(photo_min) || photo_min == null) {
            holder.shopcar_short_img.setImageResource(R.drawable.default_image);
        } else {
            if (activity.pictureYesNo) {
                Picasso.with(activity).load(photo_min).into(holder.shopcar_short_img);  //图片异步loading
            } else {
                holder.shopcar_short_img.setImageResource(R.drawable.default_image);
            }
        }
        // These helpers are not stored; they live on through the listeners they register on the
        // row's views. Because each getView call creates new ones, a recycled row's listeners are
        // replaced with ones bound to the current item.
        new OnCheckedChangeClazz(item, holder.shopcar_short_chekbox);
        new AddAndMinusOnCli(holder.shopcar_goods_number, item, holder.shopcar_one_good_price);
        return convertView;
    }

    /**
     * Holds the quantity for the next save request and is shared by every row and the dialog. It
     * is written just before asyncLoadingList and read again in its callback, so a second change
     * made before the first reply arrives overwrites the value the first callback stores.
     */
    private double httpDou;

    /**
     * Handles one row's quantity controls: the up and down arrows and the count field, all found
     * inside the container view passed in.
     */
    class AddAndMinusOnCli implements OnClickListener {

        private ImageView addText;
        private ImageView minusText;
        private EditText addAndMinus;
        private TextView shopcar_one_good_price;
        private MessageBeanDelete scg;
        private double dj;

        public AddAndMinusOnCli(View view, MessageBeanDelete scg, TextView shopcar_one_good_price) {
            addText = (ImageView) view.findViewById(R.id.good_number_up);
            addText.setOnClickListener(this);
            minusText = (ImageView) view.findViewById(R.id.good_number_down);
            minusText.setOnClickListener(this);
            addAndMinus = (EditText) view.findViewById(R.id.good_count);
            addAndMinus.setOnClickListener(this);
            // The quantity is stored as a double, and the cast drops any fraction before display,
            // so 2.0 shows as "2".
            addAndMinus.setText((int) scg.getSl() + "");
            this.shopcar_one_good_price = shopcar_one_good_price;
            this.dj = scg.getDj();
            this.scg = scg;
            // With focus disabled the field cannot be typed into directly; a tap reaches onClick
            // and opens the entry dialog instead.
            addAndMinus.setFocusable(false);
        }

        @Override
        public void onClick(View v) {
            String tishi = "";
            // Reads the current total back from the label by splitting on "￥" and parsing the
            // second piece; e.g. "总计：￥37.50" gives 37.5.
            double moneyG = Double.valueOf(shopcar_one_good_price.getText().toString().trim().split("￥")[1].toString());
            switch (v.getId()) {
                case R.id.good_number_up:
                    String twoPan = addAndMinus.getText().toString().trim();
                    if ("".equals(twoPan) || twoPan == null) {
                        twoPan = "1";
                        // An empty count field is treated as quantity 1, and the total is reset to
                        // a single unit price.
                        shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(1.0 * dj, 2));
                    } else {
                        int doubleTwo = Integer.valueOf(twoPan);
                        twoPan = ++doubleTwo + "";
                        // Adds one unit price to the shown total instead of recomputing it from
                        // the count; e.g. 37.50 with dj 12.5 becomes 50.0 as the count goes from 3
                        // to 4.
                        shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(dj + moneyG, 2));
                    }
                    // This must be set before the request, because asyncLoadingList sends httpDou
                    // as "sl".
                    httpDou = Double.valueOf(twoPan);
                    addAndMinus.setText(twoPan);
                    addAndMinus.setSelection(twoPan.length());
                    asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
                    break;
                case R.id.good_number_down:
                    String onePan = addAndMinus.getText().toString().trim();
                    if ("".equals(onePan) || onePan == null) {
                        onePan = "1";
                        shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(dj / 1.0, 2));
                    } else {
                        int doubleOne = Integer.valueOf(onePan);
                        int doubleGo = --doubleOne;
                        // A count that would drop below 1 stays at 1 and sets a warning. The
                        // branch below then shows a toast instead of sending a request.
                        if (doubleGo < 1) {
                            tishi = "亲,订购数量不能小于1!";
                            onePan = "1";
                        } else {
                            // Subtracts one unit price from the shown total; e.g. 50.00 with dj
                            // 12.5 becomes 37.5 when the count goes from 4 to 3.
                            shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(moneyG - dj, 2));
                            onePan = doubleGo + "";
                        }
                    }
                    httpDou = Double.valueOf(onePan);
                    addAndMinus.setText(onePan);
                    addAndMinus.setSelection(onePan.length());
                    if (!"".equals(tishi)) {
                        Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
                    } else {
                        asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
                    }
                    break;
                case R.id.good_count:
                    // A new dialog is built on every tap, pre-filled from the row's current count.
                    addDialogMessage(scg, addAndMinus, shopcar_one_good_price).show();
                    break;
            }
        }
    }

    /**
     * 修改购物车商品数量的网络请求
     *
     * @param scg
     * @param addAndMinus
     */
    private void asyncLoadingList(final MessageBeanDelete scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        ProgressDialogUtil.show(context, "改变数量中....");
        // The body holds two entries. The first is the signed request built from the stored
        // encrypted account, password and session id. The second carries the JSON parameters.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        RequestSignEntity request = NetworkUtil.getRequest(activity.mSP.getString(activity.mApplication.getEncryptAccount(), ""), activity.mSP.getString(activity.mApplication.getEncryptPassword(), ""), activity.mSP.getString("sessionid", ""), activity);
        data.add(request);

        Hashtable<String, Object> hash = new Hashtable<String, Object>();
        hash.put("id_gys", scg.getId_gys());
        hash.put("id_sp", scg.getId_sp());
        hash.put("id_sku", scg.getId_sku());
        // The quantity comes from httpDou, not from the item. The item's sl keeps the last
        // confirmed value until the server accepts the change.
        hash.put("sl", httpDou);
        String gsonHash = JSON.toJSONString(hash);

        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceGoodsCart/Save", data) {

            @Override
            public void result(String result) {
                Log.e("添加数量", result);
                String tishi = "";
                // An empty result string is handled as a network failure and gets its own message.
                if (!"".equals(result)) {
                    AdapterRelevance suppliersEachRequestResult = JsonUtils.fromJson(result, AdapterRelevance.class);
                    if (suppliersEachRequestResult.isSuccess()) {
                        LogUtils.d("取到的数量+" + httpDou);
                        tishi = "数量改变成功!";
                        // The item's quantity changes only after success. The activity then
                        // recomputes its summary from the whole list, and the redraw rebuilds
                        // every row's labels from the items.
                        scg.setSl(httpDou);
                        activity.layoutTextSet(BuyerShopCarAdapterTwo.this.data);
                        notifyDataSetChanged();
                    } else {
                        tishi = "数量改变失败,请重试!";
                        // On rejection, the count and total revert to the item's stored quantity,
                        // undoing the label changes made in onClick before the request.
                        addAndMinus.setText((int) scg.getSl() + "");
                        shopcar_one_good_price.setText("总：￥" + Validation.JeShow(scg.getSl() * scg.getDj(), 2));
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                    addAndMinus.setText((int) scg.getSl() + "");
                    shopcar_one_good_price.setText("总：￥" + Validation.JeShow(scg.getSl() * scg.getDj(), 2));
                }
                // The progress dialog is closed on every path once any result arrives.
                ProgressDialogUtil.close();
                if (!"".equals(tishi)) {
                    Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
                }

            }

        }.execute();
    }

    /**
     * 键盘 加减Dialog显示
     *
     * @param addAndMinus
     */
    private Dialog addDialogMessage(final MessageBeanDelete scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        // The dialog edits a copy of the row's count. Nothing reaches the row or the server until
        // OK passes the check below.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_change_quantity);
        dialog.setCanceledOnTouchOutside(false);
        final EditText diaglog_edit = (EditText) dialog.findViewById(R.id.good_count_subtract);
        String allText = addAndMinus.getText().toString().trim();
        diaglog_edit.setText(allText);
        diaglog_edit.setSelection(allText.length());

        TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
        dialog_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
                dialog.dismiss();
            }
        });

        TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setText("确定");
        dialog_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = diaglog_edit.getText().toString().trim();
                // Empty input only hides the keyboard, and the dialog stays open.
                if ("".equals(name) || name == null) {
                } else {
                    int whyItem = Integer.valueOf(name);
                    // A count of 1 or more is saved and closes the dialog; a count below 1 shows a
                    // toast and keeps the dialog open.
                    if (whyItem >= 1) {
                        httpDou = whyItem;
                        asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, "Sorry!数量不能【小于<1】.", Toast.LENGTH_SHORT).show();
                    }
                }
                // The keyboard is hidden after every OK tap, whatever the outcome.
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
            public void afterTextChanged(Editable editable) {
                // The text is checked only when the cursor ends at position 1, as after a single
                // typed digit, and a lone "0" becomes "1". Calling setText here re-enters this
                // watcher, but "1" matches no case, so the recursion stops.
                int editEnd = diaglog_edit.getSelectionEnd();
                switch (editEnd) {
                    case 1:
                        int sInt = Integer.valueOf(editable.toString().trim());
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
        good_number_down_subtract.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String editString = diaglog_edit.getText().toString().trim();
                if ("".equals(editString) || editString == null) {
                    // Empty text counts as 0. From there the decrement gives -1, and only the
                    // toast appears.
                    editString = "0";
                }
                int quantity = Integer.valueOf(editString);
                // The decrement applies only while the result stays above 0; e.g. "2" becomes "1",
                // but "1" shows a toast and stays.
                if (--quantity > 0) {
                    diaglog_edit.setText(quantity + "");
                    diaglog_edit.setSelection(String.valueOf(quantity).length());
                } else {
                    Toast.makeText(context, "Sorry!数量不能【小于<1】.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        TextView good_number_up_subtract = (TextView) dialog.findViewById(R.id.good_number_up_subtract);
        good_number_up_subtract.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String editString = diaglog_edit.getText().toString().trim();
                if ("".equals(editString) || editString == null) {
                    // Empty text counts as 0, so the first increment yields "1". This button sets
                    // no upper bound.
                    editString = "0";
                }
                int quantity = Integer.valueOf(editString);
                diaglog_edit.setText(++quantity + "");
                diaglog_edit.setSelection(String.valueOf(quantity).length());
            }
        });

        return dialog;
    }

    @Override
    public List<MessageBeanDelete> getData() {
        // Returns the adapter's own list reference, the same list passed to
        // activity.layoutTextSet.
        return data;
    }

    /**
     * The save reply is parsed into this minimal shape, and only its success flag is read.
     */
    class AdapterRelevance {
        /**
         * success : true
         */
        private boolean success;

        public AdapterRelevance() {
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    /**
     * Handles a row's checkbox. It copies the checked state into the item's yesAndNo, and when
     * activity.sign_Xiadan is 1 and the box was just checked, it saves the item to the cart.
     */
    class OnCheckedChangeClazz implements OnClickListener {

        private MessageBeanDelete item;
        private CheckBox shopcar_short_chekbox;

        public OnCheckedChangeClazz(MessageBeanDelete item, CheckBox shopcar_short_chekbox) {
            this.item = item;
            this.shopcar_short_chekbox = shopcar_short_chekbox;
            this.shopcar_short_chekbox.setOnClickListener(this);
            // Restores the checkbox from the item, since a recycled view may still show another
            // item's state.
            this.shopcar_short_chekbox.setChecked(item.yesAndNo);
        }

        private void asyncAddList() {
            ProgressDialogUtil.show(activity, "正在添加中....");
            List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
            RequestSignEntity request = NetworkUtil.getRequest(activity.mSP.getString(activity.mApplication.getEncryptAccount(), ""),
                    activity.mSP.getString(activity.mApplication.getEncryptPassword(), ""), activity.mSP.getString("sessionid", ""), activity);
            data.add(request);

            Hashtable<String, Object> hash = new Hashtable<String, Object>();
            hash.put("id_sp", item.getId_sp());
            hash.put("id_sku", item.getId_sku());
            // Sends the item's stored quantity, not httpDou, so this path does not depend on the
            // shared pending value.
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
                    if (!"".equals(result)) {
                        BuyerShopCarActivityTest.BuyerClearAndDelete bcad = JsonUtils.fromJson(result, BuyerShopCarActivityTest.BuyerClearAndDelete.class);
                        if (!bcad.isSuccess()) {
                            // On a failure reply, the first entry of the message array becomes the
                            // toast text.
                            tishi = bcad.getMessage()[0];
                        }
                    } else {
                        tishi = "网络出现问题,请重试";
                    }
                    ProgressDialogUtil.close();
                    // Any error, whether a server message or an empty result, unchecks the box,
                    // clears the item's flag and recomputes the activity totals. Success leaves
                    // the selection as the user set it.
                    if (!"".equals(tishi)) {
                        Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
                        shopcar_short_chekbox.setChecked(false);
                        item.yesAndNo = false;
                        activity.layoutTextSet(BuyerShopCarAdapterTwo.this.data);
                    }
                }
            }.execute();
        }

        @Override
        public void onClick(View v) {
            CheckBox cb = (CheckBox) v;
            item.yesAndNo = cb.isChecked();
            if (activity.sign_Xiadan == 1 && item.yesAndNo) {
                asyncAddList();
            }
            // Totals are recomputed on every click, checked or not, without waiting for the save
            // request to finish.
            activity.layoutTextSet(data);
        }
    }

    /**
     * Each row's views are looked up once per inflated view. The holder is stored as the view's
     * tag, so recycled rows skip findViewById.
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
            time = (TextView) view.findViewById(R.id.shopcar_unit_name);
            shopcar_good_name = (TextView) view.findViewById(R.id.shopcar_good_name);
            shopcar_unit_price = (TextView) view.findViewById(R.id.shopcar_unit_price);
            shopcar_one_good_price = (TextView) view.findViewById(R.id.shopcar_one_good_price);
            shopcar_short_chekbox = (CheckBox) view.findViewById(R.id.shopcar_short_chekbox);
            shopcar_short_img = (ImageView) view.findViewById(R.id.shopcar_short_img);
            shopcar_goods_number = view.findViewById(R.id.shopcar_goods_number);
            dilete_goods_test = (LinearLayout) view.findViewById(R.id.dilete_goods_test);
        }
    }
}
