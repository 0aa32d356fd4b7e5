/*
 * A tappable home page row that inflates its layout into this RelativeLayout, shows an icon and
 * two lines of text, and reports taps with an integer id chosen by the caller. setOnClickRelative
 * stores the listener and the id together. The click handler set up in initView reads both at the
 * moment of the tap, so a later call replaces the earlier pair.
 */
package cn.jalvetra.supplier.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalvetra.R;

public class HomepagerOneUi extends RelativeLayout {
	private View  view;
	private RelativeLayout      homepager_relative;
	private TextView            homepager_tubiao;//图标
	private TextView            homepager_title_01;//采购单号
	private TextView            homepager_title_02;//采购时间
	/**
	 * The value passed back on a tap. It stays 0 until setOnClickRelative sets it.
	 */
	private int  id =0;
	private OnClickRelative     clickListener;
	public HomepagerOneUi(Context context) {
		super(context);
		initView(context);
	}
	
	public HomepagerOneUi(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	public HomepagerOneUi(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	private void initView(Context context){
		view	=View.inflate(context, R.layout.homepager_one_ui, this);
		homepager_relative=(RelativeLayout)view.findViewById(R.id.homepager_relative);
		// The anonymous listener reads clickListener and id when tapped, not when it is
		// registered, so setOnClickRelative can safely be called after construction.
		homepager_relative.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(clickListener!=null){
					clickListener.onClickGoGo(id);
				}
			}
		});
		homepager_tubiao=(TextView) view.findViewById(R.id.homepager_tubiao);
		homepager_title_01=(TextView) view.findViewById(R.id.homepager_title_01);
		homepager_title_02=(TextView) view.findViewById(R.id.homepager_title_02);
	}
	/**
	 * @功能描述:设置采购单号
	 */
	public void setHomepager_title_01(String text){
		homepager_title_01.setText(text);
	}
   /**
    * @功能描述:设置采购时间
    */
   public void setHomepager_title_02(String textone){
		homepager_title_02.setText(textone);
	}
	/**
	 * @功能描述:设置图片
	 */
	public void  setHomepager_tubiao(int  tubiao){
		// The icon is applied as the view's background drawable from a resource id, not as text
		// content.
		homepager_tubiao.setBackgroundResource(tubiao);
	}
	public interface OnClickRelative{
		void onClickGoGo(int id);
	}
	/**
	 * The id and the listener are stored together, so each row can report its own value through a
	 * shared listener.
	 */
	public void setOnClickRelative(OnClickRelative clickListener,int id){
		this.id=id;
		this.clickListener=clickListener;
	}
}
