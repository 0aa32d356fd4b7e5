/*
 * Drives the query dialog on the sales kanban screen that collects a start date, an end date and
 * either a commodity category or a customer rank, then hands them to the activity to run the
 * query. The title passed in chooses the mode. "商品" shows the dialog at once and picks a category
 * through MerchandiseClassifyActivity, while any other title first loads the customer ranks from
 * the server and shows the dialog only when the handler receives message 1. Rank ids and names
 * live in two parallel arrays whose slot 0 is an "all" entry with id 0. The chosen id is kept in
 * rank_Id_Item until confirm passes it to asynGoGo.
 */
package cn.jalvetra.supplier.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.MerchandiseClassifyActivity;
import cn.jalvetra.supplier.activity.ThreeSalesKanbanActivity;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.ClienteleRankSubclass;
import cn.jalvetra.supplier.entity.CustomerRankResultTwo;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

public class CommodityDialog implements View.OnClickListener {
	
	private Dialog dialog;
	private TextView commodity_title,commodity_leibie;
	private TextView commodity_date01,commodity_date02;
	private Button   commodity_button_q,commodity_button_x;
	private TextView commodity_spinner;
	private ThreeSalesKanbanActivity tska;//Activity
	private String title;//标题
	/**
	 * Parallel to rank_Rank: index i in both arrays describes the same rank, and the position
	 * picked in the list dialog is used as the index here.
	 */
	private int []rank_Id;//级别id
	private String [] rank_Rank;//级别集合
	/**
	 * Holds the id sent with the query. It stays at the default 0 until a rank or category is
	 * chosen, so confirming without a choice sends 0, the same id as the "all" entry.
	 */
	private long  rank_Id_Item;//点击后的级别id
	
	@SuppressLint("HandlerLeak")
	private Handler hanD=new Handler(){
		public void handleMessage(Message msg){
			if(msg.what==1){
				ProgressDialogUtil.closeLoadingDialog();
				tska.diaLogShow();
			}
		};
	};
	
