/*
 * Lets the user pick a district under the area whose id arrives as the "fatherId" intent extra.
 * initData must store that id before initViews starts the request, because the request body is
 * built from it. The Districts response is parsed into CompanyAreaEntity items, and each item gets
 * an uppercase sort letter. The list is then shown in an AreaFragment. Tapping an entry turns its
 * slash-separated name and id paths into an AreaEvent, posts it on the default EventBus and closes
 * the screen.
 */
package cn.jalvetra.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AreaEvent;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.CompanyAreaEntity;
import cn.jalvetra.bean.CompanyAreaRelevance;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.fragment.AreaFragment;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.PinyinUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCompanyUpdateAreaDistrictActivity extends ToolbarActivity {

    /**
     * Parent area id read from the intent; it is the only parameter sent to the Districts
     * endpoint.
     */
    private String fatherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {
        // Throws if the intent has no extras bundle; a missing "fatherId" key leaves the field
        // null, and null is what gets serialized.
        fatherId = getIntent().getExtras().getString("fatherId");
    }

    @Override
    protected void initViews() {
        setTitle("选择地区");
        asynchronousLayout();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.area_select_activity;
    }

    /**
     * 初始化Fragment数据
     */
    private void asynchronousLayout() {
        ProgressDialogUtil.show(this, "正在获取中....");
        // The request is a two-entry list: the account entity first, then an entity whose content
        // is the JSON parameters, for example {"fatherId":"12"}, titled StataicHttpEntiy.obj.
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("fatherId", fatherId);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "/ServiceUtility/Districts", data) {
            @Override
            public void result(String result) {
                // All parsing and UI work happens in handlerResult once the async call returns its
                // response string.
                handlerResult(result);
            }
        }.execute();
    }

    private void handlerResult(String result) {
        String tishi = "";
        // An empty response string counts as a network failure and only leads to the toast below.
        if (!"".equals(result)) {
            CommonalityListSuperclass<CompanyAreaEntity> company = JsonUtils.fromJson(result, CompanyAreaRelevance.class);
            if (company.isSuccess()) {
                List<CompanyAreaEntity> l = company.getData();
                for (int i = 0; i < l.size(); i++) {
                    CompanyAreaEntity entity = l.get(i);
                    // The sort key is the first character of getSelling's result for the name,
                    // upper-cased; if it returns "haidian", nameSort becomes "H".
                    entity.setNameSort(PinyinUtil.getInstance().getSelling(entity.getName()).substring(0, 1).toUpperCase());
                }
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                AreaFragment areaFragment = AreaFragment.newInstance(l);
                areaFragment.setOnFragmentCityListener(new AreaFragment.OnFragmentCityListener() {
                    @Override
                    public void onFragmentSelect(AdapterView<?> parent, View view, int position, long id, CompanyAreaEntity cityModel) {
                        // The entity is taken from the adapter at the tapped position; the
                        // cityModel argument is not read.
                        CompanyAreaEntity entity = (CompanyAreaEntity) parent.getItemAtPosition(position);
                        LogUtils.i("CompanyAreaEntity : " + entity);
                        String[] location = new String[3];
                        // local holds names as "province/city[/district]". The district name is
                        // only taken when level is "3". For example, "A/B/C" at level "3" gives A,
                        // B, C, while other levels give A, B and an empty district.
                        location[0] = entity.getLocal().split("/")[0];
                        location[1] = entity.getLocal().split("/")[1];
                        location[2] = entity.getLevel().equals("3") ? entity.getLocal().split("/")[2] : "";

                        // Ids come from path: indices 2 and 3 are the province and city ids, and a
                        // fifth segment, when present, is the district id. A path that splits into
                        // 4 parts gives an empty district id.
                        String[] locationId = entity.getPath().split("/");
                        AreaEvent event = new AreaEvent();
                        event.setFinish(true);
                        event.setProvince(location[0]);
                        event.setProvinceId(locationId[2]);
                        event.setCity(location[1]);
                        event.setCityId(locationId[3]);
                        event.setDistrict(location[2]);
                        event.setDistrictId(locationId.length == 4 ? "" : locationId[4]);
                        // Subscribers to AreaEvent receive the choice, and the activity finishes
                        // straight after posting, so it only reports one selection.
                        EventBus.getDefault().post(event);
                        finish();
                    }
                });
                // The fragment is only added after a successful parse, so a failed request leaves
                // the container fl_content empty.
                fragmentTransaction.add(R.id.fl_content, areaFragment);
                fragmentTransaction.commit();
            } else {
                tishi = "网络请求异常,请重试!";
            }
        } else {
            tishi = "访问网络异常,请重试!";
        }
        // The progress dialog is closed on every path. tishi stays empty only on success, so the
        // toast appears only for the two failure messages.
        ProgressDialogUtil.close();
        if (!"".equals(tishi)) {
            ProgressDialogUtil.close();
            Toast.makeText(MyCompanyUpdateAreaDistrictActivity.this, tishi, Toast.LENGTH_SHORT).show();
        }
    }
}
