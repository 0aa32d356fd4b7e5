/*
 * List adapter that shows one row per supplier entry, putting company name, phone and a combined
 * address into three TextViews of the row layout passed to the constructor. The data list, context
 * and layout id are handed to the superclass and read back in getView. Rows are recycled through a
 * view holder kept as the row's tag, so findViewById runs only when a new row is inflated.
 */
package cn.jalvetra.buyer.attention;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.adapter.EOrderingAdapterFather;

import java.util.List;

public class AttentionSupplierAdapter extends
		EOrderingAdapterFather<SupplierRequstEntity> {
	/**
	 * Overwritten on every getView call with the entry at that position; it carries no meaning
	 * between calls.
	 */
	private SupplierRequstEntity supplierRequstEntity;

	public AttentionSupplierAdapter(List<SupplierRequstEntity> data,
			Context context, int layou) {
		super(data, context, layou);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AttSupplierViewHolder attSupplierViewHolder;
		supplierRequstEntity = data.get(position);
		// A null convertView means no recycled row is available, so one is inflated and its holder
		// is attached; otherwise the stored holder is reused.
		if (convertView == null) {
			attSupplierViewHolder = new AttSupplierViewHolder();
			convertView = View.inflate(context, layou, null);
			attSupplierViewHolder.supplierNameTv = (TextView) convertView
					.findViewById(R.id.buyer_supplier_name_tv);
			attSupplierViewHolder.supplierPhoneTv = (TextView) convertView
					.findViewById(R.id.buyer_supplier_phone_tv);
			attSupplierViewHolder.supplierAddr = (TextView) convertView
					.findViewById(R.id.buyer_supplier_addr_tv);
			convertView.setTag(attSupplierViewHolder);
		} else {
			attSupplierViewHolder = (AttSupplierViewHolder) convertView
					.getTag();
		}
		attSupplierViewHolder.supplierNameTv.setText(supplierRequstEntity
				.getCompanyname());
		attSupplierViewHolder.supplierPhoneTv.setText(supplierRequstEntity
				.getPhone());
		// Province, city and county are joined directly, with no separator between them.
		attSupplierViewHolder.supplierAddr.setText(supplierRequstEntity
				.getName_province()
				+ supplierRequstEntity.getName_city()
				+ supplierRequstEntity.getName_county());
		return convertView;
	}

	static class AttSupplierViewHolder {
		TextView supplierNameTv;
		TextView supplierPhoneTv;
		TextView supplierAddr;
	}

}
