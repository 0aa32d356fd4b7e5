/*
 * Wraps one ReturnOrdersBean.DataBean; the field is package-private, so same-package code can also
 * reach it directly.
 */
package cn.jalvetra.event;

import cn.jalvetra.bean.ReturnOrdersBean;

public class ReturnOrderDeleteEvent {
    ReturnOrdersBean.DataBean dataBean;

    public ReturnOrderDeleteEvent(ReturnOrdersBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public ReturnOrdersBean.DataBean getDataBean() {
        return dataBean;
    }
}
