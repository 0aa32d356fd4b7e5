package cn.jalvetra.supplier.activity;

import cn.jalvetra.activity.SupplierGoodsDetailsActivity;

/**
 * The older version's supplier goods details screen. It is the current
 * SupplierGoodsDetailsActivity under its old name; it takes the same extras ("merchandiselist",
 * "supplier", "id_cgs", "sku").
 */
public class MerchandiseParticularsActivity extends SupplierGoodsDetailsActivity {
}
