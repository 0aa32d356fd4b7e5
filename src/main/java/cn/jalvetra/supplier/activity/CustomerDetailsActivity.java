/*
 * Shows one customer's details as an expandable list and offers call, SMS, edit and photo album
 * actions. onCreate reads the "crt" extra, then iniLayou wires the views and, when crt is present,
 * executeAsynData posts signed credentials plus the customer id to ServiceCustomer/GetItem. The
 * response callback stores the parsed record in cdrsq and then starts AsynData whether or not the
 * call succeeded, and AsynData turns cdrsq into six labelled groups for the adapter. The click
 * handlers read phone, tel and ids from cdrsq, and returning from the edit screen with result code
 * 8 repeats the whole fetch.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.app.widget.CyToast;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.activity.PhotoAlbumActivity;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.CustomerDetailsExpandableAdapter;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.ClienteleResulEntityTwo;
import cn.jalvetra.supplier.entity.CustomerDetailsGetItem;
import cn.jalvetra.supplier.entity.CustomerDetailsResultSecond;
import cn.jalvetra.supplier.entity.CustomerDetailsStair;
import cn.jalvetra.supplier.entity.CustomerDetailsSubclass;
import cn.jalvetra.supplier.entity.Customer_Details;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情
 */
public class CustomerDetailsActivity extends Activity implements View.OnClickListener,CommonTitleLayou.OnClickTitleLayou{
    /**
     * Title bar; its return callback closes the screen and its inquire callback does nothing.
     */
    private CommonTitleLayou customer_details;
    private ExpandableListView customer_details_two;
    private Gson gson;
    private AppApplication aat;
    /**
     * Groups shown in the list, replaced with a new list by AsynData.onPreExecute and filled by
     * doInBackground.
     */
    private List<CustomerDetailsStair> data;
    /**
     * Created on the first AsynData run and reused afterwards so later loads only swap its data.
     */
    private CustomerDetailsExpandableAdapter cdea;
    //电话拨打,信息发送,修改,照片
    private TextView customer_details_phone,customer_details_message,customer_details_modification,customer_details_album;
    private ClienteleResulEntityTwo crt;//获取列表点击过来得实体类
    /**
     * Fetched customer record, null until a successful response or until AsynData.onPreExecute
     * substitutes an empty record; onClick branches on whether it is null.
     */
    private CustomerDetailsResultSecond cdrsq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_details_activity);
        // May be null; then no request is sent, the list stays empty and cdrsq stays null, so
        // every button takes the null branch of onClick.
        crt = (ClienteleResulEntityTwo)getIntent().getSerializableExtra("crt");
        aat = (AppApplication)getApplication();
        gson = aat.getGson();
        iniLayou();
    }
    /**
     * 初始化布局
     */
    private void iniLayou() {
        customer_details = (CommonTitleLayou)findViewById(R.id.customer_details);
        customer_details.setTextViewText("客户详情");
        customer_details.setVisibilityLayou(true);
        customer_details.setOnClickTitleLayou(this);

        customer_details_two = (ExpandableListView)findViewById(R.id.customer_details_two);
        // Removes the default expand arrow of each group.
        customer_details_two.setGroupIndicator(null);

        customer_details_phone = (TextView)findViewById(R.id.customer_details_phone);
        customer_details_phone.setOnClickListener(this);
        customer_details_message = (TextView)findViewById(R.id.customer_details_message);
        customer_details_message.setOnClickListener(this);
        
        // The fetch runs only with a customer entity, because its id_cgs is the id sent to the
        // server.
        if(null != crt){
            executeAsynData();
        }
        customer_details_modification=(TextView)findViewById(R.id.customer_details_modification);
        customer_details_modification.setOnClickListener(this);
        
        customer_details_album=(TextView)findViewById(R.id.customer_details_album);
        customer_details_album.setOnClickListener(this);
    }
       //发送网络请求
	private void executeAsynData() {
        // This dialog is closed only in AsynData.onPostExecute, so the web callback must reach new
        // AsynData().execute() on every path.
        ProgressDialogUtil.showLoadingDialog(this,"正在加载中....");// 显示dialog
        // Local list that hides the field of the same name; it holds the two request parts, signed
        // credentials first and the JSON body second.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        //第一条数据
        RequestSignEntity request = NetWorkUtil.getRequest(BaseSharePreference.getSharedPre(this).getString(aat.getEncryptAccount(), ""),
        		BaseSharePreference.getSharedPre(this).getString(aat.getEncryptPassword(), ""),
        		BaseSharePreference.getSharedPre(this).getString("sessionid", ""),this);
        data.add(request);
        //第二条数据
        CustomerDetailsGetItem cdgi = new CustomerDetailsGetItem();
        // The list entity's id_cgs identifies the customer to load.
        cdgi.setId(crt.getId_cgs());
        String cdgiGson = gson.toJson(cdgi);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(cdgiGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        // Posts both parts to the GetItem endpoint and hands the response text to result; the code
        // treats an empty string as a network failure.
        AbstractAsyncWeb aaw = new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceCustomer/GetItem",data) {
			@Override
			public void result(String result) {
				Log.e("客户详情", result);
				if(!"".equals(result)){
					// Parsed as CustomerDetailsSubclass, which the code uses as an
					// AllResultObjectClass whose data is a CustomerDetailsResultSecond.
					AllResultObjectClass<CustomerDetailsResultSecond> cdrs = gson.fromJson(result, CustomerDetailsSubclass.class);
					System.out.println(cdrs.toString());
					if(cdrs.isSuccess()){
						 cdrsq = cdrs.getData();
					}else{
						// Shows only the first server message; cdrsq keeps its earlier value, null
						// on a first load or the previous record on a reload.
						Toast.makeText(CustomerDetailsActivity.this, cdrs.getMessage().get(0).toString(), Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(CustomerDetailsActivity.this, "网络出现问题，无法呈现真实数据!", Toast.LENGTH_SHORT).show();
				}
				 // Runs after failures too, so the list is still built from an empty record and
				 // the loading dialog is closed.
				 new AsynData().execute();
			}
		};
		aaw.execute();
		
	}
	/**
	 * 给界面配数据
	 */
	class AsynData extends AsyncTask<Void, Void, Void>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread and gives doInBackground a new list to fill, so a reload after
			// editing does not append a second set of groups.
			if(data==null){
				data = new ArrayList<CustomerDetailsStair>();
			}else if(!data.isEmpty()){
				data = new ArrayList<CustomerDetailsStair>();
			}
			// An empty record keeps the getters in doInBackground from hitting null, and it also
			// makes onClick take its non-null branch with empty fields.
			if(cdrsq==null){
				cdrsq = new CustomerDetailsResultSecond();
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Builds six groups in a fixed order, with the outer index choosing the group and each
			// inner loop adding its rows: contact 5, company 8, order account 2, finance 5,
			// contract dates 2, shipping 3.
			for (int i = 0; i < 6; i++) {
				CustomerDetailsStair be = new CustomerDetailsStair();
				switch (i) {
				//联系人信息
				case 0:
					be.setClienteleName("联系人信息");
					List<Customer_Details> data01 = new ArrayList<Customer_Details>();
					for (int j = 0; j < 5; j++) {
						Customer_Details cd = new Customer_Details();
						switch (j) {
						case 0:
							cd.setCustomerName("姓名:");
							cd.setCustomerCoding(cdrsq.getName());
							break;
						case 1:
							cd.setCustomerName("职位:");
							cd.setCustomerCoding(cdrsq.getJob());
							break;
						case 2:
							cd.setCustomerName("手机:");
							cd.setCustomerCoding(cdrsq.getPhone());
							break;
						case 3:
							cd.setCustomerName("Email:");
							cd.setCustomerCoding(cdrsq.getEmail());
							break;
						case 4:
							cd.setCustomerName("QQ:");
							cd.setCustomerCoding(cdrsq.getQq());
							break;
						}
						data01.add(cd);
					}
					be.setDataC(data01);
					break;
				//公司信息
				case 1:
					be.setClienteleName("公司信息");
					List<Customer_Details> data02 = new ArrayList<Customer_Details>();
					for (int j = 0; j < 8; j++) {
						Customer_Details cd = new Customer_Details();
						switch (j) {
						case 0:
							cd.setCustomerName("公司名称:");
							cd.setCustomerCoding(cdrsq.getCompanyname());
							break;
						case 1:
							cd.setCustomerName("公司编码:");
							cd.setCustomerCoding(cdrsq.getBm_gys_Interface());
							break;
						case 2:
							cd.setCustomerName("级　　别:");
							cd.setCustomerCoding(cdrsq.getName_cgs_level());
							break;
						case 3:
							cd.setCustomerName("所在地区:");
							// Null parts count as empty, so province "A", city null and county "C"
							// give "AC".
							String name_Province = "";
							String name_City =  "";
							String name_County =  "";
							if(cdrsq.getName_province() != null){
								name_Province = cdrsq.getName_province();
							}
							if(cdrsq.getName_city() != null){
								name_City = cdrsq.getName_city();
							}
							if(cdrsq.getName_county() != null){
								name_County = cdrsq.getName_county();
							}
							cd.setCustomerCoding(name_Province+name_City+name_County);
							break;
						case 4:
							cd.setCustomerName("详细地址:");
							cd.setCustomerCoding(cdrsq.getAddress());
							break;
						case 5:
							cd.setCustomerName("邮　　编:");
							cd.setCustomerCoding(cdrsq.getZipcode());
							break;
						case 6:
							cd.setCustomerName("电　　话:");
							cd.setCustomerCoding(cdrsq.getTel());
							break;
						case 7:
							cd.setCustomerName("传　　真:");
							cd.setCustomerCoding(cdrsq.getFax());
							break;
						}
						data02.add(cd);
					}
					be.setDataC(data02);
					break;
				//订货账号
				case 2:
					be.setClienteleName("订货账号");
					List<Customer_Details> data03 = new ArrayList<Customer_Details>();
					for (int j = 0; j < 2; j++) {
						Customer_Details cd = new Customer_Details();
						switch (j) {
						case 0:
							cd.setCustomerName("账　　号:");
							cd.setCustomerCoding(cdrsq.getUsername());
							break;
						case 1:
							cd.setCustomerName("账号状态:");
							// Any non-zero flag is shown as opened and zero as not opened.
							if(cdrsq.getFlag_activeed()!=0){
								cd.setCustomerCoding("已开通");
							}else{
								cd.setCustomerCoding("未开通");
							}
							break;
						}
						data03.add(cd);
					}
					be.setDataC(data03);
					break;
				//财务信息
				case 3:
					be.setClienteleName("财务信息");
					List<Customer_Details> data04 = new ArrayList<Customer_Details>();
					for (int j = 0; j < 5; j++) {
						Customer_Details cd = new Customer_Details();
						switch (j) {
						case 0:
							cd.setCustomerName("开户名称:");
							cd.setCustomerCoding("");
							break;
						case 1:
							cd.setCustomerName("开户银行:");
							cd.setCustomerCoding("");
							break;
						case 2:
							cd.setCustomerName("银行账号:");
							cd.setCustomerCoding("");
							break;
						case 3:
							cd.setCustomerName("纳税号:");
							cd.setCustomerCoding("");
							break;
						case 4:
							cd.setCustomerName("发票抬头:");
							cd.setCustomerCoding("");
							break;
						}
						data04.add(cd);
					}
					be.setDataC(data04);
					break;
				//签约时间
				case 4:
					be.setClienteleName("签约时间");
					List<Customer_Details> data05 = new ArrayList<Customer_Details>();
					for (int j = 0; j < 2; j++) {
						Customer_Details cd = new Customer_Details();
						switch (j) {
						case 0:
							String dateStart = "";
							// The value must hold digits between "(" and the first ")"; for
							// "x(1500000000000)y" the split yields "1500000000000", which is
							// parsed as a long and formatted by TimeUtil.
							if(!"".equals(cdrsq.getRq_treaty_start())&&cdrsq.getRq_treaty_start()!=null){
								String[] mStrings = cdrsq.getRq_treaty_start().split("\\(");
								String[] mStrings2 = mStrings[1].split("\\)");
								long longH = Long.valueOf(mStrings2[0]);
								dateStart = TimeUtil.LonggetStringDate(longH);
							}
							System.out.println(dateStart+">>>>开始时间》》");
							cd.setCustomerName("开始时间:");
							// A formatted result containing 1900-01-01 is blanked.
							if(dateStart.contains("1900-01-01")){
								dateStart = "";
							}
							cd.setCustomerCoding(dateStart);
							break;
						case 1:
							String dateEnd = "";
							// Same parsing as the start date, applied to the end date.
							if(!"".equals(cdrsq.getRq_treaty_end())&&cdrsq.getRq_treaty_end()!=null){
								 String[] mStringsT = cdrsq.getRq_treaty_end().toString().split("\\(");
								 String[] mStrings2T = mStringsT[1].split("\\)");
								long longHT = Long.valueOf(mStrings2T[0]);
								dateEnd = TimeUtil.LonggetStringDate(longHT);
							}
							System.out.println(dateEnd+">>>>结束时间》》");
							cd.setCustomerName("结束时间:");
							if(dateEnd.contains("1900-01-01")){
								dateEnd = "";
							}
							cd.setCustomerCoding(dateEnd);
							break;
						}
						data05.add(cd);
					}
					be.setDataC(data05);
					break;
				//收货信息
				case 5:
					be.setClienteleName("收货信息");
					List<Customer_Details> data06 = new ArrayList<Customer_Details>();
					for (int j = 0; j < 3; j++) {
						Customer_Details cd = new Customer_Details();
						switch (j) {
						case 0:
							cd.setCustomerName("姓　　名:");
							cd.setCustomerCoding("");
							break;
						case 1:
							cd.setCustomerName("所在地区:");
							cd.setCustomerCoding("");
							break;
						case 2:
							cd.setCustomerName("详细地址:");
							cd.setCustomerCoding("");
							break;
						}
						data06.add(cd);
					}
					be.setDataC(data06);
					break;
				}
				// Appends to the field list that onPreExecute just replaced, so each run yields
				// exactly six groups.
				data.add(be);
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The first run creates and attaches the adapter; later runs push the new list into it
			// and refresh.
			if(null == cdea){
				cdea = new CustomerDetailsExpandableAdapter(data, CustomerDetailsActivity.this);
				customer_details_two.setAdapter(cdea);
			}else{
				cdea.setData(data);
				cdea.notifyDataSetChanged();
			}
			//展开所有分组
			int groupCount = customer_details_two.getCount();
			for (int i = 0; i < groupCount; i++) {
				customer_details_two.expandGroup(i);
			}
			// Closes the dialog opened by executeAsynData.
			ProgressDialogUtil.closeLoadingDialog();
		}
		
	}
	
	@Override
	public void onClick(View v) {
		// cdrsq is null only before AsynData has run, which includes the case where crt was
		// missing.
		if(cdrsq!=null){
			final String phoneum = cdrsq.getPhone();
			final String tel = cdrsq.getTel();
			switch (v.getId()) {
			case R.id.customer_details_phone:
				// Calling prefers the mobile number and falls back to the landline; SMS below uses
				// only the mobile number.
				if(null!=phoneum&&!"".equals(phoneum)){
					dialNumberDialog(phoneum);
				}else if(null!=cdrsq.getTel()&&!"".equals(cdrsq.getTel())){
					dialNumberDialog(tel);
				}else{
					Toast.makeText(this, "sorry!没有号码可以拨打!", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.customer_details_message:
				if(null!=phoneum&&!"".equals(phoneum)){
					// Opens the messaging app addressed to the number through an smsto: URI.
					Uri uri = Uri.parse("smsto:"+phoneum);
					Intent intent = new Intent(Intent.ACTION_SENDTO, uri);  
					startActivity(intent);
				}else{
					Toast.makeText(this, "sorry!没有号码发信息!", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.customer_details_modification:
				// The edit screen gets the ids from this screen's own intent, 0 when absent, plus
				// the current record, and is started with request code 8.
				Intent intent = new Intent(this,AddClienteleActivity.class);
				intent.putExtra("id_user",getIntent().getLongExtra("id_user", 0L));
				intent.putExtra("id_supplier", getIntent().getLongExtra("id_supplier",0L));
				intent.putExtra("cdrsq", cdrsq);
				intent.putExtra("sign", "修改");
				startActivityForResult(intent, 8);
				break;
			case R.id.customer_details_album:
				Intent intent5 = new Intent(this,PhotoAlbumActivity.class);
				// The album is looked up by the record's id_user_master.
				intent5.putExtra("id_user_master", cdrsq.getId_user_master());
				intent5.putExtra("sign", "客户");
				startActivity(intent5);
				break;
			}
		}else{
			switch (v.getId()) {
			case R.id.customer_details_modification:
				CyToast.showLong(this, "sorry!数据获取不到,无法修改!");
				break;
			case R.id.customer_details_album:
				CyToast.showLong(this, "sorry!数据获取不到,无法查看!");
				break;
			case R.id.customer_details_phone:
				CyToast.showLong(this,"sorry!没有号码可以拨打!");
				break;
			case R.id.customer_details_message:
				CyToast.showLong(this, "sorry!没有号码发信息!");
				break;
			}
		}
	}
	@Override
	public void onClickReturn() {
		// Going back closes this screen.
		finish();
	}
	@Override
	public void onClickInquire() {
		
	}	
	
	/**
	 * 拔号dialog
	 */
	private void dialNumberDialog(final String number){
		// Confirmation dialog that a touch outside cannot dismiss: system_data only closes it and
		// sytem_password places the call.
		final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		dialog.setCanceledOnTouchOutside(false);
		TextView sysytem_dialog_number = (TextView)dialog.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number+"\n\n亲,你是否要拨打");
		TextView system_data = (TextView)dialog.findViewById(R.id.system_data);
		system_data.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		TextView sytem_password = (TextView)dialog.findViewById(R.id.sytem_password);
		sytem_password.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// ACTION_CALL dials directly, which Android allows only with the CALL_PHONE
				// permission.
				Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+number));
				startActivity(intent);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	/**
	 * 修改客户返回后重新加载数据
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Branches on the result code, not the request code; result code 8 from the edit screen
		// triggers the reload.
		switch (resultCode) {
		case 8:
			Toast.makeText(this, "客户修改成功!", Toast.LENGTH_SHORT).show();
			// Collapses the groups that are expanded before reloading, with the loop bound taken
			// from the list's row count minus one.
			int groupCount2 = customer_details_two.getCount()-1;
			for (int i = 0; i < groupCount2; i++) {
				if(customer_details_two.isGroupExpanded(i)){
					customer_details_two.collapseGroup(i);
				}
			}
			// Fetches again, showing the loading dialog, and AsynData then replaces the groups
			// with the edited record.
			executeAsynData();
			break;
		}
	}
}
