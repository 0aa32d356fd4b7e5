/*
 * Lets the user build the picture list for a new goods item. It shows the picture URLs passed in
 * under "pic" in a grid, and opens an AlbumDialog from the cell after the last picture. Each
 * picked image becomes a local path plus a small thumbnail, and the path is then uploaded by a
 * multipart post; a successful reply's data string is prepended to the URL list. Saving returns
 * that list to the caller as "mImages" with RESULT_OK. The field pathGo is shared between steps:
 * request codes 0 and 1 set it from the returned intent, while request code 2 decodes whatever
 * file it already names.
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

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.PicAdapter;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.dialog.AlbumDialog;
import cn.jalvetra.utils.GalleryAddressTool;
import cn.jalvetra.utils.HttpMultipartPost;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class GoodsAlbumActivity extends ToolbarActivity  implements AdapterView.OnItemClickListener{
    @BindView(R.id.photo_gv)
    GridView photo_gv;                //gridView
    /**
     * Built on mPics, the URL list, so notifyDataSetChanged redraws from mPics.
     */
    private PicAdapter adapter;         //图库

    /**
     * Index used by the result-code-2 branch of onActivityResult to drop the same entry from both
     * mPics and data.
     */
    private int position;               //选中图片在数据的位置
    /**
     * Decoded thumbnails, newest first, because each one is inserted at index 0.
     */
    private ArrayList<Bitmap> data;

    public String pathGo;               //图片地址

    public final int resultTitle = 1;
    public final int resultTitleS = 0;
    public final int resulCamera = 2;

    private ArrayList<String> mPics;//传入上一个界面的所有图片的数组


    @Override
    protected int getContentViewId() {
        return R.layout.dhy_buyer_create_pic_desc;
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

        data = new ArrayList<>();
        // The adapter and onItemClick both use this list directly, so the caller has to supply the
        // "pic" extra.
        mPics = getIntent().getStringArrayListExtra("pic");//接收上个界面传进入的图片
        adapter = new PicAdapter(mPics,this);
        photo_gv.setAdapter(adapter);

        photo_gv.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Hands back mPics, including any URLs added by finished uploads, and closes the screen; the
     * local name data hides the bitmap field inside this method.
     */
    public void save() {
        Intent data = new Intent();
        data.putStringArrayListExtra("mImages", mPics);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Only the cell one past the last URL reacts; taps on picture cells do nothing.
        if(position == mPics.size()){      //点击最后的添加按钮时弹出选图对话框

            AlbumDialog cd = new AlbumDialog(this, R.style.ActionSheetDialogStyle, R.layout.image_choose_dialog);
            cd.show();

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // This is checked apart from RESULT_OK: a result code of 2 removes the entry at position
        // from both lists before the normal handling below.
        if (resultCode == resulCamera) {
            mPics.remove(position);
            this.data.remove(position);
            adapter.notifyDataSetChanged();
        }

        if(resultCode == RESULT_OK){

            Bitmap bitmap = null;
            Uri uri = null;
            // The request code picks how the image is read; case 2 takes nothing from the intent
            // and relies on pathGo already naming the image file.
            switch (requestCode) {
                case 0:

                    if (data != null) {

                        try {
                            // A failed read is only logged, so bitmap stays null and the early
                            // return below skips the thumbnail and the upload, though pathGo is
                            // still updated.
                            bitmap = MediaStore.Images.Media.getBitmap(
                                    getContentResolver(), data.getData());

                        } catch (FileNotFoundException e) {

                            e.printStackTrace();
                        } catch (IOException e) {

                            e.printStackTrace();
                        }
                        uri = data.getData();
                        pathGo = GalleryAddressTool.getPath(this,uri);
                    }
                    break;

                case 1:
                    if (data != null) {
                        uri = data.getData();

                        // Resolves the content URI to a file path through the MediaStore DATA
                        // column, reading only the first row.
                        String[] proj = { MediaStore.Images.Media.DATA};

                        // 查询用户选择的图片
                        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                        // 获得图片路径列的索引值
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        // 将光标移至开头，再根据索引值获取图片路径
                        cursor.moveToFirst();
                        pathGo = cursor.getString(column_index);
                        cursor.close();

                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(
                                    getContentResolver(), uri);

                        } catch (FileNotFoundException e) {

                            e.printStackTrace();
                        } catch (IOException e) {

                            e.printStackTrace();
                        }

                    }
                    break;
                case 2:
                    int width = getResources().getDimensionPixelSize(R.dimen.dimen_85_dip);
                    int height = getResources().getDimensionPixelSize(R.dimen.dimen_85_dip);

                    // Two-pass decode: with inJustDecodeBounds the first pass only fills outWidth
                    // and outHeight, so the sample size is chosen before any pixels are loaded.
                    BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
                    factoryOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(pathGo, factoryOptions);

                    int imageWidth = factoryOptions.outWidth;
                    int imageHeight = factoryOptions.outHeight;
                    // The smaller ratio keeps both sides at or above the target: a 1700x850 image
                    // against an 85 px cell gives min(20, 10) = 10. An image smaller than the cell
                    // gives 0, which BitmapFactory treats as 1.
                    int scaleFactor = Math.min(imageWidth / width, imageHeight / height);

                    factoryOptions.inJustDecodeBounds = false;
                    factoryOptions.inSampleSize = scaleFactor;
                    factoryOptions.inPurgeable = true;

                    bitmap = BitmapFactory.decodeFile(pathGo, factoryOptions);
                    break;
            }

            // Scales to a thumbnail whose longer side is about 100 px: minSize is the longer side
            // divided by 100, floored at 1. A 1200x800 bitmap gives minSize 12 and a 100x66
            // thumbnail, while anything under 200 px on its long side keeps its size.
            if (bitmap == null) return;
            int bito_width = bitmap.getWidth();
            int bito_height = bitmap.getHeight();
            int bi =  (bito_height > bito_width ) ? bito_height : bito_width ;
            int minSize = bi / 100;
            if (minSize <= 1) minSize = 1;
            System.err.println("路径" + pathGo);
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, bito_width / minSize, bito_height / minSize);
            // Inserted at index 0 so the newest image comes first, the same position its uploaded
            // URL later takes in mPics.
            this.data.add(0, bitmap);
            adapter.notifyDataSetChanged();


            // Uploads the file at pathGo with the account entity; result receives the server
            // reply, and an empty reply is ignored.
            new HttpMultipartPost(this, pathGo,getAccountEntity()) {

                @Override
                public void result(String result) {
                    if (!"".equals(result)) {
                        LogUtils.d("Merchandise 图片 ： " + result);

                        // A null parse result is dropped silently. On success the server's data
                        // value, as a string, becomes the new first URL; otherwise the server
                        // message is shown as a toast.
                        AllResultObjectClass aoc = JsonUtils.fromJson(result, AllResultObjectClass.class);

                        if (aoc != null) {
                            if (aoc.isSuccess()) {
                                toast("图片上传成功");
                                mPics.add(0,aoc.getData().toString());
                                adapter.notifyDataSetChanged();
                            } else {
                                toast(aoc.getMessage().toString());
                            }
                        }
                    }
                }
            }.execute();
        }
    }
}
