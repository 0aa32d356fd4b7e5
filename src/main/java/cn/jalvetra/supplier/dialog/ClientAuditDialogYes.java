/*
 * Dialog that collects a customer's display name, code (bianma), rank and a business-period start
 * and end date, then passes them to an OnClickActionGo listener. Construction sets the layout,
 * fills both dates from TimeUtil.getDay(0) and starts a network query for the rank list. The
 * dialog shows itself when that query posts message 1 to hanD, on success or failure alike. Rank
 * names and ids live in the parallel arrays rank_Rank and rank_Id, which the rank picker reads.
 * The picked id is what reaches the listener.
 */
package cn.jalvetra.supplier.dialog;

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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.ClientAuditActivity;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.ClienteleRankSubclass;
import cn.jalvetra.supplier.entity.CustomerRankResultTwo;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ClientAuditDialogYes extends Dialog implements View.OnClickListener {

    private TextView client_dialog__no;
    private TextView client_dialog__ok;

    private TextView client_dialog_begin_date;
    private TextView client_dialog_finish_date;
    private LinearLayout client_dialog_begin;
    private LinearLayout client_dialog_finish;
    private TextView client_dialog_rank_text;
    private EditText client_dialog_name_k;
    private EditText client_dialog_bianma;
    private LinearLayout client_dialog_rank;
    /**
     * Receives the form values on OK. While it is null, OK validates but neither delivers values
     * nor closes.
     */
    private OnClickActionGo ocag;

    /**
     * c_id and j_id are passed through unchanged to onActionGo, and c_name is the fallback for a
     * blank name field. All three stay 0 or null until setIdAndName runs.
     */
    private long c_id;
    private long j_id;
    private String c_name;
    private ClientAuditActivity activity;
    /**
     * Index i of rank_Id and rank_Rank describes the same rank. Both are null while loading or
     * when the server returned no ranks.
     */
    private int[] rank_Id;
    private String[] rank_Rank;
    /**
     * Id of the last rank picked. It stays 0 until the user chooses one.
     */
    private int rank_Id_Item;

    public interface OnClickActionGo {
	public void onActionGo(String name, int item, String bianma,
		String beginDate, String endDate, long c_id, long j_id);
    }

    public void setIdAndName(String name, long idc, long idj) {
	c_name = name;
	c_id = idc;
	j_id = idj;
    }

    /**
     * Every constructor casts the context to ClientAuditActivity, since ini and the rank query use
     * its preferences, gson and aat. Any other context throws ClassCastException.
     */
    public ClientAuditDialogYes(Context context, int theme) {
	super(context, theme);
	activity = (ClientAuditActivity) context;
	ini();
    }

    protected ClientAuditDialogYes(Context context, boolean cancelable,
	    OnCancelListener cancelListener) {
	super(context, cancelable, cancelListener);
	activity = (ClientAuditActivity) context;
	ini();
    }

    public ClientAuditDialogYes(Context context) {
	super(context);
	activity = (ClientAuditActivity) context;
	ini();
    }

    private void ini() {
	// 设置弹出框的布局文件:自定义布局文件
	setContentView(R.layout.client_audit_item_dialog_andyes);
	// 点击空白区域不消失
	setCanceledOnTouchOutside(false);

	// 客户名
	client_dialog_name_k = (EditText) findViewById(R.id.client_dialog_name_k);
	// 客户编号
	client_dialog_bianma = (EditText) findViewById(R.id.client_dialog_bianma);
	// 客户级别
	client_dialog_rank = (LinearLayout) findViewById(R.id.client_dialog_rank);
	client_dialog_rank.setOnClickListener(this);
	// 业务周期开始
	client_dialog_begin = (LinearLayout) findViewById(R.id.client_dialog_begin);
	client_dialog_begin.setOnClickListener(this);
	// 业务周期结束
	client_dialog_finish = (LinearLayout) findViewById(R.id.client_dialog_finish);
	client_dialog_finish.setOnClickListener(this);

	// 客户级别
	client_dialog_rank_text = (TextView) findViewById(R.id.client_dialog_rank_text);
	// The OK check and the date picker both split this text on "-" and read three numeric parts,
	// so it must be in year-month-day form.
	String date_d = TimeUtil.getDay(0);
	// 业务周期开始时间
	client_dialog_begin_date = (TextView) findViewById(R.id.client_dialog_begin_date);
	client_dialog_begin_date.setText(date_d);
	// 业务周期结束时间
	client_dialog_finish_date = (TextView) findViewById(R.id.client_dialog_finish_date);
	client_dialog_finish_date.setText(date_d);
	// 确定
	client_dialog__ok = (TextView) findViewById(R.id.client_dialog__ok);
	client_dialog__ok.setOnClickListener(this);
	// 取消
	client_dialog__no = (TextView) findViewById(R.id.client_dialog__no);
	client_dialog__no.setOnClickListener(this);

	/**
	 * 客户级别查询
	 */
	executeAsynData();

    }

    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	case R.id.client_dialog_rank:// 级别选择

	    // The picker needs both arrays, which are null until ranks load or if none came back.
	    if (rank_Rank == null || rank_Id == null) {

		Toast.makeText(activity, "没有级别信息,请添加!", Toast.LENGTH_SHORT)
			.show();
	    } else {
		Dialog batchTypes1 = rankDialogShow();
		batchTypes1.show();
	    }

	    break;
	case R.id.client_dialog_begin:// 业务周期开始
	    Dialog dateBegin = onCreateDialog(client_dialog_begin_date);
	    dateBegin.show();
	    break;
	case R.id.client_dialog_finish:// 业务周期结束
	    Dialog dateFinish = onCreateDialog(client_dialog_finish_date);
	    dateFinish.show();

	    break;
	case R.id.client_dialog__ok:// OK
	    String date_k = client_dialog_begin_date.getText().toString().trim();
	    String date_j = client_dialog_finish_date.getText().toString()
		    .trim();
	    String[] kaishiSZ = date_k.split("-");
	    // Concatenating the parts gives a yyyyMMdd integer whose order matches calendar order only
	    // because month and day are two-digit. Without padding, month 1 day 12 and month 11 day 2
	    // would both give 112.
	    int ksString = Integer.valueOf(kaishiSZ[0] + kaishiSZ[1]
		    + kaishiSZ[2]);
	    String[] jieShuSZ = date_j.split("-");
	    int jsString = Integer.valueOf(jieShuSZ[0] + jieShuSZ[1]
		    + jieShuSZ[2]);

	    // Equal dates are accepted; only an end before the start is rejected.
	    if (jsString < ksString) {
		Toast.makeText(activity, "结束日期不能早于开始日期",
			Toast.LENGTH_SHORT).show();
	    } else {

		String name_k = client_dialog_name_k.getText().toString().trim();
		if (name_k == null || "".equals(name_k)) {
		    // A blank name falls back to c_name from setIdAndName.
		    name_k = c_name;
		}
		String bianma = client_dialog_bianma.getText().toString().trim();
		if (bianma == null) {
		    bianma = "";
		}

		String level = client_dialog_rank_text.getText().toString()
			.trim();
		// The rank text is empty until a rank is picked, so OK is refused until then.
		if (level == null || "".equals(level)) {
		    Toast.makeText(activity, "亲,级别不能为空哦!", Toast.LENGTH_SHORT)
			    .show();
		} else {

		    if (ocag != null) {
			ocag.onActionGo(name_k, rank_Id_Item, bianma, date_k,
				date_j, c_id, j_id);
			// Fields are cleared only after the listener has the values, then the dialog closes.
			client_dialog_bianma.setText("");
			client_dialog_name_k.setText("");
			client_dialog_begin_date.setText("");
			client_dialog_finish_date.setText("");
			client_dialog_rank_text.setText("");
			dismiss();
		    }
		}

	    }

	    break;

	case R.id.client_dialog__no:// NO

	    dismiss();
	    break;

	default:
	    break;
	}

    }

    /**
     * 级别子列表AlertDialog
     */
    private Dialog rankDialogShow() {
	AlertDialog alertDialog = new AlertDialog.Builder(activity)
		.setTitle("级别选择")
		.setItems(rank_Rank, new DialogInterface.OnClickListener() {

		    @Override
		    public void onClick(DialogInterface dialog, int which) {

			AlertDialog ads = (AlertDialog) dialog;
			// The item text comes back from the dialog's own adapter. Because the items are
			// rank_Rank in order, which is also the matching index into rank_Id.
			String selectStr = ads.getListView().getAdapter()
				.getItem(which).toString();
			client_dialog_rank_text.setText(selectStr);
			rank_Id_Item = rank_Id[which];
		    }
		}).create();
	return alertDialog;
    }

    /**
     * Message 1 closes the loading indicator and shows this dialog. The Handler binds to the
     * looper of the thread that constructs the dialog, so show runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler hanD = new Handler() {

	public void handleMessage(Message msg) {

	    if (msg.what == 1) {
		ProgressDialogUtil.closeLoadingDialog();
		show();
	    }

	};
    };

    public void executeAsynData() {

	// Resetting both arrays makes the picker report no ranks while the query runs or after it
	// fails.
	rank_Rank = null;
	rank_Id = null;
	ProgressDialogUtil.showLoadingDialog(activity, "正在加载中....");

	List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();

	// The first entry carries the stored account, password and session id from the activity's
	// preferences via NetWorkUtil.getRequest. The second is an empty JSON object titled
	// StataicHttpEntiy.obj.
	RequestSignEntity request = NetWorkUtil.getRequest(
		activity.spf.getString(activity.aat.getEncryptAccount(), ""),
		activity.spf.getString(activity.aat.getEncryptPassword(), ""),
		activity.spf.getString("sessionid", ""), activity);
	data.add(request);
	RequestSignEntity rse = new RequestSignEntity();
	rse.setContent("{}");

	rse.setTitle(StataicHttpEntiy.obj);
	data.add(rse);

	AbstractAsyncWeb aaw = new AbstractAsyncWeb(StataicHttpEntiy.Url
		+ "ServiceCustomerType/GetAll", data) {

	    @Override
	    public void result(String result) {
		// An empty result counts as a network failure. Every branch sends message 1, so the
		// loading indicator always closes and the dialog always appears, even without ranks.
		if (!"".equals(result)) {
		    AllResultListClass<CustomerRankResultTwo> cr = activity.gson
			    .fromJson(result, ClienteleRankSubclass.class);

		    final List<CustomerRankResultTwo> data = cr.getData();
		    if (!data.isEmpty()) {
			// The arrays are sized to the list here and filled on a separate thread. Message 1 is
			// sent only after the loop ends, so the dialog opens with both arrays filled.
			rank_Id = new int[data.size()];
			rank_Rank = new String[data.size()];

			new Thread() {

			    @Override
			    public void run() {
				for (int i = 0; i < data.size(); i++) {

				    CustomerRankResultTwo crrt = data.get(i);
				    rank_Id[i] = crrt.getId();
				    rank_Rank[i] = crrt.getName();

				}
				hanD.sendEmptyMessage(1);
			    };
			}.start();


		    } else {
			Toast.makeText(activity, "sorry!服务端没有数据返回!",
			Toast.LENGTH_SHORT).show();
			hanD.sendEmptyMessage(1);
		    }
		    Log.e("发现查询", cr.toString());
		} else {
		    Toast.makeText(activity, "访问网络出现问题!",
			    Toast.LENGTH_SHORT).show();
		    hanD.sendEmptyMessage(1);
		}
	    }

	};
	aaw.execute();

    }

    /**
     * 日期选择对话框
     * 
     * @param text
     *            显示日期的TextView
     * @return Dialog
     */
    public Dialog onCreateDialog(final TextView text) {

	// The picker starts at the date now in text. DatePickerDialog months are zero-based, hence the
	// -1 below and the +1 in onDateSet.
	final String[] time = text.getText().toString().trim().split("-");

	DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
	    public void onDateSet(DatePicker datePicker, int year, int month,
		    int dayOfMonth) {
		// Month and day are zero-padded, so month index 2 and day 7 give "03" and "07". This keeps
		// the two-digit form the OK comparison needs.
		String month_s = (month + 1) + "";
		if (month + 1 < 10) {
		    month_s = "0" + month_s;
		}
		String dayOfMonth_s = dayOfMonth + "";
		if (dayOfMonth < 10) {
		    dayOfMonth_s = "0" + dayOfMonth_s;
		}
		text.setText(year + "-" + month_s + "-" + dayOfMonth_s);

	    }
	};
	Dialog dialog = new DatePickerDialog(activity, dateListener,
		Integer.valueOf(time[0]), Integer.valueOf(time[1]) - 1,
		Integer.valueOf(time[2]));

	return dialog;
    }

    /**
     * Must be called before OK is pressed for the form values to be delivered.
     */
    public void setOnClickActionGo(OnClickActionGo ocag) {
	this.ocag = ocag;
    }
}
