/*
 * Manages goods pictures in a grid backed by the static bitmap list AddGoodsActivity.data, whose
 * last entry acts as the add tile. Each successful upload inserts a server-side value at the front
 * of AddGoodsActivity.sp_pic and leaves its thumbnail at the front of data, so both lists share
 * indices. onActivityResult either deletes a picture after the preview returns, or loads a picked
 * or captured image, inserts its thumbnail, and uploads the file. save returns sp_pic to the
 * caller.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.PicAdapter;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.dialog.CameraDialogOrderPic;
import cn.jalvetra.utils.GalleryAddressTool;
import cn.jalvetra.utils.HttpMultipartPost;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 商品图片
 */
public class MerchandiseSetupPicAcitvity extends ToolbarActivity implements AdapterView.OnItemClickListener {
    public final int resultTitle = 1;
    public final int resultTitleS = 0;
    public final int resulCamera = 2;
    @BindView(R.id.photo_gv)
    GridView mGridView;
    private PicAdapter adapter;
    /**
     * File path of the newest image, and the file the upload sends. Cases 0 and 1 set it from the
     * returned uri; case 2 only reads it, so it must already hold the captured file's path.
     */
    public String pathGo;
    /**
     * Index of the picture opened in the preview. A delete result removes this index from both
     * lists.
     */
    private int position;

    /**
     * 启动本页面并等待返回结果
     *
     * @param act
     * @param flag
     *            返回 标识
     */
    public static void returnVal(AddGoodsActivity act, int flag) {
        Intent intent = new Intent();
        intent.setClass(act, MerchandiseSetupPicAcitvity.class);
        act.startActivityForResult(intent, flag);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dhy_buyer_create_pic_desc;
    }

    /**
     * AddGoodsActivity.data backs the add-tile check and the thumbnail inserts. When the process was
     * restarted this screen comes back before the new goods screen, so the list has no add tile yet.
     */
    @Override
    protected void initData() {
        if (AddGoodsActivity.data.isEmpty()) {
            AddGoodsActivity.data.add(BitmapFactory.decodeResource(getResources(), R.drawable.add_big));
        }
    }

