/*
 * Edits an existing product: initData parses the goodsEntity extra into mGoods and fills the
 * static image list, initViews copies the first SKU's fields into the form, and save checks the
 * form before asynchronousLayout posts the edit. generateEditData starts from the loaded product
 * and lays the form's name, unit, category, barcode, code, prices and minimum quantity over it, so
 * every other field is sent as loaded. The category, unit, album and picture screens report back
 * through onActivityResult by request code. A picked or shot picture is shown as a thumbnail and
 * uploaded, and its server result is kept in photo. The static mImages, mBitmaps and desc outlive
 * the activity and are reset on back and on a successful save.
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

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.bean.DescriptionSubclass;
import cn.jalvetra.bean.MerchandiseEditBean;
import cn.jalvetra.bean.RequestSignEntity;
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
import java.util.Arrays;
import java.util.List;

public class GoodsEditActivity extends ToolbarActivity {
    @BindView(R.id.type)
    TextView type;              //选择类别
    @BindView(R.id.mc)
    EditText mc;                //商品名称
    @BindView(R.id.cd)
    EditText cd;                //商品产地
    @BindView(R.id.brand)
    EditText brand;             //商品品牌
    @BindView(R.id.dj_base)
    EditText dj_base;           //市场价
    @BindView(R.id.dj_dh)
    EditText dj_dh;             //批发价
    @BindView(R.id.sl_dh_min)
    EditText sl_dh_min;         //起批量
    @BindView(R.id.barcode)
    EditText barcode;           //条形码
    @BindView(R.id.bm_Interface)
    EditText mEdEncoding;   //编码
    @BindView(R.id.metering)
    EditText metering;          //单位
    @BindView(R.id.photo_img)
    ImageView photo_img;

    private DescriptionDataName mGoods;
    /**
     * Server result of the last successful picture upload; while empty, every SKU keeps its own
     * photo path.
     */
    private String photo = "";
    private CameraDialogOrderSetup dialogOrderSetup;
    /**
     * Static, so it is shared by every instance and keeps its entries after the activity closes
     * until back or a successful save clears it; initImages appends to it and the album screen's
     * result replaces it.
     */
    public static ArrayList<String> mImages = new ArrayList<>();
    /**
     * Static like mImages; initData adds the add_big drawable on each start, and it is cleared
     * together with mImages.
     */
    public static List<Bitmap> mBitmaps = new ArrayList<>();
    public static String desc = "";
    private String id;
    /**
     * 0 means no category and save refuses it; it starts as the first SKU's category and the
     * category screen's text_id replaces it.
     */
    private long typeId; //类型id
    /**
     * Local file path of the last chosen or shot picture; handed to the camera dialog and uploaded
     * by updatePic.
     */
    public String pathGo;


    @Override
    protected void initData() {

        Bitmap bi = BitmapFactory.decodeResource(getResources(),
                R.drawable.add_big);
        mBitmaps.add(bi);
        // goodsEntity holds the product JSON wrapped in a DescriptionSubclass; its data becomes
        // mGoods, which initViews reads, so this must have run before initViews.
        String data = getIntent().getExtras().getString("goodsEntity");
        DescriptionSubclass arc = JsonUtils.fromJson(data, DescriptionSubclass.class);
        mGoods = arc.getData();
        initImages();

    }

    @Override
    protected void initViews() {
        setTitle(R.string.goods_edit);
        // Only the first SKU is shown and edited; an empty SKU list makes get(0) throw.
        DescriptionDataName.SkuListBean descriptionSkuList = mGoods.getSkuList().get(0);
        mc.setText(mGoods.getMc());
        type.setText(descriptionSkuList.getName_spfl());
        metering.setText(descriptionSkuList.getUnit());
        mEdEncoding.setText(descriptionSkuList.getBm_Interface());
        cd.setText(mGoods.getCd());
        // Appending "" turns the loaded value into its text form for the field.
        dj_base.setText(descriptionSkuList.getDj_base()+"");  //市场价
        dj_dh.setText(descriptionSkuList.getDj()+"");        //批发价
        sl_dh_min.setText(descriptionSkuList.getSl_dh_min()+""); //起批量
        barcode.setText(descriptionSkuList.getBarcode());
        // Seeds typeId so save passes the category check without a new pick.
        typeId = descriptionSkuList.getId_spfl();
        // The price listener is added only after the fields are filled, so setting dj_base above
        // does not overwrite the loaded dj_dh.
        initEvent();
    }

    /**
     * Appends each server thumbnail URL (photo_min) to the static mImages; addEditPicData later
     * recognises these entries and sends the full-size photo in their place.
     */
    private void initImages() {
        for (DescriptionDataName.PicListBean pic : mGoods.getPicList()) {
            mImages.add(pic.getPhoto_min());
        }


    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_edit;
    }

    /**
     * Base fields are set first, then pictures, prices, SKUs and tags, and changeData runs last so
     * the form's name, unit and category overwrite the loaded values set here.
     */
    private MerchandiseEditBean generateEditData() {
        MerchandiseEditBean ec = new MerchandiseEditBean();
        ec.setDescription(mGoods.getSkuList().get(0).getDescription());  //商品描述
        ec.setId(mGoods.getId() + ""); //商品的id：
        ec.setMc(mGoods.getMc()); //商品的名称：
        ec.setId_gys(mGoods.getId_gys_create() + ""); //供应商的id
        ec.setUnit(mGoods.getSkuList().get(0).getUnit()); //商品的单位:
        ec.setId_spfl(mGoods.getSkuList().get(0).getId_spfl() + ""); //商品的分类id：
        ec.setKeywords(mGoods.getKeywords());


        addEditPicData(ec);
        addEditDataDjBean(ec);
        addEditSkuList(ec);
        addEditGysTagBean(ec);
        changeData(ec);
        return ec;
    }
    private void changeData(MerchandiseEditBean editBean) {
        editBean.setMc(mc.getText().toString().trim());
        editBean.setUnit(metering.getText().toString().trim());
        // typeId is either the category screen's choice or the first SKU's loaded category.
        editBean.setId_spfl(typeId + "");
    }

    /**
     * Sends the server's full-size photo URLs first, then the entries of mImages that are not
     * small URLs of those photos.
     */
    private void addEditPicData(MerchandiseEditBean editBean) {
        // Example: server photos A (thumbnail a) and B (thumbnail b) with mImages [a, c] leave
        // newImages as [c], so pic becomes [A, B, c].
        List<String> picData = new ArrayList<>();
        List<String> newImages = new ArrayList<>(mImages);
        for (DescriptionDataName.PicListBean picListBean : mGoods.getPicList()) {
            picData.add(picListBean.getPhoto());
            // remove(Object) drops only the first equal entry, so a thumbnail URL listed twice
            // leaves one copy in newImages.
            newImages.remove(picListBean.getPhoto_min());
            LogUtils.d(picData.toString());
        }
        picData.addAll(newImages);
        editBean.setPic(picData);
    }

    /**
     * add 标签
     */
    private void addEditGysTagBean(MerchandiseEditBean editBean) {
        List<MerchandiseEditBean.TbGysTagBean> beanList = new ArrayList<>();
        // With tags present, applyallsku is "1" and each tag's id and name is copied; with a null
        // or empty list it is "0" and no tag list is set.
        if (mGoods.getGysTagList() != null && mGoods.getGysTagList().size() > 0) {
            editBean.setApplyallsku("1");
            for (DescriptionDataName.GysTagListBean gysTagListBean : mGoods.getGysTagList()) {
                MerchandiseEditBean.TbGysTagBean b = editBean.new TbGysTagBean();
                b.setId_tag(gysTagListBean.getId_tag());
                b.setMc(gysTagListBean.getMc());
                beanList.add(b);
            }
            editBean.setTb_Gys_Tag(beanList);

        } else {
            editBean.setApplyallsku("0");
        }

    }

    /**
     * The SKU the form shows (the first) gets the form's barcode, code and market price, the others
     * keep their own; every SKU gets the uploaded photo if any.
     * setId_sku is called per SKU, so the bean keeps the last SKU's value. Specs from all SKUs go into one flat list.
     */
    private void addEditSkuList(MerchandiseEditBean editBean) {
        List<MerchandiseEditBean.SkuBean> skuBeen = new ArrayList<>();
        List<MerchandiseEditBean.SpecBean> specBeen = new ArrayList<>();
        for (DescriptionDataName.SkuListBean skuListBean : mGoods.getSkuList()) {
            MerchandiseEditBean.SkuBean skuBean = editBean.new SkuBean();
            skuBean.setId_sp(skuListBean.getId() + "");
            skuBean.setId(skuListBean.getId() + "");
            // Identity check against the first list entry, so only that SKU takes the form's
            // values.
            boolean shown = skuListBean == mGoods.getSkuList().get(0);
            skuBean.setBarcode(shown ? barcode.getText().toString().trim() : skuListBean.getBarcode());
            skuBean.setBm(shown ? mEdEncoding.getText().toString().trim() : skuListBean.getBm_Interface());
            skuBean.setDj_base(shown ? dj_base.getText().toString().trim() : skuListBean.getDj_base() + ""); // 市场价
            skuBean.setFlag_up(skuListBean.getFlag_up() + "");
            // split treats BASE_URL as a regular expression; a photo with no match gives one part
            // and is sent as empty, otherwise the text after the last match is kept with "/" in
            // front.
            String[] photoUrls = skuListBean.getPhoto().split(Constants.Url.BASE_URL);
            LogUtils.d("photoUrls : " + Arrays.toString(photoUrls));
            skuBean.setPhoto(photoUrls.length > 1 ? "/" + photoUrls[photoUrls.length - 1] : "");//商品图片：去掉服务器地址，只保存相对路径
            // An uploaded photo replaces the path on every SKU, not only the one shown.
            if (!"".equals(photo)) skuBean.setPhoto(photo);
            skuBeen.add(skuBean);
            editBean.setId_sku(skuListBean.getId_sku() + "");
            addEditSpecBean(editBean, specBeen, skuListBean);
        }
        editBean.setSku(skuBeen);
        editBean.setSpec(specBeen);
    }

    /**
     * 记录规格名称和属性
     *
     * @param specGroupListBeanList
     * @param skuListBean
     */
    private void addEditSpecBean(MerchandiseEditBean editBean, List<MerchandiseEditBean.SpecBean> specGroupListBeanList, DescriptionDataName.SkuListBean skuListBean) {
        // Each spec value becomes one row tagged with its SKU's id_sku and id, so rows in the
        // caller's single list still point to their SKU.
        for (DescriptionDataName.SkuListBean.SpecListBean listBean : skuListBean.getSpecList()) {
            MerchandiseEditBean.SpecBean mSb = editBean.new SpecBean();
            mSb.setId_sku(skuListBean.getId_sku() + "");
            mSb.setId_sp(skuListBean.getId() + "");
            mSb.setId_sp_expand_template(listBean.getId_spec_group() + "");
            mSb.setVal(listBean.getVal());
            specGroupListBeanList.add(mSb);
        }
    }


    /**
     * One price row per level price. Every level of the SKU the form shows gets the wholesale price
     * and minimum quantity from the form, the other SKUs' rows keep their own; with no level prices
     * the list is sent empty.
     */
    private void addEditDataDjBean(MerchandiseEditBean editBean) {
        List<MerchandiseEditBean.DjBean> djBeanList = new ArrayList<>();
        for (DescriptionDataName.LevelPriceListBean levelPrice : mGoods.getLevelPriceList()) {
            MerchandiseEditBean.DjBean djBean = editBean.new DjBean();
            // Matched on id_sku rather than on list position.
            boolean shown = levelPrice.getId_sku() == mGoods.getSkuList().get(0).getId_sku();
            djBean.setDj_dh(shown ? dj_dh.getText().toString().trim() : levelPrice.getDj_dh() + ""); //批发价
            djBean.setId_cgs_level(levelPrice.getId_cgs_level() + "");
            // Supplier and product ids come from the product, not from the level price.
            djBean.setId_gys(mGoods.getId_gys_create() + "");
            djBean.setId_sku(levelPrice.getId_sku() + "");
            djBean.setId_sp(mGoods.getId() + "");
            djBean.setSl_dh_min(shown ? sl_dh_min.getText().toString().trim() : levelPrice.getSl_dh_min() + "");
            djBeanList.add(djBean);
        }
        editBean.setDj(djBeanList);
    }

    /**
     * 市场价输入时同步到批发价
     */
    private void initEvent() {
        // Every change to the market price overwrites the wholesale field with the same text, so a
        // wholesale price typed first is replaced when the market price is edited afterwards.
        dj_base.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                dj_dh.setText(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void asynchronousLayout() {
        // The progress dialog is closed only in result below, on every outcome.
        ProgressDialogUtil.show(GoodsEditActivity.this, "正在获取中....");
        List<RequestSignEntity> data = new ArrayList<>();
        // The request carries two entries: the account entity, then the edit bean as JSON under
        // the title obj.
        data.add(getAccountEntity());
        String creGson = JSON.toJSONString(generateEditData());
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle("obj");
        data.add(requestL);
        LogUtils.d("ServiceGoods/Edit 商品编辑 ： " + data.toString());
        final AbstractAsyncWeb mAsync = new AbstractAsyncWeb(Constants.Url.BASE_URL + "/ServiceGoods/Edit", data) {
            @Override
            public void result(String result) {
                String tishi = "";
                // An empty result counts as a network failure and gets the retry message; a parsed
                // reply shows either success or the server's message.
                if (!"".equals(result)) {
                    AllResultObjectClass aoc = JsonUtils.fromJson(result,
                            AllResultObjectClass.class);
                    if (aoc.isSuccess()) {
                        Toast.makeText(getApplicationContext(), "商品修改成功", Toast.LENGTH_SHORT).show();
                        // Clearing the statics here keeps the next edit screen from starting with
                        // this product's images.
                        mBitmaps.clear();
                        mImages.clear();
                        desc = "";
                        finish();
                    } else {
                        Toast.makeText(GoodsEditActivity.this, aoc.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    tishi = "访问网络异常,请重试!";
                }
                if (tishi != null && !"".equals(tishi)) {
                    Toast.makeText(GoodsEditActivity.this, tishi, Toast.LENGTH_SHORT).show();
                }
                ProgressDialogUtil.close();
            }
        };
        mAsync.execute();
    }

    @Override
    public void back() {
        // Resets the shared statics before leaving, so a later edit starts empty.
        mBitmaps.clear();
        mImages.clear();
        desc = "";
        super.back();
    }

    /** The back key leaves as the toolbar's back does, clearing the statics. */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * 保存
     */
    @OnClick(R.id.activity_goods_edit_tv_confirm)
    public void save() {
        String name = mc.getText().toString();
        String metering_text = metering.getText().toString();
        String tishi = null;
        // A later failing check overwrites an earlier message, so only the last one is shown: with
        // name, category and unit all missing, the toast is about the unit.
        if (name == null || "".equals(name)) {
            tishi = "商品名称不能为空";
        }
        if (typeId == 0) {
            tishi = "商品类别不能为空";
        }
        if (metering_text == null || metering_text.isEmpty()) {
            tishi = "计量单位不能为空";
        }
        if (tishi != null) {
            Toast.makeText(this, tishi, Toast.LENGTH_SHORT).show();
        } else {
            // An empty price counts as 0, and one that is not a number is refused. If either price
            // is 0, the user must confirm before the request is sent.
            float dj_base_tv = 0.0f;
            float dj_dh_tv = 0.0f;
            try {
                if (dj_base.getText().toString() != null && !"".equals(dj_base.getText().toString())) {
                    dj_base_tv = Float.valueOf(dj_base.getText().toString());
                }
                if (dj_dh.getText().toString() != null && !"".equals(dj_dh.getText().toString())) {
                    dj_dh_tv = Float.valueOf(dj_dh.getText().toString());
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "价格格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: market 10 and wholesale 8 send at once; market 10 with an empty wholesale
            // field counts as 0 and asks first.
            if (dj_base_tv != 0.0f && dj_dh_tv != 0.0f) {
                asynchronousLayout();
            }else{
                // The dialog's confirm button calls asynchronousLayout; the method's return value
                // is not used.
                dialNumberDialog("你当前的商品市场价,或商品单价为0，确认继续？");
            }
        }
    }

    /**
     * 选择所属类别
     */
    @OnClick(R.id.type)
    public void selectType() {
        Intent intent = new Intent();
        // The category screen answers request code 4 with text and text_id.
        intent.putExtra("sign", "supplier");
        intent.putExtra("id", id);
        intent.putExtra("sign_page", 3);
        intent.putExtra("textTitle", "全部");
        intent.setClass(GoodsEditActivity.this, GoodsCategoryActivity.class);
        startActivityForResult(intent, 4);
    }
    /**
     * 选择计量单位
     */
    @OnClick(R.id.metering)
    public void selectUnit() {
        Intent intent = new Intent();
        intent.setClass(GoodsEditActivity.this, MerchandiseSetupUnitAcitvity.class);
        // The unit screen answers request code 5 with the unit text.
        startActivityForResult(intent, 5);
    }
    /**
     * 拍摄图片
     */
    @OnClick(R.id.m_img)
    public void openAlbum() {
        // The dialog gets the current pathGo; for request code 2, updatePic reads the new path
        // back from it.
        dialogOrderSetup = new CameraDialogOrderSetup(this, R.style.ActionSheetDialogStyle,
                R.layout.image_choose_dialog, pathGo);
        dialogOrderSetup.show();
    }
    /**
     * 商品图册
     */
    @OnClick(R.id.m_photo)
    public void showPhoto() {
        Intent intent = new Intent(this, GoodsAlbumActivity.class);
        // The album gets the static list and, under request code 6, returns a list that replaces
        // it.
        intent.putExtra("pic", mImages);
        startActivityForResult(intent, 6);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is checked on its own, and any result other than RESULT_OK leaves the
        // state unchanged.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            String text = data.getStringExtra("text");//传过来的内容
            typeId = data.getLongExtra("text_id", 0);//传过来的内容
            type.setText(text);
            LogUtils.d("MerchandiseSetupActivity onResult requestCode == 4 typeId : " + typeId);

        }
        if (requestCode == 5 && resultCode == RESULT_OK) {
            String unit_tv = data.getStringExtra("unit");//传过来的内容
            metering.setText(unit_tv);

        }
        if (requestCode == 6 && resultCode == RESULT_OK) {
            // Replaces the static reference itself rather than its contents.
            mImages = data.getStringArrayListExtra("mImages");
        }
        if (requestCode == 7 && resultCode == RESULT_OK) {
            desc = data.getStringExtra("desc");
        }
        // Codes 1 to 3 are picture sources and all go through updatePic.
        if ((requestCode == 1 || requestCode == 2 || requestCode==3) && resultCode == RESULT_OK) {
            updatePic(requestCode,data);
        }
    }
    /**
     * 更新图片
     */
    private void updatePic(int requestCode, Intent data ) {
        // Gets a bitmap for the chosen source, falls back to decoding pathGo, scales it to a
        // thumbnail, shows it and uploads the file at pathGo.
        Bitmap bitmap = null;
        Uri selectedImage;
        switch (requestCode) {

            // Gallery pick: the file path comes from the MediaStore DATA column and the bitmap
            // from the Uri; a failed load leaves bitmap null for the fallback below.
            case 1:
                //本地相册
                if (data != null) {
                    selectedImage = data.getData();
                    String[] proj = { MediaStore.Images.Media.DATA };

                    //查询多媒体数据库
                    Cursor cursor = getContentResolver().query(selectedImage, proj, null, null, null);
                    //获得图片路径列的索引值
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    //将光标移至开头 ，这个很重要，不小心很容易引起越界
                    cursor.moveToFirst();
                    //最后根据索引值获取图片路径
                    pathGo = cursor.getString(column_index);
                    cursor.close();
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 2:
                //照相机
                pathGo = dialogOrderSetup.getPathGo();
                break;
            // The bitmap is read from the returned Uri and the path is resolved by
            // GalleryAddressTool.
            case 3:
                if (data != null) {
                    try {
                        // 读取uri所在的图片
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    selectedImage = data.getData();
                    pathGo = GalleryAddressTool.getPath(this, selectedImage);
                }
                break;

            default:
                break;
        }
        // Fallback decode of pathGo at the 85dip thumbnail size; if this also gives null, nothing
        // is shown or uploaded.
        if (bitmap == null) {

            int width = getResources().getDimensionPixelSize(R.dimen.dimen_85_dip);
            int height = getResources().getDimensionPixelSize(R.dimen.dimen_85_dip);
            LogUtils.d("pathGo :　" + pathGo);
            bitmap = ImageDispose.acquireBitmap(pathGo, width, height);

        }
        if (bitmap == null) return;

        // 按最长边缩放生成缩略图
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int max = width > height ? width : height;
        // Dividing both sides by max/100 brings the longest side near 100px. Example: 1200x800
        // gives i = 12 and a 100x66 thumbnail; a longest side under 200 gives i = 1 and keeps the
        // size.
        int i = max / 100;
        if (i <= 1) {
            i = 1;
        }
        LogUtils.d("路径" + pathGo);
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width / i,
                height / i);

        photo_img.setImageBitmap(bitmap);

        // Uploads the file at pathGo. On success the server's data is kept in photo, which the
        // edit then sends as the SKU photo. An empty result is ignored without a message.
        new HttpMultipartPost(GoodsEditActivity.this, pathGo, getAccountEntity()) {

            @Override
            public void result(String result) {
                if (!"".equals(result)) {
                    AllResultObjectClass aoc = JsonUtils.fromJson(result,
                            AllResultObjectClass.class);
                    // Only a successful reply sets photo; a failed one shows the server's message
                    // and keeps any earlier upload.
                    if (aoc.isSuccess()) {
                        GoodsEditActivity.this.toast("图片上传成功");
                        photo = aoc.getData().toString();

                    } else {
                        GoodsEditActivity.this.toast(
                                aoc.getMessage().toString());

                    }
                }

            }
        }.execute();

    }

    /**
     * Shows a confirm dialog with the given text: system_data only closes it, and sytem_password
     * sends the edit and then closes it. A touch outside does not close it, and the method returns
     * false at once, before the user answers.
     */
    private boolean dialNumberDialog(String number) {
        final Dialog dialog = new Dialog(GoodsEditActivity.this,
                R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog
                .findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        system_data.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView sytem_password = (TextView) dialog
                .findViewById(R.id.sytem_password);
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
