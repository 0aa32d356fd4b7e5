/*
 * View contract for a list with promotion and seckill tabs. The presenter toggles tab visibility,
 * drives the refresh state and feeds GoodsResultsList or SecKillBean.DataBean lists into adapters,
 * and several of these calls carry a flag for whether images are shown.
 */
package cn.jalvetra.interfaces.iView;

import android.app.Activity;
import android.widget.BaseAdapter;

import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.SecKillBean;

import java.util.HashMap;
import java.util.List;

public interface IPromotionListView extends IBaseView{

    void setListAdapter(BaseAdapter promotionListAdapter);

    void setRefreshFinish();

    void setListItemOnClick(int position);

    void setRefreshing(boolean isRefreshing);
    void setTabVisibility(boolean promotionShow, boolean secKillShow);

    Activity getActivity();

    void updateAdapter();

    /**
     * Converts an object-valued map into the string-valued map used as request parameters.
     */
    HashMap<String,String> getRequestParameter(HashMap<String, Object> data);

    void initAdapter(boolean imageIsShow);

    void updateListView(List<GoodsResultsList> goodsList, boolean imageIsShow);

    /**
     * Unlike updateSeckillAdapter, this carries no image flag.
     */
    void updateKillAdapter(List<SecKillBean.DataBean> dataBeanList);

    void updateSeckillAdapter(List<SecKillBean.DataBean> dataBeanList, boolean imageIsShow);

    public void noData();
}
