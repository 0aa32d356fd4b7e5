/*
 * Shows the child areas of the area whose id comes in the "fatherId" extra, loaded from the
 * Districts service, and returns the chosen one to the caller. The list is loaded once from
 * onCreate, and the entry whose name equals the "location_city" extra is flagged local and moved
 * to the top. A click either ends the screen at once with "city" and "city_id", or opens
 * MyCompanyUpdateAreaDistructActivity with request code 1. When that screen returns RESULT_OK,
 * this one adds its own city name and id to the returned Intent and passes it up. cityName and
 * city_id are saved at click time so that onActivityResult can read them later.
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

/**
 *地介二级
 */
public class MyCompanyUpdateAreaCityActivity  extends Activity implements CommonTitleLayou.OnClickTitleLayou{
	private CommonTitleLayou my_account_ctl;
	private Gson gson;
	private String fatherId;
	private SharedPreferences spf;
	private AppApplication application; 
	private ListView listview;
	private CompanyAreaAdapter adapter;
	/**
	 * Backing list shared with the adapter; it changes only in the web callback, and the adapter
	 * shows the change after notifyDataSetChanged.
	 */
	private List<CompanyAreaEntity> listVal=new ArrayList<CompanyAreaEntity>();
	/**
	 * Name of the last clicked entry, kept with city_id so onActivityResult can add both to the
	 * district result.
	 */
	private String cityName;
	private long city_id;
	private String location_city;
	/**
	 * Not used on this screen; it is only forwarded to the district screen, which marks its own
	 * local entry with it.
	 */
	private String location_distruct;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.order_app_list);
		spf=BaseSharePreference.getSharedPre(this);
		application=(AppApplication)getApplication();
		gson=application.getGson();
		// The caller must supply a "fatherId" extra, because it is sent to the service and
		// compared with equals on every click.
		Bundle  bu =this.getIntent().getExtras();
		 fatherId=bu.getString("fatherId");
		 location_city=getIntent().getStringExtra("location_city");
		 location_distruct=getIntent().getStringExtra("location_distruct");
		my_account_ctl=(CommonTitleLayou)this.findViewById(R.id.my_account_ctl);
		my_account_ctl.setOnClickTitleLayou(this);
		my_account_ctl.setTextViewText("选择地区");
		my_account_ctl.setVisibilityLayou(true);
		my_account_ctl.setVisibility(View.VISIBLE);
		listview=(ListView)this.findViewById(R.id.list);
		adapter=new CompanyAreaAdapter(listVal, this);
		listview.setAdapter(adapter);
		// The fetch starts before the listener is attached, and the list stays empty until the
		// callback adds the entries.
		asynchronousLayout();
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				CompanyAreaEntity com=(CompanyAreaEntity)arg0.getItemAtPosition(arg2);
				cityName=com.getName();
				// Saved before the branch because the district path reads these fields only later,
				// in onActivityResult.
				city_id=Long.valueOf(com.getId());
				// For fatherId 1-4 the city is the last level, so return directly
				if(fatherId.equals("1")||fatherId.equals("2")||fatherId.equals("3")||fatherId.equals("4")){
					Intent data=new Intent();
					data.putExtra("city", com.getName());
					data.putExtra("city_id", city_id);
					setResult(RESULT_OK, data);
					finish();
				}else{
					Intent intent=new Intent(MyCompanyUpdateAreaCityActivity.this,MyCompanyUpdateAreaDistructActivity.class);
					intent.putExtra("fatherId", com.getId().toString());
					intent.putExtra("location_distruct", location_distruct);
					// Request code 1 is the only code that onActivityResult acts on.
					startActivityForResult(intent, 1);	
				}
			}
		});
	}
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Any other reply leaves this screen open, for example RESULT_CANCELED when the user backs
    	// out of the district list.
    	if (requestCode == 1 && resultCode == RESULT_OK) {
    		// The child's Intent already holds "district" and "district_id", so adding the city
    		// fields gives one Intent that carries both levels.
    		data.putExtra("city", cityName);
    		data.putExtra("city_id", city_id);
    		setResult(RESULT_OK, data);
			finish();
    	} 
    }
	private void asynchronousLayout() {
		ProgressDialogUtil.showLoadingDialog(this,"正在获取中....");
		// The request has two parts in this order: the entry that NetWorkUtil.getRequest builds
		// from the stored account, password and session id, then the JSON {"fatherId": ...} entry
		// titled StataicHttpEntiy.obj.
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
				// An empty reply counts as a network failure, and a parsed reply whose isSuccess
				// is false counts as a request failure.
				if (!"".equals(json)) {
					
					CommonalityListSuperclass<CompanyAreaEntity>com=gson.fromJson(json, CompanyAreaRelevance.class);
					if(com.isSuccess()){
						List<CompanyAreaEntity>da=com.getData();
						listVal.addAll(da);
						// Each entry is still checked exactly once: after remove(i) and add(0,
						// ...) the entries that were at 0..i-1 sit at 1..i, so i+1 is the next
						// unchecked one. For example, [A, B, C] with B matching becomes [B, A, C],
						// and the loop goes on with C.
						for(int i=0;i<listVal.size();i++){
							CompanyAreaEntity coma=listVal.get(i);
							if(coma.getName().equals(location_city)){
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
				// The dialog is closed on success and on failure, and the toast appears only when
				// an error message was set.
				ProgressDialogUtil.closeLoadingDialog();
				if(!"".equals(tishi)){
					ProgressDialogUtil.closeLoadingDialog();
					Toast.makeText(MyCompanyUpdateAreaCityActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			} 
		};
		asyncWeb.execute();
	}
	
	@Override
	public void onClickReturn() {
		this.finish();
	}



	@Override
	public void onClickInquire() {
	}
}
