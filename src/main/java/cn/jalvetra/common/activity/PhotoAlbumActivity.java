/*
 * Shows a master's photo album in a grid fetched from a web service, and lets the user select and
 * delete photos or preview and upload a picture returned by another activity. The "sign" intent
 * extra picks the start mode: one mode binds the grid to the still-empty list, and the other two
 * fetch through asynchronousLayout(1, null). Selection state lives on each PhotoAlbumEntity in the
 * shared dataWhy list. Worker threads in asyncAddState and asyncTextContentAndDele walk that list
 * and report back through handler, whose message codes drive the title text, the bottom bar and
 * delete requests. A successful delete or upload calls dataClear, which empties the list and
 * fetches it again.
 */
package cn.jalvetra.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.PhotoAlbumAdapter;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.PhotoAlbumEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.fragment.ImageDetailActivity;
import cn.jalvetra.supplier.http.HttpPostImage;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.CommonTitleLayou.OnClickTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.GalleryAddressTool;
import cn.jalvetra.tool.NetWorkUtil;

import com.cy.util.ImageDispose;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Receives title-bar callbacks (return and inquire) and clicks from the bottom bar and the
 * preview's two buttons.
 */
public class PhotoAlbumActivity extends Activity implements
		OnClickTitleLayou, OnClickListener {

	private Gson gson;

	/**
	 * Read from the intent with a default of 0, and sent as id_master in both the fetch and the
	 * upload request.
	 */
	private long id_user_master;

	private SharedPreferences spf;
	private CommonTitleLayou photo_ctl;

	private RelativeLayout photo_image_all;
	private ImageView photo_image;
	private LinearLayout photo_image_no, photo_image_yes;

	private GridView photo_gv;
	public LinearLayout photo_bottom;
	private TextView photo_bottom_all, photo_bottom_dele;
	private PhotoAlbumAdapter paa;
	/**
	 * Local path of the picked image, set in onActivityResult and read both by the decode thread
	 * and by asynHttpImager as the file to upload; if the result carries no data it keeps its
	 * previous value.
	 */
	public String pathGo;

	/**
	 * These are constant variables because they are final with constant initializers, which is
	 * what lets them serve as case labels in onActivityResult.
	 */
	public final int resultTitle = 1, resultTitleS = 0, resulCamera = 2;

	private AppApplication aat;

	/**
	 * Sent as the image_index extra when handler message 2 opens ImageDetailActivity.
	 */
	public int item;

	/**
	 * Mode string from the intent; a null or unknown value matches no branch in iniLayout, because
	 * each comparison calls equals on the literal.
	 */
	private String sign;

	/**
	 * Screen size in pixels, used to bound the decoded preview: on a 1080x1920 screen the bitmap
	 * is requested at 1000x1720.
	 */
	private int width, heigh;

	/**
	 * The list the grid shows, which the fetch callback appends to and the worker threads read;
	 * onDestroy sets it to null, which is why every callback and thread checks for null first.
	 */
	public List<PhotoAlbumEntity> dataWhy = new ArrayList<PhotoAlbumEntity>();

	public ImageFetcher mImageFetcher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.photo_album_activity);

		spf = BaseSharePreference.getSharedPre(this);

		aat = (AppApplication) getApplication();
		gson = aat.getGson();

		id_user_master = getIntent().getLongExtra("id_user_master", 0);
		sign = getIntent().getStringExtra("sign");

		if (mImageFetcher == null) {
			// Both dimensions come from the same dimension resource, so thumbnails are requested
			// square.
			final int hei = getResources().getDimensionPixelSize(R.dimen.dimen_85_dip);
			final int wid = getResources().getDimensionPixelSize(R.dimen.dimen_85_dip);
			mImageFetcher = new ImageFetcher(this, wid, hei);
			mImageFetcher.setImageCache(new ImageCache(this, "SUPERWIN_XP"));
			mImageFetcher.setLoadingImage(R.drawable.the_picture);
		}

		WindowManager wm = this.getWindowManager();

		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);

		width = dm.widthPixels;
		heigh = dm.heightPixels;

		// Must run after setContentView and after sign is read, since it looks up views and
		// branches on sign.
		iniLayout();

	}

	private void iniLayout() {
		photo_ctl = (CommonTitleLayou) findViewById(R.id.photo_ctl);
		photo_ctl.setTextViewText("图册");
		photo_ctl.setOnClickTitleLayou(this);

		photo_gv = (GridView) findViewById(R.id.photo_gv);

		photo_image_all = (RelativeLayout) findViewById(R.id.photo_image_all);
		photo_image = (ImageView) findViewById(R.id.photo_image);

		photo_image_no = (LinearLayout) findViewById(R.id.photo_image_no);

		photo_bottom = (LinearLayout) findViewById(R.id.photo_bottom);
		photo_bottom_all = (TextView) findViewById(R.id.photo_bottom_all);
		photo_bottom_all.setOnClickListener(this);
		photo_bottom_dele = (TextView) findViewById(R.id.photo_bottom_dele);
		photo_bottom_dele.setOnClickListener(this);

		photo_image_no.setOnClickListener(this);

		photo_image_yes = (LinearLayout) findViewById(R.id.photo_image_yes);
		photo_image_yes.setOnClickListener(this);

		// Only the mode that sets the inquire text to the edit label lets onClickInquire enter
		// edit mode from the title bar.
		if ("增加".equals(sign)) {
			photo_ctl.setVisibilityLayou(true);
			adapRenovationAndload();
		} else if ("用户".equals(sign)) {

			photo_ctl.setVisibilityLayou(false);
			photo_ctl.setInquireText("编辑");
			asynchronousLayout(1, null);

		} else if ("客户".equals(sign)) {
			photo_ctl.setVisibilityLayou(true);
			asynchronousLayout(1, null);
		}

	}

	/**
	 * 获取或删除图片
	 * 
	 * 
	 */

	private void asynchronousLayout(final int signItem,
			final List<Long> dataItem) {

		// The first entry carries the stored account, password and session id; the second, added
		// below, carries the JSON body, the same two-part shape asynHttpImager builds.
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);

		data.add(request);

		Hashtable<String, Object> cre = new Hashtable<String, Object>();

		String hint = "";

		String url = "";

		// signItem 1 fetches the album by master id, and 2 deletes the given picture ids sent as
		// xhList.
		switch (signItem) {
		case 1:
			// 获取图片
			hint = "正在获取中....";
			url = "ServiceSetting/GetMasterPic";
			cre.put("id_master", id_user_master);
			break;
		case 2:
			// 删除图片
			hint = "正在删除中....";
			url = "ServiceSetting/DeletePic";
			cre.put("xhList", dataItem);
			break;

		}

		// Gson writes the Hashtable as a JSON object, for example {"id_master":12}.
		String creGson = gson.toJson(cre);

		ProgressDialogUtil.showLoadingDialog(this, hint);

		RequestSignEntity requestL = new RequestSignEntity();

		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);

		data.add(requestL);

		new AbstractAsyncWeb(StataicHttpEntiy.Url + url, data) {

			@Override
			public void result(String result) {

				String tishi = "";

				Log.e("网络资料FH", result);
				// The loading dialog is closed before any early return, so every path dismisses
				// it.
				ProgressDialogUtil.closeLoadingDialog();
				// After onDestroy the list is null and the callback does no UI work.
				if (dataWhy == null) {
					return;
				}

				// An empty response is treated as a network failure.
				if (!"".equals(result)) {
					switch (signItem) {
					case 1:

						AllResultListClass<PhotoAlbumEntity> cls = gson
								.fromJson(result, PhotoAlbum.class);
						if (cls.isSuccess()) {

							// The fetch appends, so callers clear the list first (see dataClear)
							// to avoid duplicate entries.
							dataWhy.addAll(cls.getData());
							adapRenovationAndload();
						} else {

							tishi = cls.getMessage().get(0);
						}

						break;
					case 2:
						PhotoAlbumDele pad = gson.fromJson(result,
								PhotoAlbumDele.class);
						if (pad.isSuccess()) {

							Toast.makeText(PhotoAlbumActivity.this,
									pad.getMessage()[0], Toast.LENGTH_SHORT)
									.show();

							// After a delete succeeds the UI leaves edit mode and dataClear
							// refetches the album.
							photo_ctl.setInquireText("编辑");

							if (photo_bottom.getVisibility() == View.VISIBLE) {
								photo_bottom.setVisibility(View.GONE);
							}

							photo_bottom_dele.setText("删除");

							dataClear();

						} else {
							tishi = pad.getMessage()[0];
						}

						break;

					}
				} else {

					tishi = "访问网络异常,请重试!";

				}

				if (!"".equals(tishi)) {

					Toast.makeText(PhotoAlbumActivity.this, tishi,
							Toast.LENGTH_SHORT).show();

					// 获取图片失败后
					if (signItem == 1) {
						// A failed fetch still binds or refreshes the adapter, so the grid has an
						// adapter even when the request fails.
						adapRenovationAndload();
					}

				}

			}

		}.execute();

	}

	/**
	 * The first call creates the adapter over dataWhy and attaches it to the grid; later calls
	 * only notify it that the list changed.
	 */
	private void adapRenovationAndload() {

		if (paa == null) {
			paa = new PhotoAlbumAdapter(dataWhy, this);
			photo_gv.setAdapter(paa);
		} else {
			paa.notifyDataSetChanged();

		}

	}

	/**
	 * A non-generic subclass gives Gson a concrete class, so the element type PhotoAlbumEntity is
	 * resolved through the generic superclass when parsing the fetch reply.
	 */
	class PhotoAlbum extends AllResultListClass<PhotoAlbumEntity> {

	}

	/**
	 * Reply shape for delete and upload: a success flag and a message array whose first entry is
	 * shown as a toast.
	 */
	class PhotoAlbumDele {

		private boolean success;
		/**
		 * The capitalised field name matches the JSON key, since Gson maps fields by name.
		 */
		private String[] Message;

		public boolean isSuccess() {
			return success;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}

		public String[] getMessage() {
			return Message;
		}

		public void setMessage(String[] message) {
			Message = message;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Canceled or failed results are ignored entirely.
		if (resultCode == RESULT_OK) {
			Uri uri;

			switch (requestCode) {
			case resultTitleS:
				if (data != null) {
					uri = data.getData();
					// Gallery result: the content Uri is turned into a file path by
					// GalleryAddressTool.
					pathGo = GalleryAddressTool.getPath(this, uri);
				}

				break;
			case resultTitle:
				if (data != null) {
					uri = data.getData();
					// The other request code reads the DATA column of the first row as the path,
					// and the cursor is closed in finally even if the column is missing.
					String[] proj = { MediaStore.Images.Media.DATA };
					Cursor cursor = getContentResolver().query(uri, proj, null,
							null, null);
					if (cursor != null) {
						try {
							int column_index = cursor
									.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							cursor.moveToFirst();
							pathGo = cursor.getString(column_index);
						} finally {
							cursor.close();
						}
					}
				}

				break;
			}

			System.err.println("路径" + pathGo);

			// Switches to the preview layout: the image container is shown, while the grid and the
			// title bar are hidden.
			if (photo_image_all.getVisibility() == View.GONE) {
				photo_image_all.setVisibility(View.VISIBLE);
			}

			if (photo_gv.getVisibility() == View.VISIBLE) {
				photo_gv.setVisibility(View.GONE);
			}

			if (photo_ctl.getVisibility() == View.VISIBLE) {

				photo_ctl.setVisibility(View.GONE);
			}

			// Decoding runs off the main thread; the bitmap goes to handler as message 1, and any
			// exception sends -1, which restores the grid and shows a toast.
			new Thread() {

				public void run() {
					super.run();

					try {
						Bitmap bmp = ImageDispose.acquireBitmap(pathGo,
								width - 80, heigh - 200);
						Message msg = new Message();
						msg.obj = bmp;
						msg.what = 1;
						handler.sendMessage(msg);
					} catch (Exception e) {
						handler.sendEmptyMessage(-1);
					}

				}

			}.start();

		}

	}

	@Override
	public void onClickReturn() {

		finish();

	}

	@Override
	public void onClickInquire() {

		// The current title text decides the action: the edit label gives 1 (enter edit mode), the
		// cancel label gives 0, and any other text also gives 0.
		String text_inquier = photo_ctl.getCommon_ui_InquireText();
		byte item = (byte) 0;

		if ("编辑".equals(text_inquier)) {
			item = (byte) 1;
		} else if ("取消".equals(text_inquier)) {
			item = (byte) 0;
		}

		asyncAddState(item);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.photo_bottom_all:

			// Select all: code 2 marks every item, and handler then recounts through message -2.
			asyncAddState((byte) 2);

			break;
		case R.id.photo_bottom_dele:

			// Confirming the dialog collects the selected ids and deletes them through message -4.
			dialAuditDialog("是否删除?");

			break;

		case R.id.photo_image_no:

			// Discards the preview and returns to the grid without uploading.
			layoutYesOrNoConceal();

			photo_image.setImageBitmap(null);

			break;
		case R.id.photo_image_yes:

			asynHttpImager();

			break;

		}

	}

	/**
	 * 上传图片
	 * 
	 * 
	 */

	private void asynHttpImager() {

		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);

		data.add(request);

		Hashtable<String, Object> cre = new Hashtable<String, Object>();

		cre.put("id_master", id_user_master);

		String creGson = gson.toJson(cre);

		RequestSignEntity requestL = new RequestSignEntity();

		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);

		data.add(requestL);

		// Posts the file at pathGo together with the two-part request list.
		new HttpPostImage(StataicHttpEntiy.Url + "ServiceSetting/UploadPic",
				data, pathGo, this) {

			@Override
			public void result(String result) {

				System.out.println("上传图片数据>>>>" + result);

				String tishi = "";

				ProgressDialogUtil.closeLoadingDialog();
				if (dataWhy == null) {
					return;
				}

				if (!"".equals(result)) {
					PhotoAlbumDele pad = gson.fromJson(result,
							PhotoAlbumDele.class);
					if (pad.isSuccess()) {

						Toast.makeText(PhotoAlbumActivity.this,
								pad.getMessage()[0], Toast.LENGTH_SHORT).show();

						// 恢复到未拍摄前界面
						layoutYesOrNoConceal();

						// 编辑和取消
						compileAndAbolish();

						photo_image.setImageBitmap(null);

						dataClear();

					} else {
						tishi = pad.getMessage()[0];
					}
				} else {

					tishi = "访问网络异常,请重试!";

				}

				if (!"".equals(tishi)) {

					Toast.makeText(PhotoAlbumActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
				}

			}

		}.execute();

	}

	/**
	 * Resets only when the bottom bar is visible, which is the case while edit mode is active.
	 */
	private void compileAndAbolish() {

		if (photo_bottom.getVisibility() == View.VISIBLE) {

			photo_bottom.setVisibility(View.GONE);

			photo_ctl.setInquireText("编辑");

			photo_bottom_dele.setText("删除");

		}

	}

	/**
	 * Clearing before the fetch matters because the fetch callback appends to the list rather than
	 * replacing it.
	 */
	private synchronized void dataClear() {
		if (!dataWhy.isEmpty()) {
			dataWhy.clear();
		}
		asynchronousLayout(1, null);

	}

	/**
	 * Created on the main thread with the activity, so every message below runs on the UI thread,
	 * where the views may be touched.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {

		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {

			// photo_ctl is nulled in onDestroy, so messages that arrive after destruction are
			// dropped.
			if (photo_ctl == null) {
				return;
			}

			int msgInt = msg.what;

			switch (msgInt) {
			case 1:
				Bitmap mBitmap = (Bitmap) msg.obj;

				photo_image.setImageBitmap(mBitmap);

				break;
			case 2:

				String[] imager = (String[]) msg.obj;

				Intent intent = new Intent(PhotoAlbumActivity.this,
						ImageDetailActivity.class);

				intent.putExtra("image_urls", imager);
				// item is the index the detail screen opens at.
				intent.putExtra("image_index", item);

				startActivity(intent);

				break;
			case 3:
				// Code 3 enters edit mode: the title offers cancel and the bottom bar with
				// select-all and delete appears.
				photo_ctl.setInquireText("取消");

				paa.notifyDataSetChanged();

				if (photo_bottom.getVisibility() == View.GONE) {

					photo_bottom.setVisibility(View.VISIBLE);
				}

				break;

			case -2:
				// After select all, the selection is counted again off-thread, and message 4
				// updates the delete label.
				asyncTextContentAndDele((byte) 4);
				paa.notifyDataSetChanged();
				break;

			case -3:
				photo_ctl.setInquireText("编辑");
				paa.notifyDataSetChanged();

				if (photo_bottom.getVisibility() == View.VISIBLE) {

					photo_bottom.setVisibility(View.GONE);
				}

				photo_bottom_dele.setText("删除");

				break;

			case -4:

				// A list of picture ids; when it is empty no request is sent and a toast is shown
				// instead.
				List<Long> xhData = (List<Long>) msg.obj;

				if (!xhData.isEmpty()) {
					asynchronousLayout(2, xhData);
				} else {
					Toast.makeText(PhotoAlbumActivity.this, "没有选择要删除的图片",
							Toast.LENGTH_SHORT).show();
				}

				break;

			case 4:
				int itemInt = (Integer) msg.obj;

				// The delete label shows the selection count, for example three selected items
				// give "删除(3)".
				photo_bottom_dele.setText("删除(" + itemInt + ")");

				break;

			case -1:

				layoutYesOrNoConceal();

				Toast.makeText(PhotoAlbumActivity.this, "图片获取失败",
						Toast.LENGTH_SHORT).show();

				break;

			}

		};
	};

	/**
	 * Reverses the preview switch in onActivityResult: the preview container is hidden, and the
	 * grid and the title bar are shown.
	 */
	private void layoutYesOrNoConceal() {
		if (photo_image_all.getVisibility() == View.VISIBLE) {
			photo_image_all.setVisibility(View.GONE);
		}

		if (photo_gv.getVisibility() == View.GONE) {
			photo_gv.setVisibility(View.VISIBLE);
		}

		if (photo_ctl.getVisibility() == View.GONE) {

			photo_ctl.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * item = 1 进入编辑, item = 2 全选, item = 0 取消编辑并清空选择
	 * 
	 * */

	public void asyncAddState(final byte item) {

		new Thread() {

			public void run() {
				super.run();

				// A local copy keeps the null check and the loop on one reference even if
				// onDestroy nulls the field meanwhile.
				final List<PhotoAlbumEntity> dataWhy = PhotoAlbumActivity.this.dataWhy;
				if (dataWhy == null) {
					return;
				}

				byte itemSign = 0;

				// Codes 0 and 1 are used as given, while 2 maps to 1, so select all also puts
				// every item into edit state.
				switch (item) {
				case 0:
				case 1:
					itemSign = item;
					break;
				case 2:
					itemSign = (byte) 1;
					break;

				}

				// With an empty list no message is sent, so the title and the bottom bar stay as
				// they are.
				if (!dataWhy.isEmpty()) {

					for (int i = 0; i < dataWhy.size(); i++) {
						PhotoAlbumEntity pae = dataWhy.get(i);
						pae.setSignItem(itemSign);

						// Code 0 clears every selection, 2 selects every item, and 1 leaves
						// existing selections unchanged.
						if (item == 0) {
							pae.setWhySign(false);

						} else if (item == 2) {
							pae.setWhySign(true);
						}

					}

					// Message 3 enters edit mode, -3 leaves it, and -2 (select all) triggers a
					// recount.
					if (item == 1) {
						handler.sendEmptyMessage(3);
					} else if (item == 0) {
						handler.sendEmptyMessage(-3);
					} else {
						handler.sendEmptyMessage(-2);
					}

				}

			};

		}.start();

	}

	/**
	 * @param item
	 *            为-4则收集要删除的图片, 为4则统计选中数量
	 */

	public void asyncTextContentAndDele(final byte item) {

		new Thread() {

			public void run() {
				final List<PhotoAlbumEntity> dataWhy = PhotoAlbumActivity.this.dataWhy;
				if (dataWhy == null) {
					return;
				}
				List<Long> xhData = null;
				int itemInt = 0;
				// The id list is allocated only when collecting for deletion; counting needs just
				// the integer.
				if (item == -4) {
					xhData = new ArrayList<Long>();
				}

				// An empty list sends no message, so the delete label and the delete request are
				// skipped.
				if (!dataWhy.isEmpty()) {

					for (int i = 0; i < dataWhy.size(); i++) {
						PhotoAlbumEntity pae = dataWhy.get(i);

						// Only selected items count; for example, with 3 of 5 items selected, code
						// 4 reports 3.
						if (pae.isWhySign()) {

							switch (item) {
							case -4:
								xhData.add(pae.getXh());
								break;

							case 4:
								itemInt++;
								break;

							}

						}
					}

					Message msg = new Message();
					// The byte is widened to int, so -4 and 4 match the handler's case labels.
					msg.what = item;

					switch (item) {
					case -4:

						msg.obj = xhData;

						break;

					case 4:

						msg.obj = itemInt;
						break;

					}

					handler.sendMessage(msg);

				}

			};

		}.start();

	}

	/**
	 * 弹出删除确认框
	 * 
	 * @param number
	 *            提示内容
	 * */
	private void dialAuditDialog(String number) {
		final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);

		dialog.setContentView(R.layout.sytem_dialog_ui);
		// The dialog cannot be dismissed by touching outside; only its two buttons close it.
		dialog.setCanceledOnTouchOutside(false);

		TextView sysytem_dialog_number = (TextView) dialog
				.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number);

		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);

		((TextView) dialog.findViewById(R.id.system_dialog_title))
				.setText("删除提示");

		// This button only closes the dialog.
		system_data.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		TextView sytem_password = (TextView) dialog
				.findViewById(R.id.sytem_password);
		sytem_password.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// This button starts collecting the selected ids, which reach handler as message
				// -4 and then the delete request.
				asyncTextContentAndDele((byte) -4);
				dialog.dismiss();

			}
		});

		dialog.show();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Image loading is switched back on each time the activity starts.
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mImageFetcher != null) {
			// Image loading resumes when the activity returns to the foreground.
			mImageFetcher.setExitTasksEarly(false);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mImageFetcher != null) {
			// While paused, the fetcher is told to end its tasks early.
			mImageFetcher.setExitTasksEarly(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// These nulls are what the null checks in the web callbacks, the worker threads and
		// handler test.
		photo_ctl = null;
		spf = null;
		aat = null;
		gson = null;
		dataWhy = null;
		paa = null;
		mImageFetcher = null;
	}
}
