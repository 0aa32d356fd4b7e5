/*
 * Shows a buyer's goods from one followed supplier as a paged list with pull-to-refresh and
 * load-more on scroll. On creation it requests the buyer's followed suppliers, copies their names
 * and ids into two parallel arrays on a worker thread, then signals the handler. The handler
 * either asks the user to choose a supplier or takes the only one. Each goods request appends one
 * page to a shared list that the adapter displays, and pageIndex together with totalCount decides
 * when more pages exist. Callbacks check gson or spf for null because onDestroy clears them while
 * requests may still be running.
 */
package cn.jalvetra.supplier.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.app.scan.MipcaActivityCapture;
import cn.jalvetra.app.widget.CyToast;
import cn.jalvetra.buyer.attention.SupplierRequstEntity;
import cn.jalvetra.buyer.attention.SuppliersRequestResultList;
import cn.jalvetra.buyer.home.GoodsRequestEntity;
import cn.jalvetra.buyer.home.goods.GoodDetailActivity;
import cn.jalvetra.buyer.home.goods.GoodsDetailRequestEntity;
import cn.jalvetra.buyer.home.goodsopera.BuyerGoodsOperaActivity;
import cn.jalvetra.buyer.shopcar.BuyerShopCarActivity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.GoodsActivityAdapter;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.MerchandiseResultsList;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 采购商的商品分页显示的页面
 */
