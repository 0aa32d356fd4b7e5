/*
 * Lists the cities under the parent area id passed in the intent and lets the user pick one, which
 * leads to district selection. asynchronousLayout() asks the Districts service for the children of
 * fatherId. handlerResult() gives each returned area an upper-case initial and hands the list to
 * an AreaFragment placed in fl_content. Choosing an item opens the district screen with the chosen
 * area's id as its own fatherId. An AreaEvent with its finish flag set closes this screen, so a
 * later step can end the whole selection chain.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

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
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.PinyinUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能简述:
 * 公司地址-所在城市
 */

public class MyCompanyUpdateAreaCityActivity extends ToolbarActivity {

    /**
     * Id of the area whose children are requested; it must be set before asynchronousLayout()
     * sends it.
     */
    private String fatherId;                            // 父ID

    @Override
    protected void initData() {
        MyEventBus.register(this);
        fatherId = getIntent().getExtras().getString("fatherId");
    }

    @Override
    protected void initViews() {
        setTitle("选择城市");
        asynchronousLayout();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.area_select_activity;
    }

    @Subscribe
    public void onEvent(AreaEvent event){
        // Events without the finish flag are ignored.
        if (event.isFinish()){
            finish();
        }
    }
    /**
     * 获取数据
     */
    private void asynchronousLayout() {
        ProgressDialogUtil.show(this, "正在获取中....");
        // Same two-entry shape as the other signed requests: the base-class account entry first,
        // then JSON parameters holding only fatherId.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        // 1.编辑记录
        data.add(getAccountEntity());
        // 2.编辑JSON数组
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("fatherId", fatherId);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "/ServiceUtility/Districts", data) {
            @Override
            public void result(String result) {
                handlerResult(result);
            }
        }.execute();
    }

    /**
     * 处理结果
     */
    private void handlerResult(String result) {
        String tishi = "";
        if (!"".equals(result)) {
            // A failed response and an empty network result both leave no fragment behind, only a
            // toast.
            CommonalityListSuperclass<CompanyAreaEntity> company = JsonUtils.fromJson(result, CompanyAreaRelevance.class);
            if (company.isSuccess()) {
                List<CompanyAreaEntity> areas = company.getData();
                for (int i = 0; i < areas.size(); i++) {
                    CompanyAreaEntity entity = areas.get(i);
                    // The sort key is the first character of the spelling PinyinUtil returns for
                    // the name, upper-cased. For example, a spelling of "guangzhou" gives "G".
                    entity.setNameSort(PinyinUtil.getInstance().getSelling(entity.getName()).substring(0, 1).toUpperCase());
                }
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                AreaFragment areaFragment = AreaFragment.newInstance(areas);
                // The listener is set before the transaction commits, so a selection is handled as
                // soon as the list appears.
                areaFragment.setOnFragmentCityListener(new AreaFragment.OnFragmentCityListener() {
                    @Override
                    public void onFragmentSelect(AdapterView<?> parent, View view, int position, long id, CompanyAreaEntity cityModel) {                 // cityModel 为选中这条Item 的值
                        // The item is read again from the adapter by position instead of being
                        // taken from cityModel.
                        startMyCompanyUpdateAreaDistrictActivity(parent, position);
                    }
                });
                fragmentTransaction.add(R.id.fl_content, areaFragment);
                fragmentTransaction.commit();
            } else {
                tishi = "网络请求异常,请重试!";
            }
        } else {
            tishi = "访问网络异常,请重试!";
        }
        // The progress dialog is closed on every path, including success.
        ProgressDialogUtil.close();
        if (!"".equals(tishi)) {
            toast(tishi);
        }
    }

    /**
     * 区县Activity
     */
    private void startMyCompanyUpdateAreaDistrictActivity(AdapterView<?> parent, int position) {
        CompanyAreaEntity entity = (CompanyAreaEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(this, MyCompanyUpdateAreaDistrictActivity.class);
        // The child screen receives the chosen city's id under the same key, so its districts are
        // looked up beneath that city.
        intent.putExtra("fatherId", entity.getId());
        startActivity(intent);
    }

}
