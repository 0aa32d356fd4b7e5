/*
 * Lists the areas under the area id in the "fatherId" extra, taken from the Districts service, and
 * finishes with the clicked one as "district" and "district_id" in a RESULT_OK Intent. It is the
 * deepest screen in the chain: the city screen starts it with request code 1 and adds its own city
 * fields to this result before passing it up. The list is loaded once from onCreate, and the entry
 * whose name equals the "location_distruct" extra is marked local and put first.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.CompanyAreaAdapter;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.CompanyAreaEntity;
import cn.jalvetra.supplier.entity.CompanyAreaRelevance;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class MyCompanyUpdateAreaDistructActivity  extends Activity implements CommonTitleLayou.OnClickTitleLayou{
	private CommonTitleLayou my_account_ctl;
	private Gson gson;
	private String fatherId;
	private SharedPreferences spf;
	private AppApplication application; 
	private ListView listview;
	private CompanyAreaAdapter adapter;
	/**
	 * Shared with the adapter, and filled only by the web callback.
	 */
	private List<CompanyAreaEntity> listVal=new ArrayList<CompanyAreaEntity>();
	private String location_distruct;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.order_app_list);
		spf=BaseSharePreference.getSharedPre(this);
		application=(AppApplication)getApplication();
		gson=application.getGson();
		// Both values come from the launching Intent's extras, and fatherId goes into the request
		// JSON as a string.
		Bundle  bu =this.getIntent().getExtras();
		 fatherId=bu.getString("fatherId");
		 location_distruct=bu.getString("location_distruct");
		my_account_ctl=(CommonTitleLayou)this.findViewById(R.id.my_account_ctl);
		my_account_ctl.setOnClickTitleLayou(this);
		my_account_ctl.setTextViewText("选择地区");
		my_account_ctl.setVisibilityLayou(true);
		my_account_ctl.setVisibility(View.VISIBLE);
		listview=(ListView)this.findViewById(R.id.list);
		adapter=new CompanyAreaAdapter(listVal, this);
		listview.setAdapter(adapter);
		// The list stays empty until the reply arrives, so the adapter has nothing to click until
		// then.
		asynchronousLayout();
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				CompanyAreaEntity com=(CompanyAreaEntity)arg0.getItemAtPosition(arg2);
				Intent data=new Intent();
				data.putExtra("district", com.getName());
				// Choosing an entry ends the chain at once, with no further request.
				data.putExtra("district_id",Long.valueOf(com.getId()));
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}
	private void asynchronousLayout() {
		ProgressDialogUtil.showLoadingDialog(this,"正在获取中....");
		// The first part is the credential entry built from the stored account, password and
		// session id, and the second is the {"fatherId": ...} JSON titled StataicHttpEntiy.obj.
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(application.getEncryptAccount(), ""),
				spf.getString(application.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		data.add(request);
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("fatherId", fatherId);
		String creGson = gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		AbstractAsyncWeb asyncWeb = new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "/ServiceUtility/Districts", data) {
			@Override
			public void result(String json) {
				String tishi = "";
				// An empty reply means the network failed, and a reply whose isSuccess is false
				// means the request failed.
				if (!"".equals(json)) {
					
					CommonalityListSuperclass<CompanyAreaEntity>com=gson.fromJson(json, CompanyAreaRelevance.class);
					if(com.isSuccess()){
						List<CompanyAreaEntity>da=com.getData();
						listVal.addAll(da);
						// Matching entries are moved to index 0; the skipped-over entries shift up
						// by one, so none is missed. For example, [A, B, C] with C matching ends
						// as [C, A, B].
						for(int i=0;i<listVal.size();i++){
							CompanyAreaEntity coma=listVal.get(i);
							if(coma.getName().equals(location_distruct)){
								coma.setLocal(true);
								listVal.remove(i);
								listVal.add(0, coma);
							}
						}
						adapter.notifyDataSetChanged();
					}else{
						tishi="网络请求异常,请重试!";
					}
				} else {
					tishi = "访问网络异常,请重试!";
				}
				// The dialog closes in every branch, and a toast follows only when an error text
				// was set.
				ProgressDialogUtil.closeLoadingDialog();
				if(!"".equals(tishi)){
					ProgressDialogUtil.closeLoadingDialog();
					Toast.makeText(MyCompanyUpdateAreaDistructActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			} 
		};
		asyncWeb.execute();
	}
	
	@Override
	public void onClickReturn() {
		// Finishing without setResult reports RESULT_CANCELED, which the city screen ignores, so
		// that screen stays open.
		this.finish();
	}



	@Override
	public void onClickInquire() {
	}
}
