/*
 * Sets up the region query dialog of the sales kanban screen and fills its scope spinner through
 * an AsyncTask before showing it. executeGo must be called to start the task. onPreExecute creates
 * the adapter, doInBackground adds four entries, and onPostExecute binds the adapter and asks the
 * activity to show the dialog. The selected entry sets sign, which confirm sends with the two
 * dates to asynGoGo.
 */
package cn.jalvetra.supplier.dialog;

import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.supplier.activity.ThreeSalesKanbanActivity;

public class RegionDialogShow extends AsyncTask<Void,Void, Void>implements View.OnClickListener  {
	
	private ThreeSalesKanbanActivity tka;
	private Dialog dialog;
	private TextView region_date01,region_date02;//开始结束日期
	private Spinner  region_spinner_sheng;//地址结构
	private Button   region_button_q,region_button_x;//确定,取消按钮
	private ArrayAdapter<String> adapter;
	/**
	 * Scope code: 5 for province, 6 for city, 7 for county/district and 0 for all. It starts at 0
	 * until the spinner reports a selection.
	 */
	private int sign;

	public RegionDialogShow(ThreeSalesKanbanActivity tka,Dialog dialog){
		this.tka=tka;
		this.dialog=dialog;
		iniLayou();
	}
	/**
	 * 控件初始化
	 */
	private void iniLayou(){
		region_date01=(TextView) dialog.findViewById(R.id.region_date01);
		region_date01.setText(tka.monthOne);
		region_date01.setOnClickListener(this);
		region_date02=(TextView) dialog.findViewById(R.id.region_date02);
		region_date02.setText(tka.monthQueen);
		region_date02.setOnClickListener(this);
		region_spinner_sheng=(Spinner) dialog.findViewById(R.id.region_spinner_sheng);
		region_button_q=(Button) dialog.findViewById(R.id.region_button_q);
		region_button_q.setOnClickListener(this);
		region_button_x=(Button) dialog.findViewById(R.id.region_button_x);
		region_button_x.setOnClickListener(this);
		//事件监听
		incidentSpinner();
	}
	/**
	 * spinner点击事件监听
	 */
	private void incidentSpinner(){
		region_spinner_sheng.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String adapterText = adapter.getItem(position).toString();
				// Tests run in order on the entry text, and each entry matches exactly one branch.
				// For example, the county entry contains neither 省 nor 市 and reaches the third
				// test, while "all" falls through to 0.
				if(adapterText.contains("省")){
					sign=5;
				}else if(adapterText.contains("市")){
					sign=6;
				}else if(adapterText.contains("县/区")){
					sign=7;
				}else{
					sign=0;
				}
				Log.e("县点击>>>>", adapterText);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	/**
	 * 地址赋值
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Created here so it exists before doInBackground adds to it; it holds no items until
		// then.
		adapter = new ArrayAdapter<String>(tka, R.layout.spinner_text);// 创建数组适配器
	}
	@Override
	protected Void doInBackground(Void... params) {
		// Adds the four entries in fixed order, so position 0 is always "all" and each position
		// maps to one branch of the selection listener.
		for(int i=0;i<4;i++){
			switch (i) {
			case 0:
				adapter.add("全　　部");
				break;
			case 1:
				adapter.add("按【省】查询");
				break;
			case 2:
				adapter.add("按【市】查询");
				break;
			case 3:
				adapter.add("按【县/区】查询");
				break;
			}
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);// 设置下拉列表框的样式
		region_spinner_sheng.setAdapter(adapter);// 将适配器加入到下拉列表框中
		// The dialog is shown only once the spinner has its entries.
		tka.diaLogShow();
	}
	/**
	 * 启动任务
	 */
	public void executeGo(){
		execute();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.region_date01:
			tka.onCreateDialog(R.id.region_date01).show();
			break;
		case R.id.region_date02:
			tka.onCreateDialog(R.id.region_date02).show();
			break;
		case R.id.region_button_q:
			String kaiShi=region_date01.getText().toString().trim();
			String jieShu=region_date02.getText().toString().trim();
			String [] kaishiSZ=kaiShi.split("-");
			// Year, month and day are joined as text into an eight-digit integer, so comparing the
			// two numbers follows date order when the parts are zero-padded.
			int ksString=Integer.valueOf(kaishiSZ[0]+kaishiSZ[1]+kaishiSZ[2]);
			String []jieShuSZ=jieShu.split("-");
			int jsString=Integer.valueOf(jieShuSZ[0]+jieShuSZ[1]+jieShuSZ[2]);
			if(jsString>=ksString){
				tka.emptyData();
				tka.setTextViewString(kaiShi, jieShu);
				// Equal dates pass. On success the activity clears old data, shows the range,
				// queries with the scope code and closes the dialog.
				tka.asynGoGo(kaiShi,jieShu,sign);
				tka.diaLogDismiss();
			}else{
				Toast.makeText(tka, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.region_button_x:
			tka.diaLogDismiss();
			break;
		}
	}
}
