/*
 * Shows a full-width bottom sheet for MerchandiseSetupPicAcitvity with camera, gallery and cancel
 * actions. Choosing the camera makes a JPEG file named by the current milliseconds, saves its path
 * in the activity's pathGo and launches capture with request code 2. Choosing the gallery opens a
 * content picker with code 0 from KitKat on, or 1 below. Each choice closes the sheet, and the
 * activity's onActivityResult receives the image.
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
import cn.jalvetra.activity.MerchandiseSetupPicAcitvity;

import java.io.File;

public class CameraDialogOrderPic extends Dialog implements View.OnClickListener {


    private TextView bt_camer;

    private TextView bt_image;

    private TextView bt_cancel;

    /**
     * Typed host: the camera branch sets pathGo on it, and all picker intents start from it so
     * their results return there.
     */
    private MerchandiseSetupPicAcitvity context;

    /**
     * The passed Activity must be a MerchandiseSetupPicAcitvity, or the final cast throws
     * ClassCastException. view is a layout id containing bt_camer, bt_image and bt_cancel.
     */
    public CameraDialogOrderPic(Activity context, int theme,
                                int view) {
        super(context, theme);

        //加载布局
        setContentView(view);
        //触摸弹框外不可取消
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();

        //--------------样式-------------
        //底部位置
        dialogWindow.setGravity(Gravity.BOTTOM);

        //弹框的宽高
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Uses the full display width in pixels so the sheet spans the screen; the height in lp is
        // left as it was.
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
        this.context = (MerchandiseSetupPicAcitvity) context;

        // Must follow setContentView, since findViewById only finds views in the layout set there.
        ini();
    }

    private void ini() {
        bt_camer = (TextView) findViewById(R.id.bt_camer);
        bt_camer.setOnClickListener(this);
        bt_image = (TextView) findViewById(R.id.bt_image);
        bt_image.setOnClickListener(this);
        bt_cancel = (TextView) findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //相机
            case R.id.bt_camer:

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                //判断是否挂载了Xc卡
                String storageState = Environment.getExternalStorageState();
                String pathtemp;
                // If external storage is mounted, the photo goes to Superwin at its root;
                // otherwise to Superwin in the app's cache directory, created if absent.
                if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                    String path = Environment.getExternalStorageDirectory().toString();
                    pathtemp = path + "/Superwin";
                } else {
                    //获取绝对路径
                    File mInternalCacheFile = context.getCacheDir();
                    pathtemp = mInternalCacheFile + "/Superwin";
                }
                File dirtemp = new File(pathtemp);

                if (!dirtemp.exists()) {
                    dirtemp.mkdirs();
                }
                // Naming by the current milliseconds keeps each capture in a new file.
                File file = new File(dirtemp, System.currentTimeMillis() + ".jpg");
                /**
                 * 将图片摄像的路径赋给一个全局变量
                 * 方便在Activity中使用
                 */
                context.pathGo = file.toString();
                Uri mOutPutFileUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
                context.startActivityForResult(intent, 2);
                this.dismiss();
                break;
            case R.id.bt_image://相册
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_GET_CONTENT);
                intent1.setType("image/*");
                //KitKat新加的方法
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    context.startActivityForResult(intent1, 0);
                } else {
                    context.startActivityForResult(intent1, 1);
                }
                this.dismiss();
                break;
            case R.id.bt_cancel://取消
                this.dismiss();
                break;
        }
    }
}
