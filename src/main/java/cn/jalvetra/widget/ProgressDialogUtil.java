/*
 * Shows a single shared, centered loading dialog with a message and closes it through static
 * calls. Each show variant reuses the current dialog if its owner activity is still alive and
 * builds a new one otherwise. The message is set only when a new dialog is built. close dismisses
 * the dialog and drops it. While Constants.TESTING is true, nothing is shown.
 */
package cn.jalvetra.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;

/**
 * 加载进度
 */
public class ProgressDialogUtil extends Dialog {

	public ProgressDialogUtil(Context context,int theme){
		super(context, theme);
		initProgressDialog();
	}
	
	/**
	 * One dialog is shared. show() reuses it unless the screen it was built for is finishing or
	 * destroyed; then, as after close() (which dismisses and clears it), show() builds one for the
	 * new context.
	 */
	private static ProgressDialogUtil myProgressDialog=null;
	private TextView pdText;
	/** show dialog with special string*/
	public static void show(Context context,int pdStr){
		// Builds with the Holo dialog theme and leaves cancel-on-back at its default. A reused
		// dialog keeps its earlier message, so pdStr only takes effect when a new dialog is
		// created.
		if(!Constants.TESTING){
			if(myProgressDialog==null||myProgressDialog.getOwnerActivity().isFinishing()||myProgressDialog.getOwnerActivity().isDestroyed()){
				myProgressDialog = new ProgressDialogUtil(context, android.R.style.Theme_Holo_Dialog);
				myProgressDialog.setOwnerActivity((Activity)context);
				myProgressDialog.setProgressDialogMsg(pdStr);
			}
			Activity activity= (Activity)context;
			// The dialog is shown only when the activity is neither finishing nor destroyed, since
			// showing a window for a dead activity fails.
			if(activity!=null&&!(activity.isDestroyed()||activity.isFinishing())){
				myProgressDialog.show();
			}
		}
	}
	
	/** show dialog with special string*/
	public synchronized static void show(Context context,String pdStr){
		// The activity is checked before anything is built, and nothing happens if it is finishing
		// or destroyed. As in the int variant, the message is applied only to a newly built
		// dialog.
		if (!Constants.TESTING) {
			Activity activity = (Activity) context;
			if(!activity.isFinishing()&&!activity.isDestroyed()){
				if(myProgressDialog==null||myProgressDialog.getOwnerActivity().isFinishing()||myProgressDialog.getOwnerActivity().isDestroyed()){
					myProgressDialog = new ProgressDialogUtil(context, R.style.progress_dialog);
					myProgressDialog.setOwnerActivity(activity);
					myProgressDialog.setCanceledOnTouchOutside(false);
					myProgressDialog.setCancelable(false);
					// The dialog starts uncancellable. After 6 * 1000 ms this thread makes
					// whichever dialog is current at that moment cancellable, so back can then
					// close it.
					new Thread(){
						public void run() {
							try {
								sleep(6*1000);
								if(myProgressDialog!=null)
									myProgressDialog.setCancelable(true);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						};
					}.start();
					myProgressDialog.setProgressDialogMsg(pdStr);
				}
				myProgressDialog.show();
			}
		}
	}
	/** close dialog*/
	public synchronized static void close(){
		// Setting the field to null makes the next show build a new dialog with the new message.
		if(myProgressDialog!=null){
			myProgressDialog.dismiss();
		}
		myProgressDialog = null;
	}
	/** 
	 * inits progress dialog
	 */
	private void initProgressDialog(){
		// The transparent window background lets only the dialog_loading layout appear; pdText
		// must be found here before either setProgressDialogMsg overload is used.
		setContentView(R.layout.dialog_loading);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		getWindow().setGravity(Gravity.CENTER);
		this.setCanceledOnTouchOutside(false);
		pdText= (TextView) findViewById(R.id.id_tv_loadingmsg);
		
	}
	public void setProgressDialogMsg(int pdTextContent){
		pdText.setText(pdTextContent);
	}
	public void setProgressDialogMsg(String pdTextContent){
		pdText.setText(pdTextContent);
	}
}
