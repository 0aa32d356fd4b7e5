/*
 * Wraps one SecKillBean.DataBean given at construction and exposes it through a getter only.
 */
package cn.jalvetra.event;

import cn.jalvetra.bean.SecKillBean;

public class SecKillEvent {

    private SecKillBean.DataBean dataBean;

    public SecKillEvent(SecKillBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public SecKillBean.DataBean getDataBean() {
        return dataBean;
    }
}
