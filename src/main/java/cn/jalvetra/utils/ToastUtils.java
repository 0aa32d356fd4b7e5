/*
 * Thin wrappers that show a toast at once. The int overloads take a string resource id and the
 * String overloads take literal text. show uses the short duration and showLong the long one.
 */
package cn.jalvetra.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

public class ToastUtils {
	public static void showLong(Context context, int contentInt) {
		Toast.makeText(context, contentInt, Toast.LENGTH_LONG).show();
	}
	public static void showLong(Context context, String contentStr) {
		Toast.makeText(context, contentStr, Toast.LENGTH_LONG).show();
	}
    public static void show(Context context, int contentInt) {
        Toast.makeText(context, contentInt, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String contentStr) {
        Toast.makeText(context, contentStr, Toast.LENGTH_SHORT).show();
    }
    public static void show(Fragment fragment, String content) {
        // Uses the fragment's host activity as the context through the String overload, so the
        // fragment needs a host activity when this is called.
        show(fragment.getActivity(), content);
    }
}
