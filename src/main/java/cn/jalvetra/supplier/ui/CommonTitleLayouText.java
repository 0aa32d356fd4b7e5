/*
 * A title bar variant that inflates its own layout, shows a title on the return row, a tappable
 * inquire text and a return icon, and passes taps to one registered listener. All constructors go
 * through initView, and setOnClickTitleLayou supplies the listener that onClick calls; before
 * that, taps do nothing. concealReturnTubiao can turn the return row into a transparent area that
 * takes no clicks.
 */
package cn.jalvetra.supplier.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;

public class CommonTitleLayouText  extends LinearLayout implements View.OnClickListener {
	  private View view ;
	  private TextView common_ui_return;
	  private TextView common_ui_inquire_two;
	  /**
	   * The icon in the top-left corner. Only concealReturnTubiao changes it, and it can only hide
	   * it.
	   */
	  private TextView common_ui_return_tubiao;//设置左上角的图标
	  private LinearLayout common_ui_linear_return;
	  private OnClickTitleLayou  onTitleLayou;
	  @SuppressLint("NewApi")
	public CommonTitleLayouText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	public CommonTitleLayouText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	public CommonTitleLayouText(Context context) {
		super(context);
		initView(context);
	}
	private void initView(Context context){
		// Inflating with this view as root attaches the children here. It must come before the
		// findViewById calls below.
		view=View.inflate(context, R.layout.common_titile_ui_text, this);
		common_ui_linear_return=(LinearLayout) view.findViewById(R.id.common_ui_linear_return);
		common_ui_linear_return.setOnClickListener(this);
		common_ui_return=(TextView) view.findViewById(R.id.common_ui_return);
		common_ui_inquire_two=(TextView) view.findViewById(R.id.common_ui_inquire_two);
		common_ui_return_tubiao=(TextView) view.findViewById(R.id.common_ui_return_tubiao);
		// Here the inquire text view is itself the tap target, not a surrounding row. So hiding it
		// with setVisibilityLayou also removes the place to tap.
		common_ui_inquire_two.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Routes by id to onClickReturn or onClickInquire. Nothing happens when no listener is set
		// or the id is unknown.
		switch(v.getId()){
		//返回
		case R.id.common_ui_linear_return:
			if(onTitleLayou!=null){
				onTitleLayou.onClickReturn();
			}
			break;
		case R.id.common_ui_inquire_two:
			if(onTitleLayou!=null){
				onTitleLayou.onClickInquire();
			}
			break;
		}
	}
	
	/**   
	* @Name: concealReturnTubiao
	* @Description: 隐藏/不隐藏返回图标，并禁用返回点击
	* @Parameters: 
	*        @param return_tubiao
	* @Return:
	* @throws
	*/
	public void concealReturnTubiao(boolean return_tubiao){
		// The flag only decides whether the icon is hidden. The row is made unclickable and given
		// a transparent colour on every call, even when false is passed.
		if(return_tubiao){
			common_ui_return_tubiao.setVisibility(View.GONE);
			
		}
		common_ui_linear_return.setClickable(false);
		// getColor here takes a colour resource id and returns the resolved colour value, which is
		// then used as the row's plain background.
		common_ui_linear_return.setBackgroundColor(getResources().getColor(R.color.lucency));
	}
	
	/**   
	* @Name: setInquireText
	* @Description: 设置清空编码条的文字
	* @Parameters: 
	*        @param text  传递过来的字段
	* @Return:
	* @throws
	*/
	public void setInquireText(String text){
		common_ui_inquire_two.setText(text);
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
		common_ui_inquire_two.setBackgroundResource(resid);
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
		// Unboxes the Boolean, so null is not allowed. True uses GONE so the text takes no space;
		// false shows it again.
		if(why){
			common_ui_inquire_two.setVisibility(View.GONE);
		}else{
			common_ui_inquire_two.setVisibility(View.VISIBLE);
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
	
	
	public void setTitle(int title){
		common_ui_return.setText(title);
	}
  /**
   * A separate type from CommonTitleLayou's callback of the same name. An activity that implements
   * one does not satisfy the other.
   */
  public interface   OnClickTitleLayou {
	void onClickInquire();
	void onClickReturn ();
  }
  public void setOnClickTitleLayou(OnClickTitleLayou onTitleLayou){
	  this.onTitleLayou=onTitleLayou;
  }
}
