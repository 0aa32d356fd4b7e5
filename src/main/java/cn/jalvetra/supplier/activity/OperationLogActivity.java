/*
 * Lists the operation log of one order. onCreate reads the sign extra, and iniLayout binds the
 * title and list and then calls executeAsynData. That method posts the stored credentials and the
 * order number dh to a log endpoint chosen by sign. The reply is parsed into OperationOne items
 * and bound to the list adapter, and any prompt text is shown both in the empty-state view and as
 * a toast.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.OperationLogAdapter;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.OperationOne;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 功能描述:操作日志
 */
public class OperationLogActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou{
	private CommonTitleLayou operation_ctl;//导航标题
	private ListView operation_lv;//列表控件
	private OperationLogAdapter ola;//列表适配器
	private List<OperationOne> pscData;//列表数据集合
	private View operation_no_mes;//没数据布局
	/**
	 * Selects the service path: "订货" uses ServiceOrder and "销售" uses ServiceSaleOrder.
	 */
	private String sign;//标识符
	
	private AppApplication aat;
	private Gson gson;
	private SharedPreferences spf;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.operation_log_activity);
		aat=(AppApplication)getApplication();
		gson=aat.getGson();
		spf=BaseSharePreference.getSharedPre(this);
		sign=getIntent().getStringExtra("sign");//标识
		iniLayout();
	}
	
	/***初始化布局*/
	private void iniLayout(){
		operation_ctl=(CommonTitleLayou)findViewById(R.id.operation_ctl);
		operation_ctl.setTextViewText("操作日志");
		operation_ctl.setVisibilityLayou(true);
		operation_ctl.setOnClickTitleLayou(this);
		operation_lv=(ListView)findViewById(R.id.operation_lv);
		operation_no_mes=findViewById(R.id.operation_no_mes);
		executeAsynData();
	}
	
	/** 异步网络请求*/
	private void executeAsynData() {
		// 1.展示进度对话框
		ProgressDialogUtil.showLoadingDialog(this, "正在加载中....");
		// 2.初始化网络请求地址和参数
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		data.add(request);
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		// The order number comes straight from the intent's dh extra on every request.
		hash.put("dh",getIntent().getStringExtra("dh"));
		String creGson = gson.toJson(hash);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		String urlOne="";
		// Any other sign value leaves the path empty, so the request goes to the base Url alone.
		if("订货".equals(sign)){
			urlOne="ServiceOrder/LogList";
		}else if("销售".equals(sign)){
			urlOne="ServiceSaleOrder/LogList";
		}
		String webUrl = StataicHttpEntiy.Url +urlOne;
		new AbstractAsyncWeb(webUrl, data) {
			@Override
			public void result(String result) {
				Log.e("操作日志", result);
				String tishi="";
				if(!"".equals(result)){
					// OperationTwo fixes the generic type so Gson can build OperationOne items for
					// the data list.
					AllResultListClass<OperationOne> alc = gson.fromJson(result,OperationTwo.class);
					if(alc.isSuccess()){
						pscData=alc.getData();
						// A successful but empty list is still bound; only the prompt text marks
						// it as empty.
						if(pscData.isEmpty()){
							tishi="请!你暂时还没有操作日志哦!";
						}
					}else{
						tishi="亲,数据获取失败!";
					}
					Log.e("操作日志",alc.toString());
				}else{
					tishi="网络出现问题,请重试!";
				}
				ProgressDialogUtil.closeLoadingDialog();
				// Runs on every outcome; after a failure pscData keeps its previous value, which
				// is still null on the first load.
				if(ola==null){
					ola=new OperationLogAdapter(pscData, OperationLogActivity.this, R.layout.operation_log_item);
					operation_lv.setAdapter(ola);
				}else{
					ola.setData(pscData);
					ola.notifyDataSetChanged();
				}
				if(!"".equals(tishi)){
					// The empty-state view is only made visible here, and its msm_tishi text shows
					// the same prompt as the toast.
					operation_no_mes.setVisibility(View.VISIBLE);
					TextView go=(TextView)operation_no_mes.findViewById(R.id.msm_tishi);
					go.setText(tishi);
					Toast.makeText(OperationLogActivity.this,tishi, Toast.LENGTH_SHORT).show();
				}
			}
			
		}.execute();
	}
	
	/**
	 * 功能描述:导航返回事件
	 */
	@Override
	public void onClickReturn() {
		finish();
		
	}

	@Override
	public void onClickInquire() {
	}
	
	class OperationTwo extends AllResultListClass<OperationOne>{
		public OperationTwo() {
		}
	}
	
	
}
