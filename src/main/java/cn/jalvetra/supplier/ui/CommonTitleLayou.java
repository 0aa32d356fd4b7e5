/*
 * A reusable title bar that inflates a fixed layout into itself, keeps the return label, the
 * inquire label and a picture marker, and passes taps on its two clickable rows to a single
 * listener. Every constructor runs initView, so each setter can count on the child views already
 * existing. A caller registers an OnClickTitleLayou through setOnClickTitleLayou, and until then
 * taps do nothing. The setters only change a child's text, background or visibility.
 */
package cn.jalvetra.supplier.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;

public class CommonTitleLayou  extends LinearLayout implements View.OnClickListener {
	  /**
	   * Holds what inflate returns. Because this view is passed as the root, that is this layout
	   * itself, and the child lookups go through it.
	   */
	  private View view ;
	  private TextView common_ui_return;
	  private TextView common_ui_inquire;
	  private TextView common_ui_tupian;
	  private LinearLayout common_ui_linear_return;
	  private LinearLayout common_ui_linear_inquire;
	  /**
	   * Receives title bar taps. It is null until setOnClickTitleLayou is called, which is why
	   * onClick checks it before each call.
	   */
	  private OnClickTitleLayou  onTitleLayou;
	  @SuppressLint("NewApi")
	public CommonTitleLayou(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	public CommonTitleLayou(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	public CommonTitleLayou(Context context) {
		super(context);
		initView(context);
	}
	private void initView(Context context){
		// Inflating with this view as root attaches the layout's children here. It must run before
		// the lookups below, or findViewById would find nothing.
		view=View.inflate(context, R.layout.common_titile_ui, this);
		common_ui_linear_return=(LinearLayout) view.findViewById(R.id.common_ui_linear_return);
		// The click listener goes on the surrounding row rather than on the label, so a tap
		// anywhere in the row reaches onClick.
		common_ui_linear_return.setOnClickListener(this);
		common_ui_linear_inquire=(LinearLayout) view.findViewById(R.id.common_ui_linear_inquire);
		common_ui_linear_inquire.setOnClickListener(this);
		common_ui_return=(TextView) view.findViewById(R.id.common_ui_return);
		common_ui_inquire=(TextView) view.findViewById(R.id.common_ui_inquire);
		common_ui_tupian=(TextView)view. findViewById(R.id.common_ui_tupian);
	}
	@Override
	public void onClick(View v) {
		// Chooses by view id: the return row calls onClickReturn and the inquire row calls
		// onClickInquire. Any other id is ignored.
		switch(v.getId()){
		case R.id.common_ui_linear_return:
			if(onTitleLayou!=null){
				onTitleLayou.onClickReturn();
			}
			break;
		case R.id. common_ui_linear_inquire:
			if(onTitleLayou!=null){
				onTitleLayou.onClickInquire();
			}
			break;
		}
	}
	/**   
	* @Name: setInquireText
	* @Description: 设置清空编码条的背景和文字
	* @Parameters: 
	*        @param text  传递过来的字段
	* @Return:
	* @throws
	*/
	public void setInquireText(String text){
		// Resource 0 removes the background first, so the text shows instead of an image set
		// earlier by setTextBackground.
		common_ui_inquire.setBackgroundResource(0);
		common_ui_inquire.setText(text);
	}
	
	/**   
	* @Name: setTextBackground
	* @Description: 设置清空编码条的背景
	* @Parameters: 
	*        @param resid  传递过来的背景图片
	* @Return:
	* @throws
	*/
	public void setTextBackground(int resid){
		common_ui_inquire.setBackgroundResource(resid);
	}
	/**   
	* @Name: setVisibilityLayou
	* @Description: 设置布局显示还是隐藏，为ture 为隐藏
	* @Parameters: 
	*        @param why 
	* @Return:
	* @throws
	*/
	public void setVisibilityLayou(Boolean why){
		// The boxed Boolean is unboxed here, so it must not be null. True sets GONE, so the row
		// takes no space in the bar. False shows it again.
		if(why){
			common_ui_linear_inquire.setVisibility(View.GONE);
		}else{
			common_ui_linear_inquire.setVisibility(View.VISIBLE);
		}
	}
	
	/**   
	* @Name: setTextViewText
	* @Description: 设置标题
	* @Parameters: 
	*        @param title 传进来的标题
	* @Return:
	* @throws
	*/
	public void setTextViewText(String title){
		common_ui_return.setText(title);
	}
	public void setTitle(int title ){
		common_ui_return.setText(title);
	}
	/**   
	* @Name: setShoppingCartTuBiao
	* @Description: 设置购物车的标识，为0 设置隐藏，为1显示
	* @Parameters: 
	*        @param sign 
	* @Return:
	* @throws
	*/
	public void setShoppingCartTuBiao (int sign ){
		// Only 0 and 1 are handled. Any other value, for example 2, leaves the marker's visibility
		// as it was.
		switch(sign){
		case 0:
			common_ui_tupian.setVisibility(View.GONE);
			break;
		case 1:
			common_ui_tupian.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	/**
	 * Callback for the two tappable rows. The activity that hosts the bar implements it and passes
	 * itself to setOnClickTitleLayou.
	 */
	public interface   OnClickTitleLayou {
		void onClickReturn ();
		void onClickInquire();
	}
	public void setOnClickTitleLayou(OnClickTitleLayou onTitleLayou){
		this.onTitleLayou=onTitleLayou;
	}
	/**   
	* @Name: getCommon_ui_InquireText
	* @Description: 返回清空图标上的文字
	* @Parameters: 
	* @Return:
	* @throws
	*/
	public String getCommon_ui_InquireText(){
	    // Reads the inquire label back with surrounding whitespace trimmed, so " 3 " comes back as
	    // "3".
	    return 	common_ui_inquire.getText().toString().trim();
	}
}