public class GoodsActivity extends Activity implements TelListView.OnRefreshListener,
		CommonTitleLayou.OnClickTitleLayou, View.OnClickListener, TelListView.OnScrollSlide {
    
	/**
	 * Buyer id taken from the launching intent's "buyer" extra, or 0 when it is absent; it is sent
	 * with every goods request and passed on to the detail, cart, favourites and scan screens.
	 */
	public long buyer;// 商品对应得页面的采购商ID
	public  Gson gson;// 解析公共的类
	public CommonTitleLayou dhy_ctl;// 对应页面的标题样式和商品的数量
	public SharedPreferences spf;
	public AppApplication aat;//公用的类
	public ImageFetcher mImageFetcher;// 图片缓存的类
	/**
	 * Read from the "pictureYesNo" preference; the image fetcher is only built when this is true,
	 * so mImageFetcher stays null otherwise.
	 */
	public boolean pictureYesNo;// 设置无图模式
	/**
	 * Total goods count from the last goods response; onScrollSlide compares it with the loaded
	 * list size to decide whether another page exists.
	 */
	private int totalCount;// 总数
	private  TelListView dhy_tlv;// 对应页面自定义的ListVeiw对象
	private ImageView buyer_code_scane;// 对应页面的扫描图片
	private TextView buyer_goods_num;// 商品页面对应的订单数量
	private RelativeLayout buyer_cuxiao_goods;// 爆款促销
	private RelativeLayout buyer_favourite_goods;// 我的收藏
	private RelativeLayout buyer_search_goods_layout;// 搜索商品
	private RelativeLayout buyer_rencently_order;// 最近订单
	private TextView buyer_class_goods_btn;// 分类查询
	private TextView buyer_goods_count_label;// 供应商名称和提示信息
	private GoodsActivityAdapter goodsFragmentAdapter;// 对应页面的adpter
    /**
     * Currently selected supplier id; 0 means none has been chosen yet, which the favourites
     * button and the dialog's confirm handler both test.
     */
    public long idTwo;// 默认选择的供应商ID
    private String idString;// 默认的供应商名称
	/**
	 * dialogString and dialogId are parallel: index i of each describes the same supplier, and the
	 * dialog's confirm handler reorders both so the chosen supplier comes first.
	 */
	private String[] dialogString;// 供应商名称的数组
	private long[] dialogId;// 供应商Id的数组
	/**
	 * 0 until a supplier has first been chosen and goods loaded; after that the confirm button
	 * resets paging and the cancel button only dismisses.
	 */
	private byte sign = 0;// 标记点击确定执行的那个方法
	/**
	 * All pages loaded so far, in order; it is cleared on refresh and appended to by each goods
	 * response.
	 */
	private List<MerchandiseResultsList> goodRequestEntityList = new ArrayList<MerchandiseResultsList>();// ListView显示的内容
	/**
	 * 1-based page number sent to the server; limit is the page size, so page 3 asks for items 31
	 * to 45.
	 */
	private int pageIndex = 1;// 页数
	private int limit = 15;// 个数
     // 读取和查询子线程发送得信息并处理
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Message 1 is sent by the supplier worker thread only after both arrays are filled.
			case 1:
				ProgressDialogUtil.closeLoadingDialog();
				// spf is null once onDestroy has run, so a late message must not touch the
				// finished screen.
				if (spf == null) {
					break;
				}
				System.out.println("长度>>>"+dialogString.length+"Why>>>"+dialogId.length);
				// 如果供应商只有一个,就不显示alertDialog
				if(dialogString.length>1&&dialogId.length>1){
					showDialogSupplier();
				}else{
					sign=1;
					idString = dialogString[0];
					idTwo=dialogId[0];
					buyer_goods_num.setVisibility(View.GONE);
					executeAsynLoadData(idTwo, buyer);
				}
				break;
			default:
				break;
			}
		};
	};
	/**
	 * Opens the goods detail screen for the tapped row, passing the goods id with the current
	 * buyer and supplier ids plus the item's sku.
	 */
	private AdapterView.OnItemClickListener homeGoodsItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			
			// Takes the item from the adapter rather than goodRequestEntityList, so the position
			// is resolved the way the list view resolves it.
			MerchandiseResultsList goodItem = (MerchandiseResultsList) parent.getAdapter().getItem(position);
			GoodsDetailRequestEntity gdre=new GoodsDetailRequestEntity();
			gdre.setId(goodItem.getId());
			gdre.setId_cgs(buyer);
			gdre.setId_gys(idTwo);
			Intent intent =new   Intent(GoodsActivity.this,GoodDetailActivity.class);// 跳转传递的数据
	    	intent.putExtra("onClickGoodItem", gdre);
	    	intent.putExtra("sku",goodItem.getId_sku());// 唯一的标示
	    	intent.putExtra("gys",idTwo);// 供应商ID 用于点击 列表后加载数量
	    	GoodsActivity.this.startActivity(intent);
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_goods_headrow_cover);
		buyer=getIntent().getLongExtra("buyer", 0);// 默认的采购商
	    // 通过getApplication() 获取到 AppApplication对象
		aat = (AppApplication) this.getApplication();
	    // 通过公共的AppApplication对象获取到 Gson
		gson = aat.getGson();
		spf=BaseSharePreference.getSharedPre(this);
		setPictureYesNo();// 设置 无图模式 boolean
		// The image fetcher is created only in picture mode, with 70dip thumbnails backed by a
		// named disk cache.
		if (pictureYesNo && mImageFetcher == null) {
			int wi=getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
			int hei=getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
			mImageFetcher = new ImageFetcher(this,wi,hei);
			mImageFetcher.setImageCache(new ImageCache(this, "SUPERWIN_XP"));
			mImageFetcher.setLoadingImage(R.drawable.the_picture);// 默认的图片样式
		}
		// Supplier loading starts from here, so the goods list stays empty until a supplier is
		// chosen.
		iniLayout();
	}
   // 初始化页面,设置监听
    private void iniLayout(){
    	// The title bar's right button is the shopping cart; its clicks come back through
    	// onClickReturn and onClickInquire.
    	dhy_ctl=(CommonTitleLayou) findViewById(R.id.dhy_ctl);
    	dhy_ctl.setTextViewText("订购商品");
    	dhy_ctl.setVisibilityLayou(false);
    	dhy_ctl.setTextBackground(R.drawable.ic_shopping_001);// 设置购物车的图标
    	dhy_ctl.setOnClickTitleLayou(this);// 设置他的监听为本函数
		buyer_class_goods_btn=(TextView) findViewById(R.id.buyer_class_goods_btn);
		buyer_class_goods_btn.setOnClickListener(this);
		buyer_search_goods_layout=(RelativeLayout) findViewById(R.id.buyer_search_goods_layout);
		buyer_search_goods_layout.setOnClickListener(this);
		buyer_goods_count_label=(TextView) findViewById(R.id.buyer_goods_count_label);
		
		buyer_rencently_order=(RelativeLayout) findViewById(R.id.buyer_rencently_order);
    	buyer_rencently_order.setOnClickListener(this);
    	buyer_cuxiao_goods=(RelativeLayout) findViewById(R.id.buyer_cuxiao_goods);
    	buyer_cuxiao_goods.setOnClickListener(this);
    	buyer_favourite_goods=(RelativeLayout) findViewById(R.id.buyer_favourite_goods);
    	buyer_favourite_goods.setOnClickListener(this);
		buyer_code_scane=(ImageView) findViewById(R.id.sys);
		buyer_code_scane.setOnClickListener(this);
		dhy_tlv=(TelListView) findViewById(R.id.dhy_tlv);
		buyer_goods_num=(TextView) findViewById(R.id.buyer_goods_num);
		buyer_goods_num.setOnClickListener(this);
		dhy_tlv.setonRefreshListener(this);
		dhy_tlv.setOnScrollSlide(this);
		dhy_tlv.setOnItemClickListener(this.homeGoodsItemClickListener);
		// Runs last so every view the callbacks use is already bound.
		asyncLoadingSupplier();// 异步加载供应商
    }
