/*
 * Binds each order line item to a row showing its photo, unit price, code, name and a quantity
 * stepper. The constructor casts its context to BuyerOrderCommodityListActivity, and rows read
 * that activity's public flag, tax, vat, image fetcher and running total. A stepper click changes
 * the item's quantity and the activity's pre-tax total moneySize, then sends message 1 to the
 * activity's handler, which redraws the total. Passing any other context type throws
 * ClassCastException in the constructor.
 */
package cn.jalvetra.buyer.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.WriteOrderSubclassList;
import cn.jalvetra.tool.Validation;

import java.util.List;

/**
 * 买家 提交订单 商品数量 listview adapter
 *
 ***/
public class BuyerOrderCommodityAdapter extends BaseAdapter{
	/**
	 * When null, getCount reports 0, so the list view never asks getView for a row.
	 */
	private List<WriteOrderSubclassList> buyerOrderCommodityList;
	/**
	 * Held as the concrete activity so that rows and the stepper can read and write its public
	 * fields directly.
	 */
	private BuyerOrderCommodityListActivity context;
	/**
	 * When false, every row shows the placeholder drawable, even if the item has a photo URL.
	 */
	private boolean pictureYesNo;//显示图片
	
	public BuyerOrderCommodityAdapter(Context context,List<WriteOrderSubclassList> buyerOrderCommodityList,boolean pictureYesNo) {
		this.context = (BuyerOrderCommodityListActivity)context;
		this.buyerOrderCommodityList = buyerOrderCommodityList;
		this.pictureYesNo = pictureYesNo;
	}
	
	@Override
	public int getCount() {
		return buyerOrderCommodityList == null?0:buyerOrderCommodityList.size();
	}

	@Override
	public WriteOrderSubclassList getItem(int position) {
		return buyerOrderCommodityList == null?null:buyerOrderCommodityList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, or -1 when there is no list.
		return buyerOrderCommodityList == null?-1:position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WriteOrderSubclassList buyerOrderCommodityEntity = buyerOrderCommodityList.get(position);
		BuyerOrderCommodityItemViewHolder buyerOrderCommodityItemViewHolder = null;
		// Recycled rows reuse the holder stored in the tag, so findViewById runs only once per
		// inflated row.
		if(convertView == null){
			// Inflated without a parent, so the root's layout_* attributes are ignored; the lint
			// warning for this is suppressed above.
			convertView = LayoutInflater.from(context).inflate(R.layout.dhy_buyer_order_commodity_list_item, null);
			buyerOrderCommodityItemViewHolder = new BuyerOrderCommodityItemViewHolder();
			buyerOrderCommodityItemViewHolder.commodityGoodImgImg = (ImageView)convertView.findViewById(R.id.order_commodity_good_small_img);
			buyerOrderCommodityItemViewHolder.commodityGoodSinglePriceTv = (TextView)convertView.findViewById(R.id.order_commodity_good_single_price);
			buyerOrderCommodityItemViewHolder.commodityGoodNum = (TextView)convertView.findViewById(R.id.order_commodity_good_number);
			buyerOrderCommodityItemViewHolder.commodityGoodName = (TextView)convertView.findViewById(R.id.order_commodity_good_name);
			buyerOrderCommodityItemViewHolder.commodityGoodReduce = (TextView)convertView.findViewById(R.id.good_number_down);
			buyerOrderCommodityItemViewHolder.commodityGoodAdd = (TextView)convertView.findViewById(R.id.good_number_up);
			// This container holds the up and down buttons and the good_count field, which
			// AddAndMinusOnCli looks up itself.
			buyerOrderCommodityItemViewHolder.order_commodity_good_count = convertView.findViewById(R.id.order_commodity_good_count);
			convertView.setTag(buyerOrderCommodityItemViewHolder);
		}else{
			buyerOrderCommodityItemViewHolder = (BuyerOrderCommodityItemViewHolder) convertView.getTag();
		}
		
		// The empty-string test comes first, so a null photo reaches the null test without
		// throwing, and both cases show the placeholder.
		if("".equals(buyerOrderCommodityEntity.getPhoto()) || buyerOrderCommodityEntity.getPhoto() == null){
			buyerOrderCommodityItemViewHolder.commodityGoodImgImg.setImageResource(R.drawable.the_picture);
		}else{
			if(pictureYesNo){
				context.mImageFetcher.loadImage(buyerOrderCommodityEntity.getPhoto(), buyerOrderCommodityItemViewHolder.commodityGoodImgImg);
			}else{
				buyerOrderCommodityItemViewHolder.commodityGoodImgImg.setImageResource(R.drawable.the_picture);
			}
		}
		String fa_piao=null;
		// The shown unit price includes the markup for the invoice type; for example, dj 100 with
		// tax 13 gives 100*1.13 = 113.00. Any other flag shows dj unchanged.
		if("general".equals(context.flag)){
			double hanshui =buyerOrderCommodityEntity.getDj()*(1+context.tax/100); 
			fa_piao = Validation.JeShow(hanshui, 2);
		}else if("vat".equals(context.flag)){
			double hanshui =buyerOrderCommodityEntity.getDj()*(1+context.vat/100); 
			fa_piao = Validation.JeShow(hanshui, 2);
		}else{
			fa_piao = Validation.JeShow(buyerOrderCommodityEntity.getDj(), 2);
		}
		
		buyerOrderCommodityItemViewHolder.commodityGoodSinglePriceTv.setText("单价:"+fa_piao);
		buyerOrderCommodityItemViewHolder.commodityGoodNum.setText(buyerOrderCommodityEntity.getBm());
		buyerOrderCommodityItemViewHolder.commodityGoodName.setText(buyerOrderCommodityEntity.getFormatname());
		// A new listener is built on every bind and replaces the old one on the recycled row's
		// buttons, so clicks always act on the item currently shown.
		new AddAndMinusOnCli(buyerOrderCommodityItemViewHolder.order_commodity_good_count,buyerOrderCommodityEntity);
		return convertView;
	}
	
