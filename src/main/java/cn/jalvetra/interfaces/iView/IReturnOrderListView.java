/*
 * View contract for a return order list page that also extends IHttpRequestParameter, covering a
 * title given by resource or text, a supplied adapter, refresh control and a hint made of a
 * drawable plus a message.
 */
package cn.jalvetra.interfaces.iView;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.widget.BaseAdapter;

import cn.jalvetra.interfaces.IHttpRequestParameter;

/**
 * Description:<退货单列表视图层><br>
 */
public interface IReturnOrderListView extends IBaseView, IHttpRequestParameter {

    void pageHint(@DrawableRes int resId, String msg);

    void setTitle(@StringRes int stringId);

    void setTitle(String status);

    void setListAdapter(BaseAdapter orderListAdapter);

    /**
     * Receives a list position, as the other list views do.
     */
    void setListItemOnClick(int position);

    void setRefreshing(boolean isRefreshing);

    void setRefreshFinish();
}
