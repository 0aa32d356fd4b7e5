/*
 * Collects the criteria for a sales or funds query (a date range, a name and one query type) and
 * opens TimeAatercourseActivity with them. The "tab" extra read in onCreate sets the labels and
 * which check boxes show, and the three check boxes act as one exclusive choice. Tapping a date
 * row opens a date picker that writes a zero-padded year-month-day text back into its TextView.
 * inQuierGo parses those same texts to check that the end is not before the start, then forwards
 * the criteria along with the caller's id_user and id_gys extras.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.TimeUtil;

public class OrderInquireActivity extends Activity	implements CommonTitleLayou.OnClickTitleLayou,View.OnClickListener{
	
	private CommonTitleLayou order_inquier_ctl;//上部布局
	private TextView order_inquier_begin_date ,order_inquier_finish_date;//开始日期和结束日期
	private EditText order_inquier_name;//名称
	private LinearLayout order_inquier_begin, order_inquier_finish;//开始时间布局和结束时间布局
	private CheckBox order_inquier_order,order_inquier_returns,order_inquier_why;//查询类型
	private TextView order_inquier_button;
	
	/**
	 * Value of the "tab" extra. Only "销售" and "资金" change the screen; any other value, including
	 * null, keeps the layout's labels and sends an empty result title.
	 */
	private String tab;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_inquire_activity);
		
		// Read before iniLayou, because iniLayou and inQuierGo both branch on it.
		tab = getIntent().getStringExtra("tab");
		
		iniLayou();
	}
	
	
	
	/**
	 * 初始化布局
	 */
	private void iniLayou(){
		order_inquier_ctl = (CommonTitleLayou)findViewById(R.id.order_inquier_ctl);
		order_inquier_ctl.setVisibilityLayou(false);
		order_inquier_ctl.setOnClickTitleLayou(this);
		
		// Both ends start on the same day, so an untouched form passes the end-not-before-start
		// check in inQuierGo.
		String dateJ = TimeUtil.getDay(0);
		order_inquier_begin_date = (TextView)findViewById(R.id.order_inquier_begin_date);//开始时间
		order_inquier_begin_date.setText(dateJ);
		order_inquier_finish_date = (TextView)findViewById(R.id.order_inquier_finish_date);//结束时间
		order_inquier_finish_date.setText(dateJ);
		
		order_inquier_button = (TextView)findViewById(R.id.order_inquier_button);
		order_inquier_button.setOnClickListener(this);
		
		order_inquier_name = (EditText)findViewById(R.id.order_inquier_name);//名称
		order_inquier_begin = (LinearLayout)findViewById(R.id.order_inquier_begin);//显示日期框
		order_inquier_begin.setOnClickListener(this);
		order_inquier_finish = (LinearLayout)findViewById(R.id.order_inquier_finish);
		order_inquier_finish.setOnClickListener(this);
		
		order_inquier_order = (CheckBox)findViewById(R.id.order_inquier_order);
		// When its box becomes checked, each of the three listeners unchecks and re-enables the
		// other two and disables its own box. At most one box is then checked, and the checked one
		// cannot be unticked by tapping it. Uncheck events do nothing. This listener uses fields
		// assigned further down, which works because it only runs on later state changes.
		order_inquier_order.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if(isChecked){//判断销售单是否被选择
					
					order_inquier_returns.setChecked(false);
					order_inquier_returns.setEnabled(true);
					order_inquier_why.setChecked(false);
					order_inquier_why.setEnabled(true);
					
					order_inquier_order.setEnabled(false);
				}
				
				
			}
		});
		order_inquier_returns = (CheckBox)findViewById(R.id.order_inquier_returns);
		order_inquier_returns.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					order_inquier_order.setChecked(false);
					order_inquier_order.setEnabled(true);
					order_inquier_why.setChecked(false);
					order_inquier_why.setEnabled(true);
					
					order_inquier_returns.setEnabled(false);
				}
			}
		});
		order_inquier_why = (CheckBox)findViewById(R.id.order_inquier_why);
		order_inquier_why.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					order_inquier_returns.setChecked(false);
					order_inquier_returns.setEnabled(true);
					order_inquier_order.setChecked(false);
					order_inquier_order.setEnabled(true);
					
					order_inquier_why.setEnabled(false);
				}
			}
		});
		
		// In sales mode the returns box is hidden, leaving order and why. In funds mode both order
		// and returns are relabeled and shown. The why box keeps its layout text in every mode.
		if("销售".equals(tab)){
			order_inquier_ctl.setTextViewText("销售查询");
			order_inquier_order.setText("销售单");
			order_inquier_returns.setText("退货单");
			order_inquier_returns.setVisibility(View.GONE);
			
		}else if("资金".equals(tab)){
			order_inquier_ctl.setTextViewText("资金查询");
			order_inquier_order.setText("付款单");
			order_inquier_returns.setText("收款单");
			
		}
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.order_inquier_begin:
			// Both date rows use the same dialog factory; the TextView passed in decides which
			// date gets overwritten.
			onCreateDialog(order_inquier_begin_date).show();
			break;
		
		case R.id.order_inquier_finish:
			onCreateDialog(order_inquier_finish_date).show();
			break;
		
		case R.id.order_inquier_button:
			inQuierGo();
			break;
			
		default:
			break;
		}
		
	}
	
	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {
		// The title bar's inquire button and the form's button run the same query.
		inQuierGo();
	}
	
	private void inQuierGo(){
		String begin = order_inquier_begin_date.getText().toString().trim();//开始时间
		String finish = order_inquier_finish_date.getText().toString().trim();//结束时间
		
		String[] kaishiSZ = begin.split("-");
		// Joins year, month and day into one integer so dates compare as numbers; parts "1234",
		// "03", "05" give 12340305. The order is only right when month and day have two digits,
		// which onDateSet ensures for picked dates. Text that is not three numeric dash-separated
		// parts throws here.
		int ksString = Integer.valueOf(kaishiSZ[0]+kaishiSZ[1]+kaishiSZ[2]);
		//结束
		String[] jieShuSZ = finish.split("-");
		int jsString = Integer.valueOf(jieShuSZ[0]+jieShuSZ[1]+jieShuSZ[2]);
		
		System.out.println("取出来的时间"+ksString+"结束"+jsString);
		
		// Equal dates pass, so a single-day range is allowed.
		if(jsString>=ksString){//判断日期是否合理
		
			Intent intent = new Intent(this, TimeAatercourseActivity.class);
			String name = order_inquier_name.getText().toString().trim();//名称
			// In sales mode the checks run in order and later ones overwrite earlier ones: order
			// gives 1, returns gives 2, why gives 0. With no box checked it stays 0. In funds mode
			// it is always 0.
			int xx_go = 0;//判断类型（销售单！退货单！资金
			String title = "";
			if("销售".equals(tab)){
				title = "销售查询结果";
				if(order_inquier_order.isChecked()){//销售
					xx_go = 1;
				}
				if(order_inquier_returns.isChecked()){//退货单
					xx_go = 2;
				}
				if(order_inquier_why.isChecked()){
					xx_go = 0;
				}
			}else if("资金".equals(tab)){
				title = "资金查询结果";
			}
			
			Bundle bundle = new Bundle();
			bundle.putString("name", name);
			bundle.putString("begin", begin);
			bundle.putString("finish", finish);
			bundle.putInt("xx_go", xx_go);
			
			intent.putExtra("title", title);
			// Sent as "销售" in both modes; the next screen can tell the modes apart by title and
			// xx_go.
			intent.putExtra("identifying", "销售");
			intent.putExtra("inquier", bundle);
			// Passes on the caller's ids, defaulting to 0 when the extra is absent.
			intent.putExtra("id_user", getIntent().getLongExtra("id_user", 0));
			intent.putExtra("id_gys", getIntent().getLongExtra("id_gys", 0));
			startActivity(intent);
			
		}else{
			Toast.makeText(this, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show();
		}
		
		
		
	}

	/**
	 * 显示日历框
	 */
	public Dialog onCreateDialog(final TextView text){
		
		// Seeds the picker from the shown text so it opens at the current date. The text must be
		// three numeric dash-separated parts or Integer.valueOf throws.
		String[] time = text.getText().toString().trim().split("-");
		DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
				
				// The picker reports zero-based months, so one is added. Month and day are padded
				// to two digits, e.g. month 2 and day 5 are written as "03" and "05", which keeps
				// the integer comparison in inQuierGo correct.
				String month_s = (month+1) + "";
				if((month+1)<10){
					month_s = "0" + month_s;
				}
				String dayOfMonth_s = dayOfMonth + "";
				if(dayOfMonth<10){
					dayOfMonth_s = "0" + dayOfMonth_s;
				}
				
				text.setText(year + "-" + month_s + "-" + dayOfMonth_s);
				
			}
		};
		// Subtracts one because the picker expects a zero-based month.
		Dialog dialog =  new DatePickerDialog(this, dateListener, Integer.valueOf(time[0]), Integer.valueOf(time[1])-1, Integer.valueOf(time[2]));
				
		return dialog;
	}
	
	

}
