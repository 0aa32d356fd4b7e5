/*
 * Binds shopping-cart rows into a list. Each row shows an item's text fields, a unit-price line
 * and a running total, an image, a selection checkbox, a delete button and quantity controls.
 * getView fills a recycled row and attaches fresh listener objects that hold the row's
 * MessageBeanDelete: AddAndMinusOnCli for plus, minus and the count field, and
 * OnCheckedChangeClazz for the checkbox. A quantity change updates the row text at once, stores
 * the requested count in the shared field httpDou, and calls asyncLoadingList. That method posts
 * the count to ServiceGoodsCart/Save, writes it into the item on success, and restores the row
 * text from the item on failure. Tapping the count field opens a dialog from addDialogMessage that
 * feeds the same request path; the checkbox may post its own save and hands the list to the owning
 * ShoppingCartFragment.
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

public class FragmentShopCarAdapterExpandable extends MyBaseAdapter<MessageBeanDelete> {
    private BuyerMainActivity activity;
    private ShoppingCartFragment fragment;
    /**
     * Count sent in the next save request. It is written by the plus/minus handlers and the
     * dialog's OK button, then read both when the request body is built and again in the response
     * callback. One field serves all rows, so the callback sees whatever value was written last.
     */
    private double httpDou;
    /**
     * Returns the adapter's own list reference, so changes made through it act on the rows being
     * shown.
     */
    @Override
    public List<MessageBeanDelete> getData() {
        return this.data;
    }

    public FragmentShopCarAdapterExpandable(List<MessageBeanDelete> data,
                                            Context context, int layout, ShoppingCartFragment scf) {
        super(data, context, layout);
        // The cast throws ClassCastException unless the context is a BuyerMainActivity. The
        // activity is passed to NetworkUtil.getRequest and used for the checkbox's progress dialog
        // and toasts.
        this.activity = (BuyerMainActivity)context;
        this.fragment = scf;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // scg and item (fetched below) are the same list element; the listeners use both names.
        final MessageBeanDelete scg = data.get(position);
        ViewHolder holder;
        // Inflates and caches a ViewHolder only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MessageBeanDelete item = data.get(position);
        // The time view, bound to shopcar_unit_name, gets getMc() and getGg() joined with no
        // separator.
        holder.time.setText(item.getMc() + item.getGg());
        holder.shopcar_good_name.setText("编号：" + item.getBm_Interface());
        holder.shopcar_unit_price.setText("单价：￥" + Validation.JeShow(item.getDj(), 2) + item.getUnit());
        // The total is the product getSl() × getDj(), e.g. 3 × 12.5 = 37.5, passed to
        // Validation.JeShow with 2. AddAndMinusOnCli later parses this text back after the ￥ sign,
        // so the prefix format matters.
        holder.shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(item.getSl() * item.getDj(), 2));

        holder.dilete_goods_test.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletion goes through the fragment's confirmation dialog, given the row
                // position, the literal 1, and the item's id_sku and id_gys.
                fragment.dialNumberDialog("是否删除此商品?", position, 1, scg.getId_sku(), scg.getId_gys());

            }
        });

        String photo_min = item.getPhoto();
        LogUtils.d("图片路径>>>>" + photo_min);
        // A null or empty photo path falls back to default_image. A real path loads through
        // Picasso only when the fragment's pictureYesNo flag is set. Setting the default
        // explicitly keeps a recycled ImageView from showing the previous item's picture.
        if (!"".equals(photo_min) && null != photo_min) {

            if (fragment.pictureYesNo) {
                Picasso.with(convertView.getContext()).load(photo_min).into(holder.shopcar_short_img);
            }
            // 如果不显示图片,那么加载默认图片
            else {
                holder.shopcar_short_img.setImageResource(R.drawable.default_image);
            }
        } else {
            // 加载默认图片
            holder.shopcar_short_img.setImageResource(R.drawable.default_image);
        }

        // These objects are not stored. Each constructor registers itself as the click listener on
        // the row's views, replacing the listener left by the row's previous item when the view is
        // recycled.
        new OnCheckedChangeClazz(item, holder.shopcar_short_chekbox);
        new AddAndMinusOnCli(holder.shopcar_goods_number, scg, holder.shopcar_one_good_price);

        return convertView;
    }

    /**
     * 数量加减及手动输入
     */
    class AddAndMinusOnCli implements View.OnClickListener {

        private ImageView minusText, addText;
        private EditText addAndMinus;
        private TextView shopcar_one_good_price;
        private double dj;
        private MessageBeanDelete scg;

        /**
         * Finds the plus, minus and count views inside the shopcar_goods_number container and
         * registers this one object on all three. Fills the count field with getSl() cut to an
         * int, e.g. 2.0 shows "2". The field is made non-focusable, so a tap reaches onClick and
         * opens the dialog instead of taking keyboard input.
         */
        public AddAndMinusOnCli(View view, MessageBeanDelete scg,
                                TextView shopcar_one_good_price) {

            // 加
            addText = (ImageView) view.findViewById(R.id.good_number_up);
            addText.setOnClickListener(this);

            // 减
            minusText = (ImageView) view.findViewById(R.id.good_number_down);
            minusText.setOnClickListener(this);

            // 输入框
            addAndMinus = (EditText) view.findViewById(R.id.good_count);
            addAndMinus.setOnClickListener(this);

            addAndMinus.setText((int) scg.getSl() + "");
            this.shopcar_one_good_price = shopcar_one_good_price;

            // 单价
            dj = scg.getDj();

            this.scg = scg;

            // 不允许输入数据
            addAndMinus.setFocusable(false);
        }

        @Override
        public void onClick(View v) {
            // 获取以前的数据
            String price = shopcar_one_good_price.getText().toString().trim();
            // 总计：￥100.00 --- [总计：,100.00]
            double moneyG = Double.valueOf(price.split("￥")[1].toString());
            switch (v.getId()) {
                case R.id.good_number_up:// 加加
                    String twoPan = addAndMinus.getText().toString().trim();
                    // An empty field makes the count 1 and the total one dj. Otherwise the total
                    // grows by one dj: count 2, dj 12.5 and a shown total of 25.00 become count 3
                    // and 37.50.
                    if (!"".equals(twoPan) && null != twoPan) {
                        int doubleTwo = Integer.valueOf(twoPan);
                        twoPan = (doubleTwo + 1) + "";
                        shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(dj + moneyG, 2));
                    } else {
                        twoPan = "1";
                        shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(dj * 1, 2));
                    }
                    // The new count is staged in httpDou before the request is built. The field
                    // and total already show it, and asyncLoadingList puts them back if the server
                    // rejects it.
                    httpDou = Double.valueOf(twoPan);
                    addAndMinus.setText(twoPan);
                    addAndMinus.setSelection(twoPan.length());
                    asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
                    break;
                case R.id.good_number_down:// 减减
                    String onePan = addAndMinus.getText().toString().trim();
                    String tishi = "";
                    if (!"".equals(onePan) && null != onePan) {
                        int doubleOne = Integer.valueOf(onePan);
                        doubleOne = doubleOne - 1;
                        int doubleGo = doubleOne;
                        // Going below 1 is refused. From "1", doubleGo is 0, so the field stays
                        // "1", the total is left unchanged, and a toast is shown instead of a
                        // request. An empty field becomes "1" with a total of one dj, and that is
                        // sent.
                        if (doubleGo < 1) {
                            onePan = "1";
                            tishi = "亲,订购数量不能小于1!";
                        } else {
                            shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(moneyG - dj, 2));
                            onePan = doubleGo + "";
                        }
                    } else {
                        onePan = "1";
                        shopcar_one_good_price.setText("总计：￥" + Validation.JeShow(dj / 1, 2));
                    }

                    httpDou = Double.valueOf(onePan);
                    addAndMinus.setText(onePan);
                    addAndMinus.setSelection(onePan.length());
                    // A request goes out only when no warning text was set.
                    if ("".equals(tishi)) {
                        asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
                    } else {
                        Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.good_count:// 手动输入
                    // A new dialog is built on every tap of the count field.
                    addDialogMessage(scg, addAndMinus, shopcar_one_good_price).show();
                    break;
            }
        }
    }

    /**
     * 进行更新请求.
     *
     * @param addAndMinus
     * @param shopcar_one_good_price
     */
    private void asyncLoadingList(final MessageBeanDelete scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        // The progress dialog opened here is closed in every branch of the callback.
        ProgressDialogUtil.show(context, "改变数量中....");
        // The body has two entries. The first is the signed request from NetworkUtil.getRequest,
        // built from account, password and session strings read from fragment.mSP. The second is
        // titled StataicHttpEntiy.obj and holds the JSON of id_gys, id_sp, id_sku and sl set to
        // httpDou.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        String name = fragment.mSP.getString(fragment.mApplication.getEncryptAccount(), "");
        String pass = fragment.mSP.getString(
                fragment.mApplication.getEncryptPassword(), "");
        String sessionid = fragment.mSP.getString("sessionid","");
        RequestSignEntity request = NetworkUtil.getRequest(name, pass, sessionid, activity);
        data.add(request);

        Hashtable<String, Object> hash = new Hashtable<String, Object>();
        hash.put("id_gys", scg.getId_gys());
        hash.put("id_sp", scg.getId_sp());
        hash.put("id_sku", scg.getId_sku());
        hash.put("sl", httpDou);
        String gsonHash = JSON.toJSONString(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2
                + "ServiceGoodsCart/Save", data) {
            @Override
            public void result(String results) {
                Log.e("添加数量", results);
                String tishi;
                // An empty result string is treated as a network failure.
                if (!"".equals(results)) {
                    AdapterRelevance aRelevance = JsonUtils.fromJson(results, AdapterRelevance.class);
                    if (aRelevance.isSuccess()) {
                        LogUtils.d("取到的数量+" + httpDou);
                        tishi = "数量改变成功!";
                        // Only on success is the model updated. notifyDataSetChanged then rebuilds
                        // the row from getSl(), replacing the text set before the request.
                        scg.setSl(httpDou);
                        fragment.layoutTextSetM(FragmentShopCarAdapterExpandable.this.data);
                        notifyDataSetChanged();
                    } else {
                        tishi = "数量改变失败,请重试!";
                        // On failure the field and total are rebuilt from the unchanged model. The
                        // prefix here is 总：￥, which the next plus/minus tap still parses because
                        // it only splits on ￥.
                        addAndMinus.setText((int) scg.getSl() + "");
                        shopcar_one_good_price.setText("总：￥" + Validation.JeShow(scg.getSl() * scg.getDj(), 2));
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                    addAndMinus.setText((int) scg.getSl() + "");
                    shopcar_one_good_price.setText("总：￥" + Validation.JeShow(scg.getSl() * scg.getDj(), 2));
                }
                ProgressDialogUtil.close();
                if (!"".equals(tishi)) {
                    Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * Caches the row's child views so each lookup runs once per inflated row. shopcar_goods_number
     * is the container in which AddAndMinusOnCli finds its own buttons.
     */
    class ViewHolder {

        public TextView time, shopcar_good_name, shopcar_unit_price, shopcar_one_good_price;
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

    /**
     * CheckBox 判断单选的
     */
    class OnCheckedChangeClazz implements View.OnClickListener {
        private MessageBeanDelete item;
        private CheckBox shopcar_short_chekbox;

        /**
         * The listener is registered before setChecked, and setChecked does not invoke an
         * OnClickListener, so restoring yesAndNo on a recycled row sends no request.
         */
        public OnCheckedChangeClazz(MessageBeanDelete item, CheckBox shopcar_short_chekbox) {
            this.item = item;
            this.shopcar_short_chekbox = shopcar_short_chekbox;
            this.shopcar_short_chekbox.setOnClickListener(this);
            shopcar_short_chekbox.setChecked(item.yesAndNo);
        }

        @Override
        public void onClick(View v) {
            CheckBox cb = (CheckBox) v;
            // The model flag follows the box at once; the server call below can reset it.
            item.yesAndNo = cb.isChecked();
            // A save goes out only when the presenter's sign_Xiadan equals 1 and the box was just
            // checked. Unchecking, or any other sign_Xiadan, only passes the list to
            // layoutTextSetM.
            if (fragment.mPresenter.sign_Xiadan == 1) {
                if (item.yesAndNo) {
                    asyncAddList();
                }
            }
            fragment.layoutTextSetM(data);
        }

        /**
         * Sends the same two-entry save as asyncLoadingList, but with the item's stored getSl()
         * instead of httpDou, and never changes the quantity.
         */
        private void asyncAddList() {
            ProgressDialogUtil.show(activity, "正在添加中....");
            List<RequestSignEntity> data = new ArrayList<>();
            String name = fragment.mSP.getString(
                    fragment.mApplication.getEncryptAccount(), "");
            String pass = fragment.mSP.getString(
                    fragment.mApplication.getEncryptPassword(), "");
            String sessionid = fragment.mSP
                    .getString("sessionid", "");
            RequestSignEntity request = NetworkUtil.getRequest(name, pass, sessionid, activity);
            data.add(request);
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
            new AbstractAsyncWeb(StataicHttpEntiy.Url_2
                    + "ServiceGoodsCart/Save", data) {
                @Override
                public void result(String results) {
                    Log.e("添加列表", results);
                    String tishi = "";
                    if (!"".equals(results)) {
                        BuyerShopCarActivityTest.BuyerClearAndDelete cd = JsonUtils.fromJson(results,
                                BuyerShopCarActivityTest.BuyerClearAndDelete.class);
                        // A response with success false supplies its first message as the toast
                        // text.
                        if (!cd.isSuccess()) {
                            tishi = cd.getMessage()[0];
                        }
                    } else {
                        tishi = "网络出现问题,请重试";
                    }
                    ProgressDialogUtil.close();
                    // Any non-empty tishi means failure: the box and yesAndNo are cleared and the
                    // list is passed to layoutTextSetM again, undoing the selection. Success
                    // leaves everything as onClick set it.
                    if (!"".equals(tishi)) {
                        Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
                        shopcar_short_chekbox.setChecked(false);
                        item.yesAndNo = false;
                        fragment.layoutTextSetM(FragmentShopCarAdapterExpandable.this.data);
                    }
                }
            }.execute();
        }
    }

    /**
     * Target for mapping the quantity-save response in asyncLoadingList; only success is read.
     */
    class AdapterRelevance {
        private boolean success;

        public AdapterRelevance() {}

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    //手动修改数量的对话框
    private Dialog addDialogMessage(final MessageBeanDelete scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        // An outside touch does not close it, so it ends only through the cancel or OK handlers.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_change_quantity);

        dialog.setCanceledOnTouchOutside(false);

        final EditText diaglog_edit = (EditText) dialog.findViewById(R.id.good_count_subtract);
        //获取编辑框的值
        String allText = addAndMinus.getText().toString().trim();
        // Prefilled with the row's current count, cursor placed at the end.
        diaglog_edit.setText(allText);
        //设置游标的位置
        diaglog_edit.setSelection(allText.length());

        TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Cancel hides the soft keyboard before dismissing and sends nothing.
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
                // Empty input only hides the keyboard and leaves the dialog open. A value of 1 or
                // more is staged in httpDou, sent, and the dialog closes; a smaller value gets a
                // toast and the dialog stays.
                if (!"".equals(name) && null != name) {
                    int whyItem = Integer.valueOf(name);
                    if (whyItem >= 1) {//大于等于一的时候
                        httpDou = whyItem;
                        asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, "Sorry!数量不能【小于<1】.", Toast.LENGTH_SHORT).show();
                    }
                }
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
            }
        });

        diaglog_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //编辑要改变的字符开始的索引值 编辑将要删除字符的个数 属于即将要添加的字符个数
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //编辑改变之后的值
                int editEnd = diaglog_edit.getSelectionEnd();
                // The text is checked only when the cursor ends at index 1: a lone "0" is replaced
                // with "1". If this watcher runs again for the new text, the value 1 matches no
                // case, so it stops there.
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
                //获取到的编辑框文本值
                String editString = diaglog_edit.getText().toString().trim();
                // Empty text counts as 0, so minus on an empty box gives -1 and only shows the
                // toast. From "1" the result 0 is also refused, so these buttons never take the
                // box below 1.
                if ("".equals(editString) || null == editString) {
                    editString = "0";
                }
                int quantity = Integer.valueOf(editString);
                --quantity;
                if (quantity > 0) {
                    diaglog_edit.setText(quantity + "");
                    //设置游标的索引值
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
                //获取到的编辑框文本值
                String editString = diaglog_edit.getText().toString().trim();
                // Empty text counts as 0, so plus yields "1". The plus and minus buttons only edit
                // the text; nothing is sent until OK.
                if ("".equals(editString) || null == editString) {
                    editString = "0";
                }
                int quantity = Integer.valueOf(editString);
                diaglog_edit.setText((++quantity) + "");
                //设置游标的索引值
                diaglog_edit.setSelection(String.valueOf(quantity).length());
            }
        });
        return dialog;
    }

}
