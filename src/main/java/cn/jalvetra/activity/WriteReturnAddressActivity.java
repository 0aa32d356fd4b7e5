/*
 * Collects a delivery address, recipient name and phone number, and returns them to the calling
 * screen as the extras "address", "name" and "phone" with RESULT_OK. A boolean intent extra
 * "isReplenishment" switches the title, the address hint and the address error text from
 * return-address wording to shipping or customer-address wording. initViews reads the flag, so it
 * relies on initData having set it first.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;

public class WriteReturnAddressActivity extends ToolbarActivity {

    /**
     * Request code that WriteReturnOrderActivity passes to startActivityForResult and checks again
     * in onActivityResult.
     */
    public static final int REQUEST_ADDRESS = 1;

    @BindView(R.id.address_wrapper)
    TextInputLayout address;

    @BindView(R.id.consignee_wrapper)
    TextInputLayout name;

    @BindView(R.id.phone_wrapper)
    TextInputLayout phone;

    private boolean isReplenishment;

    @Override
    protected void initData() {
        setTitle("填写退货地址");
        // Defaults to false when the caller sends no such extra, which keeps the return-address
        // wording.
        isReplenishment = getIntent().getBooleanExtra("isReplenishment", false);
        if (isReplenishment) {
            setTitle("填写发货地址");
        }
    }

    @Override
    protected void initViews() {
        address.setHint("退货地址");
        if (isReplenishment) {
            address.setHint("客户地址");
        }
        name.setHint("收件人");
        phone.setHint("联系电话");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_write_return_address;
    }

    @OnClick(R.id.activity_write_tv_confirm)
    public void inputConfirm() {
        String addressValue = address.getEditText().getText().toString().trim();
        String nameValue = name.getEditText().getText().toString().trim();
        String phoneValue = phone.getEditText().getText().toString().trim();

        address.setErrorEnabled(false);
        name.setErrorEnabled(false);
        phone.setErrorEnabled(false);
        if (!validateInput(addressValue)){
            address.setError("退货地址不可以为空！");
            if (isReplenishment) {
                address.setError("客户地址不可以为空！");
            }
            return;
        }

        if (!validateInput(nameValue)){
            name.setError("收件人不可以为空！");
            return;
        }

        if (!validateInput(phoneValue)){
            phone.setError("联系电话不可以为空！");
            return;
        }

        Intent intent=new Intent();
        intent.putExtra("address", addressValue);
        intent.putExtra("name", nameValue);
        intent.putExtra("phone", phoneValue);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * An input counts as valid only when it is not null and, after the caller's trim, not empty.
     */
    private boolean validateInput(String input) {
        return input != null && !input.isEmpty();
    }
}
