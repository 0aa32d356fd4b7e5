/*
 * Shows a "adding to favourites" progress dialog before the task runs. After the task finishes, it
 * waits 3000 ms, then closes the dialog and shows a long success toast.
 */
package cn.jalvetra.buyer.home.goods;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

public class AddToFavouriteAsyn extends AsyncTask<String, Void, Void> {
	private Context context;

	public AddToFavouriteAsyn(Context context) {
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		ProgressDialogUtil.show(context, "正在加入收藏夹");
	}

	@Override
	protected Void doInBackground(String... params) {
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// onPostExecute runs on the UI thread, so this Handler posts to the main looper and the
		// dialog and toast are touched there.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				ProgressDialogUtil.close();
				ToastUtils.showLong(context,"加入收藏夹成功");
			}
		}, 3000);

	}
}
