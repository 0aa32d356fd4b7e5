/*
 * Binds each BankSAccountAndClazz in the list to a row built from the inflated layout, showing its
 * getKhr, getName_bank and getAccount_bank values in three text views. The Bank holder keeps the
 * looked-up views in the row's tag, so a reused convertView skips the findViewById calls.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.BankSAccountAndClazz;

import java.util.List;

public class BankSAccountAdapter extends EOrderingAdapterFather<BankSAccountAndClazz> {

	public  BankSAccountAdapter(List<BankSAccountAndClazz> data,
			                                Context context, int layout) {
		super(data, context, layout);
	}
	class Bank{
		TextView banks_item_name;
		TextView banks_item_opening;
		TextView banks_item_account;
		

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final BankSAccountAndClazz bankSAccount=data.get(position);
		View lay;
		Bank bank;
		// A null convertView means there is no row to reuse, so the layout is inflated and its
		// holder is stored as the tag. Otherwise the tag set when the row was first inflated is
		// read back, which only works for rows this adapter created.
		if(convertView==null){
			lay=View.inflate(context,layou,null);
			bank=new Bank();
			bank.banks_item_name=(TextView)lay.findViewById(R.id.banks_item_name);
			bank.banks_item_opening=(TextView)lay.findViewById(R.id.banks_item_opening);
			bank.banks_item_account=(TextView)lay.findViewById(R.id.banks_item_account);
			lay.setTag(bank);
		}else{
			lay=convertView;
			bank=(Bank)lay.getTag();
		}
		bank.banks_item_name.setText(bankSAccount.getKhr());
		bank.banks_item_opening.setText(bankSAccount.getName_bank());
		bank.banks_item_account.setText(bankSAccount.getAccount_bank());

		return lay;
	}

}
