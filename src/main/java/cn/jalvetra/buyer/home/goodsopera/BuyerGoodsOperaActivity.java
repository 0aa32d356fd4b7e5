/*
 * Shows a paged, searchable goods list in one of two modes chosen by the "sign_item" extra: -1
 * lists favourite goods, and 1 runs a valet-order screen where a customer is picked, goods are
 * listed and the selection is submitted as an order. Goods pages come from executeAsynLoadData and
 * are appended to goodRequestEntityList, which the adapter renders; search, pull-to-refresh and
 * scrolling to the bottom reset or advance pageIndex before reloading. In valet mode the customer
 * list is loaded into dataTwo and shown in a drop-down dialog, and delivery addresses for the
 * chosen customer are fetched into vocs. Submitting builds a WriteOrderSubclass on a background
 * thread and hands it to the handler, which opens WriteOrderActivity.
 */
package cn.jalvetra.buyer.home.goodsopera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.app.widget.CyToast;
import cn.jalvetra.buyer.home.goods.GoodDetailActivity;
import cn.jalvetra.buyer.home.goods.GoodsDetailRequestEntity;
import cn.jalvetra.buyer.order.WriteOrderActivity;
import cn.jalvetra.buyer.shopcar.BuyerShopCarActivityTest;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.GoodsActivity;
import cn.jalvetra.supplier.activity.MerchandiseParticularsActivity;
import cn.jalvetra.supplier.adapter.GoodsActivityAdapter;
import cn.jalvetra.supplier.dialog.ValetOrderCommodityDialog;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.ClienteleRequestEntity;
import cn.jalvetra.supplier.entity.ClienteleResulEntityTwo;
import cn.jalvetra.supplier.entity.ClienteleResultsList;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.DeliveryAddressEntity;
import cn.jalvetra.supplier.entity.DeliveryAddressRelevance;
import cn.jalvetra.supplier.entity.MerchandiseResultsList;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.entity.UserOrderSetupSubclass;
import cn.jalvetra.supplier.entity.ValetOrderClienteleSiteData;
import cn.jalvetra.supplier.entity.WriteOrderSubclass;
import cn.jalvetra.supplier.entity.WriteOrderSubclassList;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.CommonTitleLayouText;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.Validation;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class BuyerGoodsOperaActivity extends Activity implements View.OnClickListener,CommonTitleLayou.OnClickTitleLayou,TelListView.OnRefreshListener,AdapterView.OnItemClickListener,TelListView.OnScrollSlide, CommonTitleLayouText.OnClickTitleLayou{

	private String keyword="";//搜索关键字
	public int sign_item;//-1收藏商品	1展示商品(代客下单)
	private TextView buyer_test_sl;
	private TextView buyer_test_je;
	private TextView buyer_test_gogo;
	public SharedPreferences spf;//配置文件
	public boolean pictureYesNo;
	public ImageFetcher mImageFetcher;//图片设置信息
	public Gson gson;//Gson对象
	public AppApplication aat;
	public int whyYesNo;
	public CommonTitleLayou goodsOperaTitleLayout;
	public CommonTitleLayouText buyer_search_goods_ctl;
	private EditText good_opera_edit;
	private Button good_opera_btn;
	private TelListView good_opera_tlv;
	private GoodsActivityAdapter goodsFragmentAdapter;
	private int totalCount;
	/**
	 * Goods paging state: pageIndex is the 1-based page sent to the server, limit the page size,
	 * and totalCount the server's total, which onScrollSlide compares with the loaded count.
	 */
	private int pageIndex=1;
	private int limit=15;
	private List<MerchandiseResultsList> goodRequestEntityList=new ArrayList<MerchandiseResultsList>();
	public long id_gys;//供应商ID
	public long id_cgy;//采购商ID
	private ValetOrderCommodityDialog vocd;
	/**
	 * Holds the total count reported by the customer-list endpoint, not a money amount.
	 */
	public int totalCountMoney;
	/**
	 * PageIndex and Limit page the customer list, separately from pageIndex and limit for goods;
	 * onClickInquire resets PageIndex to 1 before reloading.
	 */
	public int PageIndex=1;
	public int Limit=12;
	/**
	 * Customers accumulated across customer pages and shared with the drop-down dialog; cleared
	 * only on a customer refresh.
	 */
	public List<ClienteleResulEntityTwo> dataTwo=new ArrayList<ClienteleResulEntityTwo>();
	/**
	 * The customer chosen for a valet order; null until set, and both executeAsynData and the
	 * submit thread dereference it.
	 */
	public ClienteleResulEntityTwo clienteleResulEntityTwo=null;
	private ValetOrderClienteleSiteData vocs=null;
	/**
	 * Selected order lines in valet mode; created only in initViews' valet branch, so
	 * slAndJeSetText, submission and eliminateSlAndJeData rely on that mode.
	 */
	public List<WriteOrderSubclassList> listData=null;
	private LinearLayout bottom_layout;
	/**
	 * Created during activity construction on the main thread, so its messages run on the UI
	 * thread; the submit thread uses it to get back there before starting an activity.
	 */
	@SuppressLint("HandlerLeak") private Handler handler=new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 4://处理返回的代客下单数据
				// Message 4 carries the order built by the submit thread; the loading dialog shown
				// before that thread started is closed here in both outcomes.
				WriteOrderSubclass wos=(WriteOrderSubclass)msg.obj;
				ProgressDialogUtil.closeLoadingDialog();
				if(wos!=null){
					// Request code 8; WriteOrderActivity returning result code 16 makes
					// onActivityResult clear the selection.
					startActivityForResult(
							new Intent(BuyerGoodsOperaActivity.this, WriteOrderActivity.class)
							.putExtra("wos_data", wos)
							.putExtra("sign_text", "代客")
							.putExtra("vocs_data", vocs)
							,8);
				}else{
					Toast.makeText(BuyerGoodsOperaActivity.this, "数据传输失败", Toast.LENGTH_SHORT).show();
				}

				break;

			default:
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_home_goods_opera);
		aat=(AppApplication) getApplication();
		gson=aat.getGson();
		spf=BaseSharePreference.getSharedPre(this);
		// Must run before the image fetcher check below, since pictureYesNo is read from
		// preferences here; when it is false, mImageFetcher stays null and is passed to the
		// adapter as null.
		setPictureYesNo();//是否显示图片
		if(pictureYesNo){
			if (mImageFetcher == null) {
				// Thumbnails are requested as 70dip squares, so width and height share one
				// dimension resource.
				int wi=getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
				int hei=getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
				mImageFetcher=new ImageFetcher(this,wi,hei);
				mImageFetcher.setImageCache(new ImageCache(this, "SUPERWIN_XP"));
				mImageFetcher.setLoadingImage(R.drawable.the_picture);
			}
		}
		//获取商品来源数据
		id_gys=getIntent().getLongExtra("id_gys", 0);
		id_cgy=getIntent().getLongExtra("id_cgy", 0);
		sign_item=getIntent().getIntExtra("sign_item", 0);
		initViews();
	}

	@SuppressWarnings("deprecation")
	protected void initViews() {
		goodsOperaTitleLayout=(CommonTitleLayou) findViewById(R.id.buyer_home_good_opera_topbar);
		buyer_search_goods_ctl=(CommonTitleLayouText) findViewById(R.id.buyer_search_goods_ctl);//代客下单头部
		// Favourites mode hides the valet header, uses the plain title bar and loads goods at
		// once.
		if(sign_item==-1){//我的收藏
			buyer_search_goods_ctl.setVisibility(View.GONE);
			goodsOperaTitleLayout.setOnClickTitleLayou(this);
			goodsOperaTitleLayout.setVisibilityLayou(false);
			goodsOperaTitleLayout.setTextBackground(R.drawable.ic_shopping_001);
			goodsOperaTitleLayout.setTextViewText("收藏商品");
			executeAsynLoadData();
		}else if(sign_item==1){//代客下单
			bottom_layout=(LinearLayout) findViewById(R.id.bottom_layout);
			bottom_layout.setVisibility(View.VISIBLE);
			buyer_test_sl=(TextView) findViewById(R.id.buyer_test_sl);
			buyer_test_je=(TextView) findViewById(R.id.buyer_test_je);
			buyer_test_gogo=(TextView) findViewById(R.id.buyer_test_gogo);
			buyer_test_gogo.setOnClickListener(this);
			goodsOperaTitleLayout.setVisibility(View.GONE);
			buyer_search_goods_ctl.setOnClickTitleLayou(this);
			buyer_search_goods_ctl.setTextViewText("代客下单");
			buyer_search_goods_ctl.setInquireText("客户数据获取中....");
			if(listData==null){
				listData=new ArrayList<WriteOrderSubclassList>();
			}
			if(vocs==null){
				vocs=new ValetOrderClienteleSiteData();
			}
			executeAsynDataG();
		}

		// List, search box and search button are wired in every mode.
		good_opera_tlv=(TelListView) findViewById(R.id.good_opera_tlv);
		good_opera_tlv.setonRefreshListener(this);
		good_opera_tlv.setOnItemClickListener(this);
		good_opera_tlv.setOnScrollSlide(this);
		good_opera_edit=(EditText) findViewById(R.id.good_opera_edit);
		good_opera_btn=(Button) findViewById(R.id.good_opera_btn);
		good_opera_btn.setOnClickListener(this);
	}


	@Override
	protected void onStart() {
		super.onStart();
		// Refreshes the shopping cart badge from the stored "signWhy" count each time the screen
		// becomes visible; onClickInquire resets it to 0 when the cart is opened.
		int signWhy=spf.getInt("signWhy", 0);
		goodsOperaTitleLayout.setShoppingCartTuBiao(signWhy);
	}
	/**
	 * Sends one goods page request and, in the callback, appends the page, updates the adapter and
	 * shows any message; callers reset pageIndex and clear the list beforehand when they want a
	 * fresh first page.
	 */
	public  void executeAsynLoadData() {
		List<RequestSignEntity> requestSignList=new ArrayList<RequestSignEntity>();
		// The request list carries identity data built from stored account, password and session
		// values as its first element and the JSON parameters as its second.
		RequestSignEntity identityVerify=NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(), ""), spf.getString(aat.getEncryptPassword(), ""), spf.getString("sessionid", ""), this);
		requestSignList.add(identityVerify);
		Hashtable<String, Object> entity=new Hashtable<String, Object>();
		entity.put("id_gys", id_gys);
		entity.put("pageIndex", pageIndex);
		entity.put("limit", limit);
		if(keyword==null){
			keyword="";
		}
		String httpUrl="";
		if(sign_item==-1){//收藏商品
			httpUrl="ServiceFavorites/GetPage";
		}else if(sign_item==1){
			// Only valet mode adds the buyer id to the parameters, and the endpoint is chosen by
			// mode; with any other sign_item the URL has only the base part.
			entity.put("id_cgs", id_cgy);
			httpUrl="ServiceGoods/GetPage";
		}
		entity.put("keyword", keyword);
		String greGson=gson.toJson(entity);
		RequestSignEntity requestParamsRse=new RequestSignEntity();
		requestParamsRse.setTitle(StataicHttpEntiy.obj);
		requestParamsRse.setContent(greGson);
		requestSignList.add(requestParamsRse);
		ProgressDialogUtil.showLoadingDialog(BuyerGoodsOperaActivity.this, "正在加载中...");
		new AbstractAsyncWeb(StataicHttpEntiy.Url+httpUrl, requestSignList) {

			@Override
			public void result(String result) {
				Log.e("收藏商品", result);
				String tishi="";
				if(!"".equals(result)){
					// Parsed into GoodsActivity's list type; totalCount is read before the success
					// check, so a failed response still updates it.
					CommonalityListSuperclass<MerchandiseResultsList> goodsRequestResult=gson.fromJson(result, GoodsActivity.GoodRequestResultListCls.class);
					totalCount=goodsRequestResult.getTotalCount();
					if(goodsRequestResult.isSuccess()){
						// Pages accumulate: with limit 15, after pages 1 and 2 the list holds up
						// to 30 items.
						goodRequestEntityList.addAll(goodsRequestResult.getData());
						if(sign_item==1&&clienteleResulEntityTwo!=null){
							 // In valet mode, each successful goods page also silently refreshes
							 // the customer's delivery addresses, once a customer has been chosen
							 // (clienteleResulEntityTwo set).
							 executeAsynData(-1);
						}
						// The empty-list message is chosen only when a successful response leaves
						// no goods at all.
						if(goodRequestEntityList.isEmpty()){
							if(sign_item==-1){
								tishi="Sorry,你还没有收藏的商品!";
							}else if(sign_item==1){
								tishi="Sorry,你还没有商品展示!";
							}

						}
					}else{
						// On failure the first server message is shown as the notice.
						tishi=goodsRequestResult.getMessage().get(0);
					}
				}else{
					tishi="访问网络有问题,请重试!";
				}
				// The adapter is created on the first response and reused afterwards, keeping the
				// list position across page loads.
				if(goodsFragmentAdapter==null){
					goodsFragmentAdapter=new GoodsActivityAdapter(goodRequestEntityList, BuyerGoodsOperaActivity.this, R.layout.merchandise_activity_item, mImageFetcher,pictureYesNo,2,null);
					good_opera_tlv.setAdapter(goodsFragmentAdapter);
				}else{
					goodsFragmentAdapter.setData(goodRequestEntityList);
					goodsFragmentAdapter.notifyDataSetChanged();
				}
				// Ends the pull-to-refresh state and closes the loading dialog whether the call
				// succeeded or not.
				good_opera_tlv.onRefreshComplete();
				ProgressDialogUtil.closeLoadingDialog();
				if(!"".equals(tishi)){
					CyToast.showLong(BuyerGoodsOperaActivity.this, tishi);
				}
			}
		}.execute();
	}


	private void setPictureYesNo() {
		pictureYesNo=spf.getBoolean("pictureYesNo", false);
	}

	@Override
	public void onClickReturn() {
		finish();
	}


	@Override
	public void onClickInquire() {
		if(sign_item==-1){//进入购物车界面
			// Favourites mode: clears the cart badge in preferences and on screen, then opens the
			// shopping cart for this buyer and supplier.
			spf.edit().putInt("signWhy", 0).commit();
			goodsOperaTitleLayout.setShoppingCartTuBiao(0);
			startActivity(aat.OrderDetailsIntent(this, BuyerShopCarActivityTest.class).putExtra("cgs", id_cgy).putExtra("gys", id_gys).putExtra("buyer_Name", ""));
		}else if(sign_item==1){//刷新数据
			// Valet mode: the header button reloads customers from page 1, so the old list is
			// cleared first to avoid duplicates.
			if(!dataTwo.isEmpty()){
				 dataTwo.clear();
			}
			PageIndex=1;
			executeAsynDataG();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buyer_test_gogo:
			String je=null;
			// Submission needs at least one selected line and the customer's delivery addresses;
			// without addresses it triggers a visible address reload instead.
			if(!listData.isEmpty()){
				if(vocs.daeData!=null&&!vocs.daeData.isEmpty()){//有地址信息
					ProgressDialogUtil.showLoadingDialog(this, "正在提交中...");
					// Takes the amount after the currency sign in the text set by slAndJeSetText,
					// e.g. "已选金额：￥17.0" gives "17.0".
					je=buyer_test_je.getText().toString().trim().split("￥")[1];
					if("".equals(je)){
						je="0.0";
					}
					// Final so the background thread below can read it.
					final double je_pay=Double.valueOf(je);
					// Builds the order off the UI thread, then posts it to the handler as message
					// 4.
					new Thread(){

						public void run() {
							WriteOrderSubclass wos=new WriteOrderSubclass();
							for(int i=0;i<vocs.daeData.size();i++){
								DeliveryAddressEntity addressEntity=vocs.daeData.get(i);
								// Copies the address flagged as default; if several are flagged
								// the last wins, and if none is, the address fields stay unset.
								if(addressEntity.getFlag_default()==1){
									wos.setProvince_name(addressEntity.getProvince_name());
									wos.setCity_name(addressEntity.getCity_name());
									wos.setCounty_name(addressEntity.getCounty_name());
									wos.setId_province(addressEntity.getId_province());
									wos.setId_city(addressEntity.getId_city());
									wos.setId_county(addressEntity.getId_county());
									wos.setAddress(addressEntity.getAddress());
									wos.setPhone(addressEntity.getPhone());
									wos.setShr(addressEntity.getShr());
									wos.setZipcode(addressEntity.getZipcode());
								}
							}
							// Invoice and bank details come from the chosen customer.
							wos.setTitle_invoice(clienteleResulEntityTwo.getTitle_invoice());
							wos.setContent_invoice("商品明细");
							wos.setName_bank(clienteleResulEntityTwo.getName_bank());
							wos.setNo_tax(clienteleResulEntityTwo.getNo_tax());
							wos.setAccount_bank(clienteleResulEntityTwo.getAccount_bank());
							double tax=0.0;
							double vat=0.0;
							String shuiVal="";
							// Tax settings come from the application's order setup list, matched
							// by their Chinese names.
							List<UserOrderSetupSubclass> dataWhy=aat.uoss.getData();
							for(int i=0;i<dataWhy.size();i++){
								UserOrderSetupSubclass uo=dataWhy.get(i);
								String mc=uo.getMc();
								if("发票税费".equals(mc)){
									shuiVal=uo.getVal();
								}else if("增值税发票税点".equals(mc)){
									vat=Double.valueOf(uo.getVal());
								}else if("普通发票税点".equals(mc)){
									tax=Double.valueOf(uo.getVal());
								}
							}
							// A "发票税费" value of "0" means prices exclude tax, so both rates are
							// zeroed whatever the other entries said.
							if("0".equals(shuiVal)){//不含税
								tax=0; vat=0;
							}
							wos.setTax(tax);
							wos.setVat(vat);
							wos.setJe_pay(je_pay);
							wos.setId_cgs(id_cgy);
							wos.setId_gys(id_gys);
							wos.setOrder_body(listData);
			                Message msg=new Message();
			                msg.what=4;
			                msg.obj=wos;
			                handler.sendMessage(msg);
						};
					}.start();
				}else{
					Toast.makeText(this, "客户地址获取失败,再次获取中", Toast.LENGTH_SHORT).show();
					// Reloads addresses with sign 1, so a dialog and any error toast are shown.
					executeAsynData(1);
				}
			}else{
				Toast.makeText(this, "请先选择商品后,再提交", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.good_opera_btn:
			// A new search starts again from page 1 with an empty list.
			keyword=good_opera_edit.getText().toString().trim();
			pageIndex=1;
			if(goodRequestEntityList!=null){
				goodRequestEntityList.clear();
			}
			executeAsynLoadData();
			break;

		default:
			break;
		}

	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh drops the search keyword and reloads page 1.
		keyword="";
		pageIndex=1;
		if(goodRequestEntityList!=null){
			goodRequestEntityList.clear();
		}
		executeAsynLoadData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Favourites open the buyer goods detail screen; valet mode opens the supplier-side
		// merchandise detail screen.
		if(sign_item==-1){///收藏商品详情
			MerchandiseResultsList goodItem=(MerchandiseResultsList) parent.getAdapter().getItem(position);
			GoodsDetailRequestEntity gdre=new GoodsDetailRequestEntity();
			gdre.setId(goodItem.getId());
			gdre.setId_cgs(id_cgy);
			gdre.setId_gys(id_gys);
			Intent intent=new Intent(this, GoodDetailActivity.class);
			intent.putExtra("onClickGoodItem", gdre);
			intent.putExtra("sku", goodItem.getId_sku());
			intent.putExtra("gys", id_gys);
			startActivity(intent);
		}else if(sign_item==1){
			MerchandiseResultsList be=(MerchandiseResultsList) parent.getAdapter().getItem(position);
			Intent intent=aat.OrderDetailsIntent(this, MerchandiseParticularsActivity.class);
			intent.putExtra("merchandiselist", be.getId());
			intent.putExtra("supplier", id_gys);
			intent.putExtra("sku", be.getId_sku());
			Log.e("ID值", ""+be.getId());
			startActivity(intent);
		}

	}

	@Override
	public void onScrollSlide(AbsListView arg0, int arg1) {
		// Loads more only when scrolling stops with the last row visible and the network is up.
		if (arg1 == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& arg0.getLastVisiblePosition() == arg0.getCount() - 1) {
			if (NetWorkUtil.isNetworkAvailable(this)) {
				// Example: 15 of 40 loaded, so page 2 is requested; with 40 of 40 the bottom
				// notice is shown instead.
				if (goodRequestEntityList.size() < totalCount) {
					ProgressDialogUtil.showLoadingDialog(this, "正在加载...");
					pageIndex++;
	    			executeAsynLoadData();
				} else {
					CyToast.showShort(this, "已经到底啦");
				}
			}
		}
	}

	/*************************************************代客下单*****************************************/
	/************************************************附加操作******************************************************/
	/**
	 * 获取客户列表数据
	 */
	public void executeAsynDataG(){
		// Loads one customer page, appends it to dataTwo and shows the result in the drop-down
		// dialog anchored under the valet header.
		ProgressDialogUtil.showLoadingDialog(BuyerGoodsOperaActivity.this, "正在加载中...");
		List<RequestSignEntity>  data=new ArrayList<RequestSignEntity>();
		RequestSignEntity request=NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(), ""), spf.getString(aat.getEncryptPassword(), ""), spf.getString("sessionid", ""), BuyerGoodsOperaActivity.this);
		data.add(request);
		ClienteleRequestEntity cre=new ClienteleRequestEntity();
		cre.setLimit(Limit);
		cre.setPageIndex(PageIndex);
		String creGson=gson.toJson(cre);
		RequestSignEntity requestL=new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceCustomer/GetPage", data) {

			@Override
			public void result(String result) {
				String tishi="";
				ProgressDialogUtil.closeLoadingDialog();
				if(!"".equals(result)){
					@SuppressWarnings("unchecked")
					CommonalityListSuperclass<ClienteleResulEntityTwo> crr=gson.fromJson(result, ClienteleResultsList.class);
					if(crr.isSuccess()){
						dataTwo.addAll(crr.getData());
						totalCountMoney=crr.getTotalCount();
						// The dialog is created on the first successful page and later given the
						// grown list.
						if(vocd==null){
							vocd=new ValetOrderCommodityDialog(BuyerGoodsOperaActivity.this, dataTwo);
						}else{
							vocd.setDataRenovation(dataTwo);
						}
						// Shows the drop-down only if it is not already open, so repeated loads
						// don't open it twice.
						if(!vocd.isShowing()){
							vocd.showAsDropDown(buyer_search_goods_ctl);
						}
					}else{
						tishi=crr.getMessage().get(0);
					}
				}else{
					tishi="访问网络出现问题,请重试!";
				}
				Log.e("代课下单返回", result);
				// Customer-load errors are shown in the header text instead of a toast.
				if(!"".equals(tishi))buyer_search_goods_ctl.setInquireText(tishi);
			}
		}.execute();
	}
	/**
	 * 获取收货地址
	 */
	public void executeAsynData(final int sign){
		// sign 1 is a user-visible fetch with a loading dialog and error toasts; -1 is the silent
		// refresh run after goods load.
		if(sign==1){
			ProgressDialogUtil.showLoadingDialog(BuyerGoodsOperaActivity.this, "正在获取中....");
		}
		List<RequestSignEntity>  data=new ArrayList<RequestSignEntity>();
		RequestSignEntity request=NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(), ""), spf.getString(aat.getEncryptPassword(), ""), spf.getString("sessionid", ""), BuyerGoodsOperaActivity.this);
		data.add(request);
		Hashtable<String, Object> cre=new Hashtable<String, Object>();
		// Requires clienteleResulEntityTwo to be set, since its buyer id keys the request.
		cre.put("id_cgs", clienteleResulEntityTwo.getId_cgs());
		String creGson=gson.toJson(cre);
		RequestSignEntity requestL=new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceRecieverAddress/GetAll", data) {

			@Override
			public void result(String result) {
				Log.e("收货地址", result);
				String tishi="";
				if(!"".equals(result)){
					@SuppressWarnings("unchecked")
					AllResultListClass<DeliveryAddressEntity> alc=gson.fromJson(result, DeliveryAddressRelevance.class);
					if(alc.isSuccess()){
						// Replaces the stored addresses; an empty or null list leaves submission
						// blocked.
						vocs.daeData=alc.getData();
						if(vocs.daeData==null||vocs.daeData.isEmpty())tishi="亲,服务端没有数据返回!";
					}else{
						tishi=alc.getMessage().get(0);
					}
				}else{
					tishi="访问网络失败,请重试!";
				}
				if(sign==1){
					ProgressDialogUtil.closeLoadingDialog();
					if(!"".equals(tishi))Toast.makeText(BuyerGoodsOperaActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	/**
	 * Sums quantities and price times quantity over listData; e.g. lines (sl 2, dj 3.5) and (sl 1,
	 * dj 10) give a count of 3 and a total of 17.0.
	 */
	public void slAndJeSetText(){
		int sl = 0;
		String je="";
		if(!listData.isEmpty()){
			double total=0;
			for(int i=0;i<listData.size();i++){
				WriteOrderSubclassList wos=listData.get(i);
				sl=(int) (sl+wos.getSl());
				total+=wos.getDj()*wos.getSl();
				// Formatted on each pass with Validation.JeShow and 2, so the value left after the
				// loop reflects the full total.
				je=Validation.JeShow(total, 2);
			}
			}else{
				// An empty selection shows a count of 0 and amount "0.0".
				sl=0;
				je="0.0";
			}
			buyer_test_sl.setText("已选数量："+sl);
			buyer_test_je.setText("已选金额：￥"+je);
	}
	/**
	 * 清空已选商品的数量与金额
	 */
	public void eliminateSlAndJeData(){
		// Clears the selection, then redraws the count and amount.
		if(!listData.isEmpty()){listData.clear();}
		slAndJeSetText();
	}
	/********************************************加载图片*********************************************/
	@Override
	public void onResume() {
		super.onResume();
		// Lets the image fetcher resume loading once the screen is active again.
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(false);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Tells the image fetcher to stop pending work early while the screen is not in front.
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the fetcher reference on destroy.
		mImageFetcher = null;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on resultCode, not requestCode; 16 clears the selected items and totals.
		switch (resultCode) {
		case 16://清空已选数据
			eliminateSlAndJeData();
			break;

		default:
			break;
		}
	}


}
