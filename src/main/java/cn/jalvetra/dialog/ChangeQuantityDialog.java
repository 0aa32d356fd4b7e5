/*
 * Number-entry dialog for an order quantity, with a text field prefilled with the current count,
 * minus and plus buttons, and OK and cancel. Confirmed values are posted through MyEventBus as
 * QuantityChangeEvent tagged with the list position, so a subscriber can update that row. Counts
 * below the minimum order amount are replaced by the minimum. The dialog is built once in the
 * constructor and shown with show(). ButterKnife binds the views and the minus and plus handlers
 * to the inflated layout.
 */
package cn.jalvetra.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.ToastUtils;

public class ChangeQuantityDialog extends AlertDialog.Builder {
    @BindView(R.id.good_count_subtract)
    EditText diaglog_edit;
    @BindView(R.id.dialog_no)
    TextView dialog_no;
    @BindView(R.id.dialog_ok)
    TextView dialog_ok;
    @BindView(R.id.good_number_down_subtract)
    TextView good_number_down_subtract;
    /**
     * position goes unchanged into every posted event; min is the lowest count OK accepts without
     * correction.
     */
    private final int position;
    AlertDialog mDialog;
    private int min;

    private Context mContext;
    private int  count;

    public ChangeQuantityDialog(int count, int min, Context context,int position) {
        super(context);
        mContext = context;
        this.position = position;
        this.min = min;
        this.count = count;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_change_quantity, null);
        setView(view);
        ButterKnife.bind(this, view);
        String count =""+this.count;
        diaglog_edit.setText(count);
        // Places the cursor after the digits.
        diaglog_edit.setSelection(count.length());
        dialog_ok.setText("确定");
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = diaglog_edit.getText().toString().trim();
                // An empty field is filled with min so that the check below has a number to read.
                diaglog_edit.setText(count!=null && !count.equals("")?count:""+min);
                if(count.length() > 0) {
                    // Text that is not a decimal int, such as "1.5" or a value past 2147483647,
                    // gets a toast and the dialog stays open.
                    Integer intCount = parseCount(count);
                    if (intCount == null) return;
                    MyEventBus.post(new QuantityChangeEvent(intCount,position));
                }

                // Example with min 5: typing 3 first posts 3, then this check shows a toast,
                // resets the field to 5, posts 5 and returns with the dialog still open. Typing 8
                // posts 8 and closes the dialog. An empty field becomes 5, posts nothing and
                // closes.
                if(Integer.valueOf(diaglog_edit.getText().toString().trim()) < min){
                    ToastUtils.show(mContext,"订货数量不得小于起订量！");
                    diaglog_edit.setText(""+min);
                    MyEventBus.post(new QuantityChangeEvent(min,position));
                    return;
                }
                InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(),0);
                mDialog.dismiss();
            }
        });
        // create() must come after the view and listeners are set up, because the listeners reach
        // the dialog through mDialog and the window size is applied to the created dialog.
        mDialog = create();
        int width = (int) getContext().getResources().getDimension(R.dimen.width_dialog_change_quantity);
        mDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /** The typed count, or null after a toast when the text is not a whole number. */
    private Integer parseCount(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            ToastUtils.show(mContext,"请输入有效的订货数量！");
            return null;
        }
    }

    /**
     * Treats an empty field as 0 and never writes a value below 0: at 0 the decrement gives -1, so
     * the field is left as it was.
     */
    @OnClick(R.id.good_number_down_subtract)
    public void reduce() {
        String editString = diaglog_edit.getText().toString().trim();
        if ("".equals(editString)||editString==null){
            editString ="0";
        }
        Integer quantity = parseCount(editString);
        if (quantity == null) return;
        quantity--;
        if (quantity > -1) {
            diaglog_edit.setText("" + quantity);
            diaglog_edit.setSelection(String.valueOf(quantity).length());
        }
    }

    /**
     * An empty field counts as 0, so the first tap shows 1.
     */
    @OnClick(R.id.good_number_up_subtract)
    public void add() {

        String editString = diaglog_edit.getText().toString().trim();
        if ("".equals(editString)||editString==null){
            editString ="0";
        }
        Integer quantity = parseCount(editString);
        if (quantity == null) return;
            quantity++;

        diaglog_edit.setText("" + quantity);
        diaglog_edit.setSelection(String.valueOf(quantity).length());
    }

    /**
     * Shows the dialog built in the constructor; the returned AlertDialog is always null.
     */
    @Override
    public AlertDialog show() {

        mDialog.show();
        return null;
    }
    /**
     * Carries the new count and the row position to MyEventBus subscribers.
     */
    public static class QuantityChangeEvent {
        public final int count;
        public final int position;

        public QuantityChangeEvent(int count,int position) {
            this.count = count;
            this.position = position;
        }
    }
}
