/*
 * A LinearLayout that inflates message_mistake_friendly_prompt into itself and fills in that
 * layout's image and message. Every constructor stores the context and calls ini, so both child
 * views are found before setImageViewPicture can run.
 */
package cn.jalvetra.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;

/*******************************************************************************
 * <p/>
 * Description: 作用 1. 针对 List Message Detail（交易信息）等界面
 * 若为空,此时需要出现一个 Null UI
 * 2.为用户操作失败后的提示
 * <p/>
 *******************************************************************************/
public class MessageMistakeFriendlyPromptUi extends LinearLayout {

	private ImageView message_image;

	private TextView message_text;

	/**
	 * Kept only so that ini can inflate the layout.
	 */
	private Context context;

	public MessageMistakeFriendlyPromptUi(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		ini();
	}

	public MessageMistakeFriendlyPromptUi(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		ini();
	}

	public MessageMistakeFriendlyPromptUi(Context context) {
		super(context);
		this.context = context;
		ini();
	}

	private void ini() {
		// Inflating with this view as root attaches the layout's views as children, which is why
		// the findViewById calls below find them.
		View.inflate(context, R.layout.message_mistake_friendly_prompt, this);
		message_image = (ImageView) findViewById(R.id.message_image);
		message_text = (TextView) findViewById(R.id.message_text);
	}

	/**
	 * @Description: 设置图片以及文字
	 * @param pictureIndex 显示的图片资源
	 * @param Remind 图片下的错误提示消息
	 */
	public void setImageViewPicture(@DrawableRes int pictureIndex, String Remind) {
		// Sets the image and message together; neither is changed on its own.
		message_image.setImageResource(pictureIndex);
		message_text.setText(Remind);
	}
}
