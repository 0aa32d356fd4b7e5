/*
 * Loads a supplier's company profile into a form and saves edits one field at a time. onCreate
 * reads the user id and a LogonAndResul from the intent, and ini binds the views and starts
 * asynchronousLayout, which posts a signed request to ServiceSetting/Company and fills the text
 * fields. Tapping a row opens an editor activity under a request code. onActivityResult accepts
 * only result code 3: it writes the new value into the matching view and calls saveCompany.
 * saveCompany uses that view's tag as the JSON key and posts the value to
 * ServiceAccount/SaveCompany, so the tags set in ini double as server field names.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.CorporateInformationEntity;
import cn.jalvetra.supplier.entity.CorporateInformationRelevance;
import cn.jalvetra.supplier.entity.LogonAndResul;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ImpressumActivity extends Activity implements View.OnClickListener {
    private ImageView location_icon;
    private CommonTitleLayou impressum_ctl;
    private AppApplication application;
    private SharedPreferences sharedPreferences;
    /**
     * User id from the intent extra "id_user", defaulting to 0. The same value is sent as
     * "id_user_master" when loading and as "id" when saving.
     */
    private long id_user;
    private LinearLayout setup_switchover;
    //    银行账户
    private LinearLayout setup_bank;
    /**
     * Each of these views has a tag set in ini, and saveCompany reads that tag back as the field
     * name to send.
     */
    private TextView impressum_name, impressum_region, impressum_site, impressum_postcode, impressum_phone, impressum_fax;
    private RelativeLayout area_detail;
    /**
     * Row containers whose ids choose the branch taken in onClick.
     */
    private LinearLayout name, area, youbian, phone, fax;
    /**
     * Province, city and county are kept apart from the shown region text. saveCompany joins them
     * with "/", and onClick passes them to the area editor.
     */
    private String location_provice, location_city, location_distruct;
    /**
     * Set only by the map result (request code 8) and sent only when location_icon is saved.
     */
    private String location, location_des;
    private Gson gson;
    /**
     * Supplies the buyer, user and supplier ids that onClick passes to the shipping-address and
     * bank-account screens.
     */
    private LogonAndResul lar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.impressum_activity);
        sharedPreferences = BaseSharePreference.getSharedPre(this);
        application = (AppApplication) getApplication();
        gson = application.getGson();
        id_user = getIntent().getLongExtra("id_user", 0);
        // getExtras() is used without a check, so this screen must be started with extras that
        // include "lar".
        lar = (LogonAndResul) getIntent().getExtras().get("lar");
        ini();
    }

    /**
     * Tags must be set here before any save, because saveCompany reads them. The initial load runs
     * only after every view is bound, since its callback writes into them.
     */
    private void ini() {
        impressum_ctl = (CommonTitleLayou) findViewById(R.id.impressum_ctl);
        impressum_ctl.setTextViewText("公司信息");
        impressum_ctl.setVisibilityLayou(true);
        // The return button closes the screen with a slide animation, and the inquire button does
        // nothing.
        impressum_ctl.setOnClickTitleLayou(new CommonTitleLayou.OnClickTitleLayou() {
            @Override
            public void onClickReturn() {
                finish();
                //左右滑动效果
                overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
            }

            @Override
            public void onClickInquire() {

            }
        });
        location_icon = (ImageView) findViewById(R.id.location_icon);
        // "location_icon" is not a server field. saveCompany treats this tag as a special case and
        // sends location and location_des instead.
        location_icon.setTag("location_icon");
        location_icon.setOnClickListener(this);
        impressum_name = (TextView) findViewById(R.id.impressum_name);
        impressum_name.setTag("companyname");
        impressum_region = (TextView) findViewById(R.id.impressum_region);
        // "districts" is also a special case: the saved value is built from the cached region
        // parts, not from this view's text.
        impressum_region.setTag("districts");
        impressum_site = (TextView) findViewById(R.id.impressum_site);
        impressum_site.setTag("address");
        impressum_postcode = (TextView) findViewById(R.id.impressum_postcode);
        impressum_postcode.setTag("zipcode");
        impressum_phone = (TextView) findViewById(R.id.impressum_phone);
        impressum_phone.setTag("tel");
        impressum_fax = (TextView) findViewById(R.id.impressum_fax);
        impressum_fax.setTag("fax");
        setup_switchover = (LinearLayout) findViewById(R.id.setup_switchover);
        setup_switchover.setOnClickListener(this);
        setup_bank = (LinearLayout) findViewById(R.id.setup_bank);
        setup_bank.setOnClickListener(this);
        name = (LinearLayout) findViewById(R.id.name);
        area = (LinearLayout) findViewById(R.id.area);
        area_detail = (RelativeLayout) findViewById(R.id.area_detail);
        youbian = (LinearLayout) findViewById(R.id.youbian);
        phone = (LinearLayout) findViewById(R.id.phone);
        fax = (LinearLayout) findViewById(R.id.fax);
        initlistener();
        asynchronousLayout();

    }

    //    设置监听
    private void initlistener() {
        name.setOnClickListener(this);
        area.setOnClickListener(this);
        area_detail.setOnClickListener(this);
        youbian.setOnClickListener(this);
        phone.setOnClickListener(this);
        fax.setOnClickListener(this);
    }

    /*
       * T 要修改的字段
       */
    private void saveCompany(final View t) {
        ProgressDialogUtil.showLoadingDialog(this, "正在获取中....");
        // The payload is a two-item list. The first item is the signed credential request built
        // from the stored encrypted account, password and session id. The second is the JSON body,
        // the same layout asynchronousLayout uses.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        RequestSignEntity request = NetWorkUtil.getRequest(sharedPreferences.getString(
                application.getEncryptAccount(), ""),
                sharedPreferences.getString(application.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""), this);
        data.add(request);
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        // The record key here is "id", while the load sends the same id under "id_user_master".
        cre.put("id", id_user);
        //是地区
        if (((View) t).getTag().equals("districts")) {
            // Example: province "A", city "B", county "C" gives districts "A/B/C". If the area
            // editor returned no district, the value becomes "A/B/".
            cre.put(((View) t).getTag().toString(), location_provice + "/" + location_city + "/" + location_distruct);
        } else if (((View) t).getTag().equals("location_icon")) {
            cre.put("location", location);
            cre.put("location_des", location_des);
        } else {
            // Every other view is cast to TextView, so only tagged TextViews may be passed here
            // apart from the two special cases.
            cre.put(((View) t).getTag().toString(), ((TextView) t).getText().toString());
        }
        String creGson = gson.toJson(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        // result receives the response text, and an empty string is handled as a network failure.
        new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceAccount/SaveCompany", data) {

            @Override
            public void result(String result) {
                String tishi = "";
                // The dialog is closed before the response is examined, so it closes on every
                // outcome.
                ProgressDialogUtil.closeLoadingDialog();
                if (!"".equals(result)) {
                    // On failure only the first server message is shown. The view keeps the new
                    // text already set in onActivityResult.
                    AllResultObjectClass<CorporateInformationEntity> aoc = gson.fromJson(result, CorporateInformationRelevance.class);
                    if (aoc.isSuccess()) {
                        Toast.makeText(ImpressumActivity.this, "亲,资料修改完成!", Toast.LENGTH_SHORT).show();
                    } else {
                        tishi = aoc.getMessage().get(0);
                    }
                } else {
                    tishi = "网络出现异常,请重新连接!";
                }
                if (!"".equals(tishi)) Toast.makeText(ImpressumActivity.this, tishi, Toast.LENGTH_SHORT).show();
            }
        }.execute();
    }

    /**
     * Called once from ini to fill the form.
     */
    private void asynchronousLayout() {
        ProgressDialogUtil.showLoadingDialog(this, "正在获取中....");
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        RequestSignEntity request = NetWorkUtil.getRequest(sharedPreferences.getString(
                application.getEncryptAccount(), ""),
                sharedPreferences.getString(application.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""), this);
        data.add(request);
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("id_user_master", id_user);
        String creGson = gson.toJson(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceSetting/Company", data) {

            @Override
            public void result(String result) {
                String tishi = "";
                if (!"".equals(result)) {
                    AllResultObjectClass<CorporateInformationEntity> aoc = gson.fromJson(result, CorporateInformationRelevance.class);
                    if (aoc.isSuccess()) {
                        CorporateInformationEntity cie = aoc.getData();
                        if (cie != null) {
                            impressum_name.setText(cie.getCompanyname());
                            // The shown region joins the names with no separator. After an area
                            // edit, onActivityResult joins them with spaces instead.
                            impressum_region.setText(cie.getName_province() + cie.getName_city() + cie.getName_county());
                            impressum_site.setText(cie.getAddress());
                            // The parts are cached for the area editor and for the "districts"
                            // save.
                            location_provice = cie.getName_province();
                            location_city = cie.getName_city();
                            location_distruct = cie.getName_county();
                            impressum_postcode.setText(cie.getZipcode());
                            // An empty or null phone shows the placeholder "未设置". onClick turns
                            // that placeholder back into "" before opening the editor.
                            if (!"".equals(cie.getTel()) && cie.getTel() != null) {
                                impressum_phone.setText(cie.getTel());
                            } else {
                                impressum_phone.setText("未设置");
                            }
                            if (!"".equals(cie.getFax()) && cie.getFax() != null) {
                                impressum_fax.setText(cie.getFax());
                            } else {
                                impressum_fax.setText("未设置");
                            }
                        } else {
                            tishi = "亲,没有此用户的公司信息!";
                        }
                    } else {
                        tishi = aoc.getMessage().get(0);
                    }
                    Log.e("公司信息", aoc.toString());
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                // The dialog closes only after the fields are filled, so the user never sees a
                // half-filled form without it.
                ProgressDialogUtil.closeLoadingDialog();
                // On any error, every field shows the message text. Rows without placeholder
                // handling would then open their editors with that message as the value.
                if (!"".equals(tishi)) {
                    Toast.makeText(ImpressumActivity.this, tishi, Toast.LENGTH_SHORT).show();
                    impressum_name.setText(tishi);
                    impressum_region.setText(tishi);
                    impressum_site.setText(tishi);
                    impressum_postcode.setText(tishi);
                    impressum_phone.setText(tishi);
                    impressum_fax.setText(tishi);
                }
            }
        }.execute();
    }


    @Override
    public void onClick(View v) {
        // The intent stays null unless a branch builds one, which keeps the shared launch below
        // from running.
        Intent intent = null;
        // flag is the request code. It stays 1 for the shipping-address and bank screens, and
        // onActivityResult has no branch for 1.
        int flag = 1;
        switch (v.getId()) {
            case R.id.name:
                intent = new Intent(this, MyCompanyUpdateActivity.class);
                intent.putExtra("title", "公司名字");
                intent.putExtra("value", impressum_name.getText());
                flag = 2;
                break;
            case R.id.area:
                // The area editor is launched right here under code 4 without the slide animation,
                // because intent stays null for this branch.
                Intent intent1 = new Intent(this, MyCompanyUpdateAreaActivity.class);
                intent1.putExtra("title", "更改地址");
                intent1.putExtra("value", impressum_region.getText());
                intent1.putExtra("location_provice", location_provice);
                intent1.putExtra("location_city", location_city);
                intent1.putExtra("location_distruct", location_distruct);
                startActivityForResult(intent1, 4);
                break;
            case R.id.area_detail:
                intent = new Intent(this, MyCompanyUpdateActivity.class);
                intent.putExtra("title", "详细地址");
                intent.putExtra("value", impressum_site.getText());
                flag = 3;
                break;
            case R.id.location_icon:
                // The map screen gets the cached city and the current address text. Its result
                // arrives under code 8 and saves location.
                intent = new Intent(this, MyCompanyMapActivity.class);
                intent.putExtra("city", location_city);
                intent.putExtra("address", impressum_site.getText().toString());
                flag = 8;
                break;
            case R.id.youbian:
                intent = new Intent(this, MyCompanyUpdateActivity.class);
                intent.putExtra("title", "邮编");
                intent.putExtra("value", impressum_postcode.getText());
                flag = 5;
                break;
            case R.id.phone:
                String txt = impressum_phone.getText().toString();
                intent = new Intent(this, MyCompanyUpdateActivity.class);
                intent.putExtra("title", "电话号码");
                // The "未设置" placeholder is sent as an empty value so the editor starts blank.
                intent.putExtra("value", "未设置".equals(txt) ? "" : txt);
                flag = 6;
                break;
            case R.id.fax:
                String fax = impressum_fax.getText().toString();
                intent = new Intent(this, MyCompanyUpdateActivity.class);
                intent.putExtra("title", "传真号码");
                intent.putExtra("value", "未设置".equals(fax) ? "" : fax);
                flag = 7;
                break;
            case R.id.setup_switchover:
                intent = application.OrderDetailsIntent(this, ShippingAddressActivity.class);
                intent.putExtra("id_buyer", lar.getId_buyer());
                intent.putExtra("id_user", lar.getId_user());
                intent.putExtra("sege", "修改");
                break;
            case R.id.setup_bank:
                //银行账户
                intent = application.OrderDetailsIntent(this, BankSAccountActivity.class);
                intent.putExtra("id_gys", lar.getId_supplier());
                intent.putExtra("lar", lar);
                intent.putExtra("sign", "设置");
                break;
        }
        // The intent is null for the area branch and for any unmatched id.
        if (intent != null) {
            startActivityForResult(intent, flag);
            //左右滑动效果
            overridePendingTransition(R.anim.activity_in_anim, R.anim.activity_out_anim);
        }
    }

    /**
     * Each request code matches one flag from onClick: 2 name, 3 address, 4 region, 5 zipcode, 6
     * phone, 7 fax, 8 map. The text is set before saveCompany, because saveCompany reads it back
     * from the view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2 && resultCode == 3) {
            impressum_name.setText(data.getExtras().getString("value"));
            saveCompany(impressum_name);
        }
        if (requestCode == 3 && resultCode == 3) {
            impressum_site.setText(data.getExtras().getString("value"));
            saveCompany(impressum_site);
        }
        if (requestCode == 5 && resultCode == 3) {
            impressum_postcode.setText(data.getExtras().getString("value"));
            saveCompany(impressum_postcode);
        }
        if (requestCode == 6 && resultCode == 3) {
            impressum_phone.setText(data.getExtras().getString("value"));
            saveCompany(impressum_phone);
        }
        if (requestCode == 7 && resultCode == 3) {
            impressum_fax.setText(data.getExtras().getString("value"));
            saveCompany(impressum_fax);
        }
        if (requestCode == 4 && resultCode == 3) {
            location_provice = data.getStringExtra("provice");
            location_city = data.getStringExtra("city");
            // 区
            location_distruct = data.getExtras().containsKey("district") ? data.getStringExtra("district") : "";
            // Shown joined with spaces, which differs from the load's plain concatenation.
            impressum_region.setText(location_provice + " " + location_city + " " + location_distruct);
            saveCompany(impressum_region);
        }
        if (requestCode == 8 && resultCode == 3) {
            location = data.getStringExtra("location");
            location_des = data.getStringExtra("location_des");
            // location_icon is passed only for its tag; the values sent come from the location
            // fields just set.
            saveCompany(location_icon);
        }

    }

}
