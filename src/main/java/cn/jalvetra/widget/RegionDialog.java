/*
 * A date-range and region-level query dialog driven as an AsyncTask. The constructor inflates and
 * binds the view, fills the two date fields with a range from one month back to today, and wires
 * the spinner. execute() then creates the adapter on the UI thread, fills in four option labels,
 * and in onPostExecute attaches the adapter and shows the dialog. Tapping a date opens a
 * DatePickerDialog that writes back in yyyy-MM-dd form. The query button checks that the end is
 * not before the start, then posts a KanbanQueryEvent with both dates and the chosen level.
 */
package cn.jalvetra.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.ToastUtils;

public class RegionDialog extends AsyncTask<Void, Void, Void>{
	private Activity mActivity;
	private AlertDialog mDialog;
	private ArrayAdapter<String> adapter;
	@BindView(R.id.region_spinner_sheng) Spinner mSpinner;
	@BindView(R.id.region_date01) TextView region_date01;
	@BindView(R.id.region_date02) TextView region_date02;
	/**
	 * Initial start and end dates, computed once in the constructor; query and the date pickers
	 * rely on the yyyy-MM-dd shape with three dash-separated parts.
	 */
	private final String mStart,mEnd;
	/**
	 * Level code sent with the query: 5 for province, 6 for city, 7 for county or district, and 0
	 * for all. It is 0 until an item is selected.
	 */
	private int sign;
	
	public RegionDialog(Activity activity){
		mActivity = activity;
		mStart = TimeUtil.getPreviousMonth(TimeUtil.today(), "yyyy-MM-dd");
		mEnd = TimeUtil.today();
		iniDialog();
	}
	private void iniDialog(){
		View rootView = mActivity.getLayoutInflater().inflate(R.layout.region_dialog_ui, null);
		// Binds the annotated views and click handlers against this inflated root, so those fields
		// are usable below.
		ButterKnife.bind(this, rootView);
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setView(rootView);
		mDialog = builder.create();
		
		Window window = mDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		region_date01.setText(mStart);
		region_date02.setText(mEnd);
		
		initSpinner();
	}
	private void initSpinner(){
		mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				
				String adapterText = adapter.getItem(position).toString();
				if(adapterText.contains("省")){sign=5;}
				else if(adapterText.contains("市")){sign=6;}
				else if(adapterText.contains("县/区")){sign=7;}
				else{sign=0;}
	        	
	        	Log.e("县点击>>>>", adapterText);
			}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {}
		});
	}
	/**
	 * The adapter is created here, on the UI thread, before doInBackground adds to it, so it must
	 * exist before the background step runs.
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		adapter = new ArrayAdapter<String>(mActivity, R.layout.spinner_text) {
            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };
	}
	@Override
	protected Void doInBackground(Void... params) {
		for (int i = 0; i < 4; i++) {
			switch (i) {
				case 0:adapter.add("全　　部");break;
				case 1:adapter.add("按【省】查询");break;
				case 2:adapter.add("按【市】查询");break;
				case 3:adapter.add("按【县/区】查询");break;
				default:break;
			}
		}
		return null;
	}
	/**
	 * Attaching the adapter and showing the dialog happen only here, so nothing appears until the
	 * task is executed.
	 */
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mSpinner.setAdapter(adapter);
		mDialog.show();
	}
	@OnClick(R.id.region_date01)
    public void onStartClicked() {
        onCreateDialog(R.id.region_date01).show();
    }
	@OnClick(R.id.region_date02)
    public void onEndClicked() {
        onCreateDialog(R.id.region_date02).show();
    }
	/**
	 * Each date is turned into an integer by joining its year, month and day parts. Because the
	 * month and day are zero-padded to two digits, numeric order matches calendar order.
	 */
	@OnClick(R.id.region_button_q)
	public void query(){
		String kaiShi = region_date01.getText().toString().trim();
		String jieShu = region_date02.getText().toString().trim();
		
		String[] kaishiSZ = kaiShi.split("-");
		int ksString = Integer.valueOf(kaishiSZ[0] + kaishiSZ[1] + kaishiSZ[2]);
		
		String[] jieShuSZ = jieShu.split("-");
		int jsString = Integer.valueOf(jieShuSZ[0] + jieShuSZ[1] + jieShuSZ[2]);
		
		// Equal dates pass; only an end earlier than the start shows the error toast and keeps the
		// dialog open.
		if (jsString >= ksString) {
			MyEventBus.post(new CommodityDialog.KanbanQueryEvent(kaiShi,jieShu,sign));
			mDialog.dismiss();
		} else {
			ToastUtils.show(mActivity, "结束日期不能早于开始日期");
		}
	}
	/**
	 * Opens a picker preset to the date currently in the tapped field, and writes the picked date
	 * back into that same field.
	 */
	public Dialog onCreateDialog(int viewID) {
		final TextView text = (TextView)mDialog.findViewById(viewID);
		String[] time = text.getText().toString().trim().split("-");
		
		DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker datePicker,int year, int month, int dayOfMonth) {
				String month_s = "" + (month + 1);
				// The picker's month is zero-based, so 1 is added before padding; for example,
				// month index 2 becomes "03", and day 7 becomes "07".
				if ((month + 1) < 10) {
					month_s = "0" + month_s;
				}
				String dayOfMonth_s = "" + dayOfMonth;
				if (dayOfMonth < 10) {
					dayOfMonth_s = "0" + dayOfMonth_s;
				}
				text.setText(year + "-" + month_s + "-" + dayOfMonth_s);
			}
		};

		// The month is decremented because DatePickerDialog expects a zero-based month.
		return new DatePickerDialog(mActivity, dateListener,
				Integer.valueOf(time[0]), Integer.valueOf(time[1])-1, Integer.valueOf(time[2]));
	}
}
