/*
 * Fetches measurement units from the server, lists them, and returns the tapped unit's name under
 * "unit" with RESULT_OK. initViews binds the adapter to the entity list before starting the
 * request, so rows appear when the callback appends parsed units and notifies the adapter. A
 * progress dialog opens before the request and closes in the callback on both outcomes.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.MecherandiseUnitAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.MerchandiseUnitEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Merchandise Setup Unit 商品单位
 */
@SuppressLint("ResourceAsColor")
public class MerchandiseSetupUnitAcitvity extends ToolbarActivity {

    @BindView(R.id.list)
    ListView list;
    private MecherandiseUnitAdapter adapter;
    /**
     * Created at declaration, so the adapter has a list before any reply arrives.
     */
    private List<MerchandiseUnitEntity> entity = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.order_app_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setTitle("计量单位");
        adapter = new MecherandiseUnitAdapter(entity, this);
        list.setVisibility(View.VISIBLE);
        list.setAdapter(adapter);
        asynchronousLayout();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                returnData(parent, position);
            }
        });
    }

    /**
     * 返回单位
     *
     * @param parent
     * @param position
     */
    private void returnData(AdapterView<?> parent, int position) {
        // This local shadows the entity list field.
        MerchandiseUnitEntity entity = (MerchandiseUnitEntity) parent.getItemAtPosition(position);
        Intent data = new Intent();
        data.putExtra("unit", entity.getName());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 从网络请求数据
     */
    private void asynchronousLayout() {
        ProgressDialogUtil.show(this, "正在获取中....");
        // The payload lists the account entry first, then an entry with empty content titled
        // StataicHttpEntiy.obj.
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        String creGson = "";
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceGoods/GetUnit",
                data) {
            @Override
            public void result(String result) {
                String tishi = "";
                // An empty reply is treated as a network failure. A non-empty reply is parsed and
                // appended to what the list already holds.
                if (!"".equals(result)) {
                    CommonalityListSuperclass<MerchandiseUnitEntity> alc = JsonUtils
                            .fromJson(result, MerchandiseUnit.class);
                    entity.addAll(alc.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    tishi = "访问网络异常,请重试!";
                }
                ProgressDialogUtil.close();
                // The toast shows only after the dialog has closed.
                if (!"".equals(tishi))
                    toast(tishi);
            }
        }.execute();
    }


    /**
     * Target class handed to JsonUtils.fromJson. Its fixed type argument records
     * MerchandiseUnitEntity in its generic superclass.
     */
    public class MerchandiseUnit extends CommonalityListSuperclass<MerchandiseUnitEntity> {
    }

}
