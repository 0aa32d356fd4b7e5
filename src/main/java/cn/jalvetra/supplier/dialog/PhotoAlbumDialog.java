/*
 * Full-width, centred dialog that lets the user take a photo, pick an image or cancel, on behalf
 * of PhotoAlbumActivity. The camera path creates a Superwin folder on external storage, or in the
 * app cache when storage is not mounted. It then records the new file path in the activity's
 * pathGo and asks the camera to write there under request code 2. The gallery path uses request
 * code 0 from KitKat on and 1 below it. Both paths call asyncAddState(0) when the activity's
 * bottom panel is visible, then dismiss.
 */
package cn.jalvetra.supplier.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.common.activity.PhotoAlbumActivity;

import java.io.File;

/**
 * 拍照对话框
 */
public class PhotoAlbumDialog extends Dialog implements View.OnClickListener {

	private TextView bt_camer;// 拍照
	private TextView bt_image;// 图库
	private TextView bt_cancel;// 取消
	private PhotoAlbumActivity context;

	/**
	 * The Activity passed in must be a PhotoAlbumActivity, because it is cast below and its fields
	 * are used on every click. The dialog width is set to the full screen width in pixels.
	 */
	public PhotoAlbumDialog(Activity context, int theme, int view) {
		super(context, theme);
		this.setContentView(view);
		this.setCanceledOnTouchOutside(false);
		Window dialogWindow = this.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		lp.width = dm.widthPixels;
		dialogWindow.setAttributes(lp);
		this.context = (PhotoAlbumActivity) context;
		ini();
	}

	private void ini() {
		bt_camer = (TextView) this.findViewById(R.id.bt_camer);
		bt_camer.setOnClickListener(this);
		bt_image = (TextView) this.findViewById(R.id.bt_image);
		bt_image.setOnClickListener(this);
		bt_cancel = (TextView) this.findViewById(R.id.bt_cancel);
		bt_cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_camer:// 拍照
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			String path;
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				path = Environment.getExternalStorageDirectory().toString()
						+ "/Superwin";
			} else {
				path = context.getCacheDir() + "/Superwin";
			}
			File path1 = new File(path);
			if (!path1.exists()) {
				path1.mkdirs();
			}
			// Named by the current time in milliseconds, giving each capture a new .jpg name.
			File file = new File(path1, System.currentTimeMillis() + ".jpg");
			// Stored before launch so the activity can locate the written file when the camera
			// result returns.
			context.pathGo = file.toString();
			Uri mOutPutFileUri = Uri.fromFile(file);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
			context.startActivityForResult(intent, 2);
			if(context.photo_bottom.getVisibility()==View.VISIBLE){
				context.asyncAddState((byte)0);
			}
			this.dismiss();
			break;
		case R.id.bt_image:// 图库
			Intent intent2 = new Intent();
			intent2.setAction(Intent.ACTION_GET_CONTENT);
			intent2.setType("image/*");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 4.4及以上使用不同的请求码
				context.startActivityForResult(intent2, 0);
			} else {
				context.startActivityForResult(intent2, 1);
			}
			if(context.photo_bottom.getVisibility()==View.VISIBLE){
				context.asyncAddState((byte)0);
			}
			this.dismiss();
			break;
		case R.id.bt_cancel:// 取消
			this.dismiss();
			break;
		}
	}

}
