/*
 * Collects a new goods item on a form and posts it to the server. Category, unit, gallery images
 * and description arrive through onActivityResult under request codes 4, 5, 6 and 7. Codes 1 to 3
 * deliver a photo, which is shown as a thumbnail and uploaded, and the upload's returned value is
 * kept in photo. save validates the form, then calls asynchronousLayout either directly or through
 * a confirmation dialog when a price is zero. asynchronousLayout builds a MerchandiseDetail
 * holding one SkuData with one Tb_Sp_Dj, serializes it with fastjson and sends it with the account
 * entity. The static data, sp_pic and desc outlive each instance and are reset on a successful
 * submit and in back.
 */
package cn.jalvetra.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.MerchandiseDetail;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.SkuData;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.Tb_Sp_Dj;
import cn.jalvetra.dialog.CameraDialogOrderSetup;
import cn.jalvetra.utils.GalleryAddressTool;
import cn.jalvetra.utils.HttpMultipartPost;
import cn.jalvetra.utils.ImageDispose;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class AddGoodsActivity extends ToolbarActivity {

    @BindView(R.id.m_img)
    View m_img;

    @BindView(R.id.m_photo)
    View m_photo;

    /**
     * Shows the chosen category name; tapping it opens the category picker.
     */
    @BindView(R.id.type)
    TextView type;

    @BindView(R.id.mc)
    EditText mc;

    @BindView(R.id.cd)
    EditText cd;

    @BindView(R.id.brand)
    EditText brand;

    /**
     * Base price; the watcher set in initViews copies each edit into dj_dh.
     */
    @BindView(R.id.dj_base)
    EditText dj_base;

    @BindView(R.id.dj_dh)
    EditText dj_dh;

    /**
     * Sent alongside dj_dh in the same Tb_Sp_Dj; empty text is sent as 0.
     */
    @BindView(R.id.sl_dh_min)
    EditText sl_dh_min;

    @BindView(R.id.barcode)
    EditText barcode;

    @BindView(R.id.bm_Interface)
    EditText bm_Interface;

    /**
     * Unit field; tapping it opens the unit picker, and save accepts only letters and ideographs
     * in U+4E00–U+9FA5 here.
     */
    @BindView(R.id.metering)
    EditText metering;

    @BindView(R.id.photo_img)
    ImageView photo_img;
    /**
     * The thumbnails of sp_pic, then the add_big placeholder, which initData adds to an empty list.
     * Static like sp_pic, so the two outlive this activity instance together. It is cleared on a
     * successful submit and on back().
     */
    public static List<Bitmap> data = new ArrayList<Bitmap>();

    /**
     * Image values from request 6, sent in order as the item's sp_pic array; each result replaces
     * the whole list.
     */
    public static ArrayList<String> sp_pic = new ArrayList<String>();

    /**
     * Set from request 7's desc extra and sent as the description; reset to empty together with
     * the lists.
     */
    public static  String desc="";
    private CameraDialogOrderSetup dialogOrderSetup;
    /**
     * Category id from request 4's text_id; 0, the default when none is chosen, makes save refuse
     * the form.
     */
    private long typeId;
    /**
     * Read from the launching intent's id extra and passed on to the category picker.
     */
    private String id;
    /**
     * Path of the last picked photo; case 2 reads it from the dialog, and it is the file that gets
     * uploaded.
     */
    public String pathGo;

    /**
     * Server value from a successful photo upload, sent as the SKU photo; stays empty if no upload
     * succeeded.
     */
    private String photo = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_edit;
    }

    @Override
    protected void initData() {

        // The placeholder is added only when the list is empty, so reopening the screen while the
        // static list still holds items adds no second one.
        Bitmap bi = BitmapFactory.decodeResource(getResources(), R.drawable.add_big);
        if (data.isEmpty()) data.add(bi);
        // id stays null if the caller passed no id extra.
        id=getIntent().getStringExtra("id");


    }

    @Override
    protected void initViews() {
        setTitle("新建商品");
        this.bm_Interface.setEnabled(true);
        // Copies the base price into dj_dh on every change, so typing a base price overwrites any
        // second price already entered; dj_dh can still be edited afterwards.
        dj_base.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dj_dh.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
            });
    }


    /**
     * Drops every character that is not an ASCII letter or in U+4E00–U+9FA5, then trims; "kg 箱1"
     * becomes "kg箱".
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 异步提交新建商品
     */
    private void asynchronousLayout() {
        //提示正在提交
        ProgressDialogUtil.show(AddGoodsActivity.this, "正在获取中....");
        // This local list shadows the static data; it carries the account entity first and the
        // JSON payload second.
        final List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        RequestSignEntity requestL = getAccountEntity();
        data.add(requestL);
        //商品名称
        final String name = mc.getText().toString();

        final String metering_text = metering.getText().toString();
        // Empty price text gives 0; otherwise the value is rounded to two decimals, e.g. 3.14159
        // becomes round(314.159)/100 = 3.14. save has already checked that this text parses.
        float dj_base_tv=0;
        if(dj_base.getText().toString()==null||"".equals(dj_base.getText().toString())){

        }else{
            dj_base_tv=Float.valueOf(dj_base.getText().toString());
            dj_base_tv=(float)(Math.round(dj_base_tv*100)/100.0);
        }
        float dj_dh_tv=0;
        if(dj_dh.getText().toString()==null||"".equals(dj_dh.getText().toString())){

        }else{
            dj_dh_tv=Float.valueOf(dj_dh.getText().toString());
            dj_dh_tv=(float)(Math.round(dj_dh_tv*100)/100.0);
        }

        MerchandiseDetail cre=new MerchandiseDetail();
        cre.setMc(name);
        cre.setId_spfl(typeId);
        cre.setUnit(metering_text);

        cre.setCd(cd.getText().toString());
        cre.setBrand(brand.getText().toString());

        // Copies sp_pic, in order, into the array the item sends.
        String[] s=new String[sp_pic.size()];
        for(int i=0;i<sp_pic.size();i++){
            s[i]=sp_pic.get(i);
        }
        cre.setSp_pic(s);
        cre.setDescription(desc);

        // Builds one SKU with one price tier: base price, barcode and uploaded photo go on the
        // SKU, dj_dh and the minimum quantity on the tier.
        List<SkuData> skuVal=new ArrayList<SkuData>();
        SkuData sku=new SkuData();
        sku.setId_spfl(typeId);

        sku.setBm_Interface(bm_Interface.getText().toString());
        sku.setDj_base(dj_base_tv);
        sku.setBarcode(barcode.getText().toString());
        sku.setPhoto(photo);

        skuVal.add(sku);

        List<Tb_Sp_Dj> tbVal=new ArrayList<Tb_Sp_Dj>();
        Tb_Sp_Dj tb=new Tb_Sp_Dj();
        tb.setDj_dh(dj_dh_tv);
        if(sl_dh_min.getText().toString()==null||"".equals(sl_dh_min.getText().toString())){
            tb.setSl_dh_min(0);
        }else{
            tb.setSl_dh_min(Integer.valueOf(sl_dh_min.getText().toString()));
        }

        tbVal.add(tb);
        sku.setSp_dj(tbVal);
        cre.setSku(skuVal);
        // fastjson serializes the whole item, with the SKU and tier nested, into the content of
        // the second request entity.
        String creGson = JSON.toJSONString(cre);
        // 传递json数据 到服务器
        requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);

        data.add(requestL);

        //标准请求地址

        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "/ServiceGoods/Add", data) {
            @Override
            public void result(String result) {
                // An empty result is treated as a network failure; otherwise the parsed success
                // flag decides between closing the screen and showing the server's message.
                String tishi = "";
                if (!"".equals(result)) {
                    AllResultObjectClass aoc = JsonUtils.fromJson(result, AllResultObjectClass.class);
                    if (aoc.isSuccess()) {
                        Toast.makeText(getApplicationContext(), "商品新建成功", Toast.LENGTH_SHORT).show();
                        // Qualified with AddGoodsActivity.this so it reaches the static bitmap
                        // list, not the captured local request list of the same name.
                        AddGoodsActivity.this.data.clear();
                        sp_pic.clear();
                        desc="";
                        finish();
                    } else {
                        Toast.makeText(AddGoodsActivity.this, aoc.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    tishi = "访问网络异常,请重试!";

                }
                if (tishi != null && !"".equals(tishi)) {
                    Toast.makeText(AddGoodsActivity.this, tishi, Toast.LENGTH_SHORT).show();
                }
                // The progress dialog opened at the start is closed on every path through this
                // callback.
                ProgressDialogUtil.close();
            }
        }.execute();

    }

    @Override
    public void back() {
        // Clearing the statics here means the next new-goods screen starts with no images or
        // description.
        data.clear();
        sp_pic.clear();
        desc="";
        super.back();
    }

    /** The back key leaves as the toolbar's back does, clearing the statics. */
    @Override
    public void onBackPressed() {
        back();
    }

    @OnClick(R.id.activity_goods_edit_tv_confirm)
    public void save() {

        // Later checks overwrite tishi, so only the last failing message shows: with an empty
        // name, no category and unit "kg", the category message appears.
        String tishi=null;
        final String name = mc.getText().toString();
        if(name==null||"".equals(name)){
            tishi="商品名称不能为空";
        }

        if(typeId==0){
            tishi="商品类别不能为空";
        }
        final String metering_text = metering.getText().toString();

        if(metering_text==null||"".equals(metering_text)){
            tishi="计量单位不能为空";
        }else{
            // The unit must be one or more ASCII letters or ideographs in U+4E00–U+9FA5: "kg" and
            // "箱" pass, while "kg2" and "k g" fail.
            String regEx = "^[a-zA-Z\u4E00-\u9FA5]+$";
            if(!metering_text.matches(regEx)){
                tishi="计量单位只能为中英文字符";
            }
        }

        if(tishi!=null){
            Toast.makeText(AddGoodsActivity.this, tishi, Toast.LENGTH_SHORT).show();
        }else{

            float dj_base_tv=0;
            if(dj_base.getText().toString()==null||"".equals(dj_base.getText().toString())){

            }else{
                // A price that does not parse stops the save with a toast, and nothing is sent.
                try{
                    dj_base_tv=Float.valueOf(dj_base.getText().toString());
                }catch(NumberFormatException e){
                    Toast.makeText(AddGoodsActivity.this, "价格格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            float dj_dh_tv=0;
            if(dj_dh.getText().toString()==null||"".equals(dj_dh.getText().toString())){

            }else{
                try{
                    dj_dh_tv=Float.valueOf(dj_dh.getText().toString());
                }catch(NumberFormatException e){
                    Toast.makeText(AddGoodsActivity.this, "价格格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }

            }
            // When both prices are nonzero the form is submitted at once; an empty or zero price,
            // e.g. base 5 with dj_dh empty, asks for confirmation first.
            if(dj_base_tv!=0&&dj_dh_tv!=0){
                asynchronousLayout();
            }else{
                dialNumberDialog("你当前的商品市场价,或商品单价为0，确认继续？");
            }
        }

    }




    @OnClick(R.id.type)
    public void selectType() {
        // Opens the category picker under request 4; its result supplies the text and text_id read
        // in onActivityResult.
        Intent iw = new Intent();
        iw.setClass(AddGoodsActivity.this, GoodsCategoryActivity.class);
        iw.putExtra("sign", "supplier");
        iw.putExtra("id", id);
        iw.putExtra("sign_page", 3);
        iw.putExtra("textTitle","全部");
        startActivityForResult(iw, 4);
    }

    @OnClick(R.id.metering)
    public void selectUnit() {
        // Opens the unit picker under request 5, which answers with a unit extra.
        Intent intent = new Intent();
        intent.setClass(AddGoodsActivity.this, MerchandiseSetupUnitAcitvity.class);
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.m_img)
    public void selectImage() {
        // The dialog is kept in dialogOrderSetup because the case-2 result reads the photo path
        // back from it.
        dialogOrderSetup = new CameraDialogOrderSetup(AddGoodsActivity.this, R.style.ActionSheetDialogStyle, R.layout.image_choose_dialog,pathGo);
        dialogOrderSetup.show();
    }

    @OnClick(R.id.m_photo)
    public void setImage() {
        // Opens the image screen under request 6; its mImages result replaces sp_pic.
        MerchandiseSetupPicAcitvity.returnVal(AddGoodsActivity.this, 6);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled pick changes nothing.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            String text = data.getStringExtra("text");
            typeId = data.getLongExtra("text_id", 0);
            type.setText(text);
            LogUtils.d("MerchandiseSetupActivity onResult requestCode == 4 typeId : "+typeId);
        }

        if (requestCode == 5 && resultCode == RESULT_OK) {
            String unit_tv = data.getStringExtra("unit");
            metering.setText(unit_tv);
        }
        if (requestCode == 6 && resultCode == RESULT_OK) {
            // sp_pic now refers to the returned list itself.
            sp_pic = data.getStringArrayListExtra("mImages");
        }


        if (requestCode == 7 && resultCode == RESULT_OK) {
            AddGoodsActivity.desc = data.getStringExtra("desc");
        }



        // Codes 1 to 3 each yield a bitmap and a file path, which then share the shrink, show and
        // upload steps below.
        if ((requestCode == 1 || requestCode == 2 || requestCode == 3) && resultCode == RESULT_OK) {
            Bitmap bitmap = null;

            switch (requestCode) {
                case 1:
                    if (data != null) {
                        // Case 1 resolves the file path from the MediaStore DATA column of the
                        // returned uri and loads the bitmap from the same uri.
                        Uri uri = data.getData();
                        String[] proj = { MediaStore.Images.Media.DATA };
                        Cursor cursor = getContentResolver().query(uri,proj,null,null,null);
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        pathGo = cursor.getString(column_index);
                        cursor.close();
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 2:
                    this.pathGo = dialogOrderSetup.getPathGo();
                    // Case 2 passes the 85dip pixel size as both bounds to
                    // ImageDispose.acquireBitmap for the dialog's file.
                    int size = getResources().getDimensionPixelSize(R.dimen.dimen_85_dip);
                    bitmap = ImageDispose.acquireBitmap(pathGo,size,size);
                    break;

                case 3:
                    // Case 3 loads the bitmap from the uri and gets the path through
                    // GalleryAddressTool.
                    if (data != null) {
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Uri uri = data.getData();
                        pathGo = GalleryAddressTool.getPath(this,uri);
                    }
                    break;

                default:
                    break;
            }
            // A missing intent or a failed read leaves bitmap null, which ends here with a toast
            // and no upload.
            if (bitmap == null) {
                Toast.makeText(AddGoodsActivity.this, "图片读取失败", Toast.LENGTH_SHORT).show();
                return;
            }
            int widht = bitmap.getWidth();
            int height = bitmap.getHeight();

            // The longer side divided by 100, floored at 1, is the shrink factor: 1200x800 gives
            // 12 and a 100x66 thumbnail, while 150x90 gives 1 and keeps its full size.
            int mMaxInSize = widht > height ? widht : height;

            int scale = mMaxInSize / 100;// 控制图片的大小，越大，显示越模糊

            scale = scale <= 1 ? 1 : scale;

            System.err.println("路径" + pathGo);
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, widht / scale, height / scale);
            this.photo_img.setImageBitmap(bitmap);

            //上传图片
            new HttpMultipartPost(AddGoodsActivity.this, pathGo, getAccountEntity()) {
                @Override
                public void result(String result) {
                    // The file at pathGo is uploaded, not the thumbnail. On success the returned
                    // data becomes photo; an empty result is ignored without a message.
                    if (!"".equals(result)) {
                        AllResultObjectClass aoc = JsonUtils.fromJson(result, AllResultObjectClass.class);
                        if (aoc.isSuccess()) {
                            Toast.makeText(getApplicationContext(), "图片上传成功", Toast.LENGTH_SHORT).show();
                            photo=aoc.getData().toString();

                        } else {
                            Toast.makeText(AddGoodsActivity.this, aoc.getMessage().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }.execute();
        }

    }


    /**
     *  弹出提示对话框
     * @param number 提示内容
     */
    private boolean dialNumberDialog(String number) {
        // Touching outside does not close the dialog. The system_data button only dismisses it,
        // while sytem_password submits through asynchronousLayout and then dismisses it. The
        // return value is always false, and save ignores it.
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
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
                asynchronousLayout();
                dialog.dismiss();
            }
        });
        dialog.show();
        return false;
    }

}
