/*
 * Shows a buyer the goods of one followed supplier and lets them switch supplier, search, scan a
 * code or page through results. Setup restores the last chosen supplier from SharedPreferences and
 * then asks the server for the followed suppliers. A worker thread fills dialogString and dialogId
 * and posts message 1, and the handler then reloads the saved supplier or lets the user pick one.
 * Goods pages land in goodRequestEntityList, the one list the adapter shows: executeAsynLoadData
 * fills it for browsing and executeAsynData for keyword search. idTwo holds the current supplier,
 * and sign, sign_Spf and signListener record how far selection has gone.
 */
package cn.jalvetra.buyer.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.app.scan.MipcaActivityCapture;
import cn.jalvetra.app.widget.CyToast;
import cn.jalvetra.buyer.attention.SupplierRequstEntity;
import cn.jalvetra.buyer.attention.SuppliersRequestResultList;
import cn.jalvetra.buyer.home.goods.GoodDetailActivity;
import cn.jalvetra.buyer.home.goods.GoodsDetailRequestEntity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.activity.OrderFramentPopWindow;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.MerchandiseListActivity;
import cn.jalvetra.supplier.adapter.GoodsActivityAdapter;
import cn.jalvetra.supplier.dialog.OrderClassifyPopWin;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.MerchandiseListSubclass;
import cn.jalvetra.supplier.entity.MerchandiseResultsList;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.fragment.BaseFragment;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class OrderFragment extends BaseFragment implements TelListView.OnRefreshListener , View.OnClickListener , TelListView.OnScrollSlide{
	public BuyerMainActivity activity;
	public SharedPreferences spf;
	public AppApplication aat;
	public Gson gson;
	public TextView ui_title_text;
	private TelListView dhy_tlv;
	private LinearLayout ui_title_text_handover_One,ui_title_text_setup_Two;
	public long buyer;
	public EditText buyer_search_goods_label;
	private TextView search_goods;
	private LinearLayout buyer_code_scane;
	/**
	 * Parallel arrays of the followed suppliers' names and ids, filled index by index from the
	 * same response; null until a supplier load succeeds with at least one supplier.
	 */
	public  String[] dialogString;
	public  long[] dialogId;
	/**
	 * Set to 1 when the user taps an item in the supplier dialog; loadDataCompany falls back to
	 * the first supplier while it is 0 and resets it after use.
	 */
	public int signListener;
	public long idTwo;
	/**
	 * 0 while the saved supplier may be restored automatically; the handler or a title tap sets it
	 * to 1, after which the handler offers a choice and goods loads write idString into the title.
	 */
	public int sign_Spf;
	public String buyer_Name;
	public long id_gys;
	private String keyword;
	public boolean pictureYesNo;
	public ImageFetcher mImageFetcher;
	private long merchandiseID;
	public String idString;
	private GoodsActivityAdapter  goodsFragmentAdapter;	
	/**
	 * When false, the next bottom-of-list scroll event loads nothing and only sets this back to
	 * true; a supplier load and a refresh both clear it.
	 */
	public boolean  identifying = true ;
	/**
	 * 0 until a supplier's goods have been requested; once nonzero, loadDataCompany clears the
	 * list before loading and the dialog's cancel button no longer loads the first supplier.
	 */
	public byte sign = 0;
	public CheckBox checkbox_fenlei;
	private OrderClassifyPopWin ocp;
	private OrderFramentPopWindow order;
	/**
	 * Receives message 1 from the worker thread in asyncLoadingSupplier, so selection and view
	 * changes run on the thread that created this Handler.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what){
				case 1 :
					ProgressDialogUtil.closeLoadingDialog();
					System.out.println("长度>>>"+dialogString.length+"Why>>>"+dialogId.length+"++SB++"+idString);
					// The supplier saved in preferences is restored only on the first pass; the
					// worker thread has already zeroed id_gys if that supplier is no longer
					// followed.
					if(id_gys != 0 && sign_Spf == 0){
						sign = 1;
						idTwo = id_gys;
						executeAsynLoadData(id_gys,buyer);
						ui_title_text.setText(buyer_Name);
					}else{
						sign_Spf = 1;
						// With two or more suppliers the user picks from a pop window under the
						// title bar; with exactly one it is chosen without asking, paging is
						// reset, the choice is saved and its goods are loaded.
						if(dialogString.length > 1 && dialogId.length > 1){
							order = new OrderFramentPopWindow(OrderFragment.this);
							order.showAsDropDown(activity.findViewById(R.id.dhy_ctl));
						}else{
							  sign = 1;
							  idString = dialogString[0];
							  idTwo = dialogId[0];
							  pageIndex = 1;
							  if(goodRequestEntityList != null){
								  goodRequestEntityList.clear();
							  }
							  spf.edit().putLong("id_gys",idTwo).commit();
							  spf.edit().putString("buyer_Name",idString).commit();
							  executeAsynLoadData(idTwo,buyer);
							  Toast.makeText(activity, "亲,你只关注了一个供应商", Toast.LENGTH_SHORT).show();
						}
					};				
				break;
			}			
		}
	} ;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {		
		System.out.println("初始化");
		// Inflates only the container; the widgets used in iniLayout are looked up through the
		// host activity, not through this view.
		return inflater.inflate(R.layout.dhy_buyer_goods_headrow_cover, container, false);		
	}
	
		
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {		
		super.onActivityCreated(savedInstanceState);		
		System.out.println("创建化");
		// The host must be a BuyerMainActivity; its lar supplies the buyer id sent with goods
		// requests.
		activity = (BuyerMainActivity) getActivity();
		buyer = activity.lar.getId_buyer();//采购商ID
		aat = (AppApplication) activity.getApplication();
		gson = aat.getGson();
		// Preferences must be loaded before getImageYesAndNo and iniLayout, because
		// setPictureYesNo reads nothing while spf is null and the supplier request reads stored
		// credentials from it.
		spf = BaseSharePreference.getSharedPre(activity);
		getImageYesAndNo();
		// The last chosen supplier id and name, 0 and empty when none was saved.
		id_gys = spf.getLong("id_gys", 0);
		buyer_Name = spf.getString("buyer_Name", "");
		iniLayout();
	}
	
	private void iniLayout() {
		// The title widgets sit inside the dhy_ctl bar of the host activity; the settings button
		// is hidden on this screen.
		ui_title_text_handover_One = (LinearLayout) activity.findViewById(R.id.dhy_ctl).findViewById(R.id.ui_title_text_handover);
		ui_title_text_handover_One.setOnClickListener(this);
		ui_title_text_setup_Two = (LinearLayout) activity.findViewById(R.id.dhy_ctl).findViewById(R.id.ui_title_text_setup);
		ui_title_text_setup_Two.setVisibility(View.GONE);
		ui_title_text = (TextView) activity.findViewById(R.id.dhy_ctl).findViewById(R.id.ui_title_text);
		buyer_code_scane = (LinearLayout) activity.findViewById(R.id.sys);
		buyer_code_scane.setOnClickListener(this);
		
		dhy_tlv = (TelListView) activity.findViewById(R.id.dhy_tlv);	
		ui_title_text = (TextView) activity.findViewById(R.id.dhy_ctl)
				.findViewById(R.id.ui_title_text);
		dhy_tlv.setonRefreshListener(this);
		dhy_tlv.setOnScrollSlide(this);
		dhy_tlv.setOnItemClickListener(homeGoodsItemClickListener);
		
		// Starts the supplier chain: the request, then the worker thread, then handler message 1.
		asyncLoadingSupplier();//添加 供应商进buyer ID,供应商名称
		onStartWhy();
		
		search_goods = (TextView)getActivity().findViewById(R.id.search_goods);
		search_goods.setOnClickListener(this);
		buyer_search_goods_label = (EditText)getActivity().findViewById(R.id.buyer_search_goods_label);
		buyer_search_goods_label.setOnClickListener(this);
		checkbox_fenlei = (CheckBox) activity.findViewById(R.id.checkbox_fenlei);
		checkbox_fenlei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
				// Only checking opens the category pop window; it is built on first use, reused
				// afterwards and shown 5 pixels below the checkbox. Unchecking does nothing here.
				if (isChecked) {
					if (ocp == null) {
						View view = View
								.inflate(activity, R.layout.dialog_pop, null);
						ocp = new OrderClassifyPopWin(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT , OrderFragment.this);
						ocp.showAsDropDown(checkbox_fenlei, 0, 5);		
					}else{
						ocp.showAsDropDown(checkbox_fenlei, 0, 5);	
					}
											
				}
				System.out.println("单选是否选择" + isChecked);
			}
		});
		data_wu_tishi = (TextView)activity.findViewById( R.id.data_wu_tishi );
	}
	
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Pauses image loading while hidden; on becoming visible the picture setting is read
		// again, so a change made elsewhere takes effect before loading resumes.
		if(!isVisibleToUser){
			onPauseWhy();
		}else{
			getImageYesAndNo();
			onStartWhy();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	
	private void getImageYesAndNo() {
		// Builds one 70dip ImageFetcher when pictures are enabled and keeps it across calls; when
		// they are disabled the fetcher is dropped, so the adapter receives null on its next
		// update.
		setPictureYesNo();
		if (pictureYesNo) {
			if (mImageFetcher == null) {
				int width = activity.getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
				int height = activity.getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
				mImageFetcher = new ImageFetcher(activity, width,height); 			
				mImageFetcher.setImageCache(new ImageCache(activity, "SUPERWIN_XP"));
				mImageFetcher.setLoadingImage(R.drawable.the_picture);	
			}				
		} else {
			if (mImageFetcher == null) {
			} else {
				mImageFetcher = null;
			}
		}
	}


	//获取供应商信息
	protected void asyncLoadingSupplier() {
		// Sends two entries: the identity built from the stored account, password and session id,
		// then a parameter entry whose content is an empty JSON object. An empty result is treated
		// as a network failure. Any text left in tishi replaces the title and closes the loading
		// dialog; on success the handler closes it instead.
		ProgressDialogUtil.showLoadingDialog(activity,"正在加载关注的供应商信息");
		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();		
//		1.添加验证
		String account = spf.getString(aat.getEncryptAccount(), "");
		String password = spf.getString(aat.getEncryptPassword(), "");
		String sessionId = spf.getString("sessionid", "");
		RequestSignEntity identityRse = NetWorkUtil.getRequest(account, password, sessionId, activity);
		reList.add(identityRse);
//		2.添加验证参数
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		String buyerToSupplier = "{}";
		param.setContent(buyerToSupplier);
		reList.add(param);


		new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceSupplier/GetPage", reList) {

			@Override
			public void result(String result) {
				Log.e("获取的供应商",result);	
				String tishi = "";
				if(!"".equals(result)){
					@SuppressWarnings("unchecked")
					CommonalityListSuperclass<SupplierRequstEntity> suppliersEachRequestResult = gson.fromJson(result,SuppliersRequestResultList.class);
					if(suppliersEachRequestResult.isSuccess()){
						// Makes the next bottom-of-list event skip paging once.
						identifying = false;
						final List<SupplierRequstEntity> data = suppliersEachRequestResult.getData();
						// An empty supplier list starts no thread, so message 1 is never sent and
						// the arrays keep their previous contents.
						if(!data.isEmpty()){
							dialogString = new String[data.size()];
							dialogId = new long[data.size()];
							new Thread(){
								@Override
								public void run(){
									// Marks whether the saved supplier id is still among the
									// followed ones; if not, the saved id and name are wiped so
									// the handler moves on to selection. Example: saved id 42 and
									// followed ids 7 and 9 leave id_gys at 0.
									int sign = 0;
									for (int i = 0; i < data.size(); i++) {							
										SupplierRequstEntity sre = data.get(i);
										dialogString[i] = sre.getCompanyname();
										dialogId[i] = sre.getId();
										if(id_gys == sre.getId()){
											sign = 1;
										}
									}
									if(sign == 0){
										spf.edit().putLong("id_gys", 0).commit();
										spf.edit().putString("buyer_Name", "").commit();
										id_gys = 0;
									}
									handler.sendEmptyMessage(1);
								};
							}.start();
						}else{
							tishi = "亲,你还没有关注的供应商哦!";
						}
					}else{
						tishi = suppliersEachRequestResult.getMessage().get(0);
					}
				}else{
					tishi = "获取供应商网络出错,请重试!";
				}
				//如果没有信息则显示提示信息
				if(!("".equals(tishi))){
					ProgressDialogUtil.closeLoadingDialog();
					ui_title_text.setText(tishi);
				}
			}
		}.execute();
	}
	
	
	/**
	 * A single-choice list preselected at index 0 and not cancelable, so it closes only through
	 * one of its two buttons.
	 */
	protected void showDialogSupplier() {
		if(dialogString != null){
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("请选择您所关注的供应商");
			builder.setSingleChoiceItems(dialogString, 0, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					System.out.println("供应商名字>>"+dialogString[which]+">>供应商IDID"+dialogId[which]+"Item》》》"+which);
					// Only records the pick; nothing loads until the positive button is pressed.
					idTwo = dialogId[which];
					idString = dialogString[which];
					signListener = 1;
				}
			});
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					loadDataCompany();		
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Cancelling before any supplier was loaded still loads the first one, so the
					// screen is not left empty; after that, cancel only closes the dialog.
					if(sign == 0){
						idTwo = dialogId[0];
						idString = dialogString[0];
						executeAsynLoadData(dialogId[0],buyer);
						spf.edit().putLong("id_gys",idTwo).commit();
						spf.edit().putString("buyer_Name",idString).commit();
						ui_title_text.setText(idString);
					}
					sign = 1;
					dialog.dismiss();
				}
			});
			builder.setCancelable(false);
			builder.show();
		}else{
			Toast.makeText(activity, "亲,没有关注供应商信息!", Toast.LENGTH_SHORT).show();
		}
	}
	
	
	public void loadDataCompany() {
		// When goods were already loaded, the previous list is dropped and paging restarts;
		// otherwise the list is expected to be empty.
		if(sign != 0){
			pageIndex = 1;
			if(!goodRequestEntityList.isEmpty()){
				goodRequestEntityList.clear();
			}
		}
		// Without a tapped item the first supplier is used. Example: the dialog is opened and OK
		// pressed without tapping, signListener is 0, so idTwo becomes dialogId[0].
		if(idTwo == 0 || signListener == 0){
			idTwo = dialogId[0];
		}
		if("".equals(idString) || idString == null || signListener == 0){
			idString = dialogString[0];
		}
		executeAsynLoadData(idTwo,buyer);//添加 供应商进来的BaseID		
		sign = 1;
		// Resetting means the next dialog again defaults to the first supplier unless an item is
		// tapped; saving the choice lets the next start restore it.
		signListener = 0;
		spf.edit().putLong("id_gys",idTwo).commit();
		spf.edit().putString("buyer_Name",idString).commit();
	}
	
	
	public void query() {
		Intent intent = new Intent(activity, MipcaActivityCapture.class);
		// Started through the host activity with request code 0, so the scan result is delivered
		// to the activity's onActivityResult rather than to this fragment.
		activity.startActivityForResult(intent, 0);
	}
	
	private AdapterView.OnItemClickListener homeGoodsItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The adapter's item at the clicked position is a goods record; its id and sku, plus
			// the buyer and the current supplier idTwo, are passed to the detail screen.
			MerchandiseResultsList goodItem = (MerchandiseResultsList) parent.getAdapter().getItem(position);	
			GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
			gdre.setId(goodItem.getId());
			gdre.setId_cgs(buyer);//设置采购商当前ID
			gdre.setId_gys(idTwo);
			Intent intent = new Intent(activity,GoodDetailActivity.class);
			intent.putExtra("onClickGoodItem", gdre);
			intent.putExtra("sku", goodItem.getId_sku());
			intent.putExtra("gys", idTwo);
			activity.startActivity(intent);
		}
	};
	
	private int totalCount;
	OrderFramentPopWindow pop;
	/**
	 * The id_gys parameter hides the field of the same name. Results are appended to
	 * goodRequestEntityList, so callers reset pageIndex to 1 and clear the list when starting
	 * over; otherwise the next page adds to what is shown.
	 */
	public void executeAsynLoadData(long id_gys,long id_buyer) {
		List<RequestSignEntity> requestSignList = new ArrayList<RequestSignEntity>();
		
		/*1.添加账号,密码,session*/
		String account = spf.getString(aat.getEncryptAccount(), "");
		String password = spf.getString(aat.getEncryptPassword(), "");
		String sessionId = spf.getString("sessionid", "");
		RequestSignEntity identityVerify = NetWorkUtil.getRequest(account, password, sessionId, activity);
		requestSignList.add(identityVerify);
		
		/*2.添加请求验证*/
		GoodsRequestEntity gre = new GoodsRequestEntity();
		gre.setId_gys(id_gys);
		gre.setId_cgs(id_buyer);
		gre.setLimit(limit);
		gre.setPageIndex(pageIndex);
		// GoodsRequestEntity is serialized as the request content; limit 15 and the current
		// pageIndex select the page.
		String greGson = gson.toJson(gre);
		
		RequestSignEntity requestParamsRse = new RequestSignEntity();
		requestParamsRse.setTitle(StataicHttpEntiy.obj);
		requestParamsRse.setContent(greGson);
		requestSignList.add(requestParamsRse);
		
		/*3.请求商品数据*/
	    ProgressDialogUtil.showLoadingDialog(activity,"正在加载...");
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceGoods/GetPage",requestSignList) {
			@Override
			public void result(String result) {
				Log.d("DhyBuyerTag", "GoodFragment页面请求商品返回数据 == " + result);
				String tishi = "";
				if(!"".equals(result)){ 
					CommonalityListSuperclass<MerchandiseResultsList> goodsRequestResult = gson.fromJson(result, GoodRequestResultListCls.class);
					// totalCount is taken before success is checked, and it is what onScrollSlide
					// compares the list size against.
					totalCount = goodsRequestResult.getTotalCount();
					if(goodsRequestResult.isSuccess()){
						List<MerchandiseResultsList> list = goodsRequestResult.getData();
						if(!list.isEmpty()){
							goodRequestEntityList.addAll(goodsRequestResult.getData());
						}else{
							tishi = "亲,你关注的供应商没有商品!";
						}
					}else{
						tishi = goodsRequestResult.getMessage().get(0);
					}
				}else{
					tishi = "获取商品访问网络出错,请重试!";
				}
					// The adapter is created once around the shared list; later calls pass the
					// same list again and refresh the picture setting, so a toggled fetcher takes
					// effect.
					if(goodsFragmentAdapter == null){
						goodsFragmentAdapter = new GoodsActivityAdapter(goodRequestEntityList, activity,R.layout.merchandise_activity_item,mImageFetcher,pictureYesNo,1,OrderFragment.this);
						dhy_tlv.setAdapter(goodsFragmentAdapter);
					}else{
						goodsFragmentAdapter.setData(goodRequestEntityList);
						goodsFragmentAdapter.setPictureYesNo(pictureYesNo,mImageFetcher);
						goodsFragmentAdapter.notifyDataSetChanged();
					}
					dhy_tlv.onRefreshComplete();					
					if(idString == null){
						idString = "";
					}
					// The title shows idString only after selection has run; on the automatic
					// restore path the handler has already set the title.
					if(sign_Spf != 0){
						ui_title_text.setText(idString);
					}
					ProgressDialogUtil.closeLoadingDialog();
					// A message shows in data_wu_tishi and is hidden again only by onRefresh or a
					// new search, not by a later successful load.
					if(!("".equals(tishi))){
						if(data_wu_tishi.getVisibility() == View.GONE){
							data_wu_tishi.setVisibility(View.VISIBLE);
						}
						data_wu_tishi.setText(tishi);
					}
			}
		}.execute();
	}


	 /**
	  * A concrete subclass binds the generic element type, so Gson can build
	  * MerchandiseResultsList items from the response.
	  */
	 public class GoodRequestResultListCls extends CommonalityListSuperclass<MerchandiseResultsList> implements Serializable {
			private static final long serialVersionUID = 1L;
	 }
	
	private void setPictureYesNo() {
		if(spf != null){
			// Pictures stay off unless the preference says otherwise; before spf is set, the
			// previous value is kept.
			pictureYesNo = spf.getBoolean("pictureYesNo", false);
		}
	}

		
	@Override
	public void onRefresh() {
		// Clearing the keyword makes later scroll paging continue through executeAsynLoadData
		// rather than the search.
		keyword="";//点下拉列表消除关键字(keyword)数据
		  //当 数据提示存在,则点击刷新消除
		if(data_wu_tishi.getVisibility() == View.VISIBLE){
			data_wu_tishi.setVisibility(View.GONE);
		}
		  // Pull-to-refresh reloads page 1 of the current supplier idTwo into an emptied list.
		  pageIndex = 1;
		  if(goodRequestEntityList != null){
			  goodRequestEntityList.clear();
			  identifying = false;
		  }
		  executeAsynLoadData(idTwo,buyer);
	}
	@Override
	@SuppressLint("NewApi") 
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ui_title_text_handover:
			// Marks a manual switch, so after the suppliers reload the handler skips the saved
			// supplier and offers the choice again.
			sign_Spf=1;
			asyncLoadingSupplier();
		break;
		case R.id.buyer_search_goods_label:
			// Makes the box editable and swaps the scan button for the search button until a
			// search runs.
			buyer_search_goods_label.setFocusable(true);//设置输入框可聚集
			buyer_search_goods_label.setFocusableInTouchMode(true);
			//请求获取焦点 
			buyer_search_goods_label.requestFocus();
			buyer_search_goods_label.findFocus();			
			search_goods.setVisibility(View.VISIBLE);
			buyer_code_scane.setVisibility(View.GONE);
		break;
		case R.id.search_goods:
			//查询是否关注供应商
			if(dialogString == null){
				Toast.makeText(activity, "亲,没有关注供应商信息!", Toast.LENGTH_SHORT).show();
			}else{
				keyword = buyer_search_goods_label.getText().toString().trim();			
				pageIndex = 1;//查询时,先加载最前一页
				if(data_wu_tishi.getVisibility() == View.VISIBLE){
					data_wu_tishi.setVisibility(View.GONE);
				}
				// executeAsynData clears the list itself when pageIndex is 1, so it is not cleared
				// here.
				executeAsynData();
				// The search text stays in the keyword field for later paging, while the box is
				// emptied and the scan button returns.
				buyer_search_goods_label.setText("");
				buyer_search_goods_label.setFocusable(false);
				buyer_search_goods_label.clearFocus();
				search_goods.setVisibility(View.GONE);
				buyer_code_scane.setVisibility(View.VISIBLE);
			}
			
			
		break;
		case R.id.sys:
			query();
		break;		
		default:
			break;
		}
	}

	public void eliminateImageFetcher(){
		mImageFetcher = null;
		
	}
	
	/**
	 * Page size and 1-based page number shared by both goods requests; onScrollSlide advances the
	 * page number.
	 */
	private int limit = 15;
	private int pageIndex = 1;
	/**
	 * The single list that both loaders fill and the adapter displays.
	 */
	private List<MerchandiseResultsList> goodRequestEntityList = new ArrayList<MerchandiseResultsList>();	
	public TextView data_wu_tishi;
	public void onStartWhy() {		
		if (mImageFetcher != null) {
			// Lets queued image work run again after onPauseWhy asked it to stop early.
			mImageFetcher.setExitTasksEarly(false);
		}
		System.out.println("运行");
	}

	public void onPauseWhy() {
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(true);
		}
		System.out.println("暂停");
	}


	public void onActivityResultWhy(String	 scanResult) {
		Log.e("扫描出来",scanResult);
		// Opens the goods list screen with the scanned text as a query keyword, scoped to the
		// current supplier and buyer.
		Intent intent = new Intent(activity,MerchandiseListActivity.class).putExtra("supplier", idTwo )
				.putExtra("identifying", "查询").putExtra("keyword", scanResult).putExtra("sign", "buyer").putExtra("buyer", buyer);
		startActivity(intent);
	}

	/**
	 * Acts only when scrolling stops with the last row visible; without Wi-Fi or mobile data
	 * nothing is loaded.
	 */
	@Override
	public void onScrollSlide(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() == (view.getCount() - 1)) {			
			if(identifying){
				// 判断网络情况
				if (!(NetWorkUtil.isNetWorkWifi(activity) || NetWorkUtil
						.isNetWorkGPRS(activity))) {
				} else {
					// Example: with 15 of a totalCount of 32 loaded, page 2 brings items 16 to 30;
					// at 32 of 32 a notice is shown and the method returns before identifying is
					// reset.
					if (goodRequestEntityList.size()  >= totalCount) {
						CyToast.showShort(activity, "已经到底啦");
						return;
					}
					ProgressDialogUtil.showLoadingDialog(activity, "正在加载...");
					pageIndex ++;				
					// An empty keyword continues browsing; any other keyword continues the search.
					if("".equals(keyword)){
						executeAsynLoadData(idTwo,buyer);
					}else{
						 executeAsynData();
					}
				}

			}	
			identifying = true;
		}
	}
	public void executeAsynData() {
		// The search variant of the goods request: same endpoint and paging, but the content is a
		// JSON map that may also carry a category and a keyword.
		ProgressDialogUtil.showLoadingDialog(getActivity(), "正在查询中....");
		/* 1.使用验证enetity */
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		String account = spf.getString(aat.getEncryptAccount(), "");
		String password = spf.getString(aat.getEncryptPassword(), "");
		String sessionId = spf.getString("sessionid", "");
		RequestSignEntity request = NetWorkUtil.getRequest(account, password, sessionId, getActivity());
		data.add(request);
		/* 2.使用请求参数enetity */
		Hashtable<String, Object> hashJson = new Hashtable<String, Object>();
		// Hashtable rejects null values, so every key is filled, with an empty string standing for
		// an unset category, keyword or supplier.
		hashJson.put("pageIndex", pageIndex);	
		hashJson.put("limit", limit);
		if(merchandiseID != 0){
			hashJson.put("id_spfl", merchandiseID);
		}else{
			hashJson.put("id_spfl", "");
		}
		if(!("".equals(keyword)) && keyword != null){
			hashJson.put("keyword", keyword);
		}else{
			hashJson.put("keyword", "");
		}
		if(idTwo != 0){
			hashJson.put("id_gys", idTwo);
		}else{
			hashJson.put("id_gys", "");
		}
		String stringJson = gson.toJson(hashJson);
		RequestSignEntity requestTwo = new RequestSignEntity();// 请求实例化
		requestTwo.setContent(stringJson);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		
		new AbstractAsyncWeb(StataicHttpEntiy.Url+ "ServiceGoods/GetPage",data) {
			@Override
			public void result(String result) {
				String tishi = "";
				if(!"".equals(result)){
					CommonalityListSuperclass<MerchandiseResultsList> alc = gson.fromJson(result,MerchandiseListSubclass.class);
					// A new search (page 1) replaces the list contents; later pages append.
					if(pageIndex == 1){
						goodRequestEntityList.clear();
					}
					// Items are appended whatever the page; the message appears only when the
					// combined list is empty.
					goodRequestEntityList.addAll(alc.getData());
					totalCount = alc.getTotalCount();
			    	if(goodRequestEntityList.isEmpty()){
			    		tishi = "Sorry!没有搜到你想要的数据!";
			    	}
			    	Log.e("商品返回",alc.toString());
				}else{
					tishi = "Sorry!网络出现问题.";
				}
				if(goodsFragmentAdapter == null){
					goodsFragmentAdapter = new GoodsActivityAdapter(goodRequestEntityList, activity, R.layout.merchandise_activity_item,mImageFetcher,pictureYesNo, 1,OrderFragment.this);
					dhy_tlv.setAdapter(goodsFragmentAdapter);
				}else{
					goodsFragmentAdapter.setData(goodRequestEntityList);
					goodsFragmentAdapter.setPictureYesNo(pictureYesNo,mImageFetcher);
					goodsFragmentAdapter.notifyDataSetChanged();
				}
			   ProgressDialogUtil.closeLoadingDialog();
			   // The refresh header is closed whether or not the search returned data.
			   dhy_tlv.onRefreshComplete();
			   if(!("".equals(tishi))){
				if(data_wu_tishi.getVisibility() == View.GONE){
 					data_wu_tishi.setVisibility(View.VISIBLE);
 				}
 				data_wu_tishi.setText(tishi);
			   }		
			}
		}.execute();
	}
}
