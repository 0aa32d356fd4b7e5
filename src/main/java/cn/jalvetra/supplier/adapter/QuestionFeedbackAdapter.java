/*
 * Shows a feedback conversation as a list with two kinds of rows: own messages with a
 * send-progress spinner and a retry control, and the other party's messages with a company name.
 * Which kind a row gets depends on both the entity's flag_type and the activity's signText, so the
 * same data swaps sides when signText differs. getView picks the row type, inflates or reuses the
 * matching holder and fills in the date and text. For own messages it then sets spinner and retry
 * visibility from signJD; tapping retry calls back into QuestionFeedbackActivity.asynchronousDate.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.common.activity.QuestionFeedbackActivity;
import cn.jalvetra.supplier.entity.ServiceAndSupplierFeedbackEntity;
import cn.jalvetra.tool.TimeUtil;

import java.util.List;

public class QuestionFeedbackAdapter extends BaseAdapter {
	private List<ServiceAndSupplierFeedbackEntity> data;
	/**
	 * Cast from the constructor's Context; signText and asynchronousDate on this activity drive
	 * row typing and resending.
	 */
	private QuestionFeedbackActivity context;

	public QuestionFeedbackAdapter(List<ServiceAndSupplierFeedbackEntity> data,
			Context context) {
		super();
		this.data = data;
		this.context = (QuestionFeedbackActivity) context;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data == null ? null : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class QuestionFeedbackI {
		public TextView i_item_text;
		public TextView i_item_tv;
		public LinearLayout i_image_shua;
		public ProgressBar i_processBar;
	}

	class QuestionFeedbackHim {
		public TextView him_item_text;
		public TextView him_item_tv;
		public TextView him_item_name;
	}

	@Override
	public int getViewTypeCount() {
		// Matches the two values getItemViewType returns, so the list recycles each layout only
		// into rows of the same type.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {

		// When signText equals "发送", flag_type 0 maps to type 0 (own-message layout) and anything
		// else to 1; otherwise the mapping is swapped, e.g. flag_type 0 becomes type 1.
		return "发送".equals(context.signText) ? (data
				.get(position).getFlag_type() == 0 ? 0
				: 1) : (data.get(position).getFlag_type() == 0 ? 1
				: 0);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ServiceAndSupplierFeedbackEntity ofe = data.get(position);
		QuestionFeedbackI ofi = null;
		QuestionFeedbackHim ofh = null;
		int itemSign = getItemViewType(position);
		if (convertView == null) {
			System.out.println("可回收View==null");
			switch (itemSign) {
			case 0:
				ofi = new QuestionFeedbackI();

				convertView = View.inflate(context,
						R.layout.question_feedback_i_item, null);
				ofi.i_item_tv = (TextView) convertView
						.findViewById(R.id.i_item_tv);

				ofi.i_image_shua = (LinearLayout) convertView
						.findViewById(R.id.i_image_shua);

				ofi.i_item_text = (TextView) convertView
						.findViewById(R.id.i_item_text);

				ofi.i_processBar = (ProgressBar) convertView
						.findViewById(R.id.i_processBar);
				convertView.setTag(ofi);
				System.out.println("可回收View==null>>>>>>11111111");
				break;
			case 1:
				ofh = new QuestionFeedbackHim();

				convertView = View.inflate(context,
						R.layout.question_feedback_him_item, null);

				ofh.him_item_text = (TextView) convertView
						.findViewById(R.id.him_item_text);

				ofh.him_item_tv = (TextView) convertView
						.findViewById(R.id.him_item_tv);

				ofh.him_item_name = (TextView) convertView
						.findViewById(R.id.him_item_name);

				convertView.setTag(ofh);
				System.out.println("可回收View==null>>>>>>222222222");
				break;
			default:
				break;
			}
		} else {
			System.out.println("可回收View不等于null");
			// The list only hands back a view of the same type, so the tag can be cast to the
			// holder matching itemSign.
			switch (itemSign) {
			case 0:
				ofi = (QuestionFeedbackI) convertView.getTag();
				System.out.println("1111111<<<<<<可回收View不等于null");
				break;
			case 1:
				ofh = (QuestionFeedbackHim) convertView.getTag();
				System.out.println("2222222<<<<<<可回收View不等于null");
				break;
			default:
				break;
			}
		}

		// Entities with fatherId -1 show rq_create unchanged; others pass it to
		// TimeUtil.getIncisionText with regex-escaped parentheses as the two delimiters.
		String date = ofe.getFatherId() == -1 ? ofe
				.getRq_create() : TimeUtil.getIncisionText(ofe.getRq_create(),
				"\\(", "\\)");
		String text = ofe.getText();

		switch (itemSign) {
		case 0:

			ofi.i_item_text.setText(date);
			ofi.i_item_tv.setText(text);
			// signJD selects the send state: 0 hides both spinner and retry, 1 shows only the
			// spinner, 2 shows only the retry control; other values leave a recycled row's
			// visibility as it was.
			switch (ofe.getSignJD()) {
			case 0:

				if (ofi.i_processBar.getVisibility() == View.VISIBLE) {
					ofi.i_processBar.setVisibility(View.GONE);
				}

				if (ofi.i_image_shua.getVisibility() == View.VISIBLE) {
					ofi.i_image_shua.setVisibility(View.GONE);
				}
				break;

			case 1:
				if (ofi.i_processBar.getVisibility() == View.GONE) {
					ofi.i_processBar.setVisibility(View.VISIBLE);
				}

				if (ofi.i_image_shua.getVisibility() == View.VISIBLE) {
					ofi.i_image_shua.setVisibility(View.GONE);
				}
				break;

			case 2:
				if (ofi.i_processBar.getVisibility() == View.VISIBLE) {
					ofi.i_processBar.setVisibility(View.GONE);
				}

				if (ofi.i_image_shua.getVisibility() == View.GONE) {
					ofi.i_image_shua.setVisibility(View.VISIBLE);
				}
				break;

			default:
				break;
			}
			// Built for its side effect: the constructor registers itself on the retry view,
			// replacing the listener from the view's previous binding so a tap acts on this
			// entity.
			new OnClickShuaXin(ofi.i_processBar,ofi.i_image_shua,ofe);
			break;
		case 1:
			ofh.him_item_text.setText(date);
			ofh.him_item_tv.setText(text);
			// The recipient's company is shown when signText is "发送", the sender's company
			// otherwise.
			if ("发送".equals(context.signText)) {
				ofh.him_item_name.setText(ofe.getReCompanyname());
			} else {
				ofh.him_item_name.setText(ofe.getCompanyname());
			}

			break;
		default:
			break;
		}
		return convertView;
	}
	
	class OnClickShuaXin implements OnClickListener{
		public  ProgressBar i_processBar;
		public  LinearLayout i_image_shua;
		public  ServiceAndSupplierFeedbackEntity  ofe;
		public OnClickShuaXin(ProgressBar i_processBar, LinearLayout i_image_shua, ServiceAndSupplierFeedbackEntity  ofe) {
			this.i_processBar = i_processBar;
			this.i_image_shua = i_image_shua;
			this.ofe = ofe;
			i_image_shua.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// The spinner is shown and retry hidden at once, then the activity is asked to resend
			// with code 3 and this entity.
			i_processBar.setVisibility(View.VISIBLE);
			i_image_shua.setVisibility(View.GONE);
			context.asynchronousDate(3, ofe);
		}
		
	}

}
