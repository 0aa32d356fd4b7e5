/*
 * Lists delivery addresses inside ShippingAddressActivity and handles setting a default, deleting
 * and editing them. When the activity's sege is "代客", rows hide their action area. Otherwise each
 * row gets default styling and three click handlers. Setting a default and deleting both go
 * through asynchronousDefault: it posts a signed request with AbstractAsyncWeb, updates the shared
 * data list on success and refreshes the list. Delete first passes a confirmation dialog and
 * remembers the clicked row in positionTwo. Edit starts ConfigureRecipientActivity for result with
 * request code 2 and writes the row index into the activity's item field.
 */
package cn.jalvetra.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.activity.ConfigureRecipientActivity;
import cn.jalvetra.activity.ShippingAddressActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.CorporateInformationEntity;
import cn.jalvetra.bean.CorporateInformationRelevance;
import cn.jalvetra.bean.DeliveryAddressEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ShippingAddressAdapter extends MyBaseAdapter<DeliveryAddressEntity> {
    private ShippingAddressActivity mActivity;
    /**
     * Written when a delete button is tapped and read in the async callback, where a successful
     * delete removes data at this index.
     */
    private int positionTwo;//点击了哪个item的值;

    public ShippingAddressAdapter(List<DeliveryAddressEntity> data, Context
            context, int layout) {
        super(data, context, layout);
        // The cast means the adapter must be built with a ShippingAddressActivity context; any
        // other context throws ClassCastException here.
        mActivity = (ShippingAddressActivity) context;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final DeliveryAddressEntity be = data.get(position);
        ShippingAddress bank;
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            bank = new ShippingAddress();
            bank.shipping_item_name = (TextView) convertView.findViewById(R.id.shipping_item_name);
            bank.shipping_item_site = (TextView) convertView.findViewById(R.id.shipping_item_site);
            bank.shipping_moren = (TextView) convertView.findViewById(R.id.shipping_moren);
            bank.shipping_compile = (TextView) convertView.findViewById(R.id.shipping_compile);
            bank.shipping_delete = (TextView) convertView.findViewById(R.id.shipping_delete);
            bank.shipping_linear = (LinearLayout) convertView.findViewById(R.id.shipping_linear);
            bank.shipping_linear_get = (LinearLayout) convertView.findViewById(R.id.shipping_linear_get);
            bank.shipping_view = convertView.findViewById(R.id.shipping_view);

            convertView.setTag(bank);
        } else {
            bank = (ShippingAddress) convertView.getTag();
        }

        if ("".equals(be.getPhone()) || be.getPhone() == null) {
            bank.shipping_item_name.setText(be.getShr() + "　　" + be.getTel());
        } else {
            bank.shipping_item_name.setText(be.getShr() + "　　" + be.getPhone());
        }
        // Null address parts become empty strings so the concatenation never shows "null". For
        // example, province "P", city null, county "C" and address "X" display "PCX".
        String province = be.getProvince_name();
        if (province == null) {
            province = "";
        }
        String city = be.getCity_name();
        if (city == null) {
            city = "";
        }
        String county = be.getCounty_name();
        if (county == null) {
            county = "";
        }
        String address = be.getAddress();
        if (address == null) {
            address = "";
        }
        bank.shipping_item_site.setText(province + city + county + address);
        /**
         * 代客
         */
        if ("代客".equals(mActivity.sege)) {
            bank.shipping_linear_get.setVisibility(View.GONE);//隐藏布局
            bank.shipping_view.setVisibility(View.GONE);//隐藏布局

        } else {
            // A recycled row may have been hidden in the "代客" mode, so its action area and divider
            // are made visible again.
            if (bank.shipping_linear_get.getVisibility() == View.GONE) {
                bank.shipping_linear_get.setVisibility(View.VISIBLE);//显示布局
            }
            if (bank.shipping_view.getVisibility() == View.GONE) {
                bank.shipping_view.setVisibility(View.VISIBLE);//显示布局
            }
            /**
             * 判断是否是默认地址
             */
            if (be.getFlag_default() == 1) {
                Drawable daDrawable = context.getResources().getDrawable(R.drawable.the_default_address);
                daDrawable.setBounds(0, 0, daDrawable.getMinimumWidth(), daDrawable.getMinimumHeight());
                bank.shipping_moren.setCompoundDrawables(daDrawable, null, null, null);
                bank.shipping_moren.setText(" 默认地址");
                bank.shipping_moren.setTextColor(Color.rgb(14, 1, 254));
                //默认地址背景颜色
                bank.shipping_linear.setBackgroundResource(R.drawable.shipping_shap_item02);
                //隐藏删除按钮
                bank.shipping_delete.setVisibility(View.GONE);
            } else {
                Drawable daDrawable = context.getResources().getDrawable(R.drawable.set_as_default);
                daDrawable.setBounds(0, 0, daDrawable.getMinimumWidth(), daDrawable.getMinimumHeight());
                bank.shipping_moren.setCompoundDrawables(daDrawable, null, null, null);
                bank.shipping_moren.setText(" 设为默认");
                bank.shipping_moren.setTextColor
                        (context.getResources().getColor(R.color.tv_style_mid_color_xin));
                bank.shipping_linear.setBackgroundResource(R.drawable.shipping_shap_item01);//非默认地址背景颜色
                bank.shipping_delete.setVisibility(View.VISIBLE);// 显示删除

            }
            //设为默认地址的方法
            bank.shipping_moren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mode 0 selects the set-default request; the row's id_edit is sent as
                    // id_user.
                    asynchronousDefault(be.getId_edit(), be.getId(), be, data, 0);
                }
            });
            bank.shipping_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positionTwo = position;
                    // The row index is stored before the dialog opens, because the delete callback
                    // removes by index, not by id.
                    showDeleDialog("是否删除此地址?", be.getId(), data);
                }
            });
            bank.shipping_compile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ConfigureRecipientActivity.class);
                    intent.putExtra("be", be);
                    // identifying 2 together with request code 2 goes to
                    // ConfigureRecipientActivity. mActivity.item records which row is being edited
                    // for when the result comes back.
                    intent.putExtra("identifying", 2);
                    mActivity.item = position;
                    mActivity.startActivityForResult(intent, 2);
                    mActivity.overridePendingTransition(R.anim.activity_in_anim, R.anim.activity_out_anim);
                }
            });
        }


        return convertView;
    }

    /**
     * 设为默认/删除地址/的异步流程
     *
     * @param id
     * @param be
     */
    private void asynchronousDefault(final long id_edit, final long id,
                                     final DeliveryAddressEntity be, final List<DeliveryAddressEntity> data,
                                     final int i) {
        // The request body holds two entries in order: the activity's account entity, then an
        // entity whose content is the JSON of cre and whose title is StataicHttpEntiy.obj.
        List<RequestSignEntity> data1 = new ArrayList<>();
        data1.add(mActivity.getAccountEntity());

        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("id", id);
        String url = "";
        String title = "";
        // Mode 0 sends id, id_buyer and id_user to SettingDefault. Mode 1 sends only id to Delete.
        // Any other value leaves the url and title empty.
        if (i == 0) {
            cre.put("id_buyer", mActivity.id_buyer);
            cre.put("id_user", id_edit);
            url = "ServiceRecieverAddress/SettingDefault";
            title = "正在设置中....";
        } else if (i == 1) {
            url = "ServiceRecieverAddress/Delete";
            title = "正在删除中....";
        }

        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data1.add(requestL);
        // The progress dialog opened here is closed in the result callback on each of its paths.
        ProgressDialogUtil.show(mActivity, title);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + url, data1) {
            @Override
            public void result(String result) {
                LogUtils.i("默认值返回", result);
                String tishi = "";
                // An empty result is treated as a network failure and shows the retry message.
                if (!"".equals(result)) {
                    AllResultObjectClass<CorporateInformationEntity> aoc = JsonUtils
                            .fromJson(result, CorporateInformationRelevance.class);
                    if (aoc.isSuccess()) {
                        if (i == 0) {
                            // Clears the flag on every address and then sets it on the tapped one,
                            // so the local list ends with exactly one default. For example, with
                            // three rows and the second as default, tapping the third gives flags
                            // 0, 0, 1.
                            for (int i = 0; i < data.size(); i++) {
                                DeliveryAddressEntity bee = data.get(i);
                                bee.setFlag_default((byte) 0);
                            }
                            if (be.getFlag_default() != 1) {
                                be.setFlag_default((byte) 1);
                            }
                            tishi = "亲,设置默认地址成功!";
                        } else if (i == 1) {
                            // Removes by the index stored in positionTwo when the delete button
                            // was tapped.
                            data.remove(positionTwo);
                            tishi = "亲,删除地址成功!";
                        }
                        notifyDataSetChanged();
                    } else {
                        // On a server-side failure the first message returned by the server is
                        // shown.
                        tishi = aoc.getMessage().get(0);
                    }
                } else {
                    tishi = "访问网路失败,请重试!";
                }
                ProgressDialogUtil.close();
                // The toast is skipped when the chosen text is empty.
                if (!"".equals(tishi))
                    Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
            }
        }.execute();
    }

    /**
     * 删除地址是否确定的对话框
     */
    private void showDeleDialog(String number, final long l, final List<DeliveryAddressEntity> data) {
        // Shows a confirmation dialog with the given text. The system_data button only dismisses
        // it, and the sytem_password button starts the delete request for id l and then dismisses.
        // Tapping outside does not cancel it.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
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
                // Passing a null be and id_edit 0 works because the delete path never reads them.
                asynchronousDefault(0, l, null, data, 1);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Holds one row's views, looked up once when the row is inflated and then reused from the
     * view's tag.
     */
    class ShippingAddress {
        TextView shipping_item_name;
        TextView shipping_item_site;
        TextView shipping_moren;// 设为默认
        TextView shipping_compile;//编辑
        TextView shipping_delete;//删除
        LinearLayout shipping_linear;
        LinearLayout shipping_linear_get;//隐藏布局
        View shipping_view;

    }
}
