/*
 * Static helpers that build and immediately show an Android Toast, short or long, from either a
 * literal string or a string resource id; each call creates a new Toast.
 */
package cn.jalvetra.app.widget;

import android.content.Context;
import android.widget.Toast;

public class CyToast {

	public static void showShort(Context context, String contentStr) {
		Toast.makeText(context, contentStr, Toast.LENGTH_SHORT).show();
	}

	public static void showShort(Context context, int contentInt) {
		Toast.makeText(context, contentInt, Toast.LENGTH_SHORT).show();
	}

	public static void showLong(Context context, String contentStr) {
		Toast.makeText(context, contentStr, Toast.LENGTH_LONG).show();
	}

	public static void showLong(Context context, int contentInt) {
		Toast.makeText(context, contentInt, Toast.LENGTH_LONG).show();
	}
}
