/*
 * Quantity picker built as a LinearLayout from the changer_edittext layout: a plus view, a minus
 * view and a count field that starts at "0". Plus adds 1, and minus subtracts 1 but never goes
 * below minOrderNumber. Each accepted change calls setChanger(true), which notifies the registered
 * OnChangerListener. When the count field is made clickable, a tap goes to an external
 * OnTextClickListener if set; otherwise it opens a dialog for typing the amount, which checks the
 * entry against the same minimum.
 */
package cn.jalvetra.widget;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.ToastUtils;

import java.util.Arrays;

/**
 * 购物数量点击 加减号修改输入框内容
 */
public class ChangerEditText extends LinearLayout {
    private Context mContext;

    private View add;

    private View down;

    private EditText text;

    /**
     * Set to true by every plus, minus or confirmed dialog change.
     */
    private boolean isChanger = false;
    /**
     * Floor used by the minus button and the dialog; it stays 0.0 until setMinNumber is called.
     */
    private double minOrderNumber;

    private OnChangerListener onChangerListener;

    public OnTextClickListener clickListener;


    public boolean isChanger() {
        return isChanger;
    }

    /**
     * Records the flag and forwards it to the listener, if one is set.
     */
    private void setChanger(boolean changer) {
        isChanger = changer;
        if (onChangerListener != null) {
            onChangerListener.onChanger(changer);
        }
    }

    public void setOnChanger(OnChangerListener onChangerListener) {
        this.onChangerListener = onChangerListener;
    }

    /**
     * Every constructor inflates the layout and sets mContext.
     */
    public ChangerEditText(Context context) {
        super(context);
        this.mContext = context;
        // initView must find the child views before initData and initEvent use them.
        initView();
        initData();
        initEvent();
    }

    public ChangerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initData();
        initEvent();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ChangerEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.changer_edittext, this, true);
        add = findViewById(R.id.good_number_up);
        down = findViewById(R.id.good_number_down);
        text = (EditText) findViewById(R.id.good_count);
    }

    private void initData() {
        text.setText("0");
    }

    private void initEvent() {
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is parsed with Double.valueOf, so a non-numeric count throws
                // NumberFormatException.
                double number = Double.valueOf(text.getText().toString()) + 1;
                text.setText(FormatString.formatDouble(FormatString.Digit.Z, number));
                setChanger(true);
            }
        });
        down.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                double number = Double.valueOf(text.getText().toString()) - 1;

                // Reaching the minimum exactly also takes the else branch. With a minimum of 5 and
                // "6" shown, the count becomes 5 and the toast still appears.
                if (number > minOrderNumber) {
                    text.setText(FormatString.formatDouble(FormatString.Digit.Z, number));
                } else {
                    text.setText(FormatString.formatDouble(FormatString.Digit.Z, minOrderNumber));
                    Toast.makeText(mContext, "订购不可以小于 " + minOrderNumber, Toast.LENGTH_SHORT).show();
                }
                setChanger(true);
            }
        });

        text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                } else {
                    addDialogMessage(text).show();
                }
            }
        });
        // setOnClickListener makes the view clickable, so these lines must come after it to keep
        // the count inert until IsClickable(true) is called.
        text.setClickable(false);
        text.setFocusable(false);
    }


    public void setDefNumber(double... defNumber) {
        // Sorts the passed array in place and shows its largest value; (2, 10, 5) shows 10. With
        // no arguments the index is -1 and the call throws.
        Arrays.sort(defNumber);
        text.setText(FormatString.formatDouble(FormatString.Digit.Z, defNumber[defNumber.length - 1]));
    }

    public void setMinNumber(double defNumber, double inputNumber) {
        // The effective minimum is the larger of the two, so (3, 5) gives 5.
        minOrderNumber = Math.max(defNumber, inputNumber);
    }

    public void IsClickable(boolean isClickable) {
        text.setClickable(isClickable);
    }

    public void IsFousable(boolean isFousable) {
        text.setFocusable(isFousable);
    }


    public void setOnTextClickListenter(OnTextClickListener l) {
        this.clickListener = l;
    }

    public String getNumberText() {
        return text.getText().toString();
    }

    public void setNumberText(String number) {
        text.setText(FormatString.formatDouble(FormatString.Digit.Z, number));
    }

    public void setNumberText(double number) {
        text.setText(FormatString.formatDouble(FormatString.Digit.Z, number));
    }

    public EditText getEditView() {
        return text;
    }

    /**
     * Builds the quantity dialog seeded with the current count, cursor at the end. Cancel hides
     * the keyboard and closes it without touching the count.
     */
    private Dialog addDialogMessage(EditText text) {
        final Dialog dialog = new Dialog(mContext, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_change_quantity);
        dialog.setCanceledOnTouchOutside(false);
        final EditText diaglog_edit = (EditText) dialog.findViewById(R.id.good_count_subtract);
        final TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
        final TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
        final TextView good_number_down_subtract = (TextView) dialog.findViewById(R.id.good_number_down_subtract);
        final TextView good_number_up_subtract = (TextView) dialog.findViewById(R.id.good_number_up_subtract);
        String allText = text.getText().toString().trim();
        diaglog_edit.setText(allText + "");
        diaglog_edit.setSelection(allText.length());
        dialog_ok.setText("确定");
        dialog_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //解决键盘不消失问题
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        dialog_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = diaglog_edit.getText().toString().trim();
                // An empty entry falls back to the minimum, written as a double string such as
                // "5.0".
                diaglog_edit.setText(number != null && !number.equals("") ? number : minOrderNumber + "");
                setNumberText(diaglog_edit.getText().toString().trim());
                // The count is already updated above. If the entry is below the minimum, both
                // fields reset to it and the dialog stays open; otherwise the keyboard is hidden,
                // the change is reported and the dialog closes.
                if (Double.valueOf(diaglog_edit.getText().toString().trim()) < minOrderNumber) {
                    ToastUtils.show(mContext, "订货数量不得小于起订量！");
                    diaglog_edit.setText(minOrderNumber + "");
                    setNumberText(minOrderNumber);
                } else {
                    //解决键盘不消失问题
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
                    setChanger(true);
                    dialog.dismiss();
                }
            }
        });
        good_number_down_subtract.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                double quantity;
                String editString = diaglog_edit.getText().toString().trim();
                // An empty field counts as 0 for the dialog's own step buttons.
                if ("".equals(editString) || editString == null) {
                    editString = "0";
                }
                quantity = Double.valueOf(editString);
                quantity = quantity - 1;
                // Keeps the dialog's minus from going negative: from "0" the result -1 is rejected
                // and the field stays unchanged.
                if (quantity > -1) {
                    diaglog_edit.setText(quantity + "");
                    diaglog_edit.setSelection((String.valueOf(quantity)).length());
                }
            }
        });
        good_number_up_subtract.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                double quantity;
                String editString = diaglog_edit.getText().toString().trim();
                if ("".equals(editString) || editString == null) {
                    editString = "0";
                }
                quantity = Double.valueOf(editString);
                quantity = quantity + 1;
                // Writes the double's string form, so "3" becomes "4.0", then moves the cursor to
                // its end.
                diaglog_edit.setText(quantity + "");
                diaglog_edit.setSelection((String.valueOf(quantity)).length());
            }
        });
        return dialog;
    }

    public interface OnChangerListener {
        public void onChanger(boolean changer);
    }

    public interface OnTextClickListener {
        public void onClick(View view);
    }


}
