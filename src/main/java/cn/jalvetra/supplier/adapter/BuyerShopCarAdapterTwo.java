/*
 * Shopping-cart rows for a buyer: each MessageBeanDelete is shown with its name, code, unit price,
 * line total, picture, selection box and quantity controls. The context must be the
 * BuyerShopCarActivityTest activity, which supplies shared preferences, gson, the image fetcher,
 * the delete dialog and the totals refresh through layoutTextSet. A quantity change from the plus
 * or minus buttons or the quantity dialog first writes the new count into httpDou and then calls
 * asyncLoadingList. That method posts the count to ServiceGoodsCart/Save and, on success, copies
 * it into the item's sl and redraws the list. Checking a row posts the item to the same endpoint
 * when the activity's sign_Xiadan is 1.
 */
package cn.jalvetra.supplier.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.shopcar.BuyerShopCarActivityTest;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.MessageBeanDelete;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.Validation;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

//买家的购物车的二级适配器
public class BuyerShopCarAdapterTwo extends EOrderingAdapterFather<MessageBeanDelete> {
	/**
	 * Hosting activity, taken from the constructor's context and used by every handler below.
	 */
	private BuyerShopCarActivityTest bsca;
	/**
	 * Quantity to send. It is set just before each asyncLoadingList call, and that method reads it
	 * again inside the reply callback.
	 */
	private double httpDou;
	public BuyerShopCarAdapterTwo(List<MessageBeanDelete> data, Context context,
			int layout) {
		super(data, context, layout);
		// The cast throws ClassCastException for any context other than BuyerShopCarActivityTest.
		bsca=(BuyerShopCarActivityTest)context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MessageBeanDelete item=data.get(position);
		ViewHolder holder;
		if(convertView==null){
			convertView=View.inflate(context,layou,null);
			holder=new ViewHolder(convertView);
			//把持有者保存在转换视图中
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder)convertView.getTag();
		}
		holder.time.setText(String.valueOf(item.mc)+item.gg);
		holder.shopcar_good_name.setText("编号："+item.bm_Interface);
		// dj % 1 == 0 tests for a whole number: dj 12.0 is shown as 12 through the int cast, while
		// dj 12.5 goes through Validation.JeShow with 2.
		if(item.dj % 1==0){
			holder.shopcar_unit_price.setText("单价：￥"+(int)item.dj+item.unit);
		}else{
			holder.shopcar_unit_price.setText("单价：￥"+Validation.JeShow(item.dj, 2)+item.unit);
		}
		// Line total is sl*dj, for example sl 3 and dj 2.5 give 7.5, which goes through JeShow.
		// The text must keep the ￥ sign, because AddAndMinusOnCli.onClick parses the amount after
		// it.
		if((item.sl*item.dj)%1==0){
			holder.shopcar_one_good_price.setText("总计：￥"+(int)(item.sl*item.dj));
		}else{
			holder.shopcar_one_good_price.setText("总计：￥"+Validation.JeShow(item.sl*item.dj,2));
		}
		//删除商品
		holder.dilete_goods_test.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bsca.dialNumberDialog("是否删除此商品?", position, 1,item.id_sku, item.id_gys);
			}
		});
		
		
		String photo_min=item.photo;
		System.out.println("图片路径>>>>"+photo_min);
		// Both "" and null fall back to the placeholder. Calling equals on the literal keeps a
		// null photo from throwing before the null check runs.
		if("".equals(photo_min) || photo_min==null){
			holder.shopcar_short_img.setImageResource(R.drawable.the_picture);
		}else{
			//在显示照片
			if(bsca.pictureYesNo){
				bsca.mImageFetcher.loadImage(photo_min,holder.shopcar_short_img);
			}else{
				//不显示图片
				holder.shopcar_short_img.setImageResource(R.drawable.the_picture);
			}
		}
		//选中点击逻辑
        new OnCheckedChangeClazz(item, holder.shopcar_short_chekbox);	
		//添加与减少逻辑
		new AddAndMinusOnCli(holder.shopcar_goods_number,item,holder.shopcar_one_good_price);		
		
		return convertView;
	}
	
	
	
	class ViewHolder{
		public TextView time;//种类的名称
		public TextView shopcar_good_name;//商品名称
		public TextView shopcar_unit_price;//商品单个单价
		public TextView shopcar_one_good_price;//某种商品的总计
		public CheckBox shopcar_short_chekbox;//选中框
		public ImageView shopcar_short_img;//图片
		/**
		 * A container whose plus, minus and count children are looked up by AddAndMinusOnCli.
		 */
		public View shopcar_goods_number;//商品多少数量
		public LinearLayout dilete_goods_test;//删除商品
		ViewHolder(View view){
			time=(TextView)view.findViewById(R.id.shopcar_unit_name);
			shopcar_good_name=(TextView)view.findViewById(R.id.shopcar_good_name);
			shopcar_unit_price=(TextView)view.findViewById(R.id.shopcar_unit_price);
			shopcar_one_good_price=(TextView)view.findViewById(R.id.shopcar_one_good_price);
			shopcar_short_chekbox=(CheckBox)view.findViewById(R.id.shopcar_short_chekbox);
			shopcar_short_img=(ImageView)view.findViewById(R.id.shopcar_short_img);
			shopcar_goods_number=view.findViewById(R.id.shopcar_goods_number);
			dilete_goods_test=(LinearLayout)view.findViewById(R.id.dilete_goods_test);
		}
	}
	
	//选中与不选中的去处
	class OnCheckedChangeClazz implements View.OnClickListener{
		private MessageBeanDelete item;
		private CheckBox shopcar_short_chekbox;
		
		/**
		 * setChecked runs after the listener is set but does not fire onClick, so restoring
		 * yesAndNo on bind never triggers a request.
		 */
		public OnCheckedChangeClazz(MessageBeanDelete item,CheckBox shopcar_short_chekbox){
			this.item=item;
			this.shopcar_short_chekbox=shopcar_short_chekbox;
			this.shopcar_short_chekbox.setOnClickListener(this);
			this.shopcar_short_chekbox.setChecked(item.yesAndNo);
		}
		
		//添加数据
		private void asyncAddList() {
			ProgressDialogUtil.showLoadingDialog(bsca, "正在添加中....");
			List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
			RequestSignEntity request = NetWorkUtil.getRequest(
					bsca.spf.getString(bsca.aat.getEncryptAccount(), ""),
					bsca.spf.getString(bsca.aat.getEncryptPassword(),
							""), bsca.spf.getString("sessionid", ""), bsca);
			data.add(request);
			Hashtable<String, Object> hash = new Hashtable<String, Object>();
			hash.put("id_sp", item.id_sp);
			hash.put("id_sku", item.id_sku);
			hash.put("sl", item.sl);
			hash.put("id_gys", item.id_gys);
			String stringJson = bsca.gson.toJson(hash);
			RequestSignEntity requestTwo = new RequestSignEntity();
			requestTwo.setContent(stringJson);
			requestTwo.setTitle(StataicHttpEntiy.obj);
			data.add(requestTwo);
			new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceGoodsCart/Save",
					data) {
				@Override
				public void result(String result) {
					Log.e("添加列表", result);
					String tishi = "";
					// An empty reply is treated as a network failure. A non-empty reply is parsed,
					// and on failure the first entry of getMessage() becomes the toast text.
					if (!"".equals(result)) {
						BuyerShopCarActivityTest.BuyerClearAndDelete bcad = bsca.gson.fromJson(result,
								BuyerShopCarActivityTest.BuyerClearAndDelete.class);
						if (!bcad.isSuccess()) {
							tishi = bcad.getMessage()[0];
						}
					} else {
						tishi = "网络出现问题,请重试";
					}
					ProgressDialogUtil.closeLoadingDialog();
					if (!"".equals(tishi)) {
						Toast.makeText(bsca, tishi, Toast.LENGTH_SHORT).show();
						shopcar_short_chekbox.setChecked(false);
						item.yesAndNo = false;
						bsca.layoutTextSet(BuyerShopCarAdapterTwo.this.data);
					}
				}
			}.execute();
		}

		
		@Override
		public void onClick(View v) {
			CheckBox cb=(CheckBox)v;
			item.yesAndNo=cb.isChecked();
			if(bsca.sign_Xiadan==1 && item.yesAndNo){
				//如果下单成功逻辑，插入数据
				asyncAddList();
			}
			bsca.layoutTextSet(data);
		}
		
		
	}
	
	
	/**
	 * Opens a quantity editor seeded with the row's current count. The minus and plus buttons only
	 * edit the text. OK parses the text with Integer.valueOf, which throws NumberFormatException
	 * on non-integer text; a value of 1 or more goes to httpDou and then asyncLoadingList.
	 */
	private Dialog	addDialogMessage(final MessageBeanDelete scg,final EditText addAndMinus,final TextView shopcar_one_good_price){
		final Dialog dialog = new Dialog(context,R.style.MyDialogTheme);
		dialog.setContentView(R.layout.goods_quantity_add_minus_dialog);
		dialog.setCanceledOnTouchOutside(false);
		final EditText diaglog_edit=(EditText)dialog.findViewById(R.id.good_count_subtract);
		String allText=addAndMinus.getText().toString().trim();
		diaglog_edit.setText(allText);	
		diaglog_edit.setSelection(allText.length());
		//没有按钮
		TextView dialog_no=(TextView)dialog.findViewById(R.id.dialog_no);
		dialog_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager imm =(InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0); 
				dialog.dismiss();
			}
		});
		//确定按钮
		TextView dialog_ok=(TextView)dialog.findViewById(R.id.dialog_ok);
		dialog_ok.setText("确定");
		dialog_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name=diaglog_edit.getText().toString().trim();
				// With an empty field nothing is sent and the dialog stays open, but the keyboard
				// is still hidden.
				if(!"".equals(name) && name!=null){
					int whyItem=Integer.valueOf(name);
					//如果数量不能小于1.
					if(whyItem>=1){
						httpDou=whyItem;
						asyncLoadingList(scg,addAndMinus,shopcar_one_good_price);
						dialog.dismiss();
					}else{
						Toast.makeText(context,"Sorry!数量不能【小于<1】.", Toast.LENGTH_SHORT).show();
					}

				}
				//隐藏键盘
				InputMethodManager imm =(InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);

			}
		});
		
		//设置首字母不能是0
		diaglog_edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}		
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			
			}		
			@Override
			public void afterTextChanged(Editable s) {
				// The first digit is only checked while the caret is at position 1, so typing 0
				// into an empty field turns it into 1. The nested setText fires this watcher
				// again, but "1" falls to the default branch, so it does not loop.
				int editEnd=diaglog_edit.getSelectionEnd();
				switch (editEnd) {
				case 1:
					//首字母
					int sInt=Integer.valueOf(s.toString().trim());
					switch (sInt) {
					//第一个字母是0
					case 0:
						String textItem="1";
						diaglog_edit.setText(textItem);
						diaglog_edit.setSelection(textItem.length());
						break;
	
					default:
						break;
					}
					break;
				default:
					break;
				}	
			}
		});
		
		//减的按钮
		TextView good_number_down_subtract=(TextView)dialog.findViewById(R.id.good_number_down_subtract);
		good_number_down_subtract.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String editString=diaglog_edit.getText().toString().trim();
				// An empty field counts as 0, so minus gives -1 and shows the toast. From 1 it
				// gives 0, which also shows the toast and leaves the text unchanged.
				if("".equals(editString) || editString ==null){
					editString="0";
				}	
		          int quantity = Integer.valueOf(editString);
		          --quantity;
				  if(quantity>0){
					  diaglog_edit.setText(quantity+"");
					  diaglog_edit.setSelection((quantity+"").length());
				  }else{
					  Toast.makeText(context,"Sorry!数量不能【小于<1】.", Toast.LENGTH_SHORT).show();
	
				  }
			}
		});
		
		//加的按钮
		TextView good_number_up_subtract=(TextView)dialog.findViewById(R.id.good_number_up_subtract);
		good_number_up_subtract.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String editString=diaglog_edit.getText().toString().trim();
				// An empty field counts as 0, so plus gives 1.
				if("".equals(editString) || editString ==null){
					editString="0";
				}
		          int quantity = Integer.valueOf(editString);
		          ++quantity;
				  diaglog_edit.setText(quantity+"");
				  diaglog_edit.setSelection((quantity+"").length());
			}
		});
		
		
		return dialog;
	}
	
	

	//添加号码与减少号码的逻辑
	class AddAndMinusOnCli implements View.OnClickListener{
		private TextView addText;
		private TextView minusText;
		private EditText addAndMinus;
		private TextView shopcar_one_good_price;
		private MessageBeanDelete scg;
		private double dj;	
		/**
		 * Finds the plus, minus and count views inside the row container and shows sl truncated to
		 * an int. The count field is made non-focusable, so a tap runs onClick and opens the
		 * dialog instead of the keyboard.
		 */
		public AddAndMinusOnCli(View view,MessageBeanDelete scg,TextView shopcar_one_good_price){
			addText=(TextView)view.findViewById(R.id.good_number_up);
			addText.setOnClickListener(this);
			minusText=(TextView)view.findViewById(R.id.good_number_down);
			minusText.setOnClickListener(this);	
			addAndMinus=(EditText)view.findViewById(R.id.good_count);
			addAndMinus.setOnClickListener(this);
			addAndMinus.setText((int)scg.sl+"");
			this.shopcar_one_good_price=shopcar_one_good_price;
			dj=scg.dj;
			this.scg=scg;
			addAndMinus.setFocusable(false);
			
			
		}
		
		
		/**
		 * 选中的通过addDialogMessage的dialog框改变数量，
		 * **/
		@Override
		public void onClick(final View v) {
			// Reads the displayed total after the ￥ sign: "总计：￥7.5" gives 7.5. This runs before
			// the switch, so even a tap on the count field needs that sign in the text.
			double moneyG=Double.valueOf(shopcar_one_good_price.getText().toString().trim().split("￥")[1].toString());
			switch (v.getId()) {
			case R.id.good_count:
				addDialogMessage(scg,addAndMinus,shopcar_one_good_price).show();
				break;
			// The total is updated before the server replies: the displayed 7.5 plus dj 2.5 shows
			// 10.00, and count+1 is sent. An empty field is sent as 1.
			case R.id.good_number_up:
				String twoPan=addAndMinus.getText().toString().trim();
				if("".equals(twoPan) || twoPan==null){
					twoPan="1";
					shopcar_one_good_price.setText("总计：￥"+Validation.JeShow(1*dj, 2));
				}else{
					int doubleTwo=Integer.valueOf(twoPan);
					twoPan=(doubleTwo+1)+"";
					shopcar_one_good_price.setText("总计：￥"+Validation.JeShow(dj+moneyG, 2));
				}
				httpDou=Double.valueOf(twoPan);
				addAndMinus.setText(twoPan);
				addAndMinus.setSelection(twoPan.length());
				asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
				break;
			// Going below 1 resets the field to 1, shows a toast and sends nothing. Otherwise the
			// unit price is subtracted from the displayed total and the lower count is sent.
			case R.id.good_number_down:
				String onePan=addAndMinus.getText().toString().trim();
				String tishi="";
				if("".equals(onePan) || onePan==null){
					shopcar_one_good_price.setText("总计：￥"+Validation.JeShow(dj/1.0, 2));
					onePan="1";
				}else{
					int doubleOne=Integer.valueOf(onePan);
					int doubleGo=--doubleOne;
					if(doubleGo<1){
						onePan="1";
						tishi="亲,订购数量不能小于1!";
					}else{
						shopcar_one_good_price.setText("总计：￥"+Validation.JeShow(moneyG-dj, 2));
						onePan=doubleGo+"";
					}
				}
				httpDou=Double.valueOf(onePan);
				addAndMinus.setText(onePan);
				addAndMinus.setSelection(onePan.length());
				if("".equals(tishi)){
					asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
				}else{
					  Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}
	/**
	 * Gson target for the quantity-save reply, where only success is read.
	 */
	class AdapterRelevance{
		/**
		 * success : true
		 */

		private boolean success;

		public boolean isSuccess() {
			return success;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}

		public AdapterRelevance() {
		}
	}
	
	/**
	 * 异步加载数据
	 * **/
	private void asyncLoadingList( final MessageBeanDelete scg, final EditText addAndMinus,final TextView shopcar_one_good_price) {
		ProgressDialogUtil.showLoadingDialog(context,"改变数量中....");
		List<RequestSignEntity> data=new ArrayList<RequestSignEntity>();
		RequestSignEntity request=NetWorkUtil.getRequest(
				bsca.spf.getString(bsca.aat.getEncryptAccount(), ""),
				bsca.spf.getString(bsca.aat.getEncryptPassword(),""), bsca.spf.getString("sessionid", ""),bsca);
		data.add(request);
		Hashtable<String,Object> hash=new Hashtable<String, Object>();
		hash.put("id_gys", scg.id_gys);
		hash.put("id_sp", scg.id_sp);
		hash.put("id_sku", scg.id_sku);
		hash.put("sl", httpDou);
        String gsonHash=bsca.gson.toJson(hash);
		RequestSignEntity requestTwo=new RequestSignEntity();
		requestTwo.setContent(gsonHash);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
        new AbstractAsyncWeb(StataicHttpEntiy.Url +"ServiceGoodsCart/Save",data){
        	@Override
        	public void result(String result) {
        		Log.e("添加数量",result);
        		String tishi="";
        		if(!"".equals(result)){
        			AdapterRelevance suppliersEachRequestResult = bsca.gson.fromJson(result,AdapterRelevance.class);
  					if(suppliersEachRequestResult.isSuccess()){
  						System.out.println("取到的数量+"+httpDou);
  						tishi="数量改变成功!";
  						scg.sl=httpDou;
  						bsca.layoutTextSet(BuyerShopCarAdapterTwo.this.data);
  						notifyDataSetChanged();
  					}else{
  						tishi="数量改变失败,请重试!";
  						addAndMinus.setText((int)scg.sl+"");
						shopcar_one_good_price.setText("总："+"￥"+Validation.JeShow(scg.sl*scg.dj,2 ));
  					}
        		}else{
        			tishi="访问网络出现问题,请重试!";
					addAndMinus.setText((int)scg.sl+"");
        			shopcar_one_good_price.setText("总："+"￥"+Validation.JeShow(scg.sl*scg.dj,2 ));
        		}
        		ProgressDialogUtil.closeLoadingDialog();
        		if(!"".equals(tishi)){
					  Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
        		}

        	}
        }.execute();
	}
	/**
	 * Returns the adapter's own list rather than a copy, so changes made by callers show up in the
	 * rows.
	 */
	public  List<MessageBeanDelete> getData() {
		return data;
	}


	
}
