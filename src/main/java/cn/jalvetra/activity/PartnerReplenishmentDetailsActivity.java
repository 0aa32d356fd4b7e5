/*
 * Shows one replenishment order and passes every user action to a
 * PartnerReplenishmentDetailsPresenter created in initData. The presenter loads the order and
 * pushes back its number, status, recipient details, courier and tracking number, product list
 * adapter, button text and visibility, and the order state. Taps on the logistics row, the address
 * button and the main button go to the presenter, and the main button also sends the current order
 * state. An address edit that returns with request code 1 and RESULT_OK refills the recipient
 * fields.
 */
package cn.jalvetra.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.adapter.CommodityListAdapter;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iPrensenter.IPartnerReplenishmentDetailsPresenter;
import cn.jalvetra.interfaces.iView.IPartnerReplenishmentDetailsView;
import cn.jalvetra.presenter.PartnerReplenishmentDetailsPresenter;

public class PartnerReplenishmentDetailsActivity extends ToolbarActivity implements IPartnerReplenishmentDetailsView {
    @BindView(R.id.tv_partner_replenishment_details_order_number)
    TextView orderNumber;
    @BindView(R.id.tv_partner_replenishment_details_order_status)
    TextView orderStatus;
    /**
     * The three recipient fields are typed as TextView; getAddress, getName and getPhone read them
     * back trimmed.
     */
    @BindView(R.id.et_write_return_address)
    TextView address;
    @BindView(R.id.et_write_return_receiving_name)
    TextView name;
    @BindView(R.id.et_write_return_phone)
    TextView phone;
    @BindView(R.id.lv_partner_replenishment)
    ListView mListView;
    @BindView(R.id.bt_partner_replenishment)
    Button replenishment;
    @BindView(R.id.tv_logistics_company)
    TextView logisticsCompany;
    @BindView(R.id.tv_tracking_number)
    TextView trackingNumber;
    /**
     * Stays 40 until the presenter calls setOrderState, and onClickButton passes its current value
     * to the presenter.
     */
    private int ORDER_STATE = 40;
    private IPartnerReplenishmentDetailsPresenter presenter;
    private ProgressDialog dialog;

    @Override
    public void setOrderState(int ORDER_STATE) {
        this.ORDER_STATE = ORDER_STATE;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_partner_replenishment_details;
    }

    @Override
    public void setButtonVisibility(int visibility) {
        replenishment.setVisibility(visibility);
    }

    @Override
    public void setButtonText(String text) {
        replenishment.setText(text);
    }

    @Override
    public void setListAdapter(CommodityListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    @OnClick(R.id.ll_logistics_msg)
    public void logisticsMessage(View view) {
        presenter.onClickLogisticsMessage(view);
    }

    @Override
    public void setLogisticsMessage(String name, String number) {
        trackingNumber.setText(number);
        logisticsCompany.setText(name);
    }

    @OnClick(R.id.bt_write_return_address_msg)
    public void addressMsg(View v) {
        presenter.onClickAddressMsg(v);
    }

    @Override
    public String getAddress() {
        return address.getText().toString().trim();
    }

    @Override
    public String getName() {
        return name.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return phone.getText().toString().trim();
    }

    @Override
    public void setReceivingMsg(String addressValue, String nameValue, String phoneValue) {
        address.setText(addressValue);
        name.setText(nameValue);
        phone.setText(phoneValue);
    }

    public void onClickButton(View view) {
        presenter.onClickEvent(view, ORDER_STATE);
    }

    @Override
    public void setOrderNumber(String orderNumberValue) {
        orderNumber.setText(orderNumberValue);
    }

    @Override
    public void setOrderStatus(String orderStatusValue) {
        orderStatus.setText(orderStatusValue);
    }

    @Override
    protected void initData() {
        setTitle("补货详情");
        // The presenter is created here, so any presenter call made before initData would hit a
        // null reference.
        presenter = new PartnerReplenishmentDetailsPresenter(mContext, this);
        presenter.getOrderDetails();
    }

    @Override
    protected void initViews() {
        // The listener is attached by hand instead of with @OnClick; the click goes through
        // onClickButton so the current order state is sent along.
        replenishment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButton(v);
            }
        });
    }

    @Override
    public void showProgress(String title, String msg) {
        // Unlike the list screen, the previous dialog is dismissed whether or not it is showing.
        if (dialog != null) {
            dialog.dismiss();
        }
        newProgressDialog(title, msg);
        dialog.show();
    }

    private void newProgressDialog(String title, String msg) {
        dialog = new ProgressDialog(mContext);
        dialog.setProgress(0);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setIndeterminate(false);
        dialog.setCancelable(true);
    }

    @Override
    public void hideProgress() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public MyApplication getMyApplication() {
        return ((MyApplication) getApplication());
    }

    @Override
    public void intentManager(Class cls, Intent intent) {
        intent.setClass(this, cls);
        startActivity(intent);
    }

    @Override
    public void intentManager(Class cls, Intent intent, boolean isResult, int requestCode) {
        intent.setClass(this, cls);
        if (isResult) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1 is handled; its extras refill address, name
        // and phone through setReceivingMsg.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setReceivingMsg(
                    data.getExtras().getString("address"),
                    data.getExtras().getString("name"),
                    data.getExtras().getString("phone"));
        }
    }
}
