package cn.jalvetra.buyer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.jalvetra.R;

/**
 * 异步处理的加载框工具
 */
public class ProgressDialogUtil extends Dialog {
	private static ProgressDialogUtil myProgressDialog = null;
	private TextView pdText;

	public ProgressDialogUtil(Context context, int theme) {
		super(context, theme);
		initProgressDialog();
	}

	/* 初始化对话框数据 */
	private void initProgressDialog() {
		this.setContentView(R.layout.dhy_loading_dialog);

		// 设置窗口背景透明
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// 窗口对齐方式
		getWindow().setGravity(Gravity.CENTER);
		// 触摸对话框外侧不关闭
		setCanceledOnTouchOutside(false);

		pdText = (TextView) findViewById(R.id.id_tv_loadingmsg);
	}

	/* 设置对话框显示的文字内容 */
	public void setProgressDialogMsg(int pdTextContent) {
		pdText.setText(pdTextContent);
	}

	public void setProgressDialogMsg(String pdTextContent) {
		pdText.setText(pdTextContent);
	}

	/**
	 * 显示对话框
	 * 
	 * @param context
	 * @param pdStr
	 */
	public static void showLoadingDialog(Context context, int pdStr) {
		// Only one dialog exists at a time. The message is set only when it is created, so a later
		// call with different text keeps the first text until closeLoadingDialog runs or the
		// screen the dialog was built for is finishing or destroyed (then a new one is built).
		if (myProgressDialog == null || myProgressDialog.getOwnerActivity().isFinishing()
				|| myProgressDialog.getOwnerActivity().isDestroyed()) {
			myProgressDialog = new ProgressDialogUtil(context,
					R.style.progress_dialog);
			myProgressDialog.setOwnerActivity((Activity) context);
			myProgressDialog.setProgressDialogMsg(pdStr);
		}
		myProgressDialog.show();
	}

	/**
	 * 显示对话框，6秒后允许取消
	 * 
	 * @param context
	 * @param pdStr
	 */
	public static void showLoadingDialog(Context context, String pdStr) {
		if (myProgressDialog == null || myProgressDialog.getOwnerActivity().isFinishing()
				|| myProgressDialog.getOwnerActivity().isDestroyed()) {
			myProgressDialog = new ProgressDialogUtil(context,
					R.style.progress_dialog);
			myProgressDialog.setOwnerActivity((Activity) context);
			myProgressDialog.setCanceledOnTouchOutside(false);
			myProgressDialog.setCancelable(false);
			new Thread(){
				@Override
				public void run() {
					try
					{
						Thread.sleep(6000);
						if(myProgressDialog != null)
						{
							myProgressDialog.setCancelable(true);
						}
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}.start();
			
			myProgressDialog.setProgressDialogMsg(pdStr);
		}
		myProgressDialog.show();
	}

	/**
	 * 关闭显示数据
	 */
	public static void closeLoadingDialog() {
		if (myProgressDialog != null) {
			myProgressDialog.dismiss();
		}
		// Cleared even when already null, so the next show call builds a new dialog for the new
		// context.
		myProgressDialog = null;
	}
}
