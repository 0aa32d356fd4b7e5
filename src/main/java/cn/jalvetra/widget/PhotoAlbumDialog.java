/*
 * A full-width, centered dialog with three buttons: take a photo with the camera, pick an image
 * through a content chooser, or close. Each action starts an activity for result on the hosting
 * PhotoAlbumActivity, then dismisses. The camera path also stores the target file path on that
 * activity, so its result handling can find the photo.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.activity.PhotoAlbumActivity;

import java.io.File;

public class PhotoAlbumDialog extends Dialog {

    /**
     * The same activity that was passed in, downcast; it receives the activity results and the
     * pathGo value.
     */
    private PhotoAlbumActivity context;

    /**
     * The activity must be a PhotoAlbumActivity, or the cast at the end throws ClassCastException.
     */
    public PhotoAlbumDialog(Activity context, int theme, int resCustomview) {
        super(context, theme);
        setContentView(resCustomview);
        // Binding must follow setContentView, because the button views are looked up in the
        // content that was just set.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the dialog to the screen width in pixels.
        lp.width = dm.widthPixels;// 设置宽度
        dialogWindow.setAttributes(lp);

        this.context = (PhotoAlbumActivity) context;
    }

    /**
     * Request code 2 marks a camera capture. The photo is written to the file chosen here rather
     * than returned in the result.
     */
    @OnClick(R.id.bt_camer)
    public void openCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        String state = Environment.getExternalStorageState();
        String path = "";
        // Uses external storage when it is mounted and falls back to the activity's cache
        // directory otherwise; the Superwin subfolder is created if it does not exist.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().toString() + "/Superwin";
        } else {
            path = context.getCacheDir() + "/Superwin";
        }

        File path1 = new File(path);
        if (!path1.exists()) {
            path1.mkdirs();
        }
        // The file name is the current time in milliseconds plus .jpg. The full path is stored on
        // the activity before launch, so it can open the file when the result arrives.
        File file = new File(path1, System.currentTimeMillis() + ".jpg");
        context.pathGo = file.toString();
        Uri mOutPutFileUri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
        context.startActivityForResult(intent, 2);
        // The activity's asyncAddState(0) call happens only while its photo_bottom view is
        // visible.
        if (context.photo_bottom.getVisibility() == View.VISIBLE) {
            context.asyncAddState((byte) 0);
        }
        dismiss();
    }

    @OnClick(R.id.bt_image)
    public void showAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The gallery pick uses request code 0 on KitKat and later and 1 on older versions, so the
        // activity can tell the two apart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            context.startActivityForResult(intent, 0);
        } else {
            context.startActivityForResult(intent, 1);
        }
        if (context.photo_bottom.getVisibility() == View.VISIBLE) {
            context.asyncAddState((byte) 0);
        }
        dismiss();
    }

    /**
     * Overrides Dialog.cancel, so both the back key and this button just dismiss the dialog and
     * never send the cancel callback that Dialog.cancel would.
     */
    @Override
    @OnClick(R.id.bt_cancel)
    public void cancel() {
        dismiss();
    }
}
