package cn.jalvetra.interfaces.iPrensenter;

/**
 * as 下拉刷新，上啦加载
 */
public interface IRefreshPresenter {

    /**
     * 刷新
     */
    void onRefresh();

    /**
     * 加载更多。
     */
    void onLoad();

}
