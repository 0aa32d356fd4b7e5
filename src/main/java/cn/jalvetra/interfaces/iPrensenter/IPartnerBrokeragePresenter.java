package cn.jalvetra.interfaces.iPrensenter;

import android.support.annotation.NonNull;
import android.widget.BaseAdapter;

public interface IPartnerBrokeragePresenter extends IBasePresenter {


    /**
     * Top排序
     */
    int SORT_ORDER_NUMBER = 0x10;
    /**
     * Sort constants run 0x10 to 0x12 (16 to 18) and must stay distinct from each other.
     */
    int SORT_SALE = 0x11;
    /**
     * listSort takes a sort key in this range as flag, together with a sort state.
     */
    int SORT_PARTNER_BROKERAGE = 0x12;


    /**
     * baseAdapter是一定返回的。
     */
    @NonNull
    BaseAdapter getAdapter();

    /**
     * tab 标签改变。
     * @param checkedId
     */
    void setTabChange(int checkedId);


    /**
     * 上月数据。
     */
    void onUpDate();

    /**
     * 下月数据。
     */
    void onDownDate();

    /**
     * 上下拉选择。
     * <p>
     * 请配合{{@link cn.jalvetra.R.id#byOrder}}{{@linkplain cn.jalvetra.R.id#bySale}}
     * {{@linkplain cn.jalvetra.R.id#byAgent}}  使用全都使用了 @ID标示。
     *
     * @param flag
     */
    void listSort(int flag, int sortState);

}
