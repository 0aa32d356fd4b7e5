package cn.jalvetra.interfaces.iView;

import android.app.Activity;

import cn.jalvetra.bean.GoodsResultsList;

import java.util.List;

public interface INewArrivalView extends IBaseView{

    void setTitle(String title);

    Activity getActivity();

    void finishPage();

    void setRefreshFinish();

    void setListItemOnClick(int position);

    /**
     * Only initAdapter receives the show-pictures flag; updateListView passes the goods alone.
     */
    void initAdapter(List<GoodsResultsList> goodsList, boolean imageIsShow);

    void updateListView(List<GoodsResultsList> goodsList);
}
