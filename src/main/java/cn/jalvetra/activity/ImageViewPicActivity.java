/*
 * Shows a bitmap passed as the "img" extra with a check box, and reports the box's state as the
 * result code when the user goes back.
 */
package cn.jalvetra.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jalvetra.R;

public class ImageViewPicActivity extends ToolbarActivity {

	@BindView(R.id.img)
	ImageView image;
	@BindView(R.id.check)
	CheckBox check;

	/**
	 * Result 1 means checked and 2 unchecked; it is set first, before super.back() runs.
	 */
	@Override
	public void back() {
		if (check.isChecked()){
			setResult(1);
		}else{
			setResult(2);
		}
		super.back();
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initViews() {
		Bitmap b = getIntent().getParcelableExtra("img");
		image.setImageBitmap(b);
		// The layout is shared with ImageViewActivity, which never touches the check box; this
		// screen makes it visible itself.
		check.setVisibility(View.VISIBLE);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.mycompany_image;
	}
}
