/*
 * Inherits IStatus, so implementers see FLAG_PAGE_BUYER (1) and FLAG_PAGE_SUPPLIER (2)
 * unqualified.
 */
package cn.jalvetra.interfaces.iPrensenter;

import cn.jalvetra.interfaces.IStatus;

public interface IPartnerPresenter extends IBasePresenter, IStatus {

    /**
     * On R.id.click setting.
     */
    void setOnItemClick(int position);

}