    @Override
    protected void initViews() {
        setTitle("新建商品");
        setTvAction(R.string.saving, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // The adapter reads the shared static list, so inserts and removals elsewhere show after
        // notifyDataSetChanged.
        adapter = new PicAdapter(AddGoodsActivity.data, this);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(this);

    }

    /**
     * 保存结果
     */
    public void save() {
        Intent data = new Intent();
        // sp_pic holds one entry per successful upload, newest first.
        data.putStringArrayListExtra("mImages", AddGoodsActivity.sp_pic);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The last index of AddGoodsActivity.data is treated as the add tile and opens the image
        // chooser. Any other tile opens a preview of its bitmap.
        if (position == AddGoodsActivity.data.size() - 1) {// 添加按钮点击

            CameraDialogOrderPic cd = new CameraDialogOrderPic(this,
                    R.style.ActionSheetDialogStyle,
                    R.layout.image_choose_dialog);
            cd.show();

        } else {
            Bitmap bitmap = (Bitmap) parent.getItemAtPosition(position);
            Intent intent = new Intent(this, ImageViewPicActivity.class);
            // The bitmap itself travels as a Parcelable extra.
            intent.putExtra("img", bitmap);
            this.position = position;
            // Request code 1 is also the gallery code in onActivityResult. The preview's return is
            // told apart by its result code: 2 deletes the picture, and any other code except
            // RESULT_OK stops processing.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is not RESULT_OK (-1), so after the removal the next check returns without
        // loading anything.
        if (resultCode == 2) {
            AddGoodsActivity.sp_pic.remove(position);
            AddGoodsActivity.data.remove(position);

            adapter.notifyDataSetChanged();
        }

        if (resultCode != RESULT_OK)
            return;
        Uri uri;
        Bitmap bitmap = null;
        switch (requestCode) {
            case 0:
                // Gallery pick: decode the bitmap from the returned content uri, and resolve the
                // uri to a file path for the upload.
                if (data != null) {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this
                                .getContentResolver(), data.getData());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    uri = data.getData();
                    pathGo = GalleryAddressTool.getPath(this, uri);
                }
                break;
            case 1:
                if (data != null) {
                    uri = data.getData();
                    // Reads the DATA column of the first row as the file path, then decodes the
                    // bitmap from the same uri.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = this.getContentResolver().query(uri,
                            proj, null, null, null);

                    int column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                    cursor.moveToFirst();
                    pathGo = cursor.getString(column_index);
                    cursor.close();
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this
                                .getContentResolver(), uri);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                break;
            case 2:
                // Camera capture: read only the bounds first, so the full image is not held in
                // memory.
                int scaleFactor = 0;
                int targetW = getResources().getDimensionPixelSize(R.dimen.dimen_85_dip);
                int targetH = getResources().getDimensionPixelSize(R.dimen.dimen_85_dip);

                // Get the dimensions of the bitmap
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(pathGo, bmOptions);
                int photoW = bmOptions.outWidth;
                int photoH = bmOptions.outHeight;

                // Determine how much to scale down the image
                scaleFactor = Math.min(photoW / targetW, photoH / targetH);

                // Decode the image file into a Bitmap sized to fill the view
                bmOptions.inJustDecodeBounds = false;
                // Example: a 4000x3000 photo with targets of 255 px gives min(15, 11) = 11. The
                // decoder rounds that down to 8. A value of 0 or 1 decodes at full size.
                bmOptions.inSampleSize = scaleFactor;
                bmOptions.inPurgeable = true;

                bitmap = BitmapFactory.decodeFile(pathGo, bmOptions);
                break;
        }

        // 图片读取失败时不做处理
        if (bitmap == null)
            return;

        // 进行缩放处理
        int width = bitmap.getWidth(); // 要画的bitmap的宽
        int height = bitmap.getHeight();// 要画的bitmap的高
        // Divides both sides by a whole factor of the longer side over 100. For example, 1000x750
        // gives scale 10 and a 100x75 thumbnail; 150x120 gives scale 1 and stays unchanged. The
        // longer side ends below 200 px.
        int max = width > height ? width : height;
        int scale = max / 100;
        if (scale <= 1)
            scale = 1;
        System.err.println("路径" + pathGo);
        Bitmap result = ThumbnailUtils.extractThumbnail(bitmap, width / scale,
                height / scale);
        // Inserting at the front keeps the add tile at the last index, which onItemClick relies
        // on.
        AddGoodsActivity.data.add(0, result);
        adapter.notifyDataSetChanged();
        // The upload sends the file at pathGo, not the thumbnail. An empty reply or an unparsable
        // reply shows nothing. A failed upload takes its thumbnail (still first: the upload dialog
        // blocks the screen) back out, so the thumbnails stay in step with sp_pic.
        new HttpMultipartPost(this, pathGo, getAccountEntity()) {
            @Override
            public void result(String result) {
                if (!"".equals(result)) {
                    LogUtils.d("Merchandise 图片 ： " + result);
                    AllResultObjectClass aoc = JsonUtils.fromJson(
                            result, AllResultObjectClass.class);
                    if (aoc != null) {
                        if (aoc.isSuccess()) {
                            Toast.makeText(getApplicationContext(), "图片上传成功", Toast.LENGTH_SHORT).show();
                            // Inserting at index 0 mirrors the thumbnail insert at index 0 of
                            // AddGoodsActivity.data.
                            AddGoodsActivity.sp_pic.add(0, aoc.getData().toString());
                            return;
                        } else {
                            Toast.makeText(MerchandiseSetupPicAcitvity.this,
                                    aoc.getMessage().toString(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                AddGoodsActivity.data.remove(0);
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }
}
