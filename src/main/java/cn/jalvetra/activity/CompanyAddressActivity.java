/*
 * Shows a screen for picking a company's region, either by tapping a region in a letter-indexed
 * list or by asking the location service for the current place. At start the activity registers
 * with the event bus, fills a fixed grid of popular places in the list header, and requests the
 * region list from the server, which is then sorted into sections by the first pinyin letter.
 * Tapping a region opens a city or district screen with that region's id as fatherId, while the
 * result comes back here as an AreaEvent or a LocationEvent. Either event calls completeLocation,
 * which returns the chosen text and ids with result code 3 and closes the screen.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.LGAdapter;
import cn.jalvetra.adapter.ViewHolder;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AreaEvent;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.CompanyAreaEntity;
import cn.jalvetra.bean.CompanyAreaRelevance;
import cn.jalvetra.bean.LocationEvent;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.service.LocationService;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.PinyinUtil;
import cn.jalvetra.widget.FullScreenGridView;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.city.SideBar;
import cn.jalvetra.widget.city.SortCityAdapter;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 企业地址信息
 */

public class CompanyAddressActivity extends ToolbarActivity {


    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.selectCityList)
    ListView mListView;

    private SortCityAdapter mAdapter;
    private String title;
    private String location = "";
    private String procinceId;
    private String cityId;
    private String districtId;
    private String fatherId = "";

    /**
     * Disabling the label while locating stops repeated taps from starting more location requests
     * until a LocationEvent arrives.
     */
    private void initEvent() {
        tv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_location.setText("正在定位中...");
                tv_location.setEnabled(false);
                startLocation();
            }
        });
    }

    @Override
    protected void initData() {
        MyEventBus.register(this);
        // The intent must carry extras holding "title" and "location"; the location text is shown
        // until the user makes a new choice.
        title = getIntent().getExtras().getString("title");
        getIntent().getExtras().getString("value");
        location = getIntent().getExtras().getString("location");
    }

    @Override
    protected void initViews() {
        setTitle(title);
        tv_location.setText(location);
        initEvent();
        initLocationView();
        loadProvince();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_company_address;
    }

    /**
     * An AreaEvent carries the text and ids of a region picked on a later screen; receiving one
     * ends this screen with that result.
     */
    @Subscribe
    public void onEvent(AreaEvent event) {
        LogUtils.i("area event ： " + event);
        location = event.getProvince() + " " + event.getCity() + " " + event.getDistrict();
        procinceId = event.getProvinceId();
        districtId = event.getDistrictId();
        cityId = event.getCityId();
        tv_location.setText(location);

        completeLocation();

    }

    /**
     * The event's isSuccess flag decides whether the location is used or only reported.
     */
    @Subscribe
    public void onEvent(LocationEvent locationEvent) {
        LogUtils.i("LocationEvent  : " + locationEvent);
        if (locationEvent.isSuccess()) {
            locationSuccess(locationEvent.getaMapLocation());
        } else {
            locationFailure(locationEvent.getaMapLocation());
        }
    }

    private void completeLocation() {
        Intent intent = new Intent();
        intent.putExtra("location", location);

        // An id is left out when there is none: all three after 定位, the district's for a
        // district directly under a municipality. The caller then reads -1.
        if (procinceId != null) intent.putExtra("province_id",Long.valueOf(procinceId));
        if (cityId != null) intent.putExtra("city_id",Long.valueOf(cityId));
        if (districtId != null && !"".equals(districtId)) intent.putExtra("distruct_id",Long.valueOf(districtId));
        setResult(3, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration lasts until destroy, so events posted while another screen is in front
        // still reach this one.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Locating stops whenever the screen leaves the foreground.
        stopLocation();
    }

    /**
     * Sends two signed entries, first the account entity and then a JSON object {"fatherId":
     * fatherId}, to the Districts service. The progress dialog opened here is closed in
     * handleResult once the async task delivers its response.
     */
    private void loadProvince() {
        ProgressDialogUtil.show(this, "正在获取中....");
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
                handleResult(result);
            }
        }.execute();
    }

    private void handleResult(String result) {
        String tishi = "";
        LogUtils.i("获取地址>>>>>>" + result);
        // An empty response counts as a network failure, while a parsed response with a false
        // success flag counts as a request failure.
        if (!"".equals(result)) {
            CommonalityListSuperclass<CompanyAreaEntity> company = JsonUtils.fromJson(result, CompanyAreaRelevance.class);
            if (company.isSuccess()) {
                setAdapter(company);
            } else {
                tishi = "网络请求异常,请重试!";
            }
        } else {
            tishi = "访问网络异常,请重试!";
        }
        // The dialog closes on every path, before any toast.
        ProgressDialogUtil.close();
        if (!"".equals(tishi)) {
            ProgressDialogUtil.close();
            toast(tishi);

        }
    }

    private void setAdapter(CommonalityListSuperclass<CompanyAreaEntity> company) {
        List<CompanyAreaEntity> l = company.getData();
        for (int i = 0; i < l.size(); i++) {
            CompanyAreaEntity entity = l.get(i);
            // Each entity's sort key is the upper-cased first letter of its name's spelling, so a
            // name whose spelling starts with "g" gets "G". The sidebar and section lookup depend
            // on this key.
            entity.setNameSort(PinyinUtil.getInstance().getSelling(entity.getName()).substring(0, 1).toUpperCase());
        }
        mAdapter = new SortCityAdapter(mContext, l);
        mListView.setAdapter(mAdapter);
    }

    private void initLocationView() {
        TextView dialog = (TextView) findViewById(R.id.selectCityDialog);
        SideBar sideBar = (SideBar) findViewById(R.id.selectCitySidebar);
        sideBar.setTextView(dialog);
        LinearLayout head = (LinearLayout) ViewGroup.inflate(mContext, R.layout.include_location_head, null);
        // The header sits at list position 0, so every region row's list position is one more than
        // its adapter index.
        mListView.addHeaderView(head);
        //热门省市
        FullScreenGridView gridView = (FullScreenGridView) head.findViewById(R.id.hotCity);
        List<CompanyAreaEntity> hotCity = new ArrayList<>();
        addHotCity(hotCity);
        gridView.setAdapter(new LGAdapter<CompanyAreaEntity>(mContext, hotCity, R.layout.item_grid_city_hot) {
            @Override
            public void convert(ViewHolder helper, CompanyAreaEntity item, int position) {
                helper.setText(R.id.cityName, item.getName());
            }
        });
        // A popular place always opens the district screen, whatever its level, with its id as
        // fatherId, for example "95".
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CompanyAreaEntity entity = (CompanyAreaEntity) parent.getItemAtPosition(position);
                Intent intent = new Intent(mContext, MyCompanyUpdateAreaDistrictActivity.class);
                intent.putExtra("fatherId", entity.getId());
                startActivity(intent);

            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header and is ignored. For a region row, position - 1 is its
                // adapter index, and getItemAtPosition(position) already allows for the header.
                if (position > 0 && mAdapter.getItem(position - 1) != null) {
                    CompanyAreaEntity entity = (CompanyAreaEntity) parent.getItemAtPosition(position);
                    String itemId = entity.getId();
                    Intent intent;
                    // Ids "1" to "4" skip the city screen and go straight to the district screen;
                    // every other id opens the city screen first.
                    if (itemId.equals("1") || itemId.equals("2") || itemId.equals("3") || itemId.equals("4")) {
                        intent = new Intent(mContext, MyCompanyUpdateAreaDistrictActivity.class);
                    } else {
                        intent = new Intent(mContext, MyCompanyUpdateAreaCityActivity.class);
                    }
                    intent.putExtra("fatherId", entity.getId());
                    startActivity(intent);
                }

            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (mAdapter != null) {
                    // getPositionForSection returns an adapter index or -1 when no region starts
                    // with that letter. The header count is added to turn the index into a list
                    // position, so index 5 becomes selection 6.
                    int position = mAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        mListView.setSelection(position + mListView.getHeaderViewsCount());
                    }

                }
            }
        });
    }

    /**
     * The popular entries are built in code rather than fetched, so the grid is filled before the
     * server request returns.
     */
    private void addHotCity(List<CompanyAreaEntity> hotCity) {
        hotCity.add(new CompanyAreaEntity("1", "0", "北京", "/0/1", "1", 1, "北京", true, "B"));
        hotCity.add(new CompanyAreaEntity("2", "0", "上海", "/0/2", "1", 2, "上海", true, "S"));
        hotCity.add(new CompanyAreaEntity("4", "0", "重庆", "/0/4", "1", 4, "重庆", true, "C"));
        hotCity.add(new CompanyAreaEntity("95", "8", "广州市", "/0/8/95", "2", 95, "广东/广州市", false, "G"));
        hotCity.add(new CompanyAreaEntity("106", "8", "深圳市", "/0/8/106", "2", 106, "广东/深圳市", false, "S"));
        hotCity.add(new CompanyAreaEntity("435", "31", "杭州市", "/0/31/435", "2", 435, "浙江/杭州市", false, "H"));
        hotCity.add(new CompanyAreaEntity("360", "27", "成都市", "/0/27/360", "2", 360, "四川/成都市", false, "C"));
        hotCity.add(new CompanyAreaEntity("241", "18", "南京市", "/0/18/241", "2", 241, "江苏/南京市", false, "N"));
        hotCity.add(new CompanyAreaEntity("208", "15", "武汉市", "/0/15/208", "2", 208, "湖北/武汉市", false, "W"));
    }

    private void startLocation() {
        LocationService.startLocation(mContext);
    }


    private void stopLocation() {
        LocationService.stopLocation(mContext);
    }

    /**
     * The error info is logged and shown as a toast. The label goes back to the last chosen text
     * and is enabled again, so the user can retry.
     */
    void locationFailure(AMapLocation amapLocation) {
        LogUtils.e("AmapError", "Location Error, ErrCode:"
                + amapLocation.getErrorCode() + ", errInfo:"
                + amapLocation.getErrorInfo());
        toast(amapLocation.getErrorInfo());

        tv_location.setText(location);
        tv_location.setEnabled(true);
    }

    void locationSuccess(AMapLocation amapLocation) {
        LogUtils.d("Success Location ");
        // Only the text is built from the fix, so the result carries no ids unless an earlier
        // AreaEvent set them.
        location = amapLocation.getProvince() + " " + amapLocation.getCity() + " " + amapLocation.getDistrict();
        tv_location.setText(location);
        completeLocation();
    }


}
