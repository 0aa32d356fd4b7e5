/*
 * Draws each MerchandiseCategories entry as a row whose category TextView shows the entry's text.
 * Row views are inflated from the layout id given at construction and reused through a holder kept
 * in the view's tag.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.MerchandiseCategories;

import java.util.List;

/**
 * 商品列表分类适配器
 */ 
public class MerchandiseClassifyAdapter extends EOrderingAdapterFather<MerchandiseCategories>{

	
	public MerchandiseClassifyAdapter(List<MerchandiseCategories> data,
			Context context, int layout) {
		super(data, context, layout);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MerchandiseCategories be=data.get(position);
		MerchandiseClassify mm;
		if(convertView==null){
			//将layout转化为view的方式来加载
			convertView=View.inflate(context, layou, null);
			mm=new MerchandiseClassify();
			mm.item_classify=(TextView) convertView.findViewById(R.id.item_classify);//商品分类名称
			mm.return_classify=(TextView) convertView.findViewById(R.id.return_classify);//返回至分类
			convertView.setTag(mm);
		}else{
			// A recycled view's tag must be a MerchandiseClassify holder, which holds as long as
			// every view reaching this adapter was inflated here.
			mm=(MerchandiseClassify) convertView.getTag();
		}
		
		// Written on every call so a recycled row never keeps the previous category's text.
		mm.item_classify.setText(be.getText());
		
		return convertView;
	}
	/**
	 * 信息适配器 类假缓存
	 */ 
	class MerchandiseClassify{//商品分类名称
		TextView item_classify,//商品分类名称 
			     return_classify;//返回至分类
	}
}
