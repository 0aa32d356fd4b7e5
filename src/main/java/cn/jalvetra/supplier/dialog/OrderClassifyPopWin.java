/*
 * Popup menu for the buyer order fragment with three entries: commodity classification, my
 * favourites and advanced search. Each entry opens another activity with the fragment's supplier
 * id idTwo and its buyer value. The first two entries need a followed supplier, shown by a
 * non-zero idTwo, and otherwise only show a toast; search always opens. The popup closes on back,
 * on an outside touch or on any entry tap, and losing focus unchecks the fragment's classification
 * checkbox.
 */
package cn.jalvetra.supplier.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.home.OrderFragment;
import cn.jalvetra.buyer.home.goodsopera.BuyerGoodsOperaActivity;
import cn.jalvetra.buyer.search.SeachGoodsActivity;
import cn.jalvetra.supplier.activity.MerchandiseClassifyActivity;

/**
 * 订货通用窗
 */
public class OrderClassifyPopWin extends PopupWindow implements
		View.OnClickListener {

	/**
	 * Root content view. It holds the three entry text views and receives the key and focus
	 * listeners.
	 */
	private View view;
	private OrderFragment of;
	public OrderClassifyPopWin(View view, int width, int height,
			OrderFragment of) {
		super(view, width, height);
		this.view = view;
		this.of = of;
		setupIniLayout();
	}

	private void setupIniLayout() {
		this.setOutsideTouchable(true);
		this.setAnimationStyle(R.style.UptoInAnimation);
		this.update();
		this.setTouchable(true);
		this.setFocusable(true);
		// 0x000000 has alpha zero, so the background drawn behind the popup is fully transparent.
		ColorDrawable cd = new ColorDrawable(0x000000);// 实例化一个ColorDrawable颜色为透明
		this.setBackgroundDrawable(cd);
		// Lets the content view take focus and so receive the back key handled below.
		view.setFocusableInTouchMode(true);
		/*
		 * 返回键监听
		 */
		view.setOnKeyListener(new View.OnKeyListener() {

			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean flag = false;
				// Consumes the back key only while the popup is showing; other keys are returned
				// unhandled.
				if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
					dismiss();
					System.out.println("返回键监听>>>");
					flag = true;
				}
				return flag;
			}
		});
		/*
		 * 失去焦点时取消分类勾选
		 */
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Keeps the fragment's checkbox in step with the popup: once focus leaves, the
				// classification toggle is cleared.
				if (!hasFocus) {
					of.checkbox_fenlei.setChecked(false);
					System.out.println("失去焦点哟>>>>>");
				}
			}
		});
		iniLayout();
	}

	private void iniLayout() {
		TextView pop_all = (TextView) view.findViewById(R.id.pop_all);
		pop_all.setText("商品分类");
		pop_all.setOnClickListener(this);
		TextView pop_untreated = (TextView) view.findViewById(R.id.pop_untreated);
		pop_untreated.setText("我的收藏");
		pop_untreated.setOnClickListener(this);
		TextView pop_no = (TextView) view.findViewById(R.id.pop_no);
		pop_no.setText("高级搜索");
		pop_no.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Stays null on the guarded branches when idTwo is 0, so no activity starts but the popup
		// still closes.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.pop_all:
			if (of.idTwo != 0) {
				intent = of.aat.OrderDetailsIntent(of.activity,
						MerchandiseClassifyActivity.class);
				intent.putExtra("sign", "buyer");
				intent.putExtra("id", of.idTwo);
				intent.putExtra("buyer",of.buyer);
			} else {
				Toast.makeText(of.activity, "没有关注的供应商,无法获取分类",
						Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.pop_untreated:
			if (of.idTwo != 0) {
				intent = of.aat.OrderDetailsIntent(of.activity,
						BuyerGoodsOperaActivity.class);
				intent.putExtra("id_gys", of.idTwo);
				intent.putExtra("id_cgy",of.buyer );
				intent.putExtra("sign_item",-1);
			} else {
				Toast.makeText(of.activity, "没有关注的供应商,无法获取收藏",
						Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.pop_no:
			intent = of.aat.OrderDetailsIntent(of.activity,
					SeachGoodsActivity.class);
			intent.putExtra("id", of.idTwo);//当前供应商id
			intent.putExtra("buyer",of.buyer);//采购员id
			break;
		}
		if (intent != null) {
			of.activity.startActivity(intent);
		}
		// Runs on every tap, including the ones that only show a toast.
		this.dismiss();
	}

}
