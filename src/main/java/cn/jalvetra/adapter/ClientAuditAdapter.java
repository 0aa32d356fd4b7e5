/*
 * Lists pending customer follow requests for audit, where each row can be refused or passed. Row
 * buttons open either a local dialog asking for a refusal reason (getDialogNo) or a
 * ClientAuditDialogYes. That dialog reports its choices back through onActionGo. Both paths end in
 * executeAsynData, which posts a two-entry request (credentials, then JSON parameters) to a
 * sign-specific endpoint. On success it asks the owning ClientAuditActivity to refresh. The
 * adapter reads login data and user ids from that activity, so it can only be built with a
 * ClientAuditActivity context.
 */
package cn.jalvetra.adapter;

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
import cn.jalvetra.activity.ClientAuditActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClientAuditEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.dialog.ClientAuditDialogYes;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Description：客户审核的适配器
 */
public class ClientAuditAdapter extends MyBaseAdapter<ClientAuditEntity> implements ClientAuditDialogYes.OnClickActionGo {
    /**
     * Host activity. It supplies shared preferences, application key names, the user and supplier
     * ids, and onRefresh.
     */
    private ClientAuditActivity activity;
    /**
     * Pass dialog. It is created on the first pass click and reused for later rows; its values are
     * replaced via setIdAndName on each click.
     */
    private ClientAuditDialogYes cady;
    public ClientAuditAdapter(List<ClientAuditEntity> data, Context context, int layout) {
        super(data, context, layout);
        // The cast throws ClassCastException if the adapter is created with any other Context.
        activity=(ClientAuditActivity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ClientAuditEntity item=data.get(position);
        CommodityList cl;
        if(convertView==null){
            convertView=View.inflate(context,layout,null);
            cl=new CommodityList();
            cl.itme_name=(TextView) convertView.findViewById(R.id.itme_name);
            cl.itme_and_name=(TextView) convertView.findViewById(R.id.itme_and_name);
            cl.itme_and_phone=(TextView) convertView.findViewById(R.id.itme_and_phone);
            cl.itme_and_region=(TextView) convertView.findViewById(R.id.itme_and_region);
            cl.customer_item_ok=(TextView) convertView.findViewById(R.id.customer_item_ok);
            cl.customer_item_no=(TextView) convertView.findViewById(R.id.customer_item_no);
            cl.itme_jujue_date=(TextView) convertView.findViewById(R.id.itme_jujue_date);
            cl.itme_and_date=(TextView) convertView.findViewById(R.id.itme_and_date);
            convertView.setTag(cl);
        }else{
            cl=(CommodityList) convertView.getTag();
        }
        // flag_state decides the row layout. "refuse" shows the stored reason, "apply" shows both
        // action buttons, and any other value hides both.
        final String state=item.getFlag_state();//状态

        cl.itme_name.setText(item.getCompanyname());//公司名
        if("refuse".equals(state)){
            cl.itme_jujue_date.setText("拒绝原因："+item.getRefuse());
            cl.itme_jujue_date.setVisibility(View.VISIBLE);
        }else{
            cl.itme_jujue_date.setVisibility(View.GONE);
        }

        cl.itme_and_name.setText("联系人："+item.getName()); //联系人
        cl.itme_and_phone.setText("联系号码："+item.getPhone());//联系电话
        cl.itme_and_region.setText("所在地区："+item.getName_county());//所在地区
        // The view named "ok" carries the refuse label and the view named "no" carries the pass
        // label. The click listeners below key on these label texts, not on the view ids.
        if("apply".equals(state)){
            cl.customer_item_ok.setText("拒　　绝");
            cl.customer_item_no.setText("通　　过");
            cl.customer_item_no.setVisibility(View.VISIBLE);
            cl.customer_item_ok.setVisibility(View.VISIBLE);
        }else{
            // For non-apply rows the delete label is set while the button is hidden, so its click
            // path cannot be reached from the UI.
            cl.customer_item_ok.setText("删　　　除");
            cl.customer_item_ok.setVisibility(View.GONE);
            cl.customer_item_no.setVisibility(View.GONE);
        }

        cl.itme_and_date.setText(TimeUtil.getIncisionText(item.getRq_sq(),"\\(","\\)"));//日期截取

        /**拒绝和删除的点击事件*/
        cl.customer_item_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView vv=(TextView) v;
                String vvString=vv.getText().toString().trim();
                // The label text is trimmed before comparing; a match opens the reason dialog for
                // this record's id.
                if("拒　　绝".endsWith(vvString)){//拒绝
                        getDialogNo(item.getId());
                }else if("删　　　除".equals(vvString)){ //删除
                }
                Log.e("点击值01",vvString);
            }
        });

        /**通过的点击事件*/
        cl.customer_item_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView vv=(TextView) v;
                String vvString=vv.getText().toString().trim();
                Log.e("点击值02",vvString);
                // The listener is registered again with this adapter each time, so the dialog's
                // confirmation arrives at onActionGo.
                if("通　　过".equals(vvString)){
                    if(cady!=null){
                        cady.executeAsynData();
                    }else{
                        cady=new ClientAuditDialogYes(activity,R.style.MyDialogTheme);
                    }
                    cady.setIdAndName(item.getCompanyname(),item.getId_cgs(),item.getId());
                    cady.setOnClickActionGo(ClientAuditAdapter.this);
                }
            }
        });

        return convertView;
    }

    /**
     * 联网执行拒绝或通过
     * @param sign   标识
     * @param companyname 可能是公司名字或原因
     * @param id   记录的id
     * @param c_id  通过创建级别的id
     * @param Interface  供应商编码
     * @param rq_treaty_start    开始时间
     * @param rq_treaty_end      结束时间
     * @param j_id               本条记录ID
     */
    private void executeAsynData(String sign,String companyname,long id,long c_id,String Interface,String rq_treaty_start,String rq_treaty_end,long j_id){
        // The progress dialog opened here is closed at the start of result(), on success and on
        // failure alike.
        ProgressDialogUtil.show(activity,"正在加载中....");
        List<RequestSignEntity> data = new ArrayList<>();
        // First entry: credentials read from the activity's preferences, using the keys the
        // application returns, plus the stored sessionid. Missing values become "".
        RequestSignEntity request= NetworkUtil.getRequest(activity.mSP.getString(activity.mApplication.getEncryptAccount(), ""), activity.mSP.getString(activity.mApplication.getEncryptPassword(), ""), activity.mSP.getString("sessionid",""), activity);
        data.add(request);
        /**请求参数*/

        Hashtable<String, Object> params = new Hashtable<>();
        String url="";
        // sign picks both endpoint and parameters. "拒绝" sends id and reason, and "通过" sends the
        // full relation fields. Any other sign leaves url "" and params empty.
        if("拒绝".equals(sign)){ //拒绝审核
            url="ServiceCustomer/RefusalAttention";
            params.put("id",id);        //记录的ID （必填）
            params.put("refuse",companyname);  //拒绝原因
            params.put("flag_from","android");
        }else if("删除".equals(sign)){      //删除审核
        }else if("通过".equals(sign)){      //允许关注
            url="ServiceCustomer/AllowsAttention";
            params.put("id_user",activity.id_user);   //谁添加
            params.put("id_supplier",activity.id_gys);  //所属供应商（必填）
            params.put("id_user_master",activity.id_user);  //对应客户负责业务员（必填）
            params.put("companyname",companyname);  //客户单位名称（必填）
            params.put("id_cgs_level",c_id);  //级别ID
            params.put("id",id);      //审核id
            params.put("bm_gys_Interface",Interface);  //供应商对应客户编码（必填）
            params.put("rq_treaty_start",rq_treaty_start);  //合作开始时间
            params.put("rq_treaty_end",rq_treaty_end);      //合作结束时间
            params.put("id_gys_cgs_check",j_id);           //本条记录ID（必填）
            params.put("flag_from","android");
        }

        // Second entry: the parameter table serialized by fastjson and titled
        // StataicHttpEntiy.obj. Entry order is credentials first, payload second.
        String creGson = JSON.toJSONString(params);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + url, data) {

            @Override
            public void result(String result) {
                Log.e("通过接口",result);
                ProgressDialogUtil.close();
                String tishi="";
                // An empty result counts as a network failure and shows a fixed message. A parsed
                // failure shows only the first server message, and success triggers
                // activity.onRefresh() with no toast.
                if(!"".equals(result)) {
                    ClientAudit alc = JsonUtils.fromJson(result, ClientAudit.class);
                    if (alc.isSuccess()) {
                            activity.onRefresh();
                    } else {
                        tishi = alc.getMessage()[0];
                    }
                }else{
                    tishi="网络出现问题";
                }
                if(!"".equals(tishi)){
                    Toast.makeText(activity,tishi,Toast.LENGTH_SHORT).show();
                }
            }
            }.execute();
        }
    /**
     * 点击拒绝时通过对话框来执行的
     */
    private void getDialogNo(final long id){

        // Reason dialog. Outside taps do not close it; only its two buttons do, and each hides the
        // keyboard first.
        final Dialog dialog=new Dialog(context,R.style.MyDialogTheme);
        dialog.setContentView(R.layout.client_audit_item_dialog);
        dialog.setCanceledOnTouchOutside(false);
        final EditText itme_dialog=(EditText) dialog.findViewById(R.id.itme_dialog);
        TextView customer_dialog_ok=(TextView) dialog.findViewById(R.id.customer_dialog_ok);
        customer_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dialogText=itme_dialog.getText().toString().trim();
                // An empty or whitespace-only reason is rejected with a toast and the dialog stays
                // open. Otherwise the refusal is sent with zero ids and empty strings for the
                // fields that only a pass uses.
                if(dialogText!=null&&!"".equals(dialogText)) {
                    executeAsynData("拒绝", dialogText, id, 0L, "", "", "", 0L);
                    InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(itme_dialog.getWindowToken(), 0);
                    dialog.dismiss();
                 }else{
                    Toast.makeText(activity,"亲,拒绝原因不能为空!", Toast.LENGTH_SHORT).show();
                    }
            }
        });
        TextView customer_dialog_no=(TextView) dialog.findViewById(R.id.customer_dialog_no);
        customer_dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the typed reason, so nothing carries over into a later dialog.
                itme_dialog.setText("");
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(itme_dialog.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Response shape parsed by JsonUtils: a success flag and a Message array whose first element
     * is shown on failure.
     */
    class ClientAudit {
        private boolean success;
        private String[] Message;

        public ClientAudit() {
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String[] getMessage() {
            return Message;
        }

        public void setMessage(String[] Message) {
            this.Message = Message;
        }
    }
    /**
     * 通过对话框收到的数据
     */
    @Override
    public void onActionGo(String name, int level_Id ,String coding, String dateK, String dateJ, long c_id, long j_id) {
        // Arguments are reordered. c_id becomes the record id sent as "id", and level_Id widens to
        // long and becomes "id_cgs_level". For example, onActionGo(n, 3, "B1", s, e, 42, 7) posts
        // id=42, id_cgs_level=3, id_gys_cgs_check=7.
        executeAsynData("通过",name,c_id,level_Id,coding,dateK,dateJ,j_id);
        Log.e("通过点击",name+"级别ID"+level_Id+"编码"+coding+"开始时间"+dateK+"结束时间"+dateJ+"本身供应商ID"+c_id+"本身记录ID"+j_id);
          }
    /**
     * Holder for the eight row views, filled by findViewById once per inflated row and kept as the
     * view's tag.
     */
    class CommodityList{
        TextView itme_name;              //公司名称
        TextView itme_and_name;          //联系人
        TextView itme_and_region;        //所在地区
        TextView itme_and_phone;         //联系电话
        TextView itme_and_date;          //日期
        TextView customer_item_no;       //通过
        TextView customer_item_ok;       //拒绝或删除
        TextView itme_jujue_date;        //拒绝原因
    }
}
