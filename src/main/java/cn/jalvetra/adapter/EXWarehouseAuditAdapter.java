/*
 * Binds outbound-audit records into list rows. Each row shows the goods name with its format, a
 * barcode, the pending quantity (total minus already shipped) and an editable actual quantity.
 * Tapping the actual-quantity field opens a dialog that checks the new value and writes it back to
 * the record. The `edited` identity set is shared by the row binding and the dialog: it decides
 * whether a bind resets the actual quantity to the pending quantity or keeps a value already
 * confirmed.
 */
package cn.jalvetra.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.bean.IssuanceRecordsOneTwo;
import cn.jalvetra.utils.LogUtils;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * 出库审核
 *
 */
public class EXWarehouseAuditAdapter extends  MyBaseAdapter<IssuanceRecordsOneTwo> {
    /** 标记值   */
    private int sign;
    /** Records whose actual quantity was set in the dialog. */
    private final Set<IssuanceRecordsOneTwo> edited = Collections.newSetFromMap(new IdentityHashMap<IssuanceRecordsOneTwo, Boolean>());

    public EXWarehouseAuditAdapter( List<IssuanceRecordsOneTwo> data, Context context, int layout) {
        super(data, context, layout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IssuanceRecordsOneTwo be = data.get(position);
        Clientele clientele;
        // Inflate and look up the row's views only when no recycled row is given; the holder
        // stored as the tag lets later binds skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            clientele = new Clientele();
            clientele.ex_item_name = convertView.findViewById(R.id.ex_item_name);

            clientele.ex_item_bm = convertView.findViewById(R.id.ex_item_bm);

            clientele.ex_item_cu_sl = convertView.findViewById(R.id.ex_item_dcu_sl);

            clientele.ex_item_ycu_sl = convertView.findViewById(R.id.ex_item_ycu_sl);

            convertView.setTag(clientele);
        } else {
            clientele = (Clientele) convertView.getTag();
        }
        clientele.ex_item_name.setText(be.getGoodsName()+"\n"+be.getFormatname());

        String bm=be.getGoodsBm();

        // Falls back to getBm when the goods barcode is empty or null; `"".equals(bm)` is
        // evaluated first, but it cannot throw on null.
        if("".equals(bm) ||bm==null){
            bm=be.getBm();
        }
        clientele.ex_item_bm.setText(bm);
        // Pending quantity is the total less what has already shipped, cast to int; for example 10
        // and 3 give 7.
        int sl = (int) (be.getSl()- be.getSl_ck());

        // Concatenating with "" passes text, because TextView.setText(int) would look the number
        // up as a string resource id.
        clientele.ex_item_cu_sl.setText(""+sl);
        // Until a row is edited, each bind resets its actual quantity to the full pending quantity.
        // After a confirmed edit on that row, its bound value is kept from then on.
        if(!edited.contains(be)){
            be.setGb_sl(sl);
        }

        int gb_sl= (int) be.getGb_sl();
        clientele.ex_item_ycu_sl.setText(""+gb_sl);

        // A new listener is made on every bind and replaces the one on the recycled EditText, so
        // the dialog always edits the record bound now and caps it at this bind's pending
        // quantity.
        new OnCliEditText(be,clientele.ex_item_ycu_sl,sl);
        return convertView;
    }

    class Clientele {
        /** 商品名称 */
        public TextView ex_item_name;
        /** 条码 */
        public TextView ex_item_bm;
        /** 应出的商品数量  */
        public TextView ex_item_cu_sl;
        /**  实际 出库*/
        public EditText ex_item_ycu_sl;
    }


    /**
     *   修改商品数量
     *
     */
    class OnCliEditText implements  View.OnClickListener{
        /**
         * Record the dialog writes to; the field text and the record's gb_sl are updated together
         * on confirm.
         */
        private IssuanceRecordsOneTwo be;
        private EditText addAndMinus;
        /**
         * Upper limit for the entered value, captured when the row was bound.
         */
        private int sl;

        public OnCliEditText(IssuanceRecordsOneTwo be,EditText addAndMinus,int sl){
            this.be=be;
            this.addAndMinus=addAndMinus;
            this.addAndMinus.setOnClickListener(this);
            this.sl=sl;
        }

        @Override
        public void onClick(View v) {
           // A fresh dialog is built on every tap, prefilled from the field's current text.
           addDialogMessage().show();
        }


        /**
         * 修改数量的对话框
         */
        private Dialog addDialogMessage() {
            final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
            dialog.setContentView(R.layout.add_dialog_message);
            // Only the two buttons close the dialog.
            dialog.setCanceledOnTouchOutside(false);

            final EditText diaglog_edit = (EditText) dialog.findViewById(R.id.diaglog_edit_dialog);
            diaglog_edit.setGravity(Gravity.CENTER);
            diaglog_edit.setMinHeight(0);
            diaglog_edit.setHint("请输入商品数量");
            diaglog_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
            diaglog_edit.setText(addAndMinus.getText().toString().trim());
            // Puts the cursor after the prefilled text.
            diaglog_edit.setSelection(addAndMinus.getText().toString().trim().length());



            TextView dhy_dialog_title_tv = (TextView) dialog.findViewById(R.id.dhy_dialog_title_tv);
            dhy_dialog_title_tv.setText("修改数量");
            TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
            dialog_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before dismissing so it does not stay open over the
                    // list.
                    imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);

                    dialog.dismiss();
                }
            });
            TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
            dialog_ok.setText("确定");
            dialog_ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String d_edit = diaglog_edit.getText().toString().trim();
                    // Empty input is taken as 0. Values beyond int range are treated as too
                    // large.
                    if (d_edit == null || "".equals(d_edit)) {
                        d_edit = "0";
                    }
                    int add_sl;
                    try {
                        add_sl = Integer.valueOf(d_edit);
                    } catch (NumberFormatException e) {
                        add_sl = Integer.MAX_VALUE;
                    }
                    if (add_sl>=0) {
                        LogUtils.d("输入的>>"+add_sl+"出库数量>>>"+OnCliEditText.this.sl);
                        // With a pending quantity of 7, entering 9 shows a toast and leaves the
                        // dialog open, while entering 5 is accepted.
                        if(add_sl>OnCliEditText.this.sl){
                            Toast.makeText(context,"修改的数量不能【大于>待出库数量】",Toast.LENGTH_SHORT).show();
                        }else{
                            sign=1;
                            // The record is marked before its value is set, so later binds keep 5
                            // instead of resetting it to 7. The set compares references, so a
                            // different record object with equal fields still gets reset.
                            edited.add(be);
                            addAndMinus.setText(add_sl + "");
                            be.setGb_sl(add_sl);
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
                            dialog.dismiss();
                        }
                    }else{
                        Toast.makeText(context,"修改的数量不能【小于<0】",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return dialog;
        }
    }

}
