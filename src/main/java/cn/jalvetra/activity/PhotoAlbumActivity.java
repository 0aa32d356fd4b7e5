/*
 * Shows a master's photo album in a grid and lets the user add, select and delete pictures through
 * a remote service. initViews picks a mode from the "sign" extra; in the fetch modes it calls
 * asynchronousLayout(1), whose callback fills dataWhy and refreshes the grid adapter. Selection,
 * image decoding and building the delete list run on worker threads that report back through the
 * handler, whose message codes drive the view changes. A picked image is decoded into a preview
 * panel and uploaded on confirm. Both upload and delete end in dataClear, which empties dataWhy
 * and fetches the album again.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.adapter.PhotoAlbumAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.PhotoAlbumEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.fragment.ImageDetailActivity;
import cn.jalvetra.utils.GalleryAddressTool;
import cn.jalvetra.utils.HttpPostImage;
import cn.jalvetra.utils.ImageDispose;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class PhotoAlbumActivity extends ToolbarActivity implements View.OnClickListener {
    //    底部布局
    @BindView(R.id.photo_bottom)
    public LinearLayout photo_bottom;
    //    GridView
    @BindView(R.id.photo_gv)
    GridView photo_gv;


    /**
     * Request codes compared in onActivityResult: 0 resolves the picked Uri through
     * GalleryAddressTool, 1 through a MediaStore query.
     */
    public final int resultTitle = 1;
    public final int resultTitleS = 0;
    /**
     * Screen size in pixels, set in initData; the bounds for decoding the preview are derived from
     * these.
     */
    private int width;
    private int heigh;
    /**
     * Local file path of the picked image, set in onActivityResult and read later by the decode
     * thread and by the upload.
     */
    public String pathGo;
    //    图片数据
    @BindView(R.id.photo_image_all)
    RelativeLayout photo_image_all;
    @BindView(R.id.photo_image)
    ImageView photo_image;
    //    取消
    @BindView(R.id.photo_image_no)
    LinearLayout photo_image_no;
    //    确定
    @BindView(R.id.photo_image_yes)
    LinearLayout photo_image_yes;
    private long id_user_master;
    private String sign;
    //    照相
    public int item;
    public final int resulCamera = 2;

    /**
     * Backing list shared with the adapter. Fetch callbacks append to it, and worker threads
     * change the flags of its entries. onDestroy sets it to null, which the network callbacks
     * check before touching it.
     */
    public List<PhotoAlbumEntity> dataWhy = new ArrayList<PhotoAlbumEntity>();


    //    删除
    @BindView(R.id.photo_bottom_all)
    TextView photo_bottom_all;
    @BindView(R.id.photo_bottom_dele)
    TextView photo_bottom_dele;

    //    适配器
    private PhotoAlbumAdapter mAdapter;

    @Override
    protected void initData() {
        // Missing extras give id 0 and a null sign; a null sign matches none of the modes in
        // initViews, so nothing is loaded.
        id_user_master = getIntent().getLongExtra("id_user_master", 0);
        sign = getIntent().getStringExtra("sign");
        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        heigh = dm.heightPixels;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.photo_album_activity;
    }

    @Override
    protected void initViews() {
        setTitle("图册");
        photo_bottom_all.setOnClickListener(this);
        photo_bottom_dele.setOnClickListener(this);
        photo_image_no.setOnClickListener(this);
        photo_image_yes.setOnClickListener(this);
        // "增加" only attaches the adapter to the still empty list, without fetching. "用户" adds an
        // edit toggle and fetches. "客户" fetches without the toggle.
        if ("增加".equals(sign)) {
            showTvAction();
            adapRenovationAndload();
        } else if ("用户".equals(sign)) {
            setTvAction(R.string.edit, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    edit();
                }
            });
            asynchronousLayout(1, null);
        } else if ("客户".equals(sign)) {
            showTvAction();
            asynchronousLayout(1, null);
        }

    }

    /**
     * 异步操作布局
     */
    private void asynchronousLayout(final int signItem, final List<Long> dataItem) {
        // Sends two request entries, the account entity and a JSON body. signItem 1 fetches the
        // pictures for id_master; signItem 2 deletes the pictures whose xh values are in dataItem.
        // The progress dialog shown here is closed in the callback.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        String hint = "";
        String url = "";
        switch (signItem) {
            case 1:
                hint = "正在获取中....";
                url = "ServiceSetting/GetMasterPic";
                cre.put("id_master", id_user_master);
                break;
            case 2:
                hint = "正在删除中....";
                url = "ServiceSetting/DeletePic";
                cre.put("xhList", dataItem);
                break;
        }
        String creGson = JSON.toJSONString(cre);
        ProgressDialogUtil.show(this, hint);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        Log.e("图册数据", data.toString());
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + url, data) {
            @Override
            public void result(String result) {
                String tishi = "";
                Log.e("网络资料FH", result);
                ProgressDialogUtil.close();
                // After onDestroy dataWhy is null, so a late response is dropped here.
                if (dataWhy == null) {
                    return;
                }
                // An empty result counts as a network failure; any other result is parsed
                // according to signItem.
                if (!"".equals(result)) {
//                    获取成功
                    switch (signItem) {
                        case 1:
                            cn.jalvetra.bean.Result<PhotoAlbumEntity> cls = JsonUtils.fromJson(result, PhotoAlbum.class);
                            if (cls.isSuccess()) {
                                // Fetched entries are appended rather than replacing the list, so
                                // a refetch relies on dataClear having emptied dataWhy first.
                                dataWhy.addAll(cls.getData());
                                adapRenovationAndload();
                            } else {
                                tishi = cls.getMessage().get(0);
                            }
                            break;
                        case 2:
                            PhotoAlbumDele pad = JsonUtils.fromJson(result, PhotoAlbumDele.class);
                            if (pad.isSuccess()) {
                                toast(pad.getMessage()[0]);
                                // After a successful delete the screen leaves edit mode: the edit
                                // toggle is restored, the bottom bar hidden and the count label
                                // reset. dataClear then reloads the album.
                                setTvAction(R.string.edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        edit();
                                    }
                                });
                                //    隐藏底部
                                if (photo_bottom.getVisibility() == View.VISIBLE) {
                                    photo_bottom.setVisibility(View.GONE);
                                }
                                //                    删除背景
                                photo_bottom_dele.setText("删除");
                                // 清空数据
                                dataClear();
                            } else {
                                tishi = pad.getMessage()[0];
                            }
                            break;
                    }
                } else {
                    tishi = "访问网络异常,请重试!";
                }
                if (!"".equals(tishi)) {
                    toast(tishi);
                    // On a failed fetch the adapter is still attached, so the grid shows whatever
                    // dataWhy holds.
                    if (signItem == 1) {
//                        适配
                        adapRenovationAndload();
                    }
                }
            }
        }.execute();
    }

    /**
     * 适配器刷新
     */
    private void adapRenovationAndload() {
        // Creates the adapter on the first call and afterwards only notifies it, so dataWhy must
        // remain the same list object the adapter was given.
        if (mAdapter == null) {
            mAdapter = new PhotoAlbumAdapter(dataWhy, this);
            photo_gv.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled; a cancelled pick leaves the preview and the grid
        // unchanged.
        if (resultCode == RESULT_OK) {
            Uri uri;
            switch (requestCode) {
                case resultTitleS:
                    if (data != null) {
                        uri = data.getData();
                        pathGo = GalleryAddressTool.getPath(this, uri);
                    }

                    break;
                case resultTitle:
                    if (data != null) {
                        uri = data.getData();
//                        把获取到的URI转换成path
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, proj, null,
                                null, null);
                        // No cursor (e.g. a file:// pick): resolve the path as the KitKat branch does.
                        if (cursor == null) {
                            pathGo = GalleryAddressTool.getPath(this, uri);
                            break;
                        }
//                        根据对应关系，查询表中所需数据
                        int column_index = cursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        pathGo = cursor.getString(column_index);
                        cursor.close();
                    }
                    break;
            }
            // The preview panel replaces the grid, and the action button stays hidden until the
            // preview is confirmed or dismissed.
            if (photo_image_all.getVisibility() == View.GONE) {
                photo_image_all.setVisibility(View.VISIBLE);
            }
            // 中间滚动布局
            if (photo_gv.getVisibility() == View.VISIBLE) {
                photo_gv.setVisibility(View.GONE);
            }
//                隐藏title
            hideTvAction();
            // 解决问题线程更新图片
            new Thread() {
                public void run() {
                    super.run();
                    try {
                        // The bounds leave margins around the screen: on a 1080 by 1920 screen the
                        // image is fitted to 1000 by 1720.
                        Bitmap bmp = ImageDispose.acquireBitmap(pathGo, width - 80, heigh - 200);
                        Message msg = new Message();
                        msg.obj = bmp;
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } catch (Exception e) {
                        handler.sendEmptyMessage(-1);
                    }
                }

                ;
            }.start();

        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -4:
                    List<Long> xhData = (List<Long>) msg.obj;
                    // An empty selection only shows a toast; no delete request is sent.
                    if (!xhData.isEmpty()) {
                        asynchronousLayout(2, xhData);
                    } else {
                        Toast.makeText(PhotoAlbumActivity.this, "没有选择要删除的图片", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case -3:
                    setTvAction(R.string.edit, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            edit();
                        }
                    });
                    mAdapter.notifyDataSetChanged();
                    //                    隐藏底部
                    if (photo_bottom.getVisibility() == View.VISIBLE) {
                        photo_bottom.setVisibility(View.GONE);
                    }
                    //                    删除背景
                    photo_bottom_dele.setText("删除");
                    break;
                case -2:
                    // Select-all has just flagged every entry, so the recount posts message 4 and
                    // the label shows the full count, for example 删除(5) for five pictures.
                    asyncTextContentAndDele((byte) 4);
                    mAdapter.notifyDataSetChanged();
                    break;
                case -1:
                    layoutYesOrNoConceal();
                    toast("图片获取失败");
                    break;
                case 1:
                    Bitmap mBitmap = (Bitmap) msg.obj;
                    photo_image.setImageBitmap(mBitmap);
                    break;
                case 2:
                    // Expects a String array of image URLs in obj.
                    String[] imager = (String[]) msg.obj;
                    Intent intent = new Intent(PhotoAlbumActivity.this, ImageDetailActivity.class);
                    intent.putExtra("image_urls", imager);
                    intent.putExtra("image_index", item);
                    startActivity(intent);
                    break;
                case 3:
                    setTvAction(R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            edit();
                        }
                    });
                    mAdapter.notifyDataSetChanged();
                    //                    显示底部
                    if (photo_bottom.getVisibility() == View.GONE) {
                        photo_bottom.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    int itemInt = (int) msg.obj;
                    photo_bottom_dele.setText("删除(" + itemInt + ")");
                    break;
            }
        }

        ;
    };

    /**
     * 编辑方法
     */
    public void edit() {
        // Reads the current text of the action button: 编辑 enters edit mode (1), while 取消 or any
        // other text leaves it (0).
        byte item = 0;
        if ("编辑".equals(getTvAction())) {
            // 编辑状态
            item = 1;
        } else if ("取消".equals(getTvAction())) {
            // 普通
            item = 0;
        }
        asyncAddState(item);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Select-all is mode 2: it keeps edit mode on and marks every entry as chosen.
            case R.id.photo_bottom_all:
                asyncAddState((byte) 2);
                break;
            case R.id.photo_bottom_dele:
                // Deletion waits for the dialog's confirm button, which starts
                // asyncTextContentAndDele(-4).
                dialAuditDialog("是否删除?");
                break;
            case R.id.photo_image_no:
                layoutYesOrNoConceal();
//                          干掉图片
                photo_image.setImageBitmap(null);
                break;
            case R.id.photo_image_yes:
//                          获取PAth, 上传图片
                asynHttpImager();
                break;
        }
    }

    private void asynHttpImager() {
        // Uploads the file at pathGo, with id_master as the request body. On success the callback
        // hides the preview, leaves edit mode, clears the preview image and reloads the album
        // through dataClear.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("id_master", id_user_master);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        Log.e("上传图片数据>>>>data:  ", data.toString());
        Log.e("上传图片数据>>>>pathGo:", pathGo);
        new HttpPostImage(StataicHttpEntiy.Url_2 + "ServiceSetting/UploadPic", data, pathGo, this) {
            @Override
            public void result(String result) {
                LogUtils.d("上传图片数据>>>>" + result);
                Log.e("上传图片数据>>>>:", result);
                String tishi = "";
                ProgressDialogUtil.close();
                if (dataWhy == null) {
                    return;
                }
                if (!"".equals(result)) {
                    PhotoAlbumDele pad = JsonUtils.fromJson(result, PhotoAlbumDele.class);
                    if (pad.isSuccess()) {
                        Toast.makeText(PhotoAlbumActivity.this, pad.getMessage()[0], Toast.LENGTH_SHORT).show();
                        // 布局删除,图片删除,刷新本地图册
                        layoutYesOrNoConceal();
                        compileAndAbolish();
                        photo_image.setImageBitmap(null);
                        dataClear();
                    } else {
                        tishi = pad.getMessage()[0];
                    }
                } else {
                    tishi = "访问网络异常,请重试!";
                }
                if (!"".equals(tishi)) {
                    Toast.makeText(PhotoAlbumActivity.this, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * 布局 图片 状态布局删除
     */
    private void compileAndAbolish() {
        // Runs only while the bottom bar is showing, that is, in edit mode; otherwise the action
        // button text is left as it is.
        if (photo_bottom.getVisibility() == View.VISIBLE) {
            photo_bottom.setVisibility(View.GONE);
            setTvAction(R.string.edit);
            photo_bottom_dele.setText("删除");
        }
    }

    /**
     * 原始数据清空
     */
    private synchronized void dataClear() {
        // Clears the list and then refetches; the grid is refreshed by the fetch callback, not
        // here.
        if (!dataWhy.isEmpty()) {
            dataWhy.clear();
        }
        asynchronousLayout(1, null);
    }

    /**
     * 中间,右侧状态显示
     */
    private void layoutYesOrNoConceal() {
        // Reverses the preview layout: the grid comes back, the preview is hidden and the action
        // button is shown.
        if (photo_image_all.getVisibility() == View.VISIBLE) {
            photo_image_all.setVisibility(View.GONE);
        }
        // 中间滚动布局
        if (photo_gv.getVisibility() == View.GONE) {
            photo_gv.setVisibility(View.VISIBLE);
        }
        showTvAction();
    }

    /**
     * 设置对象
     */
    public void asyncAddState(final byte item) {
        // Maps the mode to the entity signItem flag: 0 gives 0, and 1 or 2 give 1. Mode 0 also
        // clears every selection, mode 2 sets every selection, and mode 1 leaves selections as
        // they are. The handler then gets 3, -3 or -2. With an empty dataWhy no message is sent,
        // so the screen does not change mode.
        new Thread() {
            public void run() {
                super.run();
                byte itemSign = 0;
                switch (item) {
                    case 0:
                        itemSign = 0;
                        break;
                    case 1:
                        itemSign = 1;
                        break;
                    case 2:
                        itemSign = 1;
                        break;
                }
                if (!dataWhy.isEmpty()) {
                    for (int i = 0; i < dataWhy.size(); i++) {
                        PhotoAlbumEntity pae = dataWhy.get(i);
                        pae.setSignItem(itemSign);
                        if (item == 0) {
                            pae.setWhySign(false);
                        } else if (item == 2) {
                            pae.setWhySign(true);
                        }
                    }
                    if (item == 1) {
                        handler.sendEmptyMessage(3);
                    } else if (item == 0) {
                        handler.sendEmptyMessage(-3);
                    } else {
                        handler.sendEmptyMessage(-2);
                    }
                }
            }
        }.start();
    }

    /**
     * 对内容进行处理
     */
    public void asyncTextContentAndDele(final byte item) {
        new Thread() {
            public void run() {
                // Item -4 collects the xh values of the selected entries for deletion, while item
                // 4 only counts them; the list is created only for -4.
                List<Long> xhData = null;
                if (item == -4) {
                    xhData = new ArrayList<Long>();
                }
                int itemInt = 0;
                if (!dataWhy.isEmpty()) {
                    for (int i = 0; i < dataWhy.size(); i++) {
                        PhotoAlbumEntity pae = dataWhy.get(i);
                        if (pae.isWhySign()) {
                            // 存在
                            switch (item) {
                                case -4:
                                    xhData.add(Long.valueOf(pae.getXh()));
                                    break;
                                case 4:
                                    itemInt++;
                                    break;
                            }
                        }
                    }
                    // The message code equals item, so -4 reaches the delete branch and 4 the
                    // label update. Nothing is posted when dataWhy is empty.
                    Message msg = new Message();
                    msg.what = item;
                    switch (item) {
                        case -4:
                            msg.obj = xhData;
                            break;
                        case 4:
                            msg.obj = itemInt;
                            break;
                    }
                    handler.sendMessage(msg);
                }
            }

            ;
        }.start();
    }

    /*
       删除选择对话框
     */
    private void dialAuditDialog(String number) {
        // system_data dismisses the dialog and sytem_password confirms the delete; touching
        // outside does not close it.
        final Dialog dialog = new Dialog(PhotoAlbumActivity.this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);

        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        TextView system_title = (TextView) dialog.findViewById(R.id.system_dialog_title);
        system_title.setText("删除提示");
        system_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
        sytem_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                asyncTextContentAndDele((byte) -4);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling dataWhy lets pending network callbacks detect the closed screen and return
        // early.
        dataWhy = null;
        mAdapter = null;
    }

    /**
     * Gives JsonUtils.fromJson a concrete class for the generic Result of PhotoAlbumEntity.
     */
    class PhotoAlbum extends cn.jalvetra.bean.Result<PhotoAlbumEntity> {
    }

    ;

    /**
     * Response shape for both delete and upload: a success flag and a message array whose first
     * entry is shown as a toast.
     */
    class PhotoAlbumDele {
        private boolean success;
        private String[] Message;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String[] getMessage() {
            return Message;
        }

        public void setMessage(String[] message) {
            Message = message;
        }

    }

    ;
}
