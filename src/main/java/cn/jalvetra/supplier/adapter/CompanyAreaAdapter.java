package cn.jalvetra.supplier.adapter;

import android.content.Context;

import cn.jalvetra.bean.CompanyAreaEntity;
import cn.jalvetra.widget.city.SortCityAdapter;

import java.util.List;

/**
 * The older version's region list adapter. It is the current SortCityAdapter (regions sorted by
 * pinyin) under its old name and argument order.
 */
public class CompanyAreaAdapter extends SortCityAdapter {

    public CompanyAreaAdapter(List<CompanyAreaEntity> list, Context context) {
        super(context, list);
    }
}