// 异步请求供应商的信息
	@SuppressWarnings("unchecked")
	protected void asyncLoadingSupplier() {
		// Both requests send an identity entry built from the stored account, password and session
		// id, followed by one parameter entry.
		ProgressDialogUtil.showLoadingDialog(this, "正在加载关注的供应商信息");
		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		//request sign
		RequestSignEntity identityRse = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""),
				GoodsActivity.this);
		
		reList.add(identityRse);
		
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		// An empty JSON object asks for the supplier page with no filter.
		param.setContent("{}");
		reList.add(param);
		
		// The result callback gets an empty string when the request fails, and that case is
		// reported as a network problem.
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceSupplier/GetPage",reList) {	
			public void result(String result) {
				// gson is null after onDestroy, so a response arriving after the screen closed is
				// dropped.
				if (gson == null) {
					return;
				}
				Log.e("获取的供应商", result);
				String tishi = "";
				// 如果返回数据不为空
				if (!"".equals(result)) {
			// =1= 定义一个解析的内容
					CommonalityListSuperclass<SupplierRequstEntity> suppliersEachRequestResult =
                       gson.fromJson(result, SuppliersRequestResultList.class);
		// =2= 判断请求到的内容是否成功
			if (suppliersEachRequestResult.isSuccess()) {
		// =3= 定义一个集合对应请求到的所有内容
		 List<SupplierRequstEntity> data = suppliersEachRequestResult.getData();
		// =4= 判断请求到的内存是否为空
		if (!data.isEmpty()) {
				int sizeSuppiler=data.size();
				// data is known to be non-empty here, so this always makes the count view visible.
				if(sizeSuppiler<1){
					buyer_goods_num.setVisibility(View.GONE);
				}else{
					buyer_goods_num.setVisibility(View.VISIBLE);
				}
			// =5= 定义一个供应商名称的集合
				dialogString = new String[data.size()];
			// =6= 定义一个供应商ID的集合
				dialogId = new long[data.size()];
			// =7= 定义线程	
				Thread t=new Thread() {
					// Fills both arrays at the same index so name and id stay paired, then posts
					// message 1 so the handler continues on the main thread.
					public void run() {
						for (int i = 0; i < data.size(); i++) {
							SupplierRequstEntity sre = data.get(i);
							dialogString[i] = sre.getCompanyname();
							dialogId[i] = sre.getId();
						}
						// 发送成功获取到供应商姓名信息
						handler.sendEmptyMessage(1);// 参数是发送消息代码
				}
		    };
			  // =7= 启动线程
                t.start();
			}else{
				tishi = "亲,你还没有关注的供应商哦!";
			}
		}else{
			// On a failed response the first server message is shown as the hint.
			tishi = (String) suppliersEachRequestResult.getMessage().get(0);			
		}
	 }else {
				tishi = "访问网络出现问题,请重试!";
			 }
				// 不为空
				if (!"".equals(tishi)) {
					ProgressDialogUtil.closeLoadingDialog();
					Toast.makeText(GoodsActivity.this, tishi, Toast.LENGTH_SHORT).show();
					buyer_goods_count_label.setText(tishi);
					buyer_goods_num.setVisibility(View.GONE);
				}
			}

		}.execute();
	}
	// 提示给用户选择供应商的页面
	protected void showDialogSupplier() {
		// Lists the suppliers with the first one pre-checked; non-cancelable, so the user must
		// press confirm or cancel.
		if (dialogString != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					GoodsActivity.this);
			builder.setTitle("请选择您所关注的供应商");
			builder.setSingleChoiceItems(dialogString, 0, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						    // Tapping a row only records the choice; nothing is loaded until
						    // confirm is pressed.
						    System.out.println("供应商名字>>"+dialogString[which]+">>供应商IDID"+dialogId[which]+"Item》》》"+which);
							idTwo = dialogId[which];// 返回供应商的ID
							idString = dialogString[which];// 返回供应商的姓名
						}
					});
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// When goods were already shown, a new choice starts again from page 1 with an
					// empty list so pages from two suppliers are not mixed.
					if(sign!=0){
						pageIndex = 1;
						if (!goodRequestEntityList.isEmpty()) {// 判空就清空数据
							goodRequestEntityList.clear();
						}
					}
					// If no row was tapped the pre-checked first supplier is used.
					if(idTwo==0){
						idTwo = dialogId[0];
					}
					if("".equals(idString)||idString==null){
						idString = dialogString[0];
					}
					System.out.println("ID数组没有没有交换位置》》" + Arrays.toString(dialogId));
					// 长度是dialog的长度加1
					long[] idTest=new long[dialogId.length+1];
					// 交换位置数组的第一位
					for(int i=0;i<dialogId.length;i++){
						if(dialogId[i]==idTwo){
							idTest[0]=idTwo;
						}else{
							idTest[i+1]=dialogId[i];
						}
					}
                   // 返回原来数组的长度
		           long[] idTestOne = new long[dialogId.length];
		           int j=0;
	               for (long l : idTest) {
	            	 if(l!=0){
	            	 idTestOne[j++] = l;
	            	    }
                    }
    	        dialogId=idTestOne;
				System.out.println("ID数组交换位置》》" + Arrays.toString(dialogId));
				System.out.println(idString+"数组内容没有没有交换位置》》"+ Arrays.toString(dialogString));
				//=== 交换数组和名字
				// 数组内容加一
				String[] stringTest=new String[dialogString.length+1];
				for(int i=0;i<dialogString.length;i++){
					if(idString.equals(dialogString[i])){
						stringTest[0]=idString;
					}else{
						stringTest[i+1]=dialogString[i];
					}
				}
                 // 返回原来数组的长度
		        String[] stringTestOne = new String[dialogString.length];
		        int x=0;
	            for (String l : stringTest) {
	           	   if(!("".equals(l))&&l!=null){
	           	     stringTestOne[x++] = l;
	            	  }
                }
    	    dialogString=stringTestOne;
              System.out.println("数组内容交换位置》》"+ Arrays.toString(dialogString));
				executeAsynLoadData(idTwo,buyer);// 通过分页获取加载返回的数据
				sign=1;
				// The chosen supplier id is saved under "id_gys" so other screens can read it.
				spf.edit().putLong("id_gys", idTwo).commit();
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// On the first showing, cancel still loads goods for the first supplier; later
					// it only closes the dialog.
					if(sign==0){
						idTwo = dialogId[0];
						idString = dialogString[0];
	                    executeAsynLoadData(dialogId[0],buyer);
	                    spf.edit().putLong("id_gys", idTwo).commit();
					}
					sign=1;
					dialog.dismiss();
				}
			});
			builder.setCancelable(false);
			builder.show();
			
		} else {
			Toast.makeText(GoodsActivity.this, "亲,没有关注供应商信息!", Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	public void onClick(View v) {
	    // why stays true for the scan button, whose result comes back through onActivityResult, so
	    // no intent is started here.
	    boolean why=false;	
		Intent intent =null;
		switch (v.getId()) {
		case R.id.sys://扫码
			why=true;// 如果查询出结果就不再跳转
			query();
			break;
		case R.id.buyer_rencently_order:
			Toast.makeText(this, "功能建设中,尽请期待!", Toast.LENGTH_SHORT).show();
			break;
		case R.id.buyer_cuxiao_goods:
			 Toast.makeText(this, "功能建设中,尽请期待!", Toast.LENGTH_SHORT).show();
			break;
		case R.id.buyer_favourite_goods://我的收藏
			// Favourites need a supplier; with idTwo still 0 only a toast is shown and the intent
			// stays null.
			if(idTwo!=0){
			intent = aat.OrderDetailsIntent(this, BuyerGoodsOperaActivity.class);
			intent.putExtra("id_gys",idTwo);// 传递供应商ID
			intent.putExtra("id_cgy",buyer);// 传递采购商ID
			}else{
				Toast.makeText(this, "没有关注的供应商,无法获取收藏", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
			
		}
		if(intent!=null&&!why){
			startActivity(intent);
		}
	}
	//扫描的二维码
	public  void query() {
		Intent intent = new Intent(this,MipcaActivityCapture.class);
		// Request code 0; onActivityResult does not check it and acts on any RESULT_OK.
		startActivityForResult(intent,0);
	}
	@Override
	public void onClickReturn() {
		// 返回
		this.finish();
		
	}
	@Override
	public void onClickInquire() {
		// 需要设置购物车的状态为零
		spf.edit().putInt("signWhy", 0).commit();
		dhy_ctl.setShoppingCartTuBiao(0);
		Intent intent= aat.OrderDetailsIntent(this, BuyerShopCarActivity.class);
		intent.putExtra("cgs",buyer);// 和购物车界面对应
		startActivity(intent);
	}
	// 异步加载
	@SuppressWarnings("unchecked")
	private void executeAsynLoadData(long supplierId,long buyerId){
		// Builds one page request from the current pageIndex and limit, so callers set pageIndex
		// before calling this.
		List<RequestSignEntity>  requestSignList=new ArrayList<RequestSignEntity>();
    	//request sign
        RequestSignEntity identityVerify = NetWorkUtil.getRequest(
        		spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""),
        		GoodsActivity.this);
        requestSignList.add(identityVerify);
		GoodsRequestEntity  gre = new GoodsRequestEntity();
		gre.setId_gys(supplierId);
		gre.setId_cgs(buyerId);
		gre.setLimit(limit);
		gre.setPageIndex(pageIndex);
		String greGson = gson.toJson(gre);
		RequestSignEntity  requestParamsRse = new RequestSignEntity();
		requestParamsRse.setTitle(StataicHttpEntiy.obj);
		requestParamsRse.setContent(greGson);
		requestSignList.add(requestParamsRse);
		ProgressDialogUtil.showLoadingDialog(this, "正在加载...");
		new AbstractAsyncWeb(StataicHttpEntiy.Url+ "ServiceGoods/GetPage", requestSignList) {
					public void result(String xmlString) {	
				        if (gson == null) {
				        	return;
				        }
				        Log.d("DhyBuyerTag", "GoodFragment页面请求商品返回数据 == " + xmlString);
				        String tishi="";
				        if(!"".equals(xmlString)){
				        	  // 设置解析类
					          CommonalityListSuperclass<MerchandiseResultsList> goodsRequestResult
				                =  gson.fromJson(xmlString,GoodRequestResultListCls.class);
					          // totalCount is updated even when the response reports failure.
					          totalCount=goodsRequestResult.getTotalCount();
					          if(goodsRequestResult.isSuccess()){// 请求成功情况下
					        	  // The page is appended, not swapped in, so the list grows by up
					        	  // to limit items per call.
					        	  goodRequestEntityList.addAll(goodsRequestResult.getData());
					        	  // The empty-goods hint only appears when the whole list is still
					        	  // empty, so an empty later page stays silent.
					        	  if(goodRequestEntityList.isEmpty()){        		  
					        		  tishi="亲,你关注的供应商没有商品!"; 
					        	  }
					          }else{
					        	  tishi= (String) goodsRequestResult.getMessage().get(0);
					          }	
				        }else{     	  
				    		  tishi="访问网络有问题,请重试!";
				        }
				        // The adapter is created on the first response and gets the shared list
				        // after that; the image fetcher it receives is null when picture mode is
				        // off.
				        if(goodsFragmentAdapter==null){
				        	goodsFragmentAdapter=new GoodsActivityAdapter(goodRequestEntityList,GoodsActivity.this,
				                    R.layout.merchandise_activity_item,mImageFetcher,pictureYesNo,1,null);
				        	dhy_tlv.setAdapter(goodsFragmentAdapter);
				        }else{
				        	goodsFragmentAdapter.setData(goodRequestEntityList);
				        	goodsFragmentAdapter.notifyDataSetChanged();
				        }
				        // Ends the pull-to-refresh state whether or not the request succeeded.
				        dhy_tlv.onRefreshComplete();
				      // 设置供应商的名称和商品的数量
				        if(idString==null){
				        	idString="";
				        }
				        buyer_goods_count_label.setText("供应商:"+idString);
				        ProgressDialogUtil.closeLoadingDialog();
						if(!"".equals(tishi)){
						     CyToast.showLong(GoodsActivity.this, tishi);
							}
					}
				}.execute();
	}
     // 继承自己给的公共的类
	   public class GoodRequestResultListCls extends CommonalityListSuperclass<MerchandiseResultsList> implements Serializable{
		private static final long serialVersionUID = 1L;
		
	}  
// 列表滑动状态改变时调用
	@Override
	public void onScrollSlide(AbsListView arg0, int arg1) {
		// Loads the next page only when scrolling has stopped with the last row visible. With
		// totalCount 40 and limit 15, pages hold 15, 30 and 40 items; after the third, 40 is not
		// below 40 and the end-of-list toast shows.
		if ((arg1 == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
				&& (arg0.getLastVisiblePosition() == (arg0.getCount() - 1))) {// 当停止滑动并且为最后一个的时候
			// Without a network connection the scroll is ignored silently.
			if (NetWorkUtil.isNetworkAvailable(this)) {// 如果有网络信号
				if (goodRequestEntityList.size() < totalCount) {// 当长度小于总数的时候
					ProgressDialogUtil.showLoadingDialog(this, "正在加载...");
					pageIndex = pageIndex + 1;
					executeAsynLoadData(idTwo,buyer);// 异步加载数据
				} else {
					CyToast.showShort(this, "已经到底啦");
				}
			}
		}
	}

	@Override
	public void onRefresh() {
		// A pull refresh discards every loaded page and reloads page 1 for the current supplier.
		pageIndex = 1;
		if (goodRequestEntityList != null) {
			goodRequestEntityList.clear();
		}
		executeAsynLoadData(idTwo,buyer);// 异步加载数据
	}
	// 设置是否为无图模式
	private void setPictureYesNo() {
		pictureYesNo = spf.getBoolean("pictureYesNo",false);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Lets image loading continue once the page is in front again.
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(false);
		}
	}

	@Override
	protected void onStart() {
		System.out.println("运行");
		int signWhy=spf.getInt("signWhy", 0);
		dhy_ctl.setShoppingCartTuBiao(signWhy);
		super.onStart();
	}

	@Override
	protected void onPause() {
		// Tells the fetcher to stop pending image work while paused; onResume lets it continue.
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(true);
		}
		super.onPause();
		System.out.println("暂停");

	}
	//显示扫描出来的条形码的信息内容
	@SuppressWarnings("deprecation")
	protected void onActivityResult(int requestCode, int resultCode, Intent data)  {   
      super.onActivityResult(requestCode, resultCode, data);   
      if (resultCode == RESULT_OK) {   
           Bundle bundle = data.getExtras();
			String scanResult = bundle.getString("result");
			Log.e("扫描出来",scanResult );
			// The scanned text is passed as a search keyword to the goods list screen, scoped to
			// the current supplier and buyer.
			Intent intent =new Intent(GoodsActivity.this, MerchandiseListActivity.class);
			intent.putExtra("supplier", idTwo);
			intent.putExtra("identifying", "查询");// 设置默认显示的界面
			intent.putExtra("keyword", scanResult);
			intent.putExtra("sign","buyer");
			intent.putExtra("buyer",buyer);
			startActivity(intent);
         }   
      }  
	//清空相关数据
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mImageFetcher != null) {
			mImageFetcher = null;
		}
		// These fields are set to null so that async callbacks and handler messages arriving later
		// see null and return early.
		aat=null;
		spf=null;
		gson=null;
	}

}
