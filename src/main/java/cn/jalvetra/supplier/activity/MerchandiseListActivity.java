/*
 * Shows a paged list of goods loaded from the "ServiceGoods/GetPage" endpoint, filtered by a
 * category id, a keyword and a supplier id taken from the launching Intent. onCreate reads the
 * extras and preferences and builds an image fetcher only if pictures are enabled; iniLayou then
 * wires the title bar and list and starts the first load. executeAsynData posts a signed request
 * and appends each page to dataTwo, the same list the adapter shows. Pull-to-refresh clears the
 * list and reloads from page 1, scrolling to the bottom loads the next page until totalCount is
 * reached, and tapping an item opens a detail screen chosen by sign.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.buyer.home.goods.GoodDetailActivity;
import cn.jalvetra.buyer.home.goods.GoodsDetailRequestEntity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.MerchandiseFragmentAdapter;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.MerchandiseListSubclass;
import cn.jalvetra.supplier.entity.MerchandiseResultsList;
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

public class MerchandiseListActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou ,TelListView.OnRefreshListener,TelListView.OnScrollSlide{
	//根布局
	private CommonTitleLayou list_ctl;
	//适配器数据集合
	private List<MerchandiseResultsList> dataTwo = new ArrayList<MerchandiseResultsList>();;
	//适配器
	private MerchandiseFragmentAdapter merchandiseAdapter;
	private TelListView list_tlv;
	private String identifying;
	//上拉加载更多
	private boolean scrollLoadEnabled = true;
	/**
	 * One-based page number, sent with limit 15 per request. Only a scroll to the bottom raises
	 * it; onRefresh puts it back to 1, and a failed load steps it back one page.
	 */
	private int pageIndex = 1;
	private int limit = 15;
	/**
	 * Category id from the "merchandise" extra; 0, the default when the extra is absent, is later
	 * sent as an empty "id_spfl".
	 */
	private long merchandiseID;
	//当接收到商品ID为0,则为商品总体查询方法
	private String keyword;
	private  String sign;
	/**
	 * Total reported by the server; onScrollSlide stops paging once dataTwo holds this many items.
	 */
	private int totalCount;
	/** 是否显示图片 **/
	public boolean pictureYesNo;
	/** 请求的供应商ID  buyer*/
	private long idTwo;
	private long buyer;
	//共享参数
	private SharedPreferences sharedPreferences;
	//序列化json
	private AppApplication appApplication;
	private Gson gson;
	private ImageFetcher mImageFetcher;
	/**
	 * Message panel shown when a load ends with a message; only onRefresh hides it again.
	 */
	private View list_no_in;private TextView text;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.merchandise_list_activity);
		Intent intent = getIntent();
		//接收智能的计算的标识
		identifying = intent.getStringExtra("identifying");
		//接收点击的商品ID
		merchandiseID = intent.getLongExtra("merchandise", 0);
		//接收模糊查询的关键词
		/** 判断登陆人 **/
		
		
		keyword = intent.getStringExtra("keyword");
		sign =  intent.getStringExtra("sign");
		/** 请求的供应商ID **/
		idTwo = intent.getLongExtra("supplier", 0);
		/**采购员**/
		buyer = intent.getLongExtra("buyer", 0);
		System.out.println(merchandiseID+"ID值"+idTwo);
		sharedPreferences = BaseSharePreference.getSharedPre(this);
		appApplication = (AppApplication) getApplication();
		gson = appApplication.getGson();

		/** 是否显示图片**/
		pictureYesNo = sharedPreferences.getBoolean("pictureYesNo", false);
		//动态下载的图片
		if (pictureYesNo && mImageFetcher==null) {
			int imageThumbSize = getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
			// Both thumbnail sizes read the same dimension, so the fetcher is given a square size.
			int imageThumbSizeTwo = getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
			mImageFetcher = new ImageFetcher(this ,imageThumbSize ,imageThumbSizeTwo);
			mImageFetcher.setImageCache(new ImageCache(this, "SUPERWIN_XP"));
			mImageFetcher.setLoadingImage(R.drawable.the_picture);
		}
		iniLayou();
	}
	//让activty引用图片加载的缓冲
	@Override
	protected void onResume() {
		// Lets image loading run again after onPause told pending tasks to exit early.
		if (mImageFetcher!=null) 
		mImageFetcher.setExitTasksEarly(false);
		super.onResume();
	}
	@Override
	protected void onPause() {
		// Tells background image loads to stop early while the screen is not visible.
		if (mImageFetcher!=null) 
		mImageFetcher.setExitTasksEarly(true);
		super.onPause();
	}
	
	private void iniLayou(){
		//整体
		list_ctl = (CommonTitleLayou) findViewById(R.id.list_ctl); 
		// These modes override the Intent: list mode drops the keyword so only the category
		// filters, query mode zeroes merchandiseID so only the keyword filters; any other value
		// keeps both.
		if("列表".equals(identifying)){
			list_ctl.setTextViewText("商品列表");
			keyword = null;
		}else if("查询".equals(identifying)){
			merchandiseID = 0;
			list_ctl.setTextViewText("查询结果");
		}
		list_ctl.setVisibilityLayou(true);
		list_ctl.setOnClickTitleLayou(this); 
		list_tlv = (TelListView) findViewById(R.id.list_tlv);
		list_tlv.setonRefreshListener(this);
		list_tlv.setOnScrollSlide(this);
		list_tlv.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				MerchandiseResultsList item = (MerchandiseResultsList) parent.getAdapter().getItem(position);
				/** 采购员采购用 **/
				Intent intent;
				// Buyer mode sends a GoodsDetailRequestEntity carrying the item id, the buyer id
				// as id_cgs and the supplier id as id_gys.
				if ("buyer".equals(sign)) {
					GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
					gdre.setId(item.getId());
					gdre.setId_cgs(buyer);
					gdre.setId_gys(idTwo);
					intent = new Intent(MerchandiseListActivity.this ,GoodDetailActivity.class);
					intent.putExtra("onClickGoodItem", gdre);
					intent.putExtra("sku", item.getId_sku());
					intent.putExtra("gys", idTwo);
				}else {
					// Any other sign, including null, opens the supplier particulars screen with
					// the item id, SKU and supplier id as separate extras.
					intent = new Intent(MerchandiseListActivity.this ,MerchandiseParticularsActivity.class);
					intent.putExtra("merchandiselist", item.getId());
					intent.putExtra("sku", item.getId_sku());	
					intent.putExtra("supplier", idTwo);
				}
				Log.e("SKU值",item.getId_sku()+"");
				if (intent!=null) {
					startActivity(intent);
				}
			}
		});
		list_no_in = findViewById(R.id.list_no_in);
		text = (TextView) list_no_in.findViewById(R.id.msm_tishi);
		//数据执行----------------
		executeAsynData(); 
	}
	
	
	/**
	 * Builds a two-element request list: first the account, password and session entity from
	 * NetWorkUtil, then the JSON query titled StataicHttpEntiy.obj; the result callback closes the
	 * loading dialog this method opens.
	 */
	public void executeAsynData(){ 
		ProgressDialogUtil.showLoadingDialog(this, "正在查询中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(
				sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
				sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
				sharedPreferences.getString("sessionid", ""),
				MerchandiseListActivity.this);
		data.add(request);
		Hashtable<String, Object>hashJson = new Hashtable<String, Object>(); 
		hashJson.put("pageIndex", pageIndex);
		hashJson.put("limit", limit);
		// Zero ids and a null or empty keyword are sent as "" rather than left out, so every
		// request has all five keys; e.g. merchandiseID 0, keyword "tea", idTwo 7 gives pageIndex
		// 1, limit 15, id_spfl "", keyword "tea", id_gys 7.
		if (merchandiseID!=0) {
			hashJson.put("id_spfl",merchandiseID);
		}else{
			hashJson.put("id_spfl", "");
		}
		if (!"".equals(keyword)&&keyword!=null) {
			hashJson.put("keyword", keyword);
		}else{
			hashJson.put("keyword", "");
		}
		if (idTwo!= 0) {
			hashJson.put("id_gys", idTwo);
		}else{
			hashJson.put("id_gys", "");
		}
		
		String stringJson = gson.toJson(hashJson);
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(stringJson);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceGoods/GetPage",data) {
			@Override
			public void result(String result) {
				String tishi = "";
				// An empty response string is treated as a network failure and sets the failure
				// message instead of parsing.
				if (!"".equals(result)) {
					CommonalityListSuperclass<MerchandiseResultsList> alc = gson
							.fromJson(result, MerchandiseListSubclass.class); 
					//添加数据
					dataTwo.addAll(alc.getData());
					totalCount = alc.getTotalCount();
					// Checked after appending, so the no-data message appears only when no page so
					// far has brought any item.
					if (dataTwo.isEmpty()) {
						 tishi = "sorry!没有搜到你想要的数据!";
					}
					Log.e("商品返回", alc.toString());
				}else{
					tishi = "sorry!网络出现问题.";
					if (pageIndex > 1) {
						pageIndex--;
					}
				}
				// The first load creates and attaches the adapter; later loads hand it the same
				// list and the current picture setting, then notify it.
				if (merchandiseAdapter == null) {
					merchandiseAdapter = new MerchandiseFragmentAdapter(dataTwo,
							MerchandiseListActivity.this,
							R.layout.merchandise_fragment_item, mImageFetcher,pictureYesNo);
					list_tlv.setAdapter(merchandiseAdapter);
				} else {
					merchandiseAdapter.setData(dataTwo);
					merchandiseAdapter.setPictureYesNo(pictureYesNo);
					merchandiseAdapter.notifyDataSetChanged();
				}
				ProgressDialogUtil.closeLoadingDialog();
				list_tlv.onRefreshComplete(); 
				if (!"".equals(tishi)) {
					list_no_in.setVisibility(View.VISIBLE);
					text.setText(tishi);
				}
			}
		}.execute();
	}
	@Override
	public void onRefresh() {
		// Pull-to-refresh restarts at page 1; scrollLoadEnabled is cleared so the next
		// idle-at-bottom event does not at once load page 2, and that event sets it back to true.
		pageIndex=1; 
		if (dataTwo != null) {
			dataTwo.clear();
			scrollLoadEnabled = false;
		}
		list_no_in.setVisibility(View.GONE);
		executeAsynData();
	} 
	@Override
	public void onClickReturn() {
		finish(); 
	}

	@Override
	public void onClickInquire() {
		
	}
	@Override
	public void onScrollSlide(AbsListView view, int scrollState) {
		  // Only a stop of scrolling with the last row visible counts as reaching the bottom.
		  if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){  
              // 当不滚动时
              view.getFirstVisiblePosition();
              if(view.getLastVisiblePosition() == view.getCount() - 1){
                  //最底部的话
            	 if (scrollLoadEnabled) {
         			// E.g. totalCount 40: at 30 items page 3 is requested; once 40 items are held,
         			// the toast shows and no request is made.
         			if (dataTwo.size()>=totalCount) {
         				Toast.makeText(this, "已经到底啦！", Toast.LENGTH_SHORT).show();
         				return;
         			}
      				ProgressDialogUtil.showLoadingDialog(this, "正在加载中....");
      				pageIndex++;
      				executeAsynData();
         		 }
            	 scrollLoadEnabled = true;
              }
		  }
	}
}
