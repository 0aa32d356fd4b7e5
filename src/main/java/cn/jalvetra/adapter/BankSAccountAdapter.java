/*
 * Fills each row of a bank account list with the holder name, opening bank and account number of
 * the BankSAccountAndClazz at that position. A recycled row keeps its three TextViews in a Bank
 * holder stored as the view's tag, so the view lookups run only when a row is first inflated.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.BankSAccountAndClazz;

import java.util.List;

public class BankSAccountAdapter extends MyBaseAdapter<BankSAccountAndClazz>{

    public BankSAccountAdapter(List<BankSAccountAndClazz> data, Context context, int layout){
        super(data, context, layout);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        View view;
        Bank bankH;
        BankSAccountAndClazz gsyNameBean = data.get(position);
        // A null convertView means the list has no row to recycle, so the layout is inflated and
        // its views are found once; otherwise the holder saved in the tag is reused as is.
        if (convertView == null){
            view = View.inflate(context, layout, null);
            bankH = new Bank();
            bankH.banks_item_name = (TextView) view.findViewById(R.id.banks_item_name);
            bankH.banks_item_opening = (TextView) view.findViewById(R.id.banks_item_opening);
            bankH.banks_item_account = (TextView) view.findViewById(R.id.banks_item_account);
            view.setTag(bankH);
        } else{
            view = convertView;
            bankH = (Bank) view.getTag();
        }
        bankH.banks_item_name.setText(gsyNameBean.getKhr());
        bankH.banks_item_opening.setText(gsyNameBean.getName_bank());
        bankH.banks_item_account.setText(gsyNameBean.getAccount_bank());
        return view;
    }

    class Bank{
        TextView banks_item_name;
        TextView banks_item_opening;
        TextView banks_item_account;

    }
}
