/*
 * A list adapter for the supplier-discovery screen: it renders each ClientAuditEntity row and
 * offers an action that depends on the row's flag_state, either withdrawing a pending follow
 * request or following the supplier again. getView binds a recycled row through a view holder, and
 * the action button's click handler reads the button's own label to decide which dialog to open.
 * Each dialog's confirm button calls one of the two executeAsynRevocation overloads. Both
 * overloads post a two-entry request list: a credential/session entry, then a JSON payload entry.
 * On success the adapter asks the activity to clear and reload its data rather than changing the
 * list itself. The Context given to the constructor must be a SupplierDiscoverActivity, because
 * the constructor casts it.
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
import cn.jalvetra.supplier.activity.SupplierDiscoverActivity;
import cn.jalvetra.supplier.entity.ClientAuditEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Relies on the base class for the data list, the context and the layout id (layou) used in
 * getView.
 */
public class DiscoverAuditAdapter extends EOrderingAdapterFather<ClientAuditEntity> {

    /**
     * The concrete activity type is kept so the adapter can reach its preferences (spf), aat,
     * gson, id_cgs, setStatus and the reload methods; the constructor cast throws
     * ClassCastException for any other Context.
     */
    private SupplierDiscoverActivity activity;

    public DiscoverAuditAdapter(List<ClientAuditEntity> data, Context context, int layou) {
        super(data, context, layou);
        activity = (SupplierDiscoverActivity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ClientAuditEntity entity = data.get(position);
        final CommodityList holder;
        // Views are inflated and looked up only for a new row; a recycled row gets its holder back
        // from the tag, so findViewById is not repeated.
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
            holder.itme_jujue_date = (TextView) convertView.findViewById(R.id.itme_jujue_date);
            holder.itme_and_date = (TextView) convertView.findViewById(R.id.itme_and_date);
            convertView.setTag(holder);
        } else {
            holder = (CommodityList) convertView.getTag();
        }
        // The raw flag drives which buttons show, while the text shown comes from the activity's
        // setStatus mapping of that flag.
        String state = entity.getFlag_state();
        holder.itme_name.setText(entity.getCompanyname());
        final String status = activity.setStatus(state);
        // The refusal-reason row is shown only when the mapped label is 已拒绝. Otherwise it is set
        // to GONE explicitly, because a recycled view may still be VISIBLE from an earlier refused
        // row.
        if ("已拒绝".equals(status)) {
            holder.itme_jujue_date.setText("拒绝原因：" + entity.getRefuse());
            holder.itme_jujue_date.setVisibility(View.VISIBLE);
        } else {
            holder.itme_jujue_date.setVisibility(View.GONE);
        }
        holder.itme_state.setText(status);
        holder.itme_and_name.setText("联系人：" + entity.getName());
        holder.itme_and_phone.setText("联系号码：" + entity.getPhone());
        holder.itme_and_region.setText("地　　区：" + entity.getName_county());
        // There are three cases. "apply" (pending) shows the ok button labelled 撤销关注; "accept"
        // hides both buttons; any other value shows 再次关注. A null flag also falls into the last
        // case, since equals is called on the literal. customer_item_no is hidden in every branch.
        if ("apply".equals(state)) {
            holder.customer_item_ok.setText("撤销关注");
            holder.customer_item_ok.setVisibility(View.VISIBLE);
            holder.customer_item_no.setVisibility(View.GONE);
        } else if ("accept".equals(state)) {
            holder.customer_item_ok.setVisibility(View.GONE);
            holder.customer_item_no.setVisibility(View.GONE);
        } else {
            holder.customer_item_ok.setText("再次关注");
            holder.customer_item_ok.setVisibility(View.VISIBLE);
            holder.customer_item_no.setVisibility(View.GONE);
        }
        // The request date comes from rq_sq, with regex-escaped parentheses passed to TimeUtil as
        // the delimiters.
        holder.itme_and_date.setText(TimeUtil.getIncisionText(entity.getRq_sq(), "\\(", "\\)"));
        // The listener is set again on every bind, so it captures this position's entity rather
        // than the one the recycled view first showed.
        holder.customer_item_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                // The action is chosen from the button's current label, not from the entity's
                // flag, so the labels set above and the literals compared here must stay
                // identical.
                String state = textView.getText().toString().trim();
                if ("撤销关注".endsWith(state)) {
                    // Withdrawing passes the row's own id, while following again passes the
                    // company name and the supplier id (id_gys).
                    getRevocationDialog(entity.getId());
                } else if ("再次关注".equals(state)) {
                    getRevocationDialog(entity.getCompanyname(), entity.getId_gys());
                }
                Log.e("点击值01", state);
            }
        });

        return convertView;
    }

    /*************
     * 功能：撤销审核的信息详情
     */
    private void getRevocationDialog(final long id) {
        // Touching outside is disabled, so only the two buttons close this confirmation dialog.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);


        sysytem_dialog_number.setText("是否撤销此供应商关注?");

        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        // Cancel closes the dialog without sending any request.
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
                // The withdrawal request is started before the dialog is dismissed; its loading
                // indicator is shown on the activity, not on this dialog.
                executeAsynRevocation(id);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /*************
     * 功能：撤销供应商关注
     */
    private void executeAsynRevocation(long id) {
        // The loading dialog opened here is closed in the result callback, on both the success
        // path and the failure path.
        ProgressDialogUtil.showLoadingDialog(activity, "正在撤销中....");
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        // The first list entry carries the account, password and session id read from the
        // activity's preferences, with the first two keys supplied by aat; any missing value
        // defaults to "".
        RequestSignEntity nameEntity = NetWorkUtil.getRequest(activity.spf.getString(activity.aat.getEncryptAccount(), ""), activity.spf.getString(activity.aat.getEncryptPassword(), ""), activity.spf.getString("sessionid", ""), activity);
        data.add(nameEntity);
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        // For an id of 42 the payload is a JSON object holding id 42 and flag_from "android";
        // Hashtable does not fix key order.
        params.put("id", id);
        params.put("flag_from", "android");
        String paramsGson = activity.gson.toJson(params);
        RequestSignEntity requestContent = new RequestSignEntity();
        requestContent.setContent(paramsGson);
        requestContent.setTitle(StataicHttpEntiy.obj);
        data.add(requestContent);
        // The endpoint path is appended to the shared base URL, and the anonymous subclass
        // receives the response text in result.
        new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceSupplier/Revocation", data) {


            @Override
            public void result(String result) {
                Log.e("撤销返回", result);
                String message = "";
                // An empty response is treated as a network problem. Otherwise the text is parsed
                // into RevocationWhat and only the success flag is checked; on failure a fixed
                // message is shown and the Message array is ignored.
                if (!"".equals(result)) {
                    RevocationWhat response = activity.gson.fromJson(result, RevocationWhat.class);
                    if (response.isSuccess()) {
                        message = "亲,撤销成功!";
                        // The activity's data is cleared first and then fetched again, so the
                        // reloaded rows do not pile up on top of the old ones.
                        activity.dataEliminate();
                        activity.executeAsynData();
                    } else {
                        message = "亲,数据获取失败!";
                    }
                } else {
                    message = "网络出现问题,请重试!";
                }
                // Every branch above sets a message, so the loading dialog closes before the toast
                // appears.
                ProgressDialogUtil.closeLoadingDialog();
                if (!"".equals(message)) {

                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }

        }.execute();
    }

    //****************************************撤销信息****************************************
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

    /*************
     * 功能：再次关注
     */
    private void getRevocationDialog(String name, final long id) {
        // This dialog shows the supplier's name and an EditText for a remark. Both buttons hide
        // the soft keyboard using the EditText's window token before dismissing, so the keyboard
        // does not outlive the dialog.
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
                // The trimmed remark, which may be empty, is sent together with the supplier id
                // captured when the dialog was built.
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
        // This overload sends a follow request to the Attention endpoint; it shares its request
        // layout and credential entry with the withdrawal overload.
        ProgressDialogUtil.showLoadingDialog(activity, "正在关注中....");
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        RequestSignEntity nameEntity = NetWorkUtil.getRequest(activity.spf.getString(activity.aat.getEncryptAccount(), ""), activity.spf.getString(activity.aat.getEncryptPassword(), ""), activity.spf.getString("sessionid", ""), activity);
        data.add(nameEntity);
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("id_gys", id);
        // id_cgs is read from the activity when the request is built, so it reflects the
        // activity's value at that moment.
        params.put("id_cgs", activity.id_cgs);
        // For supplier 7 and remark "hi" the JSON holds id_gys 7, the activity's id_cgs, remark
        // "hi" and flag_from "android".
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
                if (!"".equals(result)) {
                    RevocationWhat response = activity.gson.fromJson(result, RevocationWhat.class);
                    if (response.isSuccess()) {
                        message = "亲,关注成功!";
                        activity.dataEliminate();
                        activity.executeAsynData();
                    } else {
                        // On failure the toast shows "Sorry!" followed by the first server
                        // message, or "Sorry!" alone when Message is missing or empty.
                        String[] msg = response.getMessage();
                        message = (msg != null && msg.length > 0) ? "Sorry!" + msg[0] : "Sorry!";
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
     * View holder stored in each row's tag, so a recycled row reuses its looked-up TextViews.
     */
    class CommodityList {
        TextView itme_name;
        TextView itme_state;
        TextView itme_and_name;
        TextView itme_and_phone;
        TextView itme_and_region;
        TextView itme_and_date;
        /**
         * 关注、在次关注
         **/
        TextView customer_item_ok;
        /**
         * Looked up and kept hidden in every state; getView never gives it a listener.
         */
        TextView customer_item_no;
        /**
         * 拒绝原因
         **/
        TextView itme_jujue_date;


    }
}
