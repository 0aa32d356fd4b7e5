package cn.jalvetra.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.jalvetra.R;
import cn.jalvetra.fragment.GoodsGridFragment;
import cn.jalvetra.fragment.GoodsListFragment;
import cn.jalvetra.utils.MyEventBus;

/**
 * Base of the goods list screens (goods list, returns). It reads the supplier, the buyer and the
 * sign ("buyer" / "supplier") from the intent and shows the goods of the intent in a list or in a
 * grid; the toolbar switches between the two and opens the cart.
 * <p>
 * The list and grid fragments read their own parameters (keyword, merchandise, sign_page ...)
 * from this screen's intent, so a subclass that changes an extra must do it before
 * replaceFragment.
 */
public abstract class BaseGoodsActivity extends ToolbarActivity {

    public long mSupplierId;
    public long mBuyerId;
    /**
     * "buyer" or "supplier"; null when the intent has no "sign".
     */
    public String sign;
    /**
     * true while the goods are shown as a grid.
     */
    protected boolean mIsGrid;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mSupplierId = intent.getLongExtra("supplier", 0);
        mBuyerId = intent.getLongExtra("buyer", 0);
        sign = intent.getStringExtra("sign");
        MyEventBus.register(this);
    }

    @Override
    protected void initViews() {
        setAction2(R.drawable.ic_grid, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsGrid = !mIsGrid;
                setAction2(mIsGrid ? R.drawable.ic_list : R.drawable.ic_grid);
                replaceFragment();
            }
        });
        if (!"supplier".equals(sign)) {
            setAction1(R.drawable.ic_shopping_cart, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showShoppingCart();
                }
            });
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_list;
    }

    /**
     * Shows the goods of the current intent, as a list or as a grid.
     */
    protected void replaceFragment() {
        Fragment fragment = mIsGrid ? new GoodsGridFragment(getIntent()) : new GoodsListFragment(getIntent());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_goods_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * @return true when the goods are picked for a return (the cart is the return cart)
     */
    protected abstract boolean getIsReturns();

    /**
     * Opens the cart that belongs to this screen.
     */
    protected abstract void showShoppingCart();
}
