/*
 * Shows a feedback conversation list where the user can send messages and mark the thread as
 * satisfied. initViews reads the mode and the query ids from the launching Intent, then
 * renovation_Sign picks the load request from signText: "发送" gives sign 1, "管理" gives sign 5, and
 * any other value closes the screen. asynchronousDate builds a JSON body for each sign and sends
 * it with the account entity; its callback appends rows to the shared data list, switches the
 * satisfaction and input panels from flag_state, and records returnSignItem. back() and the back
 * key turn returnSignItem into result code 6 for the caller, and a Handler re-shows the
 * satisfaction choices when the keyboard closes, unless a message was already sent.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.adapter.QuestionFeedbackAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.Result;
import cn.jalvetra.bean.ServiceAndSupplierFeedbackEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;
import cn.jalvetra.widget.SoftKeyboardSizeMonitor;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class QuestionFeedbackActivity extends ToolbarActivity implements  View.OnClickListener , RefreshListView.OnRefreshListener,SoftKeyboardSizeMonitor.OnResizeListener{
	/**
	 * Either "发送" or "管理" selects which requests and panel rules apply; any other value makes
	 * renovation_Sign finish the activity.
	 */
	public String signText; 
	/**
	 * Backing list shared with the adapter: load responses append to it, sent messages are added
	 * locally before their request, and onRefresh empties it.
	 */
	private List<ServiceAndSupplierFeedbackEntity> data = new ArrayList<ServiceAndSupplierFeedbackEntity>();
	
	private RefreshListView question_tlv;//反馈数据显示
	private QuestionFeedbackAdapter ofa;//反馈数据适配器
	private LinearLayout question_edit_linear;//发送 或  聊天页面输入时是否留言
	private LinearLayout question_yesorno_linear_all;//是否满意控件
	private LinearLayout question_yesorno_one;//满意
	private TextView question_yesorno_text;//不满意
	private EditText question_edit;//输入框
	private Button question_button_go;//留言发送按钮 
	/**
	 * Stays 0 until a message is sent in "发送" mode; while it is 0, each keyboard-closed event
	 * re-shows the satisfaction panel. Nothing in this class sets it back to 0.
	 */
	private int itenRuanSign;//点击发送按钮后置为1, 软键盘收起时不再显示满意选项
	private SoftKeyboardSizeMonitor question_jp;//监听软键盘用的
	
	private long orFatherId;//城市经理或服务经理或主管页面作为条件查询时的id_father
	private long id_user;//	系统用户ID作为数据查询条件 
	private long id_user_master;
	/**
	 * Starts from the Intent, then is overwritten by the flag_state of the last row of each
	 * non-empty load; only 0, 1 and 2 change panel visibility.
	 */
	private int flag_state;//是否满意  0未设置(初始化)
	
	private MessageMistakeFriendlyPromptUi message_id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// With ADJUST_RESIZE the layout height changes as the keyboard opens and closes, which is
		// the change OnResize compares.
		getWindow().setSoftInputMode(  WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |  WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//弹出软键盘压缩主布局
		
		super.onCreate(savedInstanceState);
		
	}
	
	@Override
	protected void initData() {
		
	}

	
	/* 获取页面布局 
	 * @see cn.jalvetra.activity.ToolbarActivity#getContentViewId()
	 */
	@Override
	protected int getContentViewId() {
		return R.layout.question_feedback_activity;
	}
	
	/* 初始化页面控件 
	 * @see cn.jalvetra.activity.ToolbarActivity#initViews()
	 */
	@Override
	protected void initViews() {
		setTitle("反馈建议");
		question_tlv = (RefreshListView)findViewById(R.id.question_tlv);
		// A zero divider height removes the separator lines between feedback rows.
		question_tlv.setDividerHeight(0);
		question_tlv.setOnRefreshListener(this);//监听刷新数据
		
		question_edit_linear = (LinearLayout)findViewById(R.id.question_edit_linear);
		question_yesorno_linear_all = (LinearLayout)findViewById(R.id.question_yesorno_linear_all);
		question_yesorno_one = (LinearLayout)findViewById(R.id.question_yesorno_one);
		question_yesorno_one.setOnClickListener(this);//满意
		question_edit = (EditText)findViewById(R.id.question_edit);
		question_button_go = (Button)findViewById(R.id.question_button_go);
		question_button_go.setOnClickListener(this);
		
		question_yesorno_text = (TextView)findViewById(R.id.question_yesorno_text);
		question_yesorno_text.setOnClickListener(this);//不满意
		
		Intent intent = getIntent();//区分  服务 供应商   跟城市经理 
		// Missing long extras default to 0, and asynchronousDate treats 0 for orFatherId and
		// id_user as not given, so it leaves those keys out of the request.
		signText = intent.getStringExtra("signText");
		//城市经理获取数据条件
		orFatherId = intent.getLongExtra("orFatherId", 0);
		id_user = intent.getLongExtra("id_user", 0);
		// id_user_master is sent on the sign 1 load only when it equals 1, on every sign 5 load,
		// and on a "发送" send only when it is not 1.
		id_user_master = intent.getLongExtra("id_user_master", 0);//0  服务     1  供应商
		flag_state= intent.getIntExtra("flag_state", 0);
		//默认错误页面
		message_id = (MessageMistakeFriendlyPromptUi)findViewById(R.id.message_id);
		
		
		//获取最里层发送的数据
		renovation_Sign();
	}
	
	/**
	 *  根据 signText 加载反馈数据, 未知类型时关闭页面
	 * **/
	private void renovation_Sign(){
		// Only "发送" mode registers the keyboard listener, so the keyboard-closed handler never
		// fires in "管理" mode; each refresh registers it again.
		if("发送".equals(signText)){//服务
			asynchronousDate(1,null);
			//监听键盘的上下弹动
			question_jp = (SoftKeyboardSizeMonitor)findViewById(R.id.question_jp);
			question_jp.setOnResizeListener(this);
		}else if("管理".equals(signText)){//供应商
			asynchronousDate(5,null);
		}else{
			finish();
		}
	}
	
	//处理满意  不满意  组件显示错误
		private void getFlag_State_G (){
			// For "管理" mode: flag_state 0 or 1 shows the editor and hides the satisfaction panel,
			// while 2 hides both, so no reply can be typed.
			switch (flag_state) {
			case 0:// 未设置
			case 1:
				// 隐藏满意 和 不满意按钮 编辑框显示
				if (question_yesorno_linear_all.getVisibility() == android.view.View.VISIBLE) {
					question_yesorno_linear_all.setVisibility(android.view.View.GONE);
				}
				if (question_edit_linear.getVisibility() == android.view.View.GONE) {
					question_edit_linear.setVisibility(android.view.View.VISIBLE);
				}

				break;
			case 2:
				   // 编辑框 满意按钮 不满意按钮都不显示
				if (question_edit_linear.getVisibility() == android.view.View.VISIBLE) {
					question_edit_linear.setVisibility(android.view.View.GONE);
				}
				if (question_yesorno_linear_all.getVisibility() == android.view.View.VISIBLE) {
					question_yesorno_linear_all.setVisibility(android.view.View.GONE);
				}

				break;
			default:
				break;
			}
		}
		
		//处理满意  不满意  服务显示错误
		private void getFlag_State_F (){
			// For "发送" mode: 0 or 2 only hide the satisfaction panel and leave the editor as it
			// is, while 1 hides the editor and shows the satisfaction choices instead.
			switch (flag_state) {
			case 0: // 未设置
			case 2:
				if (question_yesorno_linear_all.getVisibility() == android.view.View.VISIBLE) {//左边
					question_yesorno_linear_all.setVisibility(android.view.View.GONE);
				}
				break;
			case 1:
				   // 编辑框隐藏 满意按钮 不满意按钮显示
				if (question_edit_linear.getVisibility() == android.view.View.VISIBLE) {
					question_edit_linear.setVisibility(android.view.View.GONE);
				}
				if (question_yesorno_linear_all.getVisibility() == android.view.View.GONE) {//右边
					question_yesorno_linear_all.setVisibility(android.view.View.VISIBLE);
				}
				break;
			default:
				break;
			}
		}
		
	
	//判断网络请求
	/**
	 * @param sign  1 第一次打开调用        2 是否满意   3 发送数据     5打开加载
	 * **/
	public void asynchronousDate(final int sign,final ServiceAndSupplierFeedbackEntity conten){
		// The account entity goes first in the request list and the JSON parameter entity second.
		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		RequestSignEntity rs = getAccountEntity();
		reList.add(rs);
		String urlAll = "";
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		// Sign 3 leaves this empty, so sending shows no progress dialog; instead the row's signJD
		// value of 1 marks it as sending.
		String tishiAll = "";
		switch (sign) {
		case 1://第一次打开调用
			urlAll = "ServiceFaq/GetFaqInfo";
			tishiAll = "正在获取中....";
			if(orFatherId!=0){
				hash.put("orFatherId", orFatherId);
			}
			if(id_user!=0){
				hash.put("id_user", id_user);
			}
			if(id_user_master==1){
				hash.put("id_user_master", id_user_master);
			}
			break;
		case 2://是否满意 
			urlAll = "ServiceFaq/Resolved";
			tishiAll="正在加载中....";
			if(orFatherId!=0){//城市经理
				hash.put("fatherId", orFatherId);//条件查询  默认第一级不传
			}
			break;
		case 3://发送数据
			if("发送".equals(signText)){
				urlAll = "ServiceFaq/AddToSupplier";//服务商
				if(orFatherId!=0){
					hash.put("fatherId", orFatherId);
				}
				if(conten!=null){
					hash.put("contents", conten.getText());
				}
				// This is the opposite of the sign 1 check: the key, plus the literal "contain"
				// flag, is sent only when id_user_master is not 1, which includes the default 0.
				if(id_user_master!=1){
					hash.put("id_user_master", id_user_master);
					hash.put("contain", "contain");
				}
			}else if("管理".equals(signText)){//城市经理
				urlAll = "ServiceFaq/ReplyClient";
				if(conten!=null){
					hash.put("contents", conten.getText());
				}
				if(orFatherId!=0){
					hash.put("fatherId", orFatherId);
				}
				if(id_user!=0){
					hash.put("id_user", id_user);
				}
			}
			break;
		case 5://供应商
			urlAll = "ServiceFaq/GetFaqInfo";
			tishiAll = "正在获取中....";
			// Unlike sign 1, sign 5 sends id_user_master even when it is 0.
			hash.put("id_user_master", id_user_master);
			if(orFatherId!=0){
				hash.put("orFatherId", orFatherId);//城市经理
			}
			break;
			
		}
		
		
		// The dialog opens only for signs that set a prompt text; the callback closes it in every
		// case.
		if(!"".equals(tishiAll)){//是否调用弹出框
			ProgressDialogUtil.show(QuestionFeedbackActivity.this, tishiAll);
			
		}
		// The Hashtable becomes one JSON string, carried as the content of a second entity titled
		// StataicHttpEntiy.obj.
		String urlData= JSON.toJSONString(hash);
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		param.setContent(urlData);
		reList.add(param);
		Log.e("反馈回调页:", reList.toString());
		Log.e("反馈页面回调url:", StataicHttpEntiy.Url_2+urlAll);
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2+urlAll,reList) {

			@Override
			public void result(String result) {
				Log.e("反馈建议子页面", result);
				String tishi = "";
				int imager = 0;//判断错误图片
				// An empty response counts as a network error and selects the no-network image,
				// which is shown only for signs 1 and 5 below.
				if(!"".equals(result)){
					switch (sign) {
					case 1://第一次打开滚动执行
					case 5://	供应商(滚动执行)
						AllDataReturn nasd =  JsonUtils.fromJson(result, AllDataReturn.class);
						if(nasd.isSuccess()){//请求完成
							List<ServiceAndSupplierFeedbackEntity> list= nasd.getData();//获取结果数据
							if(!list.isEmpty()){
								// The last row decides the panels: for example, three rows whose
								// last has flag_state 1 in "发送" mode hide the editor and show the
								// satisfaction choices.
								flag_state = list.get((list.size()-1)).getFlag_state();
								if("发送".equals(signText)){
									getFlag_State_F();
								}else if("管理".equals(signText)){
									getFlag_State_G();
								}
								
								// Rows are appended, not replaced; onRefresh clears data first so
								// a reload does not duplicate them.
								data.addAll(list);
							}else{
								imager = R.drawable.ic_no_data;
								tishi="反馈信息内容获取失败,请刷新";
							}
							
						}else{
							// The first server message becomes the error text; imager stays 0 in
							// this case.
							tishi = nasd.getMessage().get(0);
						}
						break;
					case 2:
						AllDataStateYesOrNo nasdYes = JsonUtils.fromJson(result, AllDataStateYesOrNo.class);
						if(nasdYes.isSuccess()){
							// Reported to the caller as "sateItem" 2 once the user leaves the
							// screen.
							returnSignItem = 2;//默认满意
							question_yesorno_linear_all.setVisibility(View.GONE);
						}else{
							tishi = nasdYes.getMessage()[0];
						}
						break;
					case 3://发送数据
						AllDataStateYesOrNo nasdYesTwo = JsonUtils.fromJson(result, AllDataStateYesOrNo.class);
						if(nasdYesTwo.isSuccess()){//发送成功
							if("发送".equals(signText)){
								// A successful send reports 0 in "发送" mode and 1 in "管理" mode.
								returnSignItem = 0;
							}else if("管理".equals(signText)){
								returnSignItem = 1;
							}
							// Marks the locally added row as sent; the adapter refresh below
							// redraws it.
							conten.setSignJD(0);
						}else{
							tishi = nasdYesTwo.getMessage()[0];
						}
						break;
					default:
						break;
					}
				}else{
					tishi = "网络连接出错,请重试!";
					imager = R.drawable.ic_no_network;
				}
				
				// The adapter is created on the first response and bound to the same data list;
				// later responses only notify it.
				if(ofa==null){
					ofa = new QuestionFeedbackAdapter(data, QuestionFeedbackActivity.this);
					question_tlv.setAdapter(ofa);
				}else{
					ofa.notifyDataSetChanged();//更新适配器数据 
					if(conten!=null){
						// Scrolls to the newest row only when a message was sent, since conten is
						// null for every other sign.
						question_tlv.setSelection(question_tlv.getCount()-1);//设置ListView跳转到最后一行
					}
				}
				
				
				
				//数据请求 界面布置完成
				ProgressDialogUtil.close();
				// Reached for a server failure, an empty load, or an empty response.
				if(!"".equals(tishi)){
					switch (sign) {
					case 1:
					case 5:
						//报错页面
						if(question_yesorno_linear_all.getVisibility()==View.VISIBLE){//左边
							question_yesorno_linear_all.setVisibility(View.GONE);
						}
						if(question_edit_linear.getVisibility()==View.VISIBLE){//右边
							question_edit_linear.setVisibility(View.GONE);
						}
						setShowMessage(imager, tishi);
						break;
					case 3://提示发送内容错误
						// A failed send marks the row with signJD 2 and keeps it in the list, then
						// shows the error as a toast.
						conten.setSignJD(2);
						ofa.notifyDataSetChanged();//更新适配器数据 
						if(conten!=null){
							question_tlv.setSelection(question_tlv.getCount()-1);
						}
						Toast.makeText(QuestionFeedbackActivity.this, tishi, Toast.LENGTH_SHORT).show();
						break;
						
					default:
						break;
					}
					 
				}
			}
			
		}.execute();
	}

	/* 刷新数据 
	 * @see cn.jalvetra.widget.RefreshListView.OnRefreshListener#onRefresh()
	 */
	@Override
	public void onRefresh() {
		//重新加载
		messageLayoutConceal();//隐藏错误页面
		// The adapter is notified only when rows were actually removed.
		if(!data.isEmpty()){
			data.clear();
			if(ofa!=null){
				ofa.notifyDataSetChanged();
			}
		}
		// The pull indicator ends at once; the reload that follows shows its own progress dialog.
		question_tlv.onRefreshComplete();
		renovation_Sign();
		
	}
	
	
	//返回按钮 
	public void back(){
		// Stores the result before the parent's back handling runs.
		setResult();
		super.back();
		
	}
	
	/**
	 * -1 means nothing changed, so no result is set; 0 and 1 follow a successful send and 2
	 * follows a successful satisfied mark.
	 */
	private int returnSignItem=-1;
	public void setResult(){//Activity跳转回调
		if(returnSignItem!=-1){
			Intent rightResult = new Intent();
			rightResult.putExtra("sateItem", returnSignItem);
			// Result code 6 carries returnSignItem under the key "sateItem".
			setResult(6, rightResult);
		}
	}
	
	/* 留言发送按钮 满意 不满意 点击事件
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {//按钮点击事件  包含 留言发送按钮   满意与不满意选项
		switch (v.getId()) {
		case R.id.question_button_go://留言发送
			// Trimming makes whitespace-only input count as empty, which leads to the
			// empty-content toast.
			String conten = question_edit.getText().toString().trim();
			if(!"".equals(conten)&&conten!=null){
				ServiceAndSupplierFeedbackEntity ofe = new ServiceAndSupplierFeedbackEntity();
				ofe.setText(conten);
				String date = TimeUtil.getDayss();
				ofe.setRq_create(date);
				if("发送".equals(signText)){//服务发送操作
					// Set before the keyboard is hidden, so the HIDE message from that close does
					// not bring back the satisfaction panel.
					itenRuanSign = 1;//软键盘收起时不再展示满意选项
					ofe.setFlag_type(0);//服务
					question_edit_linear.setVisibility(View.GONE);//留言界面隐藏
					InputMethodManager imm =(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(question_edit.getWindowToken(), 0);
				}else if("管理".equals(signText)){
					ofe.setFlag_type(1);//供应商
				}
				// The row shows as sending until the callback sets it to 0 or 2.
				ofe.setSignJD(1);// 0发送成功    1正在发送     2发送失败
				ofe.setFatherId(-1);
				// The row is added before the request so the message appears at once; if the
				// adapter does not exist yet, it appears when the first response creates it.
				data.add(ofe);
				if(ofa!=null){
					ofa.notifyDataSetChanged();
				}
				question_edit.setText("");//清空数据
				asynchronousDate(3, ofe);
				
			}else{
				Toast.makeText(this, "发送内容不能为空", Toast.LENGTH_SHORT).show();
			}
			
			break;
		// Choosing not satisfied sends no request: it focuses the editor, opens the keyboard and
		// swaps the panels.
		case R.id.question_yesorno_text://不满意 你可以继续反馈
			question_edit.setFocusable(true);//可以获取焦点
			question_edit.setFocusableInTouchMode(true);//触摸获取焦点
			question_edit.requestFocus();//获取焦点
			InputMethodManager inputManager = (InputMethodManager) question_edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(question_edit, 0);//显示输入框 响应输入
			question_yesorno_linear_all.setVisibility(View.GONE);//左边 满意与不满意选项隐藏
			question_edit_linear.setVisibility(View.VISIBLE);//右边显示
			break;
		case R.id.question_yesorno_one://点击为满意  是否满意 
			// Satisfied sends sign 2; the panel is hidden only when the server reports success.
			asynchronousDate(2, null);
			break;
		default:
			break;
		}
	}

	
	/* 监听返回按钮 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {//默认返回按钮只执行finish命令    此处执行设置回调信息
		// Stores the pending result before the default key handling runs; the back() path does the
		// same.
		if(returnSignItem!=-1){
        	if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
        		setResult();
        	}
        }
		return super.onKeyDown(keyCode, event);
	}

	/* 键盘弹出或隐藏的事件   本页面主要封装为隐藏是监听需要做页面调整的动作 
	 * @see cn.jalvetra.widget.SoftKeyboardSizeMonitor.OnResizeListener#OnResize(int, int, int, int)
	 */
	@Override
	public void OnResize(int w, int h, int oldw, int oldh) {//键盘弹完成后回调  竖直方向
		// A taller layout means the keyboard closed; the Handler runs the panel change later on
		// the main thread, outside the resize callback.
		if(h>oldh){
			handler.sendEmptyMessage(HIDE);
		}
	}
	
	private static final int HIDE = 1;
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HIDE:
				LogUtils.d("软键盘关闭了>>>>>");
				// Acts only before any message was sent in "发送" mode, swapping the editor for the
				// satisfaction choices.
				if(itenRuanSign==0){
					if(question_yesorno_linear_all.getVisibility()==View.GONE){
						question_yesorno_linear_all.setVisibility(View.VISIBLE);//左边 满意与不满意选项显示
					}
					if(question_edit_linear.getVisibility()==View.VISIBLE){
						question_edit_linear.setVisibility(View.GONE);//右边隐藏
					}
					
				}
				break;

			default:
				break;
			}
		};
	};
	
	/**
	 * Hides the error page; onRefresh calls it before reloading.
	 */
	public void messageLayoutConceal(){
		if(message_id.getVisibility()==View.VISIBLE){
			message_id.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Shows the error page with an image id and text; the image id is 0 when the server itself
	 * reported failure.
	 */
	public void setShowMessage(int imager,String text){
		if(message_id.getVisibility()==View.GONE){
			message_id.setVisibility(View.VISIBLE);
		}
		message_id.setImageViewPicture(imager, text);
	}
	
	
	
	//接口返回数据的封装 
	class AllDataReturn extends Result<ServiceAndSupplierFeedbackEntity>{}
	/**
	 * Response shape for signs 2 and 3: a success flag plus an array of messages, of which the
	 * first is used as error text.
	 */
	class AllDataStateYesOrNo{
		private boolean Success;//是否成功
		private String[] Message;//错误信息
		public boolean isSuccess() {
			return Success;
		}
		public void setSuccess(boolean success) {
			Success = success;
		}
		public String[] getMessage() {
			return Message;
		}
		public void setMessage(String[] message) {
			Message = message;
		}
		
	}
}
