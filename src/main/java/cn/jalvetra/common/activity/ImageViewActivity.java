/*
 * Shows one image, either the QR code or the profile picture, from the "path" extra, and the
 * "flag" extra picks the title. The image is loaded through ImageFetcher, which is backed by an
 * ImageCache named "SUPERWIN_XP". The title bar's return button closes the screen.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

/**
 * 查看头像或二维码图片
 */
public class ImageViewActivity extends Activity {
	private CommonTitleLayou impressum_ctl;
	private ImageView image;
	private String flag;
	public ImageFetcher mImageFetcher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mycompany_image);
		// 标题栏
		impressum_ctl = (CommonTitleLayou) this.findViewById(R.id.impressum_ctl);
		impressum_ctl.setVisibilityLayou(true);
		impressum_ctl.setOnClickTitleLayou(new CommonTitleLayou.OnClickTitleLayou() {
			public void onClickReturn() {
				finish();
			}

			public void onClickInquire() {

			}
		});
		// 加载图片的大小
		int width = getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
		int height = getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
		mImageFetcher=new ImageFetcher(this, width, height);
		mImageFetcher.setImageCache(new ImageCache(this, "SUPERWIN_XP"));
		
		image = (ImageView) this.findViewById(R.id.img);
		flag = getIntent().getStringExtra("flag");
		String path = getIntent().getStringExtra("path");
		
		// The image is requested before the title is set; ImageFetcher fills the ImageView once
		// the image is available.
		mImageFetcher.loadImage(path, image);
		// 例如查看的是二维码
		if (flag.equals("code")) {
			impressum_ctl.setTextViewText("二维码");
		} else {
			impressum_ctl.setTextViewText("头像");
		}
	}

}
