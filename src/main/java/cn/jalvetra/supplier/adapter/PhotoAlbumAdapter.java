/*
 * Feeds a grid of album photos where each entity gets a cell with its thumbnail, plus a checkbox
 * when that entity is in selection mode, and one extra trailing cell holds an add button that
 * opens a picture-choosing dialog. The adapter casts its context to PhotoAlbumActivity and works
 * on that activity's shared state. Clicks read dataWhy, write item, post messages to its handler
 * or call asyncTextContentAndDele. PhotoAlbumImageLayou decodes a file off the UI thread and hands
 * itself back through the same handler, so that handler receives message codes 2, 3 and -3 from
 * this file.
 */
package cn.jalvetra.supplier.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.activity.PhotoAlbumActivity;
import cn.jalvetra.bean.PhotoAlbumEntity;
import cn.jalvetra.utils.ImageDispose;
import cn.jalvetra.widget.PhotoAlbumDialog;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class PhotoAlbumAdapter extends BaseAdapter{
	private List<PhotoAlbumEntity> data;
	/**
	 * Held as the concrete activity so the click handlers can use its fields and methods; any
	 * other Context makes the constructor's cast throw ClassCastException.
	 */
	private PhotoAlbumActivity context;

	public PhotoAlbumAdapter(List<PhotoAlbumEntity> data, Context context) {
		super();
		this.data = data;
		this.context = (PhotoAlbumActivity) context;
	}

	@Override
	public int getCount() {
		// Both branches yield one more than the list size, e.g. 0 entities give 1 cell and 5 give
		// 6; the extra last cell is the add button.
		return data.size() == 0 ? 1 :
			data.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position) == null ? null :
			data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PhotoAlbum pa = null;
			// A recycled row carries its view holder as the tag, so findViewById runs only when a
			// row is first inflated.
			if (convertView == null) {
				pa = new PhotoAlbum();
				convertView = View.inflate(context, R.layout.photo_album_activity_item,
						null);
				
				pa.photo_item_one = (ImageView) convertView
						.findViewById(R.id.photo_item_one);
				
				pa.photo_item_two = (ImageView) convertView
						.findViewById(R.id.photo_item_two);
				
				pa.linear_item_one = (RelativeLayout) convertView
						.findViewById(R.id.linear_item_one);
				
				pa.linear_item_two = (LinearLayout) convertView
						.findViewById(R.id.linear_item_two);
				
				pa.linear_item_one_check = (CheckBox) convertView
						.findViewById(R.id.linear_item_one_check);
				
				convertView.setTag(pa);
			}else {
				pa = (PhotoAlbum) convertView.getTag();
			}
			
			System.out.println("索引>>>" + position + "集合索引>>>" + data.size());

			
			// Position equal to the list size is the trailing add cell; any recycled row may land
			// here or in an entity slot, so both branches set every visibility explicitly instead
			// of relying on inflated defaults.
			if (position == data.size()) {
				if(pa.linear_item_one.getVisibility() == View.VISIBLE){
					pa.linear_item_one.setVisibility(View.GONE);
				}
				
				if(pa.linear_item_two.getVisibility() == View.GONE){
					pa.linear_item_two.setVisibility(View.VISIBLE);
				}
				
				if(pa.photo_item_two.getVisibility() == View.GONE){
					pa.photo_item_two.setVisibility(View.VISIBLE);
				}
				
				//添加
				pa.photo_item_two.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						PhotoAlbumDialog pad = new PhotoAlbumDialog(context,
								R.style.MyDialogTheme, R.layout.image_choose_dialog);
						pad.show();
					}
				});
				
			}else {
				if(pa.linear_item_one.getVisibility() == View.GONE){
					pa.linear_item_one.setVisibility(View.VISIBLE);
				}
				
				if(pa.linear_item_two.getVisibility() == View.VISIBLE){
					pa.linear_item_two.setVisibility(View.GONE);
				}
				
				if(pa.photo_item_two.getVisibility() == View.VISIBLE){
					pa.photo_item_two.setVisibility(View.GONE);
				}
				
				PhotoAlbumEntity pash = data.get(position);
				String photo_min = pash.getPhoto_min();
				
				System.out.println("路径>>>>>>>" + pash.getPhoto_min());
				// Only paths containing "http" are loaded with Picasso. Other paths
				// leave the image view as it is.
				if (photo_min.contains("http")) {
					Picasso.with(context).load(photo_min).into(pa.photo_item_one);
				}

				// signItem 1 shows the checkbox and mirrors the entity's whySign flag into it; any
				// other value hides it.
				byte sign_item = pash.getSignItem();
				if (sign_item == 1) {

					if (pa.linear_item_one_check.getVisibility() == View.GONE) {
						pa.linear_item_one_check.setVisibility(View.VISIBLE);
					}
					pa.linear_item_one_check.setChecked(pash.isWhySign());

				} else {
					if (pa.linear_item_one_check.getVisibility() == View.VISIBLE) {
						pa.linear_item_one_check.setVisibility(View.GONE);
					}
				}
				// A fresh listener per bind captures this position's entity and checkbox,
				// replacing whatever listener the recycled view had.
				pa.photo_item_one.setOnClickListener(new PhotoAlbumOnClick(sign_item,
						position, pa.linear_item_one_check, pash));		
			}
		return convertView;
	}
	
	class  PhotoAlbumOnClick  implements OnClickListener{
		private 	byte sign_item;
		private int position;
		private CheckBox linear_item_one_check;
		private PhotoAlbumEntity pash;
		public PhotoAlbumOnClick(  byte sign_item, int position, CheckBox linear_item_one_check,PhotoAlbumEntity pash) {
		this.sign_item = sign_item;
		this.position = position;
		this.linear_item_one_check = linear_item_one_check;
		this.pash = pash;
	}

		@Override
		public void onClick(View v) {
			// Preview mode: the photo of every entity in the activity's dataWhy is copied into an
			// array on a worker thread and posted as message 2, with context.item set to the
			// tapped position just before sending.
			if (sign_item == 0) {
					if(context.dataWhy == null || context.dataWhy.isEmpty()){
						Toast.makeText(context, "无图片显示", Toast.LENGTH_SHORT).show();
						return;
					}
					new Thread(){
						// The array is sized when the thread object is built on the UI thread,
						// before run copies the entries into it.
						String []  imageUrl = new String[context.dataWhy.size()];
						@Override
						public void run() {
									for (int i = 0; i < context.dataWhy.size(); i++) {
										PhotoAlbumEntity pa = context.dataWhy.get(i);
										String photo = pa.getPhoto();
										imageUrl[i] = photo;
										
									}
										context.item = position;

										Message msg = new Message();
										msg.what = 2;
										msg.obj = imageUrl;
										context.handler
												.sendMessage(msg);
									}
					}.start();
					} else {
	
						// Selection mode: the checkbox and the entity's whySign flag are flipped
						// together so a later rebind shows the same state, then the activity is
						// called with code 4.
						boolean checked = linear_item_one_check.isChecked();
						linear_item_one_check.setChecked(!checked);
						pash.setWhySign(!checked);
						
						 byte item = 4;
						 context.asyncTextContentAndDele(item);
					}
		}
	}

	/**
	 * View holder stored as each row's tag.
	 */
	class PhotoAlbum {
		public ImageView photo_item_one;
		public ImageView photo_item_two;
		private RelativeLayout linear_item_one;
		private LinearLayout linear_item_two;
		private CheckBox linear_item_one_check;
	}

	/**
	 * Loads a bitmap from a file asynchronously: the constructor starts the worker at once, and bm
	 * is assigned before message 3 carrying this object is sent.
	 */
	public class PhotoAlbumImageLayou {
		public ImageView view;
		public Bitmap bm;

		public PhotoAlbumImageLayou(ImageView view, File file) {
			this.view = view;
			startThreadData(file);
		}

		@SuppressLint("HandlerLeak")
		private void startThreadData(final File file) {
			new Thread() {

				@Override
				public void run() {
					FileInputStream fis = null;
					try {
						fis = new FileInputStream(file);
						Bitmap mBitmap = BitmapFactory.decodeStream(fis);
						// The decoded bitmap is cut to 80 by 80 through ImageDispose before being
						// stored in bm.
						bm = ImageDispose.cutterBitmap(mBitmap, 80, 80);
						Message msg = new Message();
						msg.what = 3;
						msg.obj = PhotoAlbumImageLayou.this;
						context.handler.sendMessage(msg);
						fis.close();
					} catch (Exception e) {
						// Any exception while opening, decoding or cutting is reported as empty
						// message -3 instead of message 3.
						context.handler.sendEmptyMessage(-3);
					} finally {
						// Closing here covers the exception path; after a successful close, a
						// second close on a FileInputStream has no effect.
						if (fis != null) {
							try {
								fis.close();
							} catch (IOException e) {
							}
						}
					}
				}
			}.start();
		}

	}
}
