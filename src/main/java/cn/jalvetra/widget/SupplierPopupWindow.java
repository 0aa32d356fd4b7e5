/*
 * A full-screen popup lists supplier names for a SupplierPopFragment and reports the user's choice
 * through the event bus rather than by calling the fragment. Rows come from the fragment's
 * mSupplierNames and mSupplierIds, with supplierName handed to the adapter. Picking a row posts
 * SupplierSelectedEvent with its position. Releasing a touch below the list top, or the root
 * losing focus, posts SupplierWindowFocusClearEvent while the fragment's sign is 0. Subscribers
 * must map the position back to the fragment's lists.
 */
package cn.jalvetra.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.adapter.SupplierAdapter;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.fragment.SupplierPopFragment;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;

public class SupplierPopupWindow extends PopupWindow {

    @BindView(R.id.list)
    ListView listview;
    private View root;
    /**
     * Backdrop drawable used as the popup background.
     */
    private ColorDrawable color = new ColorDrawable(0xA0000000);
    private SupplierAdapter adapter;
    public long buyer;
    private SupplierPopFragment mContext;
    private final MyApplication mApplication;

    public SupplierPopupWindow(SupplierPopFragment context, String supplierName) {
        super(context.getActivity());
        mApplication = (MyApplication) context.getActivity().getApplication();

        mContext = context;
        root = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.order_app_list, null);
        // The binding must run before listview is used, because it assigns listview from root.
        ButterKnife.bind(this, root);
        // Hides toolbar_root so only the list shows over the backdrop.
        root.findViewById(R.id.toolbar_root).setVisibility(View.GONE);

        listview.setVisibility(View.VISIBLE);
        LogUtils.e("SupplierPopupWindow---supplierId:" + mApplication.supplierId);

        adapter = new SupplierAdapter(context.mSupplierNames, context.mSupplierIds, context.getActivity(), supplierName);
        listview.setAdapter(adapter);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(color);
        setAnimationStyle(R.style.UptoInAnimation);
        root.setFocusableInTouchMode(true);

        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_UP below the list top, the popup dismisses; with sign 0 the clear
                // event is posted first. For example, list top 200 and release at y 300 posts and
                // dismisses, while sign 1 only dismisses.
                int heigth = root.findViewById(R.id.list).getTop();
                int y = (int) event.getY();

                if (MotionEvent.ACTION_UP == event.getAction()) {
                    if (y > heigth) {
                        if (mContext.sign == 0) {
                            MyEventBus.post(new SupplierWindowFocusClearEvent());
                        }
                        dismiss();
                    }
                }

                return true;
            }
        });


        // Losing focus also posts the clear event when sign is 0, without dismissing.
        root.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && mContext.sign == 0) {
                    LogUtils.d("失去焦点>>>>>" + (int) mContext.sign);
                    MyEventBus.post(new SupplierWindowFocusClearEvent());
                }
            }
        });


        listview.setOnItemClickListener(new ItemClickListener());
    }

    public class SupplierWindowFocusClearEvent {
    }

    /**
     * position is the tapped row index, in adapter order.
     */
    public class SupplierSelectedEvent {
        public final int position;

        public SupplierSelectedEvent(int position) {
            this.position = position;
        }
    }

    private class ItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            // The event carries only the position, and dismiss follows whatever sign is.
            MyEventBus.post(new SupplierSelectedEvent(position));
            dismiss();
        }
    }

}
