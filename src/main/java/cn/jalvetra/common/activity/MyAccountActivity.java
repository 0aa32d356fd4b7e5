/*
 * Shows and edits the profile of the account passed in the id_user extra: name, job, phone, email,
 * QQ, avatar and QR code. It also offers location check-in, password change and logout. onCreate
 * binds views, and setIncidentTwo wires the clicks and fetches the profile from
 * ServiceAccount/GetItem. Edited values come back through onActivityResult, which runs
 * disposeIncident to check every field and post them to ServiceAccount/SaveUser. A new avatar is
 * shrunk, shown and uploaded, and the returned path is kept in userPic for the next save. While
 * receiverTu stays true, ConnectionChangeReceiver repeats the profile fetch whenever connectivity
 * changes.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.buyer.home.BuyerMainActivity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.login.EasyOrderingLoginActivity;
import cn.jalvetra.supplier.activity.OrderingMianActivity;
import cn.jalvetra.supplier.dialog.CameraDialogOrder;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.MyAccountEentity;
import cn.jalvetra.supplier.entity.MyAccountRelevance;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.CommonTitleLayou.OnClickTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.GalleryAddressTool;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cy.util.HttpMultipartPost;
import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 我的--我的设置
 *
 */
public class MyAccountActivity extends Activity implements OnClickListener,
		OnClickTitleLayou{

	private TextView my_account__number;//--我的账号
	private CommonTitleLayou my_account_ctl;//自定义布局
	private RelativeLayout code,head_img;
	private LocationClient locationClient;
	private AppApplication appApplication;
	private LinearLayout qq,tuke,mailbox,phone,zhiwei,name,my_account_password,my_account_qiandao;
	private TextView my_account_exit;//注销
	
	private String qr_image_path;// 二维码地址
	private TextView my_sccount_name, my_sccount_position, my_sccount_cellphone,my_account_data,//系统消息
			my_sccount_mailbox, my_sccount_qq;//姓名 职位 电话手机 邮箱 qq
	private ImageView head_tv, //头像
			qr; //二维码

	private Gson gson;// 解析

	private SharedPreferences sharedPreferences;// 存储
	
	private DisposeDialogLayou dialogLayou;
	/**
	 * id_user_master comes from the "master" extra and is parsed as a long only when the tuke row
	 * is clicked. nameOne is written into my_account__number by initView.
	 */
	private String id_user_master,nameOne;// 父账号,显示账号
	/**
	 * id is filled from the GetItem response and sent as "id" by the profile save. id_user comes
	 * from the launching intent and is used by the GetItem, check-in and password requests.
	 */
	private long id,id_user;//自己的id 父账号id
	/**
	 * Stays true until a GetItem response carries data. While it is true, ConnectionChangeReceiver
	 * refetches the profile on each broadcast it receives.
	 */
	private boolean receiverTu=true;//网络接收获取资料
	public MyAccountActivity() {
		super();
	}
	 private String   head_image_path;//头像地址
	 /**
	  * resultTitleS (0) is used as a request code in onActivityResult's picture branch. The other
	  * two constants are not read anywhere in this class.
	  */
	 public   final   int resultTitle=1;//标题返回时
	 public   final   int resultTitleS=0;//标题返回时
	 public   final   int resulCamera=2;////相机
	 /**
	  * Set from the GetItem response. A value above zero blocks the phone row from opening the
	  * editor.
	  */
	 private int valid_phone;//绑定手机识别
	 /**
	  * Validation flag for disposeIncident. Each failed check clears it, and it is set back to
	  * true after the error toast, so every call starts from true.
	  */
	 private    boolean    pan=true;
	 private ConnectionChangeReceiver receiver = new ConnectionChangeReceiver();//检测网络
	 public ImageFetcher mImageFetcher;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.my_account_activity);
		//账号id
		id_user=getIntent().getLongExtra("id_user", 0);
		nameOne=getIntent().getStringExtra("nameOne");//获取替换显示账号
		//父账号id
		id_user_master=getIntent( ).getExtras( ).getString("master");	
		sharedPreferences =BaseSharePreference.getSharedPre(this);
		appApplication = (AppApplication) getApplication();
		gson=appApplication.getGson();
		// Must run after nameOne is read, because initView writes it into the account label.
		initView();
		head_tv=(ImageView)findViewById(R.id.head_tv);head_tv.setOnClickListener(this);
		head_img=(RelativeLayout)findViewById(R.id.head_img);
		code=(RelativeLayout)findViewById(R.id.code);
		name=(LinearLayout)findViewById(R.id.name);
		zhiwei=(LinearLayout)findViewById(R.id.zhiwei);
		phone=(LinearLayout)findViewById(R.id.phone);
		mailbox=(LinearLayout)findViewById(R.id.mailbox);
		qq=(LinearLayout)findViewById(R.id.qq);
		tuke=(LinearLayout)findViewById(R.id.tuke);
		my_account_password=(LinearLayout)findViewById(R.id.my_account_password);
		my_account_qiandao=(LinearLayout)findViewById(R.id.my_account_qiandao);
		// Starts the GetItem request. mImageFetcher is only created on the next lines, and that
		// request's result() uses it to load the avatar and QR images.
		setIncidentTwo();
		int wi=getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
		int hei=getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
		mImageFetcher = new ImageFetcher(this, wi, hei);
		// The ImageFetcher loads images scaled to a 70dip square, backed by a cache under the name
		// "SUPERWIN_XP".
		mImageFetcher.setImageCache(new ImageCache(this, "SUPERWIN_XP"));
	}
	 
	// 初始化控件
	private void initView() {
		my_account_ctl = (CommonTitleLayou) findViewById(R.id.my_account_ctl);
		my_account_exit=(TextView)findViewById(R.id.my_account_exit);
		my_sccount_name=(TextView)findViewById(R.id.my_sccount_name);
		my_sccount_position=(TextView)findViewById(R.id.my_sccount_position);
		my_sccount_cellphone=(TextView)findViewById(R.id.my_sccount_cellphone);
		my_sccount_mailbox=(TextView)findViewById(R.id.my_sccount_mailbox);
		my_sccount_qq=(TextView)findViewById(R.id.my_sccount_qq);
		my_account__number=(TextView)findViewById(R.id.my_account__number);
		my_account__number.setText(nameOne);
		my_account_ctl.setTextViewText("我的");
		my_account_ctl.setVisibilityLayou(true);
		qr=(ImageView)findViewById(R.id.qr);
	}
	/**
	 * 事件
	 */
	private void setIncidentTwo() {
		my_account_ctl.setOnClickTitleLayou(this); 
		my_account_exit.setOnClickListener(this);
		head_img.setOnClickListener(this);
		name.setOnClickListener(this);
		zhiwei.setOnClickListener(this);
		phone.setOnClickListener(this);
		mailbox.setOnClickListener(this);
		qq.setOnClickListener(this);
		tuke.setOnClickListener(this);
		my_account_password.setOnClickListener(this);
		my_account_qiandao.setOnClickListener(this);
		code.setOnClickListener(this);
		/**
		 * 请求网络
		 */
		asynchronousLayout();
	}

	/**
	 * 网络请求数据
	 * 
	 */
	private void asynchronousLayout() {
		// 显示等待框
		ProgressDialogUtil.showLoadingDialog(this, "正在获取中....");
		// 请求内容
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();

		// Every request in this class starts its list with this entry. It is built from the stored
		// encrypted account, encrypted password and sessionid, and missing values become empty
		// strings.
		RequestSignEntity requestSet = NetWorkUtil.getRequest(sharedPreferences
				.getString(appApplication.getEncryptAccount(), ""),
				sharedPreferences.getString(appApplication.getEncryptPassword(),
						""),
				sharedPreferences.getString("sessionid", ""), this);

		data.add(requestSet);

		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		// GetItem is queried by id_user. The server returns its own id, which is kept in the id
		// field for later saves.
		cre.put("id", id_user); //初次父账号id
		String creGson = gson.toJson(cre);

		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		// The second list entry carries the JSON body under the StataicHttpEntiy.obj title. Every
		// request in this class uses this same two-entry shape.
		requestL.setTitle(StataicHttpEntiy.obj);

		data.add(requestL);
		AbstractAsyncWeb abstractAsyncWeb = new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceAccount/GetItem", data) {

			@Override
			public void result(String result) {
				String tishi="";
				// An empty string is how AbstractAsyncWeb's result is treated as "no response"
				// throughout this class.
				if (!"".equals(result)) {//有返回内容
					AllResultObjectClass<MyAccountEentity> aoc = gson.fromJson(
							result, MyAccountRelevance.class);
					if(aoc.isSuccess()){//请求网络成功
						MyAccountEentity mae=aoc.getData();
						if(mae!=null){//数据正确显示
						my_sccount_name.setText(mae.getName());
						my_sccount_position.setText(mae.getJod());
						my_sccount_cellphone.setText(mae.getPhone());
						my_sccount_mailbox.setText(mae.getEmail());
						my_sccount_qq.setText(mae.getQq());
						// id must be set before any save. SaveUser sends this value, not id_user.
						id=mae.getId();
						valid_phone=mae.getValid_phone();
						// Clearing receiverTu here stops ConnectionChangeReceiver from refetching
						// after a successful load.
						receiverTu=false;
						mImageFetcher.loadImage(mae.getPic(), head_tv);
						mImageFetcher.loadImage(mae.getPic_erwei(), qr);
						// Keeping the image paths lets the head_tv and code clicks open a
						// full-size view. While they are empty or null those clicks do nothing.
						head_image_path=mae.getPic();
						qr_image_path=mae.getPic_erwei();
						}else{
							tishi="网络获取数据失败,请重试!";
						}
					}
					else {
						tishi="网络请求异常,请重试!";
					}
					Log.e("网络资料FH", aoc.toString());
				}else{
					tishi="访问网络异常,请重试!";
				}
				ProgressDialogUtil.closeLoadingDialog();
				if(!"".equals(tishi)){
					Toast.makeText(MyAccountActivity.this,tishi, Toast.LENGTH_SHORT).show();
					// On any failure, the message replaces all five profile fields. If a later
					// edit triggers disposeIncident, these texts are what get validated.
					my_sccount_name.setText(tishi);
					my_sccount_position.setText(tishi);
					my_sccount_cellphone.setText(tishi);
					my_sccount_mailbox.setText(tishi);
					my_sccount_qq.setText(tishi);
				}
			}
		};
		abstractAsyncWeb.execute();
	
	}
	/**
	 * 处理数据
	 */
	private void disposeIncident() {
		// title collects one message per failed check. For example, an empty name plus a 10-digit
		// phone yields two lines shown in a single long toast.
		String title="";
		// Validates the values currently shown in the five TextViews. These hold either server
		// data or values returned by MyAccountUpdateActivity.
		String name=my_sccount_name.getText().toString().trim();
	    String number=my_sccount_cellphone.getText().toString().trim();
	    String job=my_sccount_position.getText().toString().trim();
	    String mailbox=my_sccount_mailbox.getText().toString().trim();
	    String qq=my_sccount_qq.getText().toString().trim();
		/**
	     * 数据判空
	     */
	    if((name==null)||("".equals(name))){
	    	title=title+"姓名不能为空!\n";pan=false;
	    }else if(name.length()<2){
	    	title=title+"姓名输入不能少于两个字\n";pan=false;
	    }
	    //手机号码
	    if((number==null)||("".equals(number))){//手机为空
	    	title=title+"手机号码不能为空!\n";pan=false;
	    }else{
	    	// A phone number is accepted only if it has exactly 11 characters, starts with 1 or 0,
	    	// and contains no characters other than digits, '-', '_' or whitespace. For example,
	    	// "13800138000" passes, and "23800138000" fails the first-character check.
	    	if(number.length()!=11){//手机号码必须是11位数
	    		title=title+"手机号码必须是11位数字\n";pan=false;
	    	}else{
	    		boolean boo01=String.valueOf(number.charAt(0)).equals("1");
	    		boolean boo02=String.valueOf(number.charAt(0)).equals("0");
	    		if(!boo01&!boo02){
	    			title=title+"手机号第一个字必须为1或0\n";pan=false;
	    		}else{
	    		//匹配字符
	    			 String s1 = "\\d*-*_*\\s*";  
	    			    // Removes digits, hyphens, underscores and whitespace. Any other character
	    			    // leaves s2 non-empty; for example, "138+0013800" leaves "+" and is rejected.
	    			    String s2 = number.replaceAll(s1, "");  
	    			    if(s2.length()>0){  
	    			    	title=title+"手机号码含有非法字符\n";pan=false;
	    			    } 
	    		}
	    	}
	    }
	    
	    //判断邮箱
	    if((mailbox!=null)&&(!"".equals(mailbox))){
	    	String numPan="^([a-z0-9A-Z]+[-|_\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
	        //建立邮箱验证规则   
	        Pattern p = Pattern.compile(numPan);   
	        Matcher m = p.matcher(mailbox);//对象验证器 
	        if(!m.matches()){   
        	    title=title+"你输入的邮箱不符合规范\n";pan=false;
	            }
	    }
	    ///验证qq
	    if((qq!=null)&&(!"".equals(qq))){
	    	// QQ is optional, and only its length is checked. "1234" is rejected and "12345"
	    	// passes.
	    	if(qq.length()<5){
	    		title=title+"QQ号必须在五位数字以上";pan=false;
	    		Log.e("QQQQ", "QQQQ");
	    	}
	    }
	    Log.e(">>>执行>>>", "》》》>>>执行>>>》》》");
	    if(pan){//开始请求网络
			 // The save runs only when every check passed. Otherwise the toast lists all problems
			 // and pan is reset for the next attempt.
			 asynchronousLayout(name, job, number, mailbox, qq);
		}else{
			Toast.makeText(MyAccountActivity.this,title, Toast.LENGTH_LONG).show();
			pan=true;
		}
	}   
	/**
	 * 网络访问
	 * @param name
	 * @param job
	 * @param phone
	 * @param email
	 * @param qq
	 */
	private void asynchronousLayout(final String name,final String job,final String phone,final String email,final String qq) {
		// 显示等待框
		ProgressDialogUtil.showLoadingDialog(this, "正在处理中....");
		// 请求内容
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();

		RequestSignEntity requestSet = NetWorkUtil.getRequest(sharedPreferences
				.getString(appApplication.getEncryptAccount(), ""),
				sharedPreferences.getString(appApplication.getEncryptPassword(),
						""),
				sharedPreferences.getString("sessionid", ""), this);

		data.add(requestSet);

		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		// id comes from the GetItem response. If that load never succeeded, it is still 0.
		cre.put("id", id);
		cre.put("name", name);
		cre.put("job", job);
		cre.put("phone", phone);
		cre.put("email", email);
		cre.put("qq", qq);
		// The picture is sent only after an avatar upload has succeeded and stored a non-empty
		// path in userPic.
		if((userPic!=null)&&(!"".equals(userPic))){
			cre.put("pic", userPic);//用户图片
		}
		String creGson = gson.toJson(cre);

		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj); 

		data.add(requestL);
		AbstractAsyncWeb abstractAsyncWeb = new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceAccount/SaveUser", data) {
			@Override
			public void result(String result) {
				String tishi="";
				// The loading dialog is closed before parsing. Here the failure text is the first
				// entry of the server's message list.
				ProgressDialogUtil.closeLoadingDialog();
				if (!"".equals(result)) {//有返回内容
					AllResultObjectClass<MyAccountEentity> aoc = gson.fromJson(result, MyAccountRelevance.class);
					if(aoc.isSuccess()){//请求网络成功
						Toast.makeText(MyAccountActivity.this,"亲,资料修改完成!",Toast.LENGTH_SHORT).show();
						// The bundle is filled with the saved values under "change", but the
						// intent is not passed to setResult or startActivity here.
						Intent intent=new Intent();
						Bundle bundle=new Bundle();
						bundle.putString("name", name);
						bundle.putString("number", phone);
						bundle.putString("mailbox", email);
						bundle.putString("job", job);
						bundle.putString("qq", qq);
						intent.putExtra("change", bundle);
					}else {
						tishi=(String) aoc.getMessage().get(0);
					}
					Log.e("修改资料", aoc.toString());
				}else{
					tishi="网络出现异常,请重新连接!";
				}if(!"".equals(tishi)){
					Toast.makeText(MyAccountActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		};
		abstractAsyncWeb.execute();
	
	
	}

	/**
	 * Public file path of the chosen avatar image. Only the album branches of onActivityResult
	 * assign it in this class, while the camera branch decodes the file it already names.
	 */
	public String   pathGo;//相机，相册识别
	@Override
	public void onClickReturn() {
		// The return arrow closes this screen with the app's slide-in animation pair.
		finish();
		overridePendingTransition(R.anim.activity_in_anim_in,
				R.anim.activity_out_anim_in);
	}

	@Override
	public void onClickInquire() {
	}

	@Override
	public void onClick(View v) {
		// Request codes 1 to 5 mark which field MyAccountUpdateActivity edited. That editor
		// answers with resultCode 3. Codes 1 and 2 are also used for the album and camera
		// pictures, which are told apart by resultCode RESULT_OK.
		switch (v.getId()) {
		case R.id.name://姓名
			Intent intent=new Intent(this, MyAccountUpdateActivity.class);
			intent.putExtra("title", "更改名字");
			intent.putExtra("value", my_sccount_name.getText());
			startActivityForResult(intent, 1);
			break;
		case R.id.zhiwei://职位
			Intent intent1=new Intent(this, MyAccountUpdateActivity.class);
			intent1.putExtra("title", "更改职位");
			intent1.putExtra("value", my_sccount_position.getText());
			startActivityForResult(intent1, 2);
			break;
		case R.id.mailbox://邮箱
			Intent intent3=new Intent(this, MyAccountUpdateActivity.class);
			intent3.putExtra("title", "更改邮箱");
			intent3.putExtra("value", my_sccount_mailbox.getText());
			startActivityForResult(intent3, 3);
			break;
		case R.id.qq://qq
			Intent intent4=new Intent(this, MyAccountUpdateActivity.class);
			intent4.putExtra("title", "更改QQ");
			intent4.putExtra("value", my_sccount_qq.getText());
			startActivityForResult(intent4, 4);
			break;
		case R.id.phone://手机号码
			/**
			 * 手机号码绑定后不能修改
			 */
			if(valid_phone<=0){
				Intent intent5=new Intent(this, MyAccountUpdateActivity.class);
				intent5.putExtra("title", "更改手机号码");
				intent5.putExtra("value", my_sccount_cellphone.getText());
				startActivityForResult(intent5, 5);
			}else{
				Toast.makeText(this, "手机号已绑定", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.head_tv://头像
			if((head_image_path!=null)&&(!"".equals(head_image_path))){//请求网络成功,可以放大浏览
			Intent intent8=new Intent(this, ImageViewActivity.class);
			intent8.putExtra("flag", "head_image");
			intent8.putExtra("path", head_image_path);
			startActivityForResult(intent8, 8);
			}
			break;
		// CameraDialogOrder offers the picture source. Its results are handled in onActivityResult
		// under RESULT_OK with request codes 1, 2 or resultTitleS.
		case R.id.head_img://更换图片
			CameraDialogOrder cd=new CameraDialogOrder(this, R.style.ActionSheetDialogStyle,R.layout.image_choose_dialog);
			cd.show();
			break;
		case R.id.code://二维码
			if((qr_image_path!=null)&&(!"".equals(qr_image_path))){//网络请求成功,可以放大浏览
			Intent intent7=new Intent(this, ImageViewActivity.class);
			intent7.putExtra("flag", "code");
			intent7.putExtra("path", qr_image_path);
			startActivityForResult(intent7, 8);
			}
			break;
		case R.id.tuke://签约图库
			Intent intent5=new Intent(this, PhotoAlbumActivity.class);
			// Long.valueOf throws NumberFormatException when the master extra is null or not a
			// decimal number.
			intent5.putExtra("id_user_master", Long.valueOf(id_user_master));
			intent5.putExtra("sign", "用户");//用户
			startActivity(intent5);
			break;
		case R.id.my_account_qiandao://签到
			// Check-in first needs a location fix. The network request is sent from the listener's
			// callback, not from here.
			locationArea();
			break;
		case R.id.my_account_password://修改密码
			Intent intent6=new Intent(this, MyAccountUpdatePassActivity.class);
			startActivityForResult(intent6, 6);
			break;
		case R.id.my_account_exit://注销账号
			dialNumberDialog("所有的设置都将清除\n\n是否注销账号?");
			break;
		default:
			break;
		}

	}
	/**
	 * 定位
	 */
	private void locationArea(){//百度定位
		//定位初始化
		locationClient = new LocationClient(this);
		
        MyLocationListenner myListener = new MyLocationListenner();    
        locationClient.registerLocationListener( myListener );    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setCoorType("bd09ll");     //设置坐标类型
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();
	}
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation locationbd) {
    		// A fix counts as usable only if it has a province. The coordinates are then joined
    		// with no separator, so latitude 39.9 and longitude 116.4 become "39.9116.4".
    		if (locationbd != null && locationbd.getProvince() != null) {//定位成功
    			  //地址名字
    			qiandao(locationbd.getAddrStr(), locationbd.getLatitude()+""+locationbd.getLongitude());
			} else {// 定位失败
				Toast.makeText(MyAccountActivity.this, "签到失败", Toast.LENGTH_SHORT).show();
			}
        }
        /**
         * Any POI callback is reported as a failed check-in.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        	Toast.makeText(MyAccountActivity.this, "签到失败", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 签到网络请求
     * @param location
     * @param locationNumber
     */
	private void qiandao(final String location,String locationNumber ) {
		// 显示等待框
		ProgressDialogUtil.showLoadingDialog(this, "签到中....");
		// 请求内容
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();

		RequestSignEntity requestSet = NetWorkUtil.getRequest(sharedPreferences
				.getString(appApplication.getEncryptAccount(), ""),
				sharedPreferences.getString(appApplication.getEncryptPassword(),
						""),
				sharedPreferences.getString("sessionid", ""), this);

		data.add(requestSet);

		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		// id_user is sent both as the checking-in user and as the creator. The address goes in
		// "des" and the joined coordinates in "location".
		cre.put("id_user", id_user); //初次父账号id
		cre.put("location", locationNumber);
		cre.put("des", location);
		cre.put("id_create", id_user);
		
		String creGson = gson.toJson(cre);

		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj); 

		data.add(requestL);
		AbstractAsyncWeb abstractAsyncWeb = new AbstractAsyncWeb(
				StataicHttpEntiy.Url + "ServiceCheckIn/CheckIn", data) {

			@Override
			public void result(String result) {
				String tishi="";
				if (!"".equals(result)) {//有返回内容
					// Check-in responses are parsed as the raw AllResultObjectClass, since only
					// success and messages are read.
					AllResultObjectClass aoc = gson.fromJson(
							result, AllResultObjectClass.class);
					if(aoc.isSuccess()){//请求网络成功
						Toast.makeText(MyAccountActivity.this, "签到成功", Toast.LENGTH_SHORT).show();
					}else {
						tishi=aoc.getMessage().get(0).toString();
					}
					Log.e("网络资料FH", aoc.toString());
				}else{
					tishi="访问网络异常,请重试!";
				}
				ProgressDialogUtil.closeLoadingDialog();
				if(!"".equals(tishi)){
					Toast.makeText(MyAccountActivity.this,tishi, Toast.LENGTH_SHORT).show();
				}
			}
		};
		abstractAsyncWeb.execute();
	
	}
    /**
     * 注销账号
     */
	private void dialNumberDialog(String number) {
		final Dialog dialog=new Dialog(this,R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		dialog.setCanceledOnTouchOutside(false);
		TextView sysytem_dialog_number=(TextView)dialog.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number);
		TextView  system_data=(TextView)dialog.findViewById(R.id.system_data); //取消
		system_data.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
			}
		});
		TextView sytem_password=(TextView)dialog.findViewById(R.id.sytem_password); //确定
		sytem_password.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Logout opens the login screen with a "cancelled" extra. It then finishes this
				// screen and any supplier, buyer or settings screen held in their static fields,
				// and nulls those fields so no reference to a finished activity is kept.
				Intent intent = new Intent(MyAccountActivity.this,
						EasyOrderingLoginActivity.class);
				intent.putExtra("cancelled", "注销");
				startActivity(intent);
				MyAccountActivity.this.finish();
				if(OrderingMianActivity.omActivity!=null){//退出供应商主页
					OrderingMianActivity.omActivity.finish();
					OrderingMianActivity.omActivity=null;
				}
				if(BuyerMainActivity.bmActivity!=null){//退出采购商主页
					BuyerMainActivity.bmActivity.finish();
					BuyerMainActivity.bmActivity=null;
				}
				if(SetupActivity.oSetupActivity!=null){
					SetupActivity.oSetupActivity.finish();
					SetupActivity.oSetupActivity=null;
				}
				dialog.dismiss();
				
			}
		});
		dialog.show();
	}
	/**
	 *修改密码 
	 */
	 private void setShowDialog(){
	    	 final Dialog dialog=new Dialog(this,R.style.MyDialogTheme);
	    	 dialog.setContentView(R.layout.password_dialog_show);
	         if(dialogLayou!=null){
	             dialogLayou.showDialogOne();
	         }else{
	             dialogLayou=new DisposeDialogLayou(dialog);
	             dialogLayou.showDialogOne();
	         }
		 }
	/**
	 * Holds the views of the password dialog and handles its buttons and show-password checkboxes.
	 * The dialog must already have password_dialog_show as content, because DialogIni looks up its
	 * views by id.
	 */
	class DisposeDialogLayou implements OnClickListener,
			OnCheckedChangeListener{
		private LinearLayout dialog_return_go;
		private EditText dialog_edit,dialog_edit_new,dialog_edit_again;
		private CheckBox dialog_check_go,dialog_check_go_new,dialog_check_go_again;
		private TextView dialog_data,dialog_password;//确定,取消
	    private Dialog dialog;
		public DisposeDialogLayou(Dialog dialog) {
			super();
			this.dialog=dialog;
			// The views must be looked up before setIncidentDialog attaches listeners to them.
			DialogIni();
			setIncidentDialog();
		}
		/**
		 * 事件
		 */
		private void setIncidentDialog() {
			dialog_return_go.setOnClickListener(this);
			dialog_data.setOnClickListener(this);
			dialog_password.setOnClickListener(this);
			dialog_check_go.setOnCheckedChangeListener(this);
			dialog_check_go_new.setOnCheckedChangeListener(this);
			dialog_check_go_again.setOnCheckedChangeListener(this);
		}
		/**
		 * 初始化Dialog框
		 */
		private void DialogIni() {
			dialog_return_go=(LinearLayout)dialog.findViewById(R.id.dialog_return_go);
			dialog_edit=(EditText)dialog.findViewById(R.id.dialog_edit);
			dialog_edit_new=(EditText)dialog.findViewById(R.id.dialog_edit_new);
			dialog_edit_again=(EditText)dialog.findViewById(R.id.dialog_edit_again);
			dialog_check_go=(CheckBox)dialog.findViewById(R.id.dialog_check_go);
			dialog_check_go_new=(CheckBox)dialog.findViewById(R.id.dialog_check_go_new);
			dialog_check_go_again=(CheckBox)dialog.findViewById(R.id.dialog_check_go_again);
			dialog_data=(TextView)dialog.findViewById(R.id.dialog_data);
			dialog_password=(TextView)dialog.findViewById(R.id.dialog_password);
		}
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.dialog_return_go://返回键出来
				// Both the back row and cancel clear all three fields before dismissing, so a
				// reopened dialog starts empty.
				dialog_edit.setText("");
				dialog_edit_new.setText("");
				dialog_edit_again.setText("");
				dialog.dismiss();
				break;
			case R.id.dialog_data://取消
				dialog_edit.setText("");
				dialog_edit_new.setText("");
				dialog_edit_again.setText("");
				dialog.dismiss();
				break;
			case R.id.dialog_password://确定
				String tishi="";
				/**
				 * 密码
				 */
				String mima=BaseSharePreference.decodeKey(sharedPreferences.getString(appApplication.getEncryptPassword(), ""));
				String passwordJ=dialog_edit.getText().toString().trim();//旧密码
				String passwordOneX=dialog_edit_new.getText().toString().trim();//新密码
				String passwordTwoX=dialog_edit_again.getText().toString().trim();//二次输入新密码
				//验证原密码
				if(!"".equals(passwordJ)){//旧密码不为空
					if(!mima.equals(passwordJ)){//匹配不正确
						tishi="亲,旧密码输入错误!";
					}else{//匹配正确
						if((!"".equals(passwordOneX))&&(!"".equals(passwordTwoX))){//新密码都必须输入
								if((passwordOneX.length()<6)||(passwordOneX.length()>18)){//新密码不能小于6和大于18
									tishi="亲,密码不能小于6位或者大于18位数!";
								}else{
									if(!passwordOneX.equals(passwordTwoX)){//两次密码不一致
										tishi="亲,两次输入的新密码不一致!";
									}else{
										/**
										 * 
										 * 时间
										 */
										String date=TimeUtil.getDayss();
										// The request goes out only when every check passed. tishi
										// stays empty, so no toast follows.
										asynchronousLayout(passwordJ,passwordTwoX,date);
									}
								}
							}else{
								tishi="亲,新密码不能为空哦!";
							}
						
					}
				}else{
					tishi="亲,旧密码不能为空哦!";
				}
				if(!"".equals(tishi)){
					Toast.makeText(MyAccountActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}
		}
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Each checkbox switches its own field between plain and masked text.
			boolean boo=isChecked;
			switch (buttonView.getId()) {
			case R.id.dialog_check_go://密码隐藏,第二次点击密码可以看
				if (boo) { // 显示可见
					dialog_edit.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
				} else { // 隐藏不可见
					dialog_edit
							.setTransformationMethod(PasswordTransformationMethod
									.getInstance());
				}
				String text01 = dialog_edit.getText().toString();
				// Moves the cursor back to the end of the text after the display mode changes.
				dialog_edit.setSelection(text01.length());// 密码末尾
				break;
			case R.id.dialog_check_go_new:
				if (boo) { // 显示可见
					dialog_edit_new.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
				} else { // 隐藏不可见
					dialog_edit_new
							.setTransformationMethod(PasswordTransformationMethod
									.getInstance());
				}
				String text02 = dialog_edit_new.getText().toString();
				dialog_edit_new.setSelection(text02.length());// 密码末尾
				break;
			case R.id.dialog_check_go_again:
				if (boo) { // 显示可见
					dialog_edit_again.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
				} else { // 隐藏不可见
					dialog_edit_again
							.setTransformationMethod(PasswordTransformationMethod
									.getInstance());
				}
				String text03 = dialog_edit_again.getText().toString();
				dialog_edit_again.setSelection(text03.length());// 密码末尾
				break;
			default:
				break;
			}
		}
		/**
		 * 显示Dialog框
		 */
		public void showDialogOne() {
			/**
			 * 设置点击Dialog框以外不消失
			 */
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
	/**
	 * 获取返回值
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {//重写此回调
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode 3 from MyAccountUpdateActivity copies the edited value into its field.
		// data is read without a null check on this path.
		if((requestCode==1)&&(resultCode==3)){//名字
			my_sccount_name.setText(data.getExtras().getString("value"));
		}
		if((requestCode==2)&&(resultCode==3)){//职位
			my_sccount_position.setText(data.getExtras().getString("value"));	
		}
		if((requestCode==3)&&(resultCode==3)){//邮箱
			my_sccount_mailbox.setText(data.getExtras().getString("value"));
		}
		if((requestCode==4)&&(resultCode==3)){//qq
			my_sccount_qq.setText(data.getExtras().getString("value"));
		}
		if((requestCode==5)&&(resultCode==3)){//电话
			my_sccount_cellphone.setText(data.getExtras().getString("value"));
		}
		// Any resultCode 3, whatever the request code, revalidates all fields and saves the whole
		// profile at once.
		if(resultCode==3){//直接网络提交
			disposeIncident();
		}
		// MyAccountUpdatePassActivity answers request 6 with resultCode 7 and both passwords as
		// extras. The change request is stamped with TimeUtil.getDayss().
		if((requestCode==6)&&(resultCode==7)){//密码修改过后，跳转此处
			String new_pass=data.getStringExtra("new_pass");
			String old_pass=data.getStringExtra("old_pass");
			//时间
			String date=TimeUtil.getDayss();
			asynchronousLayout(old_pass, new_pass, date);
		}
		
		//以下为识别头像与二维码
		Bitmap photo = null;
		// RESULT_OK marks picture results. That keeps them apart from the field-editor results,
		// which share request codes 1 and 2 but return 3.
		if (Activity.RESULT_OK == resultCode) {// 正常情况下
			if (requestCode == 1) {// 相册
				if (data != null) {
					Uri originalUri = data.getData();
					String[] proj = { MediaStore.Images.Media.DATA };
					Cursor cursor = getContentResolver().query(originalUri, proj, null,null, null);
					// The file path is read from the media store's DATA column and kept in pathGo
					// for the upload. The bitmap is loaded separately from the Uri.
					int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);// 扫描到并获取这个列
					cursor.moveToFirst();
					pathGo = cursor.getString(column_index);
					cursor.close();
					try {
						photo = MediaStore.Images.Media.getBitmap(
								this.getContentResolver(), originalUri);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			} else if (requestCode == 2) {// 相机
				
				// head_img must already be laid out. A zero width or height would make the integer
				// division below throw ArithmeticException.
				int targetW = head_img.getWidth();
				int targetH = head_img.getHeight();

				// Get the dimensions of the bitmap
				BitmapFactory.Options bmOptions = new BitmapFactory.Options();
				bmOptions.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(pathGo, bmOptions);
				int photoW = bmOptions.outWidth;
				int photoH = bmOptions.outHeight;

				// Determine how much to scale down the image
				int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

				// Decode the image file into a Bitmap sized to fill the view
				bmOptions.inJustDecodeBounds = false;
				bmOptions.inSampleSize = scaleFactor;
				bmOptions.inPurgeable = true;

				photo = BitmapFactory.decodeFile(pathGo, bmOptions);

			} else if (requestCode == resultTitleS) {
				if (data != null) {
					try {
						photo = MediaStore.Images.Media.getBitmap(
								this.getContentResolver(), data.getData());
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					Uri originalUri = data.getData();
					// Path lookup for this source goes through GalleryAddressTool rather than a
					// direct DATA query.
					pathGo = GalleryAddressTool.getPath(this, originalUri);
					// 路径取出
				}
			}
			// Stops here if decoding failed or the result had no data, so nothing is shown or
			// uploaded.
			if (photo == null) {
				return;
			}
			int width = photo.getWidth();
			int height = photo.getHeight();
			int long01 = (height > width) ? height : width;
			// Shrinks the longer side to about 100 pixels. For example, 3000x4000 gives size 40
			// and a 75x100 thumbnail. Images whose longer side is under 200 px keep size 1 and are
			// not reduced.
			int size = long01 / 100;
			if (size <= 1) {
				size = 1;
			}
			System.err.println("路径" + pathGo);
			photo = ThumbnailUtils.extractThumbnail(photo, width/size , height/size);

			// 处理后可用
			head_tv.setImageBitmap(photo);
			RequestSignEntity requestSet = NetWorkUtil.getRequest(
					sharedPreferences.getString(
							appApplication.getEncryptAccount(), ""),
					sharedPreferences.getString(
							appApplication.getEncryptPassword(), ""),
					sharedPreferences.getString("sessionid", ""), this);

			// Uploads the file at pathGo, not the thumbnail. Only the preview in head_tv uses the
			// reduced bitmap.
			new HttpMultipartPost(this, pathGo, requestSet) {

				@Override
				public void result(String result) {
					if (!"".equals(result)) {					
						AllResultObjectClass aoc = gson.fromJson(result,
						AllResultObjectClass.class);
						if(aoc.isSuccess()){
							// The returned picture path is stored in userPic, and then
							// disposeIncident saves the profile with it.
							userPic=aoc.getData().toString();
							disposeIncident();//处理数据，请求网络
						}else{
							Toast.makeText(MyAccountActivity.this,aoc.getMessage().toString(), Toast.LENGTH_SHORT).show();
						}
				
					}
				}
			}.execute();


		}

	}
	/**
	 * Empty until an avatar upload succeeds. asynchronousLayout(name, job, ...) adds it as "pic"
	 * only when it is non-empty.
	 */
	private String userPic;//用户图片路径
	/**
	 * 网络访问
	 * 
	 */
	private void asynchronousLayout(String oldPassword,final String md5NewPassword,String dbDateTime) {
		// 显示等待框
		ProgressDialogUtil.showLoadingDialog(this, "正修改中....");
		// 请求内容
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();

		RequestSignEntity requestSet = NetWorkUtil.getRequest(sharedPreferences
				.getString(appApplication.getEncryptAccount(), ""),
				sharedPreferences.getString(appApplication.getEncryptPassword(),
						""),
				sharedPreferences.getString("sessionid", ""), this);

		data.add(requestSet);

		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		// id_user is used for both the account id and the editor id.
		cre.put("id", id_user); //初次父账号id
		cre.put("oldPassword", oldPassword);
		cre.put("newPassword", md5NewPassword);
		cre.put("id_edit", id_user);
		cre.put("dbDateTime", dbDateTime);
		String creGson = gson.toJson(cre);

		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);

		data.add(requestL);
		AbstractAsyncWeb abstractAsyncWeb = new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceAccount/ChangePassword", data) {

			@Override
			public void result(String result) {
				String tishi="";
				if (!"".equals(result)) {//有返回内容
					AllResultObjectClass<MyAccountEentity> aoc = gson.fromJson(
							result, MyAccountRelevance.class);
					if(aoc.isSuccess()){//请求网络成功
						Toast.makeText(MyAccountActivity.this, "密码修改成功!", Toast.LENGTH_LONG).show();
						// After a successful change, the "coded" flag is set to false and "assign"
						// is cleared in shared preferences.
						sharedPreferences.edit().putBoolean("coded", false).commit();
						sharedPreferences.edit().putBoolean("coded", false).commit();
						sharedPreferences.edit().putString("assign", "").commit();
					}
					else {
						tishi=(String) aoc.getMessage().get(0);
					}
					Log.e("网络资料FH", aoc.toString());
				}else{
					tishi="访问网络异常,请重试!";
				}
				ProgressDialogUtil.closeLoadingDialog();
				if(!"".equals(tishi)){
					Toast.makeText(MyAccountActivity.this,tishi, Toast.LENGTH_SHORT).show();
				}
			}
		};
		abstractAsyncWeb.execute();
	
	}
	 
	@Override
	protected void onStart() {
		super.onStart();
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		IntentFilter userPresentFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
		// The same receiver is registered under two filters, so it also runs after the screen is
		// unlocked. Because CONNECTIVITY_ACTION is sticky, registering can deliver the current
		// state at once, and that starts another fetch while receiverTu is true.
		this.registerReceiver(receiver, mFilter);
		this.registerReceiver(receiver, userPresentFilter);
		}
	@Override
	protected void onStop() {
		super.onStop();
		// unregisterReceiver removes every filter registered for this receiver, so one call undoes
		// both registrations from onStart.
		unregisterReceiver(receiver);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (locationClient != null) 
		locationClient.stop();
	}
	
    public class ConnectionChangeReceiver extends BroadcastReceiver{
    	  String packnameString = null;  
          public void onReceive(Context context, Intent intent) {  
          packnameString = context.getPackageName();  
          ConnectivityManager connectMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);  
          NetworkInfo mobNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);//移动网络  
          NetworkInfo wifiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);//无线网络  
          // Runs only while the profile has not loaded. Wi-Fi is checked first, then mobile, and
          // the first connected network starts a fetch and returns.
          if (receiverTu) {//网络获取基本资料
        	  String tishi="";
				if (wifiNetInfo != null) {//无线
					
					if (wifiNetInfo.isConnected()) {// 无线开启
						asynchronousLayout();
						return;
					} else {
						tishi = tishi + "无wifi网络连接!\n";
					}

				}
				if (mobNetInfo != null) {//移动
					if (mobNetInfo.isConnected()) {// 移动开启
						asynchronousLayout();
						return;
					} else {
						tishi = tishi + "无移动网络连接!";
					}
				}
				// Messages are built only for networks that exist but are disconnected. If both
				// NetworkInfo objects are null, nothing is shown.
				if (!"".equals(tishi)) {
					Toast.makeText(context, tishi,Toast.LENGTH_LONG).show();
					my_sccount_name.setText("访问网络异常,请重试!");
					my_sccount_position.setText("访问网络异常,请重试!");
					my_sccount_cellphone.setText("访问网络异常,请重试!");
					my_sccount_mailbox.setText("访问网络异常,请重试!");
					my_sccount_qq.setText("访问网络异常,请重试!");
				}
			}
    }
    }
}
