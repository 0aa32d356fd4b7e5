/*
 * Bottom-anchored, full-width dialog for MyAccountActivity with three choices: take a photo, pick
 * an image, or cancel. After setContentView, ini attaches the click listener to the three buttons.
 * Each choice launches its activity for a result through the host activity and then dismisses the
 * dialog. Before the camera launches, the chosen output file path is stored in the activity's
 * pathGo, so the result for request code 2 can locate the picture.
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
import cn.jalvetra.common.activity.MyAccountActivity;

import java.io.File;

public class CameraDialogOrder extends Dialog implements
		android.view.View.OnClickListener {

	private TextView bt_camer;// 拍照
	private TextView bt_image;// 从相册选取
	private TextView bt_cancel;// 取消

	private MyAccountActivity context;// 上下文

	/**
	 * The context must be a MyAccountActivity, or the cast below throws ClassCastException. The
	 * view layout must hold bt_camer, bt_image and bt_cancel.
	 */
	public CameraDialogOrder(Activity context, int theme, int view) {
		super(context, theme);
		// 设置弹出框的布局文件:自定义布局文件
		setContentView(view);
		// 点击空白区域不消失
		setCanceledOnTouchOutside(false);

		Window dialogWindow = getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Matching the display's pixel width makes the dialog stretch edge to edge along the
		// bottom.
		lp.width = dm.widthPixels;
		dialogWindow.setAttributes(lp);

		this.context = (MyAccountActivity) context;
		// Called after setContentView, since the buttons are only findable once the layout is set.
		ini();
	}

	private void ini() {// 提取成员变量
		bt_camer = (TextView) findViewById(R.id.bt_camer);
		bt_camer.setOnClickListener(this);

		bt_image = (TextView) findViewById(R.id.bt_image);
		bt_image.setOnClickListener(this);

		bt_cancel = (TextView) findViewById(R.id.bt_cancel);
		bt_cancel.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_camer:// 拍照——照相机拍照
			// 创建File对象，用于存储拍照后的图片
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			String path;
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// Uses a folder on mounted external storage, otherwise a same-named folder in the
				// app cache directory. The folder is created if absent.
				path = Environment.getExternalStorageDirectory().toString()
						+ "/Superwin";
			} else {
				path = context.getCacheDir() + "/Superwin";
			}
			File path1 = new File(path);
			if (!path1.exists()) {
				path1.mkdirs();
			}
			// A millisecond timestamp name gives each capture its own file.
			File file = new File(path1, System.currentTimeMillis() + ".jpg");
			context.pathGo = file.toString();
			Uri mOutPutFileUri = Uri.fromFile(file);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
			context.startActivityForResult(intent, 2);
			dismiss();
			break;
		case R.id.bt_image:// 从相册里面选择
			Intent intent2 = new Intent();
			intent2.setAction(Intent.ACTION_GET_CONTENT);
			intent2.setType("image/*");
			// KitKat and later report back with request code 0, and older releases with 1.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				context.startActivityForResult(intent2, 0);
			} else {
				context.startActivityForResult(intent2, 1);
			}
			dismiss();
			break;
		case R.id.bt_cancel:// 取消
			dismiss();
			break;
		default:
			break;
		}

	}

}
