/*
 * Builds a bottom-anchored, full-width photo dialog that starts either the camera or the system
 * content picker on the host Activity, then closes itself. The Activity gets the outcome in
 * onActivityResult under request code 2 for the camera, and under 3 or 1 for the gallery depending
 * on platform level. For the camera, the result does not carry the file location, so the Activity
 * must read it from getPathGo on this same instance afterwards.
 */
package cn.jalvetra.dialog;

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

import java.io.File;

/**
 * 自定义方法实现Dialog调用照相机或图片
 */
public class CameraDialogOrderSetup  extends Dialog implements View.OnClickListener{

    //声明组件
    private TextView bt_camer;
    private TextView bt_image;
    private TextView bt_cancel;

    private Activity context;
    private String pathGo;

    /**
     * The view argument is a layout resource id used as the content view. The width is set to the
     * display's pixel width so the sheet spans the screen.
     */
    public CameraDialogOrderSetup(Activity context, int theme, int view, String path) {
        super(context, theme);
        this.setContentView(view);
        //不能点外侧消失
        this.setCanceledOnTouchOutside(false);
        //获得window
        Window dialogWindow = this.getWindow();
        //设置位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp;
        lp = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
        this.context = context;
        ini();

    }
    /**
     * Each of the three ids must exist in that layout; otherwise findViewById returns null and
     * setOnClickListener fails.
     */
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
            case R.id.bt_camer:{
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                String path;
                // Falls back to the app cache directory when external storage is not mounted, so
                // the capture still has a target folder.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    path = Environment.getExternalStorageDirectory().toString() + "/Superwin";
                } else {
                    path = context.getCacheDir() + "/Superwin";
                }

                File path1 = new File(path);
                if (!path1.exists()) {
                    path1.mkdirs();
                }


                // The current time in milliseconds names the file, so each tap gets a new name.
                // pathGo keeps the path because the camera writes to EXTRA_OUTPUT and the result
                // intent need not contain it.
                File file = new File(path1, String.valueOf(System.currentTimeMillis()) + ".jpg");
                pathGo = file.toString();
                Uri mOutPutFileUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
                context.startActivityForResult(intent, 2);
                dismiss();
                break;
            }
            case R.id.bt_image:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // KitKat and later use request code 3, older levels use 1, so the Activity can
                // tell which branch started the pick.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    context.startActivityForResult(intent, 3);
                } else {
                    context.startActivityForResult(intent, 1);
                }
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
    /**
     * Null until the camera option has been tapped at least once; each tap replaces it.
     */
    public String getPathGo() {
        return pathGo;
    }
}
