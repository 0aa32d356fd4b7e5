/*
 * Declares the board screen's contracts. The presenter drives refresh, load-more and teardown. The
 * view receives monthly market rows for its list and chart, a title, and an image-plus-text notice
 * shown when a search finds nothing.
 */
package cn.jalvetra.contract;

import cn.jalvetra.bean.MonthlyMarketEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.interfaces.iPrensenter.IBasePresenter;
import cn.jalvetra.interfaces.iView.IBaseView;

import java.util.ArrayList;

/**
 * Interface文件
 * 作用：写Presenter及View的接口，在具体实现它们的时候要更方便找到哪些接口方法
 */

public interface KanbanContract {
    interface KanbanView extends IBaseView {

        //再次搜索不显示提示
        void messageLayoutConceal();
        RequestSignEntity getAccountEntity();
        //刷新ListView
        void updateListView(ArrayList<MonthlyMarketEntity> list, String s);
        void updateChart(ArrayList<MonthlyMarketEntity> list);
        //标题
        void setTitle(String title);
        //网络没搜索到时不显示下方内容
        void setShowMessage(int imager, String text);

        /**
         * Redeclared here with an int argument, so callers pass a message id rather than free
         * text.
         */
        @Override
        void toast(int msgId);

    }

    interface KanbanPresenter
            extends IBasePresenter {

        //刷新
        void onRefresh();
        //加载更多
        void onLoadMore();

        void onDestroy();
    }

}
