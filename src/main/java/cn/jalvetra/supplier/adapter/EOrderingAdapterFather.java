package cn.jalvetra.supplier.adapter;

import android.content.Context;

import cn.jalvetra.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Base of the older version's list adapters. It is the current MyBaseAdapter under its old name;
 * the old adapters read the row layout id as `layou`.
 *
 * @param <T> the row type
 */
public abstract class EOrderingAdapterFather<T> extends MyBaseAdapter<T> {

    protected int layou;

    public EOrderingAdapterFather(List<T> data, Context context, int layou) {
        super(data, context, layou);
        this.layou = layou;
    }
}
