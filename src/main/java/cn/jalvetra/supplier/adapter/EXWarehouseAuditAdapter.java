/*
 * Shows outbound-stock records as rows with the name and spec, a code, the pending quantity and
 * the actual quantity to ship, and lets the user change the actual quantity through a dialog.
 * getView works out the pending quantity for each row. Until a record has been edited, getView
 * resets its actual quantity to that pending value on every bind. The dialog checks the new value
 * against the pending quantity. It then writes the value to both the record and the row, and adds
 * the record to the edited set, so later binds keep the user's value.
 */
package cn.jalvetra.supplier.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.IssuanceRecordsOneTwo;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class EXWarehouseAuditAdapter extends EOrderingAdapterFather<IssuanceRecordsOneTwo> {
	/**
	 *  点修改之后  
	 */
	private int sign ;
	/**
	 * Holds the records whose quantity the user has confirmed in the dialog. Membership goes by
	 * object reference rather than equals, so two records with equal fields are still tracked
	 * separately.
	 */
	private final Set<IssuanceRecordsOneTwo> edited = Collections.newSetFromMap(new IdentityHashMap<IssuanceRecordsOneTwo, Boolean>());
	
	public EXWarehouseAuditAdapter(List<IssuanceRecordsOneTwo> data,Context context,int layou){
		super(data, context, layou);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IssuanceRecordsOneTwo item = data.get(position);
		View view;
		ItemHolder holder;
		if (convertView == null) {
			// 填充一个指定的Layout对象
			view = View.inflate(context, layou, null);
			holder = new ItemHolder();
			holder.ex_item_name = (TextView) view.findViewById(R.id.ex_item_name);
			holder.ex_item_bm = (TextView) view.findViewById(R.id.ex_item_bm);
			holder.ex_item_cu_sl = (TextView) view.findViewById(R.id.ex_item_dcu_sl);
			holder.ex_item_ycu_sl = (EditText) view.findViewById(R.id.ex_item_ycu_sl);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ItemHolder) view.getTag();
		}
		holder.ex_item_name.setText(item.getGoodsName()+"\n"+item.getFormatname());
		// 商品编码为空时使用单据编码
		String code = item.getGoodsBm();
		// The empty-string test comes first and calls equals on the literal, so a null code cannot
		// throw here. A null code then falls back the same way an empty one does.
		if ("".equals(code)||code == null) {
			code = item.getBm();
		}
		holder.ex_item_bm.setText(code);
		//待出库数量
		int sl = (int) (item.getSl()-item.getSl_ck());
		holder.ex_item_cu_sl.setText(sl+"");
		//第一次
		if (!edited.contains(item)) {
			// Sets a record's actual quantity to the full pending amount each time it is shown,
			// until it has been edited.
			item.setGb_sl(sl);
		}
		//实际出库数量
		int gb_sl =  (int)item.getGb_sl();
		holder.ex_item_ycu_sl.setText(gb_sl+"");
		//修改的时候
		new OnCliEditText(item,holder.ex_item_ycu_sl,sl);
		return view;
	}

	class ItemHolder {
		TextView ex_item_name;
		TextView ex_item_cu_sl;
		TextView ex_item_bm;
		EditText ex_item_ycu_sl;
	}
	/**
	 *   修改出库数量的dialog
	 */
	 class OnCliEditText implements OnClickListener {

			private EditText addAndMinus;
			//最大数量
			private int sl;
			private IssuanceRecordsOneTwo issuanceRecord;

			/**
			 * Registers itself on the quantity field, which replaces any listener left from an
			 * earlier bind of a recycled row. The field therefore always edits the record bound
			 * last, and sl is the upper limit for that record.
			 */
			public OnCliEditText(IssuanceRecordsOneTwo issuanceRecord ,EditText addAndMinus,int sl) {
				super();
				this.issuanceRecord = issuanceRecord;
				this.addAndMinus = addAndMinus;
				this.addAndMinus.setOnClickListener(this);
				this.sl = sl;
			}

			@Override
			public void onClick(View v) {
				addDialogMessage().show();
			}

			private Dialog addDialogMessage() {
				final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
				dialog.setContentView(R.layout.add_dialog_message);
				// Tapping outside the dialog does not close it, so it can only be closed through
				// the cancel or confirm buttons.
				dialog.setCanceledOnTouchOutside(false);
				// 编辑信息
				final EditText diaglog_edit = (EditText) dialog.findViewById(R.id.diaglog_edit_dialog);
				diaglog_edit.setHint("请输入商品数量");
				diaglog_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
				// Prefills the dialog with the row's current value and puts the cursor at its end.
				diaglog_edit.setText(addAndMinus.getText().toString().trim());
				diaglog_edit.setSelection(addAndMinus.getText().toString().trim().length());

				TextView dhy_dialog_title_tv = (TextView) dialog.findViewById(R.id.dhy_dialog_title_tv);
				dhy_dialog_title_tv.setText("修改数量");
				// 不添加
				TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
				dialog_no.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// 关闭软键盘
						InputMethodManager imm = (InputMethodManager) context
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						// Cancel hides the keyboard and closes the dialog, leaving the record and
						// the row unchanged.
						imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
						dialog.dismiss();
					}
				});
				
				// 添加
				TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
				dialog_ok.setText("确定");
				dialog_ok.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// 修改的数量
						String d_edit = diaglog_edit.getText().toString().trim();
						// Blank input counts as 0.
						if (d_edit == null||"".equals(d_edit)) {
							d_edit="0";
						}
						int add_sl;
						try {
							add_sl = Integer.valueOf(d_edit);
						} catch (NumberFormatException e) {
							// Text that cannot be parsed as an int maps to the largest int. That
							// value always fails the upper-bound check below and shows the toast
							// instead of throwing.
							add_sl = Integer.MAX_VALUE;
						}
						if (add_sl>=0) {
							System.out.println("输入的>>"+add_sl+"出库数量>>>"+sl);
							// Accepted values run from 0 to sl inclusive. With sl = 7, an input of
							// 8 only shows the toast, while 5 is stored.
							if (add_sl > sl) {
								Toast.makeText(context, "修改的数量不能【大于>待出库数量】", Toast.LENGTH_SHORT).show();
							} else {
								sign = 1;
								// Marking the record keeps getView from resetting its quantity
								// back to the pending amount.
								edited.add(issuanceRecord);
								addAndMinus.setText(add_sl+"");
								// The record is updated as well as the field, so rebinding after
								// scrolling shows the same value.
								issuanceRecord.setGb_sl(add_sl);

								// 关闭软键盘
								InputMethodManager imm = (InputMethodManager) context
										.getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
								dialog.dismiss();
							}
						} else {
							Toast.makeText(context, "修改的数量不能【小于<0】", Toast.LENGTH_SHORT).show();
						}
					}
					
				});
				return dialog;
			}
		}
}
