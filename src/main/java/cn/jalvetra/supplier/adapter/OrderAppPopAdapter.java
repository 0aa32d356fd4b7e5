package cn.jalvetra.supplier.adapter;

import android.content.Context;

import cn.jalvetra.adapter.SupplierAdapter;

/**
 * The older version's supplier chooser adapter. It is the current SupplierAdapter under its old
 * name; no supplier is marked as chosen.
 */
public class OrderAppPopAdapter extends SupplierAdapter {

    public OrderAppPopAdapter(String[] supplierNames, long[] dialogId, Context context) {
        super(supplierNames, dialogId, context, "");
    }
}
