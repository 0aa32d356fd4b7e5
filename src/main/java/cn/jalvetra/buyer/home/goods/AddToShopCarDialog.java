package cn.jalvetra.buyer.home.goods;

import android.content.Context;

import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.dialog.AddToCartDialog;
import cn.jalvetra.fragment.BuyerHomeFragment;

/**
 * The older version's add-to-cart dialog. It is the current AddToCartDialog under its old name.
 */
public class AddToShopCarDialog extends AddToCartDialog {

    public AddToShopCarDialog(Context activity, long id, long sku, int sign, BuyerHomeFragment goodsView, DescriptionDataName itemDetails) {
        super(activity, id, sku, sign, goodsView, itemDetails);
    }
}
