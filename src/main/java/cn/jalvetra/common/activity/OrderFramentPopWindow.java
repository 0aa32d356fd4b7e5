/*
 * Shows a full-screen popup that lists a fragment's dialog entries and writes the user's choice
 * straight into that fragment's public fields. Tapping a row stores that entry's id and name and
 * asks the fragment to reload. Releasing a touch below the list's top, or losing focus, applies
 * the first entry instead, but only while the fragment's sign is 0. That path loads data for the
 * entry, saves it in preferences and shows its name in the title. Both paths then set sign to 1,
 * so the fallback runs once. The fragment's dialogId and dialogString arrays must match by index
 * and hold at least one entry.
 */
package cn.jalvetra.common.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.jalvetra.R;
import cn.jalvetra.buyer.attention.SupplierRequstEntity;
import cn.jalvetra.buyer.home.OrderFragment;
import cn.jalvetra.supplier.adapter.OrderAppPopAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderFramentPopWindow extends PopupWindow {

	private View v;
	/**
	 * Caller sets this before showing the popup; it is passed as the second argument to
	 * executeAsynLoadData in both fallback paths.
	 */
	public long buyer;
	private ListView listview;
	private OrderFragment context;
	private ColorDrawable color = new ColorDrawable(0xb0000000);
	private OrderAppPopAdapter adapter;

	private List<SupplierRequstEntity> data = new ArrayList<SupplierRequstEntity>();

	public OrderFramentPopWindow(OrderFragment context) {
		super(context.getActivity());
		this.context = context;
		v = LayoutInflater.from(context.getActivity()).inflate(
				R.layout.order_app_list, null);
		listview = (ListView) v.findViewById(R.id.list);

		adapter = new OrderAppPopAdapter(context.dialogString,
				context.dialogId, context.getActivity());
		listview.setAdapter(adapter);

		this.setContentView(v);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setBackgroundDrawable(color);
		this.setAnimationStyle(R.style.UptoInAnimation);

		// Lets the content view take focus, so the focus-change listener below can detect when it
		// is lost.
		v.setFocusableInTouchMode(true);

		v.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// The list top and the touch y use the content view's coordinates. With the top at
				// 200, releasing at y=350 applies the fallback and dismisses, while releasing at
				// y=100 does nothing.
				int heigth = OrderFramentPopWindow.this.v.findViewById(
						R.id.list).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y > heigth) {
						if (context.sign == 0) {
							context.idTwo = context.dialogId[0];
							context.idString = context.dialogString[0];
							context.executeAsynLoadData(context.dialogId[0],
									buyer);
							context.spf.edit()
									.putLong("id_gys", context.idTwo).commit();
							context.spf.edit()
									.putString("buyer_Name", context.idString)
									.commit();
							context.ui_title_text.setText(context.idString);
						}
						context.sign = 1;
						dismiss();

					}
				}
				// Every touch is consumed, including those above the list.
				return true;
			}

		});
		
		v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Same fallback as on touch, but the popup is not dismissed here.
				if(!hasFocus){
					System.out.println("供应商供应商供应商失去焦点咯>>>>>");
					if (context.sign == 0) {
						context.idTwo = context.dialogId[0];
						context.idString = context.dialogString[0];
						context.executeAsynLoadData(context.dialogId[0],
								buyer);
						context.spf.edit()
								.putLong("id_gys", context.idTwo).commit();
						context.spf.edit()
								.putString("buyer_Name", context.idString)
								.commit();
						context.ui_title_text.setText(context.idString);
					}
					context.sign = 1;
				}
			}
		});

	
		listview.setOnItemClickListener(new MyOnitemClick());

	}

	private class MyOnitemClick implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The position indexes both arrays, which is why they must match.
			context.idTwo = context.dialogId[position];
			context.idString = context.dialogString[position];
			context.signListener = 1;
			if (context.data_wu_tishi.getVisibility() == View.VISIBLE) {
				context.data_wu_tishi.setVisibility(View.GONE);
			}
			context.loadDataCompany();

			dismiss();
		}
	}

}
