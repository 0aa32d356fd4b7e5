package cn.jalvetra.buyer.home.goods;

import cn.jalvetra.activity.GoodsDetailsActivity;

/**
 * The older version's buyer goods details screen. It is the current GoodsDetailsActivity under
 * its old name; it takes the same extras ("goodsEntity", "sku", "gys").
 */
public class GoodDetailActivity extends GoodsDetailsActivity {
}
