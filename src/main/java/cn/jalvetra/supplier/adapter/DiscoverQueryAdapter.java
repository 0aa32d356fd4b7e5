/*
 * A list adapter for the supplier query screen: it shows each ClientAuditEntity with a single 关注
 * (follow) button whose visibility depends on the row's flag_gcgx. Tapping the button opens a
 * dialog that collects a remark; confirming posts a two-entry request (credential/session entry,
 * then a JSON payload) to the Attention endpoint. On success the adapter sets result code 9 on the
 * DiscoverQueryActivity and finishes it, so the list is not updated here. The Context given to the
 * constructor must be a DiscoverQueryActivity, because the constructor casts it.
 */
package cn.jalvetra.supplier.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.DiscoverQueryActivity;
import cn.jalvetra.supplier.entity.ClientAuditEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.NetWorkUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class DiscoverQueryAdapter extends EOrderingAdapterFather<ClientAuditEntity> {

    /**
     * The concrete activity type is kept for its preferences, aat, gson, cgs_id, setStatus and
     * setResult/finish; the cast throws ClassCastException for any other Context.
     */
    private DiscoverQueryActivity activity;

    public DiscoverQueryAdapter(List<ClientAuditEntity> data, Context context, int layou) {
        super(data, context, layou);
        activity = (DiscoverQueryActivity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ClientAuditEntity entity = data.get(position);
        final CommodityList holder;
        // New rows are inflated and their views looked up once; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, layou, null);
            holder = new CommodityList();
            holder.itme_name = (TextView) convertView.findViewById(R.id.itme_name);
            holder.itme_state = (TextView) convertView.findViewById(R.id.itme_state);
            holder.itme_and_name = (TextView) convertView.findViewById(R.id.itme_and_name);
            holder.itme_and_phone = (TextView) convertView.findViewById(R.id.itme_and_phone);
            holder.itme_and_region = (TextView) convertView.findViewById(R.id.itme_and_region);
            holder.customer_item_ok = (TextView) convertView.findViewById(R.id.customer_item_ok);
            holder.customer_item_no = (TextView) convertView.findViewById(R.id.customer_item_no);
            holder.itme_and_date = (TextView) convertView.findViewById(R.id.itme_and_date);
            convertView.setTag(holder);
        } else {
            holder = (CommodityList) convertView.getTag();
        }
        holder.itme_name.setText(entity.getCompanyname());
        holder.itme_and_name.setText("联系人：" + entity.getName());
        holder.itme_and_phone.setText("联系号码：" + entity.getPhone());
        holder.itme_and_region.setText("地　　区：" + entity.getName_county());
        // The button text, the hidden second button and the hidden date row are set on every bind,
        // so recycled views never keep another row's settings.
        holder.customer_item_ok.setText("关　　注");
        holder.customer_item_no.setVisibility(View.GONE);
        holder.itme_and_date.setVisibility(View.GONE);

        // This screen reads flag_gcgx rather than flag_state; setStatus maps the flag to the label
        // shown.
        String state = entity.getFlag_gcgx();
        final String status = activity.setStatus(state);
        holder.itme_state.setText(status);

        // "apply" and "0" both hide the follow button. Any other value, including null (equals is
        // called on the literal), shows it with the 关注 label.
        if ("apply".equals(state)) {
            holder.customer_item_ok.setVisibility(View.GONE);
        } else if ("0".equals(state)) {
            holder.customer_item_ok.setVisibility(View.GONE);
        } else {
            holder.customer_item_ok.setText("关　　注");
            holder.customer_item_ok.setVisibility(View.VISIBLE);
        }
        // The row's own id is passed here, and it is later sent as id_gys in the request.
        holder.customer_item_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getRevocationDialog(entity.getCompanyname(), entity.getId());
            }
        });

        return convertView;
    }


    /*************
     * 功能：关注供应商
     */
    private void getRevocationDialog(String name, final long id) {
        // Touching outside is disabled, so only the two buttons close the dialog. Both buttons
        // hide the soft keyboard with the EditText's window token before dismissing.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.discover_query_dialog);
        dialog.setCanceledOnTouchOutside(false);

        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.discover_gys_id);
        sysytem_dialog_number.setText("供应商：" + name);

        final EditText whyGo = (EditText) dialog.findViewById(R.id.itme_dialog_why);

        TextView system_data = (TextView) dialog.findViewById(R.id.gys_dialog_no);
        system_data.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //关闭软键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(whyGo.getWindowToken(), 0);
                dialog.dismiss();
            }
        });

        TextView sytem_password = (TextView) dialog.findViewById(R.id.gys_dialog_ok);
        sytem_password.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String remark = whyGo.getText().toString().trim();
                remark = remark == null ? "" : remark;
                // The request starts before the dialog is dismissed; its loading indicator belongs
                // to the activity.
                executeAsynRevocation(id, remark);
                //关闭软键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(whyGo.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void executeAsynRevocation(final long id, String remark) {
        // The loading dialog opened here is closed in the result callback on both the success path
        // and the failure path.
        ProgressDialogUtil.showLoadingDialog(activity, "正在关注中....");
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        // The first list entry carries the account, password and session id from the activity's
        // preferences; missing values default to "".
        RequestSignEntity nameEntity = NetWorkUtil.getRequest(activity.spf.getString(activity.aat.getEncryptAccount(), ""), activity.spf.getString(activity.aat.getEncryptPassword(), ""), activity.spf.getString("sessionid", ""), activity);
        data.add(nameEntity);
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("id_gys", id);
        // For supplier 7 and remark "hi" the JSON holds id_gys 7, id_cgs from the activity's
        // cgs_id, remark "hi" and flag_from "android".
        params.put("id_cgs", activity.cgs_id);
        params.put("remark", remark);
        params.put("flag_from", "android");
        String paramsGson = activity.gson.toJson(params);
        RequestSignEntity requestContent = new RequestSignEntity();
        requestContent.setContent(paramsGson);
        requestContent.setTitle(StataicHttpEntiy.obj);
        data.add(requestContent);
        new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceSupplier/Attention", data) {


            @Override
            public void result(String result) {
                Log.e("关注返回", result);
                String message = "";
                // An empty response is reported as a network problem; any other response is parsed
                // into RevocationWhat.
                if (!"".equals(result)) {
                    RevocationWhat response = activity.gson.fromJson(result, RevocationWhat.class);
                    if (response.isSuccess()) {
                        message = "亲,关注成功!";
                        // On success result code 9 is set before finish, so it is delivered to
                        // whichever activity started this one for a result.
                        activity.setResult(9);
                        activity.finish();
                    } else {
                        // On failure the first entry of the server's Message array is appended to
                        // "Sorry!".
                        message = "Sorry!" + response.getMessage()[0];
                    }
                } else {
                    message = "网络出现问题,请重试!";
                }
                ProgressDialogUtil.closeLoadingDialog();
                if (!"".equals(message)) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }

        }.execute();
    }


    /**
     * Gson target for the Attention reply. Message keeps its capital letter so that it matches the
     * reply's key through Gson's default field-name mapping.
     */
    class RevocationWhat {
        private boolean success;
        private String[] Message;

        public String[] getMessage() {
            return Message;
        }

        public void setMessage(String[] message) {
            Message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

    }

    /**
     * View holder cached in each row's tag; customer_item_no and itme_and_date are held only so
     * getView can hide them.
     */
    class CommodityList {
        TextView itme_name;
        TextView itme_state;
        TextView itme_and_name;
        TextView itme_and_phone;
        TextView itme_and_region;
        TextView itme_and_date;
        /**
         * 关注
         **/
        TextView customer_item_ok;
        TextView customer_item_no;

    }
}
