package cn.jalvetra.interfaces.iPrensenter;

/**
 * The amount and bank details arrive as raw strings from the caller.
 */
public interface IWithdrawalPresenter extends IBasePresenter{
    /**
     * withdrawal Money
     * @param money
     */
    void queryWithdrawal(String money,String depositBank,String accountBank,String accountHolder);

    /**
     * Edit the button text shows all put forward
     */
    void allWithdrawal();
}