	class BuyerOrderCommodityItemViewHolder {
		ImageView commodityGoodImgImg;
		TextView commodityGoodSinglePriceTv;
		TextView commodityGoodNum;
		TextView commodityGoodName;
		TextView commodityGoodReduce;
		TextView commodityGoodAdd;
		View order_commodity_good_count;
	}

	/**
	 * 加减数量点击处理
	 *
	 */
	@SuppressWarnings("unused")
	class AddAndMinusOnCli implements android.view.View.OnClickListener{
		private TextView addText;
		private TextView minusText;
		private EditText addAndMinus;
		/**
		 * This is the raw, untaxed unit price captured at bind time; moneySize stays pre-tax, and
		 * the activity's handler applies the tax to the total.
		 */
		private double dj;
		private WriteOrderSubclassList scg;
		public AddAndMinusOnCli(View view,WriteOrderSubclassList scg) {
		    addText = (TextView)view.findViewById(R.id.good_number_up);
		    addText.setOnClickListener(this);
		    minusText = (TextView)view.findViewById(R.id.good_number_down);
		    minusText.setOnClickListener(this);
		    addAndMinus = (EditText)view.findViewById(R.id.good_count);
		    // The field is not focusable, so only the two buttons change the count. The initial
		    // text truncates sl, so 2.7 shows as "2".
		    addAndMinus.setFocusable(false);
		    addAndMinus.setText((int) scg.getSl()+"");
		    dj = scg.getDj();
		    this.scg = scg;
		}
		
		@Override
		public void onClick(View v) {
			String onePan;
			String twoPan;
			switch (v.getId()) {
				case R.id.good_number_down:
					// Decrement: 3 becomes 2, and dj is taken off moneySize. Going below 1 leaves
					// "1", shows a toast and leaves the total unchanged. Empty text resets to 1
					// without touching the total.
					onePan = addAndMinus.getText().toString().trim();
					int doubleGo = 0;
					if(!"".equals(onePan) && onePan != null){
						doubleGo = Integer.valueOf(onePan);
						doubleGo = doubleGo - 1;
						if(doubleGo < 1){
							onePan = "1";
							Toast.makeText(context, "亲,订购数量不能小于1!", Toast.LENGTH_SHORT).show();
						}else{
							context.moneySize = context.moneySize - dj;
							onePan = doubleGo+"";
							scg.setSl(doubleGo);
						}
					}else{
						onePan = "1";
						scg.setSl(1.0);
					}
					addAndMinus.setText(onePan);
					addAndMinus.setSelection(onePan.length());
				break;
				case R.id.good_number_up:
					// Increment adds dj to moneySize. Empty text becomes "1" without adding to the
					// total, and sl is then set from the new text in both cases.
					twoPan = addAndMinus.getText().toString().trim();
					if(!"".equals(twoPan) && twoPan != null){
						int doubleTwo = Integer.valueOf(twoPan);
						doubleTwo = doubleTwo+1;
						twoPan = doubleTwo+"";
						context.moneySize = context.moneySize +dj;
					}else
						twoPan = "1";
					addAndMinus.setText(twoPan);
					addAndMinus.setSelection(twoPan.length());
					scg.setSl(Double.valueOf(twoPan));
				break;
			}
			// Sent after either button, even when the count did not change, so the activity
			// re-renders the total from moneySize each time.
			context.handler.sendEmptyMessage(1);
		}
		
	}
}
