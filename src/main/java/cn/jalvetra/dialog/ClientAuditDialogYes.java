/*
 * Approval dialog used by ClientAuditActivity to accept a client. It collects a display name, a
 * code, a level picked from a server-loaded list, and a start and end date, then passes them to an
 * OnClickActionGo callback. Building the dialog starts the level download behind a progress
 * indicator. The dialog shows itself only when the handler receives message 1, after the download
 * finishes or fails. Dates are kept as year-month-day text written by the date picker and parsed
 * back by the OK check and the picker seed. The caller sets the client through setIdAndName and
 * sets the callback before the user presses OK.
 */
package cn.jalvetra.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.activity.ClientAuditActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClienteleRankSubclass;
import cn.jalvetra.bean.CustomerRankResultTwo;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class ClientAuditDialogYes extends Dialog implements View.OnClickListener {

    //声明组件
    private TextView client_dialog__ok;
    private TextView client_dialog__no;

    /**
     * Every constructor casts the context to ClientAuditActivity, so any other context throws
     * ClassCastException. The activity supplies the stored credentials and is used for toasts.
     */
    private ClientAuditActivity activity;
    //声明输入框
    private EditText client_dialog_name_k;//客户端昵称
    private EditText client_dialog_bianma;//编码
    private LinearLayout client_dialog_rank;
    private TextView client_dialog_rank_text;//级别
    private LinearLayout client_dialog_begin;//客户端开始
    private TextView client_dialog_begin_date;
    private LinearLayout client_dialog_finish;
    private TextView client_dialog_finish_date;
    //级别 选择
    private String[] rank_Rank;
    private int[] rank_Id;
    /**
     * c_id and j_id are passed to the callback unchanged; c_name replaces an empty name field.
     */
    private long c_id;
    private String c_name;
    private long j_id;
    /**
     * Id of the latest level pick; 0 until a pick is made.
     */
    private int rank_Id_Item;



    public ClientAuditDialogYes(Context context) {
        super(context);
       activity  = (ClientAuditActivity) context;
        ini();
    }

    public ClientAuditDialogYes(Context context, int theme) {
        super(context, theme);
       activity  = (ClientAuditActivity) context;
        ini();
    }

    protected ClientAuditDialogYes(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
       activity  = (ClientAuditActivity) context;
        ini();
    }

    /**
     * Must be called before OK, because the callback receives these values as they stand when OK
     * is pressed.
     */
    public void setIdAndName(String name, long c_id, long j_id) {
        this.c_name = name;
        this.c_id = c_id;
        this.j_id = j_id;
    }

    private void ini() {
        this.setContentView(R.layout.client_audit_item_dialog_andyes);
        //不能点外侧消失
        this.setCanceledOnTouchOutside(false);

        //声明输入框
        client_dialog_name_k = (EditText) this.findViewById(R.id.client_dialog_name_k);
        client_dialog_bianma = (EditText) this.findViewById(R.id.client_dialog_bianma);

        client_dialog_rank = (LinearLayout) this.findViewById(R.id.client_dialog_rank);
        client_dialog_rank.setOnClickListener(this);
        client_dialog_begin = (LinearLayout) this.findViewById(R.id.client_dialog_begin);
        client_dialog_begin.setOnClickListener(this);
        client_dialog_finish = (LinearLayout) this.findViewById(R.id.client_dialog_finish);
        client_dialog_finish.setOnClickListener(this);
        client_dialog_rank_text = (TextView) this.findViewById(R.id.client_dialog_rank_text);
        //date
        String date_d = TimeUtil.getDay(0);
        client_dialog_begin_date = (TextView) this.findViewById(R.id.client_dialog_begin_date);
        client_dialog_begin_date.setText(date_d);
        client_dialog_finish_date = (TextView) this.findViewById(R.id.client_dialog_finish_date);
        client_dialog_finish_date.setText(date_d);

        client_dialog__ok = (TextView) this.findViewById(R.id.client_dialog__ok);
        client_dialog__ok.setOnClickListener(this);
        client_dialog__no = (TextView) this.findViewById(R.id.client_dialog__no);
        client_dialog__no.setOnClickListener(this);

        // Last step of construction, so every view is bound before the response handler can call
        // show().
        executeAsynData();


    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.client_dialog_rank:
                // The arrays stay null while loading and when the server returns no levels, so the
                // picker is refused with a toast.
                if(rank_Rank == null || rank_Id == null){
                    Toast.makeText(activity,"没有级别信息,请添加!",Toast.LENGTH_SHORT).show();
                    return;
                }
                rankDialogShow().show();
                break;
            case R.id.client_dialog_begin:
                onCreateDialog(client_dialog_begin_date).show();
                break;
            case R.id.client_dialog_finish:
                onCreateDialog(client_dialog_finish_date).show();
                break;
            case R.id.client_dialog__ok:
                String date_k = client_dialog_begin_date.getText().toString().trim();
                String date_j = client_dialog_finish_date.getText().toString().trim();
                // Joining the zero-padded parts gives one yyyyMMdd integer, so numeric order
                // matches date order; for example, month 3 and day 7 contribute 0307. Equal dates
                // pass.
                String[] kaishiSZ = date_k.split("-");
                int ksDate = Integer.valueOf(kaishiSZ[0]+kaishiSZ[1]+kaishiSZ[2]);
                String[] jieShuSZ = date_j.split("-");
                int jsDate = Integer.valueOf(jieShuSZ[0]+jieShuSZ[1]+jieShuSZ[2]);
                if(!(jsDate >= ksDate)){
                    Toast.makeText(activity,"结束日期不能早于开始日期",Toast.LENGTH_SHORT).show();
                    return;
                }
                String name_k = client_dialog_name_k.getText().toString().trim();
                // An empty name falls back to c_name from setIdAndName.
                if(name_k == null || "".equals(name_k)){
                    name_k = c_name;
                }
                String bianma = client_dialog_bianma.getText().toString().trim();
                if(bianma == null){
                    bianma = "";
                }
                String level = client_dialog_rank_text.getText().toString().trim();
                if(level == null || "".equals(level)){
                    Toast.makeText(activity,"亲,级别不能为空哦!",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Without a callback nothing happens and the dialog stays open. With one, the
                // fields are reset to their starting values, so the same instance opens clean next
                // time, and the dialog is dismissed.
                if(ocag != null){
                    ocag.onActionGo(name_k,rank_Id_Item,bianma,date_k,date_j,c_id,j_id);
                    client_dialog_bianma.setText("");
                    client_dialog_name_k.setText("");
                    client_dialog_begin_date.setText(TimeUtil.getDay(0));
                    client_dialog_finish_date.setText(TimeUtil.getDay(0));
                    client_dialog_rank_text.setText("");
                    dismiss();
                }
                break;
            case R.id.client_dialog__no:
                // Closes the soft keyboard first, since it may still be up from the name field.
                InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(client_dialog_name_k.getWindowToken(),0);
                dismiss();
                break;
        }

    }

    /**
     * Builds a new list dialog on each call from the current rank_Rank.
     */
    private Dialog rankDialogShow() {
        return new AlertDialog.Builder(activity).setTitle("级别选择").setItems(rank_Rank, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                AlertDialog dlg = (AlertDialog) dialog;
                // The adapter item at which is rank_Rank[which], so the shown text and the stored
                // id come from the same index.
                String selectStr = dlg.getListView().getAdapter().getItem(which).toString();
                client_dialog_rank_text.setText(selectStr);
                //相对应的id
                rank_Id_Item = rank_Id[which];

            }
        }).create();
    }

    /**
     * A Handler made with no arguments binds to the looper of the thread that creates the dialog,
     * so show() runs there even when the message comes from the worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler hanD = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ProgressDialogUtil.close();
                show();
            }
        }
    };// 处理异步http请求数据

    /**
     * Clearing the arrays first blocks the level picker until a new response fills them.
     */
    public void executeAsynData() {
        rank_Rank = null;
        rank_Id = null;
        ProgressDialogUtil.show(activity, "正在加载中....");
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        // The first entry carries the account, password and session id read from the activity's
        // preferences. The second carries the request body, an empty JSON object, under the title
        // StataicHttpEntiy.obj.
        RequestSignEntity request = NetworkUtil.getRequest(
                activity.mSP.getString(activity.mApplication.getEncryptAccount(), ""),
                activity.mSP.getString(activity.mApplication.getEncryptPassword(), ""),
                activity.mSP.getString("sessionid", ""),
                activity);
        data.add(request);
        RequestSignEntity rse = new RequestSignEntity();
        rse.setContent("{}");
        rse.setTitle(StataicHttpEntiy.obj);
        data.add(rse);
        String url = StataicHttpEntiy.Url_2 + "ServiceCustomerType/GetAll";
        new AbstractAsyncWeb(url, data) {

            @Override
            public void result(String result) {
                // Every branch ends by sending message 1, so the progress indicator always closes
                // and the dialog shows even when no levels arrived.
                if (!"".equals(result)) {
                    cn.jalvetra.bean.Result<CustomerRankResultTwo> cr = JsonUtils.fromJson(result,
                            ClienteleRankSubclass.class);
                    final List<CustomerRankResultTwo> data = cr.getData();
                    if (!data.isEmpty()) {
                        // The arrays are allocated before the worker starts, so they are non-null
                        // but partly empty until the loop ends. Message 1 is sent only after the
                        // loop, so the dialog appears once both arrays are full.
                        rank_Id = new int[data.size()];
                        rank_Rank = new String[data.size()];
                        new Thread(){
                            @Override
                            public void run() {
                                for (int i = 0; i < data.size(); i++) {
                                    CustomerRankResultTwo crrt = data.get(i);
                                    rank_Id[i] = crrt.getId();
                                    rank_Rank[i] = crrt.getName();

                                }
                                hanD.sendEmptyMessage(1);
                            }
                        }.start();
                    } else {
                        Toast.makeText(activity, "sorry!服务端没有数据返回!", Toast.LENGTH_SHORT).show();
                        hanD.sendEmptyMessage(1);
                    }
                    Log.e("发现查询", cr.toString());
                } else {
                    Toast.makeText(activity, "访问网络出现问题!",
                            Toast.LENGTH_SHORT).show();
                    hanD.sendEmptyMessage(1);
                }
            }

        }.execute();

    }

    /**
     * Seeds the picker with the date currently in the text view; the month is reduced by one
     * because DatePickerDialog counts months from 0.
     */
    public Dialog onCreateDialog(final TextView text) {
        String str_time = text.getText().toString().trim();
        String[] time = str_time.split("-");
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {// onDateSet方法会在点击Dialog上的完成按钮时被调用
                // Converts the month back to 1-based and pads month and day to two digits; for
                // example, month index 2 and day 7 become 03 and 07. This keeps the yyyyMMdd
                // comparison on OK valid.
                String month_s = "" + (month + 1);
                if (month + 1 < 10) {
                    month_s = "0" + month_s;
                }
                String dayOfMonth_s = "" + dayOfMonth;
                if (dayOfMonth < 10) {
                    dayOfMonth_s = "0" + dayOfMonth_s;
                }
                text.setText(year + "-" + month_s + "-"
                        + dayOfMonth_s);
            }

        };

        // 如果需要设置选择后的时间在Dialog弹出时也显示的话，可以指定参数
        return new DatePickerDialog(activity,
                dateListener, Integer.valueOf(time[0]), Integer.valueOf(time[1]) - 1,
                Integer.valueOf(time[2]));

    }

    //确定Dialog的回调接口
    private ClientAuditDialogYes.OnClickActionGo ocag;

    public void setOnClickActionGo(ClientAuditDialogYes.OnClickActionGo ocag) {
        this.ocag = ocag;
    }

    //监听回调Dialog的接口
    public interface OnClickActionGo {
        /**
         * Receives the confirmed values; rank_id is the id that matches the chosen level text.
         */
        void onActionGo(String name, int rank_id,String bianma,String kaishi,String jieshu,long c_id,long j_id);
    }
}
