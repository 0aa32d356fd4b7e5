/*
 * Top level of the area picker: asks the Districts service for the areas under fatherId 0 and
 * lists them. The one named by the "location_provice" extra is marked local and put first. A click
 * opens MyCompanyUpdateAreaCityActivity for that province and saves its name and id in fields.
 * When the city screen returns RESULT_OK for request code 1, the returned Intent, which already
 * holds the city and possibly district fields, gets the province added and is passed back. The
 * "sign" extra chooses the result code and whether the province id is included.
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
 *地介一级
 */
public class MyCompanyUpdateAreaSecondActivity  extends Activity implements CommonTitleLayou.OnClickTitleLayou{
	private CommonTitleLayou my_account_ctl;
	private Gson gson;
	private String proviceName;
	private long province_id;
	/**
	 * Fixed at 0 and never changed here; Gson writes it as the number 0, while the lower screens
	 * send their fatherId as a string.
	 */
	private int fatherId=0;
	private SharedPreferences spf;
	private AppApplication application; 
	private ListView listview;
	private CompanyAreaAdapter adapter;
	private List<CompanyAreaEntity> listVal=new ArrayList<CompanyAreaEntity>();
	private String location_provice;
	private String location_city;
	private String location_distruct;
	/**
	 * Defaults to 0 when the caller passes no "sign" extra.
	 */
	private int sign;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.order_app_list);
		spf=BaseSharePreference.getSharedPre(this);
		application=(AppApplication)getApplication();
		gson=application.getGson();
		// All three names are forwarded down the chain so each level can flag its own local entry;
		// only location_provice is used on this screen.
		location_provice=getIntent().getStringExtra("location_provice");
		location_city=getIntent().getStringExtra("location_city");
		location_distruct=getIntent().getStringExtra("location_distruct");
		sign=getIntent().getIntExtra("sign", 0);
		my_account_ctl=(CommonTitleLayou)this.findViewById(R.id.my_account_ctl);
		my_account_ctl.setOnClickTitleLayou(this);
		my_account_ctl.setTextViewText("选择地区");
		my_account_ctl.setVisibilityLayou(true);
		my_account_ctl.setVisibility(View.VISIBLE);
		listview=(ListView)this.findViewById(R.id.list);
		adapter=new CompanyAreaAdapter(listVal, this);
		listview.setAdapter(adapter);
		asynchronousLayout();
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				CompanyAreaEntity com=(CompanyAreaEntity)arg0.getItemAtPosition(arg2);
				proviceName=com.getName();
				// Saved here because the city screen's reply arrives later, in onActivityResult.
				province_id=Long.valueOf(com.getId());
				Intent intent=new Intent(MyCompanyUpdateAreaSecondActivity.this,MyCompanyUpdateAreaCityActivity.class);
				// The province id becomes the city screen's fatherId, which there also decides
				// whether a district level follows.
				intent.putExtra("fatherId", com.getId().toString());
				intent.putExtra("location_provice", location_provice);
				intent.putExtra("location_city", location_city);
				intent.putExtra("location_distruct", location_distruct);
				startActivityForResult(intent, 1);
			}
		});
	}
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	if (requestCode == 1 && resultCode == RESULT_OK) {
    		data.putExtra("provice", proviceName);
    		// For example, with sign 0 the caller receives RESULT_OK and "provice" but no
    		// "province_id"; with sign 1 it receives ConfigureRecipientActivity.SIGN_ITEM plus
    		// both fields.
    		if(sign==0){
    			setResult(RESULT_OK, data);
    		}else{
    			data.putExtra("province_id", province_id);
    			setResult(ConfigureRecipientActivity.SIGN_ITEM, data);
    		}
			finish();
    	} 
    }
	private void asynchronousLayout() {
		ProgressDialogUtil.showLoadingDialog(this,"正在获取中....");
		// Same two-part request as the lower levels: the stored account, password and session id
		// entry, then the {"fatherId": 0} JSON.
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
				// The raw reply is printed to standard output before any check.
				String tishi = "";System.out.println("获取地址>>>>>>"+json);
				if (!"".equals(json)) {
					
					CommonalityListSuperclass<CompanyAreaEntity>com=gson.fromJson(json, CompanyAreaRelevance.class);
					if(com.isSuccess()){
						List<CompanyAreaEntity>da=com.getData();
						listVal.addAll(da);
						// Move-to-front: after remove(i) and add(0, ...) the earlier entries shift
						// up by one, so every entry is still checked once.
						for(int i=0;i<listVal.size();i++){
							CompanyAreaEntity coma=listVal.get(i);
							if(coma.getName().equals(location_provice)){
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
				// The dialog closes whether or not an error text was set.
				ProgressDialogUtil.closeLoadingDialog();
				if(!"".equals(tishi)){
					ProgressDialogUtil.closeLoadingDialog();
					Toast.makeText(MyCompanyUpdateAreaSecondActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			} 
		};
		asyncWeb.execute();
	}
	
	@Override
	public void onClickReturn() {
		// Finishing without a result makes the caller see RESULT_CANCELED.
		this.finish();
	}



	@Override
	public void onClickInquire() {
	}
}
