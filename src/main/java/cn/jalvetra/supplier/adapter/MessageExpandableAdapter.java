package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.activity.OrderMessageActivity.OrderMessageEntity;

import java.util.List;

/**
 * 消息列表
 */ 
public class MessageExpandableAdapter extends BaseAdapter implements SectionIndexer{

	private Context context;
	private List<OrderMessageEntity> beData;
	public MessageExpandableAdapter(List<OrderMessageEntity> beData, Context context) {
		super();
		this.beData = beData;
		this.context = context;
	}

	@Override
	public int getCount() {
		return beData.size();
	}

	@Override
	public Object getItem(int position) {
		return beData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int groupPosition, View convertView, ViewGroup parent) {
		OrderMessageEntity groupName= beData.get(groupPosition);
		MessageExpandableOne meo;
		if(convertView==null){
			convertView=View.inflate(context, R.layout.message_expandable_item_one, null);
			meo=new MessageExpandableOne();
			meo.message_item_order=(TextView) convertView.findViewById(R.id.message_item_order);//订单号
			meo.message_item_stati=(TextView) convertView.findViewById(R.id.message_item_status);//状态
			meo.message_item_date=(TextView) convertView.findViewById(R.id.message_item_date);//日期
			meo.yidu_state=(TextView) convertView.findViewById(R.id.yidu_state);//未读状态
			convertView.setTag(meo);
		}else{
			meo=(MessageExpandableOne) convertView.getTag();
		}
		
		//当前位置是该状态在列表中首次出现的位置时显示状态标签
		int section = getSectionForPosition(groupPosition);
		// The section is the numeric state, so the label shows only on the first row of each
		// state. For example, states 0,0,1,1 show it on rows 0 and 2. Each call scans the list
		// from the start.
		if(groupPosition == getPositionForSection(section)){  
			// The 未读 text is set only when the state is not "0". Visibility is set in both
			// branches because rows are recycled.
			if(!groupName.getState().equals("0")){
				meo.yidu_state.setText("未读");//订单未读
			}
			meo.yidu_state.setVisibility(View.VISIBLE);  
        }else{  
        	meo.yidu_state.setVisibility(View.GONE);  
        } 
		
		meo.message_item_order.setText(groupName.getTitle()); 
		// The status line appends the raw state value to the fixed text.
		meo.message_item_stati.setText("订货单发货确认"+groupName.getState());
		meo.message_item_date.setText(groupName.getDate());//日期
		return convertView; 
	}
	
	/**
	 * 获取该状态在列表中首次出现的位置，没有则返回-1
	 */ 
	@Override
	public int getPositionForSection(int section) {
		OrderMessageEntity mContent; 
        for (int i = 0; i < getCount(); i++) {
        	mContent=beData.get(i);
        	// Integer.valueOf throws NumberFormatException if a state is not a whole number, and
        	// getView reaches this for every row.
        	int status=Integer.valueOf(mContent.getState());//状态
            if (status == section) {
                return i;//首次出现的位置
            }
        }
		return -1;
	}

	/**
	 * 以当前位置的状态值作为分组
	 */ 
	@Override
	public int getSectionForPosition(int position) {
		OrderMessageEntity mContent= beData.get(position);
		// The section index is the state value itself, so state "2" is section 2.
		return Integer.valueOf(mContent.getState());
	}

	/**
	 * 假缓存
	 */ 
	class MessageExpandableOne{
		TextView message_item_order,//订单号
				 message_item_stati,//状态
		         message_item_date,//日期
		         yidu_state;//未读已读状态
	}



	@Override
	public Object[] getSections() {
		return null;
	}

}
