/*
 * Binds each feedback entity to a summary row showing its text, creation date, a state label with
 * an icon, and an avatar that changes once the issue is resolved. The data list, context and
 * layout id are inherited from EOrderingAdapterFather, which this constructor fills. getView
 * reuses a tagged holder and passes the label and icon to getStateALL.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.ServiceAndSupplierFeedbackEntity;
import cn.jalvetra.tool.TimeUtil;

import java.util.List;

public class ServiceAndSupplierFeedbackAdapter extends EOrderingAdapterFather<ServiceAndSupplierFeedbackEntity> {

	public ServiceAndSupplierFeedbackAdapter(List<ServiceAndSupplierFeedbackEntity> data, Context context,
			int layou) {
		super(data, context, layou);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ServiceAndSupplierFeedbackEntity sasfe = data.get(position);
		ServiceAndFeedback saf = null;
		if (convertView == null) {
			saf = new ServiceAndFeedback();
			convertView = View.inflate(context, layou, null);
			saf.service_and_feedback_date = (TextView) convertView.findViewById(R.id.service_and_feedback_date);
			saf.service_and_feedback_image = (ImageView) convertView.findViewById(R.id.service_and_feedback_image);
			saf.service_and_feedback_state = (TextView) convertView.findViewById(R.id.service_and_feedback_state);
			saf.service_and_feedback_title = (TextView) convertView.findViewById(R.id.service_and_feedback_title);
			convertView.setTag(saf);
		} else {
			saf = (ServiceAndFeedback) convertView.getTag();
		}
		
		
		saf.service_and_feedback_title.setText(sasfe.getText());
		// The date goes through TimeUtil.getIncisionText with regex-escaped parentheses as its
		// delimiters.
		saf.service_and_feedback_date.setText(TimeUtil.getIncisionText(sasfe.getRq_create(), "\\(", "\\)"));
		int sign = sasfe.getFlag_state();
		getStateALL(sign,saf.service_and_feedback_state);
		// flag_state 2 picks the dhy_person_2 avatar; every other value sets dhy_person, which
		// also resets a recycled row.
		if (sign == 2) {
		saf.service_and_feedback_image.setImageResource(R.drawable.dhy_person_2);
		
		} else {
			saf.service_and_feedback_image.setImageResource(R.drawable.dhy_person);
		}
		
		
		return convertView;

	}
	/**
	 * Maps flag_state to a label and left icon: 0 and 1 each get text plus a drawable, 2 gets text
	 * only, and any other value leaves both null.
	 */
	private void getStateALL(int sign, TextView stateSign) {
		String state = null;
		Drawable nav_up = null;
		switch (sign) {
		case 0:
			state = "待回复";
			 nav_up=context.getResources().getDrawable(R.drawable.dhy_repling);  

			break;
		case 1:
			state = "已回复";
			 nav_up=context.getResources().getDrawable(R.drawable.dhy_have_reply);  

			break;
		case 2:
			state = "已解决";
			break;
		}
		 if(nav_up!=null){  
		       // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示  
		       nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
		      stateSign.setCompoundDrawables(nav_up,null,null,null);  
		 }else {
			 stateSign.setCompoundDrawables(null,null,null,null);  
		}
		stateSign.setText(state);
	}
	
	class ServiceAndFeedback {
		public TextView service_and_feedback_title;
		public TextView service_and_feedback_date;
		public TextView service_and_feedback_state;
		public ImageView service_and_feedback_image;
	}
}