	public CommodityDialog(Dialog dialog,ThreeSalesKanbanActivity tska,String title){
		this.dialog=dialog;
		this.tska=tska;
		this.title=title;
		iniLayou();
	}
	private void iniLayou(){
		commodity_title=(TextView) dialog.findViewById(R.id.commodity_title);
		commodity_leibie=(TextView) dialog.findViewById(R.id.commodity_leibie);
		commodity_date01=(TextView) dialog.findViewById(R.id.commodity_date01);
		commodity_date01.setText(tska.monthOne);
		commodity_date01.setOnClickListener(this);
		commodity_date02=(TextView) dialog.findViewById(R.id.commodity_date02);
		commodity_date02.setText(tska.monthQueen);
		commodity_date02.setOnClickListener(this);
		commodity_button_q=(Button) dialog.findViewById(R.id.commodity_button_q);
		commodity_button_q.setOnClickListener(this);
		commodity_button_x=(Button) dialog.findViewById(R.id.commodity_button_x);
		commodity_button_x.setOnClickListener(this);
		commodity_spinner=(TextView) dialog.findViewById(R.id.commodity_spinner);
		// Commodity mode needs no server data, so the dialog is shown immediately. Customer mode
		// shows it only after executeAsynData's handler message.
		if("商品".equals(title)){
			commodity_title.setText("商品销售查询");
			commodity_leibie.setText("商品类别:");
			tska.diaLogShow();
		}else{
			commodity_title.setText("客户订货查询");
			commodity_leibie.setText("客户级别:");
			executeAsynData();//获取数据
		}
		commodity_spinner.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.commodity_spinner:
			if("商品".equals(title)){
				// The activity receives this result under request code 60. getCategoryIDAndText is
				// the method it can call to push the chosen category name and id back into this
				// dialog.
				Intent intent=tska.aat.OrderDetailsIntent(tska, MerchandiseClassifyActivity.class);
				intent.putExtra("sign", "supplier");
				intent.putExtra("commoditySign", 60);
				tska.startActivityForResult(intent, 60);
			}else{
				// rank_Rank stays null until a load returns a non-empty list, so a failed or empty
				// load ends in this toast.
				if(rank_Rank!=null){
					rankDialogShow().show();
				}else{
					Toast.makeText(tska, "sorry!客户级别获取不成功!", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		case R.id.commodity_date01:
			tska.onCreateDialog(R.id.commodity_date01).show();
			break;
		case R.id.commodity_date02:
			tska.onCreateDialog(R.id.commodity_date02).show();
			break;
		case R.id.commodity_button_q:
			// Dates are compared as integers made by joining the three dash-separated parts as
			// text. A four-digit year, two-digit month and two-digit day give an eight-digit
			// number whose order matches date order.
			String kaiShi=commodity_date01.getText().toString().trim();
			String jieShu=commodity_date02.getText().toString().trim();
			String [] kaishiSZ=kaiShi.split("-");
			int ksString=Integer.valueOf(kaishiSZ[0]+kaishiSZ[1]+kaishiSZ[2]);
			String []jieShuSZ=jieShu.split("-");
			int jsString=Integer.valueOf(jieShuSZ[0]+jieShuSZ[1]+jieShuSZ[2]);
			// Equal dates pass, so a one-day range is allowed. On success the activity clears its
			// old data, shows the range, queries with the current rank_Id_Item and closes the
			// dialog.
			if(jsString>=ksString){
				tska.emptyData();
				tska.setTextViewString(kaiShi, jieShu);//写入TextView
				tska.asynGoGo(kaiShi,jieShu,rank_Id_Item);
				tska.diaLogDismiss();
			}else{
				Toast.makeText(tska, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.commodity_button_x:
			tska.diaLogDismiss();
			break;
		}
	}
	/**
	 * 后台数据获取
	 */
	private void executeAsynData(){
		ProgressDialogUtil.showLoadingDialog(tska, "正在加载中....");
		List<RequestSignEntity> data =new ArrayList<RequestSignEntity>();
		// The request list carries two entries. First come the signed credentials: account,
		// password and session id read from tska.spf under keys from tska.aat, each defaulting to
		// an empty string. Second is an empty JSON body titled StataicHttpEntiy.obj.
		RequestSignEntity request = NetWorkUtil.getRequest(
				tska.spf.getString(
						tska.aat.getEncryptAccount(), ""),
				tska.spf.getString(
						tska.aat.getEncryptPassword(), ""),
				tska.spf.getString("sessionid", ""), tska);
		data.add(request);
		RequestSignEntity rse=new RequestSignEntity();
		rse.setContent("{}");
		rse.setTitle(StataicHttpEntiy.obj);
		data.add(rse);
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceCustomerType/GetAll",data) {
			
			@Override
			public void result(String result) {
				// An empty result string is treated as a network failure.
				if(!"".equals(result)){
					AllResultListClass<CustomerRankResultTwo> cr=tska.gson.fromJson(result,  ClienteleRankSubclass.class);
					List<CustomerRankResultTwo> data=cr.getData();
					if(!data.isEmpty()){
						// The arrays are one longer than the server list because slot 0 is
						// reserved for "all" with id 0. For example, 3 ranks give arrays of length
						// 4, with server entry i-1 stored at slot i.
						rank_Id=new int[data.size()+1];
						rank_Rank=new String[data.size()+1];
						// The arrays are filled on a worker thread, and the handler is signalled
						// only after the loop, so the dialog appears once filling has ended.
						new Thread(){
							public void run() 
							{
								for (int i = 0; i < data.size()+1; i++) {
									if(i==0){
										rank_Id[i]=0;
										rank_Rank[i]="全　部";
									}else{
										CustomerRankResultTwo crrt=data.get(i-1);
										rank_Id[i]=crrt.getId();
										rank_Rank[i]=crrt.getName();
									}
								}
								hanD.sendEmptyMessage(1);
							};
						}.start();
					}else{
						Toast.makeText(tska, "sorry!获取级别数据失败!", Toast.LENGTH_SHORT).show();
						hanD.sendEmptyMessage(1);
					}
					Log.e("新增客户", cr.toString());
				}else{
					Toast.makeText(tska,  "访问网络出现问题!",  Toast.LENGTH_SHORT).show();
					hanD.sendEmptyMessage(1);
				}
			}
		}.execute();
	}
	/**
	 * 级别弹框
	 * @return
	 */
	private Dialog rankDialogShow(){
		// Built fresh on each tap from the current rank_Rank, so list positions line up with
		// rank_Id.
		return new AlertDialog.Builder(tska).setTitle("级别选择").setItems(rank_Rank, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				AlertDialog alertDialog = (AlertDialog) dialog;
                String selectStr = alertDialog.getListView().getAdapter().getItem(which).toString();
                commodity_spinner.setText(selectStr);
                // which is the list position, the same index used when the arrays were filled.
                rank_Id_Item=rank_Id[which];
			}
		}).create();
	}
	/**
	 * ThreeSalesKanbanActivity
	 * 传递值
	 * @param category
	 */
	public void getCategoryIDAndText(String category,long id){
		// Writes the same field the rank list sets, so the id sent on confirm is whichever choice
		// came last.
		commodity_spinner.setText(category);
		rank_Id_Item=id;
	}
}
