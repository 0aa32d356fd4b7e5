/*
 * Builds and sends the paged report query for a kanban screen. The constructor reads the indicator
 * name and supplier id from the launching intent. getData turns the current page, limit, date
 * range and category id into signed parameters and posts them asynchronously. A subclass then
 * receives the raw response, together with the same parameter list, through onResult.
 */
package cn.jalvetra.presenter;

import android.content.Intent;

import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.MonthlyMarketEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public abstract class BaseKanbanPresenter {
    public static final int TYPE_REGION = 5; //按地区查询
    public static final int TYPE_GOODS = 8; //按商品查询
    public static final int TYPE_CLIENT = 10; //按客户（根据服务商id和按等级查询）

    /**
     * Read from the "title" extra. getParams compares it with "商品", "地区" and "客户" to choose the
     * query fields; any other value sends no checktype at all.
     */
    public String name;//指标
    public long mSupplierId; //供应商id

    /**
     * Sent as pageIndex on every request; nothing in this class advances it, so it must be changed
     * before calling getData again.
     */
    public int mPage = 1; //当前页数
    protected int mLimit = 13; //当前条数
    int mTotalCount; //总数量
    public List<MonthlyMarketEntity> listData = new ArrayList<>();
    protected BaseActivity mContext;

    public BaseKanbanPresenter(BaseActivity context, Intent intent) {
        mContext = context;
        name = intent.getStringExtra("title");
        // A missing "id_gys" extra leaves the supplier id at 0.
        mSupplierId = intent.getLongExtra("id_gys", 0);
    }

    public void showDetails(int position, boolean isRgionFragment) {
    }

    /**
     * The returned list is ordered: the account entity first, then the entity holding the JSON
     * body.
     */
    private List<RequestSignEntity> getParams(String start_rq_create, String end_rq_create, long type) {
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(mContext.getAccountEntity());

        Hashtable<String, Object> table = new Hashtable<>();
        table.put("pageIndex", mPage);
        table.put("limit", mLimit);
        table.put("id_supplier", mSupplierId);
        table.put("start_rq_create", start_rq_create);
        table.put("end_rq_create", end_rq_create);
        // A type of 0 means no category, so an empty string is sent rather than "0"; for example,
        // type 12 is sent as "12".
        String typeStr = "";
        if (type != 0) {
            typeStr = type + "";
        }
        if ("商品".equals(name)) {
            table.put("id_spfl_father", typeStr);
            table.put("checktype", TYPE_GOODS);
        } else if ("地区".equals(name)) {
            // The level (5 province, 6 city, 7 county) is the region's checktype; none means province.
            table.put("checktype", type != 0 ? type : TYPE_REGION);
        } else if ("客户".equals(name)) {
            table.put("cgs_level", typeStr);
            table.put("checktype", TYPE_CLIENT);
        }

        String json = JSON.toJSONString(table);

        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(json);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        return data;
    }

    protected abstract void onResult(String result, List<RequestSignEntity> params);

    /**
     * @param start_rq_create 开始日期
     * @param end_rq_create   结束日期
     * @param type            分类id
     */
    public void getData(String start_rq_create, String end_rq_create, long type) {
        // Only the KanbanPresenter subclass shows the blocking progress dialog here.
        if (this instanceof KanbanPresenter) {
            ProgressDialogUtil.show(mContext, "正在查询中....");
        }
        String url = "ServiceReport/MainReportCommon";
        // Kept final so the anonymous task can capture it, which means onResult gets exactly the
        // list that was sent.
        final List<RequestSignEntity> params = getParams(start_rq_create, end_rq_create, type);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + url, params) {
            @Override
            public void result(String result) {
                onResult(result, params);
            }
        }.execute();
    }
}
