/*
 * A full-width dialog anchored at the bottom of the screen offers three choices for an account
 * image: take a photo, pick an existing image, or cancel. Both picking actions launch an activity
 * for result through the MyAccountActivity host and then dismiss, so the results arrive in that
 * activity, not here. Before launching the camera, the camera path also stores the output file
 * path in the host's pathGo field.
 */
package cn.jalvetra.widget;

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
import cn.jalvetra.activity.MyAccountActivity;

import java.io.File;

public class SelectHeaderDialog extends Dialog implements View.OnClickListener {
    private MyAccountActivity context;
    private TextView bt_image;
    private TextView bt_camer;
    private TextView bt_cancel;

    /**
     * The caller must pass a MyAccountActivity, because the cast below throws ClassCastException
     * for any other Activity; view is the layout resource to show.
     */
    public SelectHeaderDialog(Activity context, int theme, int view) {
        super(context, theme);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow
                .getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        // The window is widened to the display's pixel width, so the bottom sheet spans the
        // screen.
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);

        this.context = (MyAccountActivity) context;
        ini();
    }

    /**
     * The layout passed to the constructor must contain bt_camer, bt_image and bt_cancel, or the
     * listener calls below fail.
     */
    private void ini() {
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
            case R.id.bt_camer:
                openMediaStore();
                break;
            case R.id.bt_image:
                getImageFromFilePath();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    // 加载文件
    private void getImageFromFilePath() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The request code differs by platform: 0 on KitKat (API 19) and later, 1 before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            context.startActivityForResult(intent, 0);
        } else {
            context.startActivityForResult(intent, 1);
        }
        dismiss();
    }

    // 照相
    private void openMediaStore() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String state = Environment.getExternalStorageState();
        String pathList = null;
        // Photos go under a Superwin folder on external storage when it is mounted, otherwise
        // under the app cache directory; mkdirs also creates any missing parent folders.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            pathList = Environment.getExternalStorageDirectory().toString()
                    + "/Superwin";
        } else {
            pathList = context.getCacheDir() + "/Superwin";
        }
        File path_ = new File(pathList);
        if (!path_.exists()) {
            path_.mkdirs();
        }
        // The file is named by the current epoch millisecond plus .jpg, and its path is stored on
        // the host before the camera is told to write to that URI via EXTRA_OUTPUT under request
        // code 2.
        File file = new File(path_, System.currentTimeMillis() + ".jpg");
        context.pathGo = file.toString();
        Uri mOutPutFileUri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
        context.startActivityForResult(intent, 2);
        dismiss();
    }
}
