/*
 * Lets the user drill through a product category tree fetched from the server, then either opens
 * the merchandise list for a chosen category or hands that category back to the caller. onCreate
 * reads the sign, id and buyer extras, and iniLayou binds the views, loads the top level through
 * executeAsynData into the shared adapter mca and installs the list click handler. Each click on a
 * category with children records it in the dataItem path at depth item, swaps the adapter to its
 * children and appends a breadcrumb TextView to classify_linear. Clicking a breadcrumb trims the
 * path back to that depth. A leaf click or the classify_all view ends the flow, either with
 * startActivity for the list screen or, when commoditySign is 60, with setResult and finish.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.MerchandiseClassifyAdapter;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.MerchandiseCategories;
import cn.jalvetra.supplier.entity.MerchandiseCategoriesSon;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class MerchandiseClassifyActivity extends Activity implements
		CommonTitleLayou.OnClickTitleLayou, View.OnClickListener {
	private AppApplication app;
	public SharedPreferences spf;
	private CommonTitleLayou classify_ctl;
	private LinearLayout classify_linear;
	private TelListView classify_tlv;
	private TextView lassify_text_all;
	private TextView classify_all;
	private Gson gson;
	// 决定一上面返回的条目
	private int item = 0;
	// 请求网络数据适配器
	private MerchandiseClassifyAdapter mca;
	// 返回商品分类实体
	private List<MerchandiseCategories> dataTwo;
	// 装item实体
	private List<MerchandiseCategories> dataItem = new ArrayList<MerchandiseCategories>();

	// 商品分类实体
	private MerchandiseCategories mc;
	// 控制点击线性布局文字判断
	private boolean textClick = true;
	private String text;
	private String sign;
	/**
	 * Supplier id from the id extra, 0 when absent; it is sent as id_gys in buyer mode and always
	 * forwarded as the supplier extra.
	 */
	private long idTwo;
	private long buyer;
	/**
	 * Set only in supplier mode from the commoditySign extra and 0 otherwise; the value 60 turns
	 * both exits into returning the category through setResult instead of opening
	 * MerchandiseListActivity.
	 */
	private int commoditySign;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.merchandise_classify_activity);
		spf = BaseSharePreference.getSharedPre(this);
		app = (AppApplication) getApplication();
		gson = app.getGson();
		sign = getIntent().getStringExtra("sign");
		// 供应商ID
		idTwo = getIntent().getLongExtra("id", 0);
		buyer = getIntent().getLongExtra("buyer", 0);
		iniLayou();
	}

	private void iniLayou() {
		classify_ctl = ( CommonTitleLayou ) findViewById(R.id.classify_ctl);
		classify_ctl.setTextViewText("商品分类");
		classify_ctl.setVisibilityLayou(true);
		classify_ctl.setOnClickTitleLayou(this);
		classify_linear = ( LinearLayout ) findViewById(R.id.classify_linear);
		classify_tlv = ( TelListView ) findViewById(R.id.classify_tlv);
		lassify_text_all = ( TextView ) findViewById(R.id.lassify_text_all);
		lassify_text_all.setOnClickListener(this);
		classify_all = ( TextView ) findViewById(R.id.classify_all);
		classify_all.setOnClickListener(this);
		// 网络请求
		executeAsynData();
		// 监听点击
		extractedOnCli();
	}

	private void executeAsynData() {
		ProgressDialogUtil.showLoadingDialog(this, "正在加载中....");
		// 清除所有值
		dataItem.clear();
		// The request list holds two entries in order: the account, password and session entry
		// built from stored preferences, then the business content titled StataicHttpEntiy.obj.
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(app.getEncryptAccount(), ""),
				spf.getString(app.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		data.add(request);
		// The body depends on sign: buyer sends the supplier id, supplier sends an empty object,
		// and any other value leaves the content empty.
		String gsonString = "";
		if ("buyer".equals(sign)) {
			Hashtable<String, Object> hash = new Hashtable<String, Object>();
			hash.put("id_gys", idTwo);
			gsonString = gson.toJson(hash);
		}
		if ("supplier".equals(sign)) {
			gsonString = "{}";
			commoditySign = getIntent().getIntExtra("commoditySign", 0);
		}
		// 业务请求参数类型
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(gsonString);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		new AbstractAsyncWeb(
				StataicHttpEntiy.Url + "ServiceGoodsType/GetTree", data) {

			@Override
			public void result(String result) {
				System.out.println("网络返回原始数据》》》" + result);
				String tishi = "";
				// An empty response is treated as a network failure; otherwise the body is parsed
				// as MerchandiseCategoriesSon and its data becomes the displayed top level.
				if (!"".equals(result)) {
					AllResultListClass<MerchandiseCategories> alc = gson
							.fromJson( result,
									MerchandiseCategoriesSon.class);
					dataTwo = alc.getData();
					Log.e("分类返回来的数据", alc.toString());
					if ((dataTwo != null && !dataTwo.isEmpty())) {
						// The adapter is created on the first successful load and reused
						// afterwards, so reloads from the reset view only swap its data.
						if (mca == null) {
							mca = new MerchandiseClassifyAdapter(dataTwo,
									MerchandiseClassifyActivity.this,
									R.layout.merchandise_classify_item);
							classify_tlv.setAdapter(mca);
						} else {
							mca.setData(dataTwo);
							mca.notifyDataSetChanged();
						}
						classify_all.setText("全部商品");
					} else {
						tishi = "亲,服务端没有[商品分类]数据!";
					}
					// 返回的商品数据
					Log.e("商品返回", alc.toString());
				} else {
					tishi = "sorry!网络出现问题.";
				}
				// The dialog closes on every path before the toast, which appears only when one of
				// the two messages was set.
				ProgressDialogUtil.closeLoadingDialog();
				if (!"".equals(tishi)) {
					Toast.makeText(MerchandiseClassifyActivity.this, tishi, Toast.LENGTH_SHORT)
							.show();
				}
			}
		}.execute();
	}

	private void extractedOnCli() {
		classify_tlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				final MerchandiseCategories title = ( MerchandiseCategories ) parent.getAdapter()
						.getItem(position);
				// Every drill-down stores its category at the current depth of the path,
				// appending it or replacing the entry already held there.
				if (dataItem.size() == item) {
					dataItem.add(title);
				} else if (dataItem.size() > item) {
					dataItem.remove(item);
					dataItem.add(item, title);
				} else {
					dataItem.add(title);
				}
				// 商品分类名
				text = title.getText();
				classify_all.setText(text);
				dataTwo = title.getChildren();
				/**
				 * 是否已为空的判断
				 */
				if (dataTwo != null && !dataTwo.isEmpty()) {
					Log.e("不为空", ">>>>>不为空前面进了>>>>>>");
					// No notify here; the notifyDataSetChanged at the end of the handler refreshes
					// the list for both branches.
					mca.setData(dataTwo);
					// 创建返回条目
					final TextView goOne = new TextView(
							MerchandiseClassifyActivity.this);
					// The tag is the depth after the increment, so the breadcrumb points at
					// dataItem index tag minus one, the category whose children are now shown.
					// Example: clicking A then B gives path [A,B], item 2, and breadcrumbs >A with
					// tag 1 and >B with tag 2.
					goOne.setTag(R.id.auto_focus, ++item);
					goOne.setText(">" + text);
					int btn_le = ( int ) getResources().getDimension(
							R.dimen.dimen_11_dip);
					goOne.setTextSize(16);
					goOne.setTextColor(Color.rgb(102, 102, 102));
					goOne.setPadding(btn_le, 0, 0, 0);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					// The trimming below keeps children 0 through the clicked depth, which relies
					// on one view preceding the breadcrumbs so that the breadcrumb tagged k sits
					// at child index k.
					classify_linear.addView(goOne, lp);
					goOne.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							final int itemOne = ( Integer ) v.getTag(R.id.auto_focus);
							// Example: clicking >A (tag 1) with path [A,B] picks A, shows A's
							// children again, removes >B and sets item to 1, so the next
							// drill-down replaces B at index 1.
							mc = dataItem.get(itemOne - 1);
							List<MerchandiseCategories> listData = mc
									.getChildren();
							if (mca == null) {
								mca = new MerchandiseClassifyAdapter(listData,
										MerchandiseClassifyActivity.this,
										R.layout.merchandise_classify_item);
								classify_tlv.setAdapter(mca);
							} else {
								mca.setData(listData);
								mca.notifyDataSetChanged();
							}
							classify_linear.removeViews(itemOne + 1,
									classify_linear.getChildCount()
											- (itemOne + 1));
							item = itemOne;
							textClick = false;
							// The label was built as ">" plus the name, so element 1 of the split
							// is the category name shown in classify_all.
							String[] go = goOne.getText().toString().trim()
									.split(">");
							classify_all.setText(go[1]);
							Log.e("点击的数据", mc.getId() + ">>>>"
									+ mc.getText());
						}
					});
					Log.e("不为空", ">>>>>不为空后面进了>>>>>>");
				} else {
					Log.e("为空", ">>>>>为空前前面进了>>>>>>");
					// No children means a leaf, which ends the drill-down with this category's id
					// and name.
					long title_Id = title.getId();
					String title_text = title.getText();
					// Any value other than 60, including the default 0 in buyer mode, opens the
					// list screen; buyer mode also forwards buyer and sign.
					if (commoditySign != 60) {
						Intent intent = app.OrderDetailsIntent(
								MerchandiseClassifyActivity.this,
								MerchandiseListActivity.class);
						intent.putExtra("identifying", "列表");
						intent.putExtra("merchandise", title_Id);
						intent.putExtra("supplier", idTwo);
						if ("buyer".equals(sign)) {
							intent.putExtra("buyer", buyer);
							intent.putExtra("sign", sign);
							System.out.println("关注供应商" + idTwo);
						}
						startActivity(intent);
					} else {
						Intent intent = new Intent();
						intent.putExtra("category",title_text );
						intent.putExtra("rank_Id_Item", title_Id);
						// The result code is commoditySign itself, with the leaf's name under
						// category and its id under rank_Id_Item.
						setResult(commoditySign, intent);
						finish();
					}
					Log.e("为空", ">>>>>为空后后面进了>>>>>>" + title_Id + title_text);
				}
				// mc keeps the last clicked category, leaf or not, so that classify_all can later
				// open or return it.
				mc = title;
				mca.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lassify_text_all:
			// Resets to the top level: mc is cleared so classify_all means all categories,
			// executeAsynData empties the path and refetches, and item returns to 0.
			mc = null;
			executeAsynData();
			item = 0;
			// Removes every breadcrumb, keeping only child 0 of classify_linear.
			classify_linear.removeViews(item + 1, classify_linear
					.getChildCount()
					- (item + 1));
			break;
		case R.id.classify_all:
			// With no category chosen the id is 0 and the text is the all label; otherwise the
			// last clicked category's id and name are used.
			long mc_Id = 0;
			String mc_text = "全　部";
			if (mc != null) {
				mc_Id = mc.getId();
				mc_text = mc.getText();
			}
			if (commoditySign != 60) {
				Intent intent = app.OrderDetailsIntent(
						MerchandiseClassifyActivity.this,
						MerchandiseListActivity.class);
				intent.putExtra("identifying", "列表");
				if (mc != null) {
					intent.putExtra("merchandise", mc_Id);
					Log.e("MC值", mc.toString());
				} else {
					// With no category chosen, 0 is sent as the merchandise extra.
					intent.putExtra("merchandise", 0);
				}
				System.out.println("关注供应商" + idTwo);
				intent.putExtra("supplier", idTwo);
				if ("buyer".equals(sign)) {
					intent.putExtra("buyer", buyer);
					intent.putExtra("sign", sign);
				}
				startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.putExtra("category", mc_text);
				intent.putExtra("rank_Id_Item", mc_Id);
				setResult(commoditySign, intent);
				finish();
			}
			break;
		}
	}
}
