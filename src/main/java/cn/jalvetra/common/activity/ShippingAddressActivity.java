/*
 * Shows a list of delivery addresses, in one of two modes chosen by the "sege" extra. In "代客" mode
 * the list comes from the serialized "daeData" extra and the title's add button is shown. In other
 * modes the list is fetched from the server for the "id_buyer" extra, and pull-to-refresh reloads
 * it. The add button opens ConfigureRecipientActivity, and its result adds an entry to the shared
 * addresses list or edits one, which the adapter then redisplays. In "点击" or "代客" mode, tapping an
 * entry returns it to the caller.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.ShippingAddressAdapter;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.DeliveryAddressEntity;
import cn.jalvetra.supplier.entity.DeliveryAddressRelevance;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.entity.ValetOrderClienteleSiteData;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 收货地址
 */
public class ShippingAddressActivity extends Activity implements
		CommonTitleLayou.OnClickTitleLayou, TelListView.OnRefreshListener {

	private CommonTitleLayou shipping_ctl; // 标题
	private TelListView shipping_tlv; // listview
	public Gson gson;
	private List<DeliveryAddressEntity> addresses;// 地址集合
	private ShippingAddressAdapter adapter;
	public AppApplication aat;
	public SharedPreferences spf;
	/**
	 * Index into addresses of the entry that a result code 2 from the configure screen overwrites.
	 */
	public int item;
	public long id_buyer;
	public long id_user;
	/**
	 * Mode string read from the intent; "代客" and "点击" change loading and tap behaviour, and any
	 * other value loads from the server without returning a selection on tap.
	 */
	public String sege;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shipping_address_activity);
		spf = BaseSharePreference.getSharedPre(this);
		aat = (AppApplication) getApplication();
		gson = aat.getGson();
		sege = getIntent().getStringExtra("sege");
		iniLayou();
	}

	private void iniLayou() {
		shipping_ctl = (CommonTitleLayou) findViewById(R.id.shipping_ctl);
		shipping_ctl.setTextViewText("收货地址");
		shipping_ctl.setTextBackground(R.drawable.pos_zeng_jia);
		shipping_ctl.setOnClickTitleLayou(this);
		shipping_tlv = (TelListView) findViewById(R.id.shipping_tlv);

		// In this mode there is no network load and no refresh listener, so the list shows only
		// what the caller passed in.
		if ("代客".equals(sege)) {
			shipping_ctl.setVisibilityLayou(true);
			ValetOrderClienteleSiteData daeData = (ValetOrderClienteleSiteData) getIntent()
					.getSerializableExtra("daeData");
			addresses = daeData.daeData;
			
			if (adapter == null) {
				adapter = new ShippingAddressAdapter(addresses, this,
						R.layout.shipping_address_item);
				shipping_tlv.setAdapter(adapter);
			} else {
				adapter.setData(addresses);
				adapter.notifyDataSetChanged();
				shipping_tlv.onRefreshComplete();
			}

		} else {
			// Missing extras default to 0, which is then sent to the server as id_buyer.
			id_buyer = getIntent().getLongExtra("id_buyer", 0);
			id_user = getIntent().getLongExtra("id_user", 0);
			shipping_ctl.setVisibilityLayou(false);

			shipping_tlv.setonRefreshListener(this);
			executeAsynData();
		}
		shipping_tlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A tap returns the selected entity under "dae" with result code 8 and closes the
				// screen; in other modes taps do nothing.
				if ("点击".equals(sege) || "代客".equals(sege)) {
					DeliveryAddressEntity entity = (DeliveryAddressEntity) parent
							.getAdapter().getItem(position);
					Intent intent = new Intent();
					intent.putExtra("dae", entity);
					setResult(8, intent);
					finish();
				}
			}
		});

	}

	/**
	 * 异步获取集合数据
	 */

	private void executeAsynData() {
		// Builds two request entries: first the signed login entry from the stored encrypted
		// account, password and session id, then a content entry whose JSON holds only the buyer
		// id, e.g. id_buyer 42 gives {"id_buyer":42}. Both are posted to the
		// ServiceRecieverAddress/List endpoint.
		ProgressDialogUtil.showLoadingDialog(this, "正在获取中....");
		List<RequestSignEntity> requests = new ArrayList<RequestSignEntity>();
		RequestSignEntity entity = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(),
						""), spf.getString(
						aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""),
				ShippingAddressActivity.this);
		requests.add(entity);
		Hashtable<String, Object> map = new Hashtable<String, Object>();
		map.put("id_buyer", id_buyer);
		String json = gson.toJson(map);
		RequestSignEntity content = new RequestSignEntity();
		content.setContent(json);
		content.setTitle(StataicHttpEntiy.obj);
		requests.add(content);
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceRecieverAddress/List",
				requests) {

			@Override
			public void result(String result) {
				Log.e("收货地址", result);
				// Collects the message to toast at the end; it stays empty on success with data,
				// so no toast is shown then.
				String b ="";
				// An empty response string is treated as a network failure.
				if (!"".equals(result)) {
					
					// The response is parsed as DeliveryAddressRelevance; when its success flag is
					// false, the first entry of its message list is shown.
					AllResultListClass<DeliveryAddressEntity> alc =  gson.fromJson(result, DeliveryAddressRelevance.class);
					if (alc.isSuccess()) {
						
						// Replaces the shared list with the server's list, so later add and edit
						// results work on these entries.
						addresses = alc.getData();
						if ((addresses == null || addresses.isEmpty())) {
							
							b = "亲,服务端没有数据返回!";
						}
					}else {
						b=(String)alc.getMessage().get(0);
					}
				} else {
					b="访问网络失败,请重试!";
				}
				// The dialog is closed on every outcome before the list is updated.
				ProgressDialogUtil.closeLoadingDialog();
				// The first response creates and attaches the adapter. Later responses swap in the
				// new list and end the pull-to-refresh indicator.
				if (adapter == null) {
					adapter = new ShippingAddressAdapter(addresses,
							ShippingAddressActivity.this,
							R.layout.shipping_address_item);
					shipping_tlv.setAdapter(adapter);
				} else {
					adapter.setData(addresses);
					adapter.notifyDataSetChanged();
					shipping_tlv.onRefreshComplete();
				}
				
				if(!"".equals(b))Toast.makeText(ShippingAddressActivity.this, b, Toast.LENGTH_SHORT).show();
			}

		}.execute();

	}

	@Override
	public void onRefresh() {
		// Empties the current list in place before requesting a fresh one.
		if (addresses != null) {
			addresses.clear();
		}
		executeAsynData();
	}

	@Override
	public void onClickReturn() {
		finish();
		overridePendingTransition(R.anim.activity_in_anim_in,
				R.anim.activity_out_anim_in);
	}


	@Override
	public void onClickInquire() {
		Intent intent = new Intent(this, ConfigureRecipientActivity.class);
		intent.putExtra("id_buyer", id_buyer);
		intent.putExtra("id_user", id_user);
		// The configure screen gets both ids, the flag identifying=1 and request code 1.
		intent.putExtra("identifying", 1);
		startActivityForResult(intent, 1);
		overridePendingTransition(R.anim.activity_in_anim,
				R.anim.activity_out_anim);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reads the fields from the "bun" bundle. The region string is split on "-" into province,
		// city and county, e.g. "A-B-C" gives A, B, C.
		if (data != null) {
			Bundle bundle = data.getBundleExtra("bun");
			String man = bundle.getString("man");
			String number = bundle.getString("number");
			String phone = bundle.getString("phone");
			String[] region = bundle.getString("region").split("-");
			String site = bundle.getString("site");
			String zipcode = bundle.getString("zipcode");
			// Result code 1 appends a new entity, creating the list first if nothing has been
			// loaded yet.
			if (resultCode == 1) {
				DeliveryAddressEntity dae = new DeliveryAddressEntity();
				dae.setShr(man);
				dae.setPhone(number);
				dae.setTel(phone);
				dae.setZipcode(zipcode);
				dae.setProvince_name(region[0]);
				dae.setCity_name(region[1]);
				dae.setCounty_name(region[2]);
				dae.setAddress(site);
				if (addresses == null) {
					addresses = new ArrayList<DeliveryAddressEntity>();
				}
				addresses.add(dae);
			}
			// Result code 2 writes the same fields over the entry at index item.
			if (resultCode == 2) {
				DeliveryAddressEntity dae = addresses.get(item);
				dae.setShr(man);
				dae.setPhone(number);
				dae.setTel(phone);
				dae.setZipcode(zipcode);
				dae.setProvince_name(region[0]);
				dae.setCity_name(region[1]);
				dae.setCounty_name(region[2]);
				dae.setAddress(site);
			}
			// The adapter is given the list again after any non-null result.
			adapter.setData(addresses);
			adapter.notifyDataSetChanged();
		}
	}
}
