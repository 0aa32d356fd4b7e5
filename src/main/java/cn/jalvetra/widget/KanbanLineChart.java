/*
 * Draws one monthly series from a list of MonthlyMarketEntity as a filled, smoothed MPAndroidChart
 * line, with the right axis hidden and the left axis labelled in yuan. The caller first passes the
 * list to init(List), which sets up the tap listener and the axes and builds a LineData that it
 * keeps in a field. init(int) then chooses which entity field is plotted (mFlag 0, 1 and 2 pick
 * je_payed_sum, money and ordercount) by rebuilding that LineData. Nothing reaches the screen
 * until show() hands the stored data to setData, so show() must follow either init. Tapping a
 * point shows a toast with its time string and value.
 */
package cn.jalvetra.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import cn.jalvetra.R;
import cn.jalvetra.bean.MonthlyMarketEntity;
import cn.jalvetra.utils.ToastUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

	public class KanbanLineChart extends LineChart {

		/**
		 * Built by initData and applied to the chart only in show(), so rebuilding it leaves the
		 * data already on screen unchanged until show() runs again.
		 */
		private LineData data;
		/**
		 * Source rows, set only by init(List); x position i on the chart maps to list element i -
		 * 1.
		 */
		private List<MonthlyMarketEntity> list;

		public KanbanLineChart(Context context) {
			this(context, null);
		}

		public KanbanLineChart(Context context, AttributeSet attrs) {
			this(context, attrs, 0);
		}

		public KanbanLineChart(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
		}

		/**
		 * Picks the plotted value in getSet: 0 je_payed_sum, 1 money, 2 ordercount. Any other
		 * value falls back to je_payed_sum with the received-amount label.
		 */
		private int mFlag;
		/**
		 * Does nothing until init(List) has stored a list, because getSet iterates it.
		 */
		public void init(int mFlag) {
			if (list == null) {
				return;
			}
			this.mFlag = mFlag;
			initData();
		}

		private static final float WIDTH_LINE = 0f;

		private static final int DURATION_ANIMATION = 500;
		/**
		 * The list is stored before the axis setup because initXAxis reads list.size() for its
		 * label count. An empty list gives a label count of zero and a data set with no entries.
		 */
		public void init(List<MonthlyMarketEntity> list) {
			this.list = list;
			setBorderWidth(50);
			setListener();
			setHighlightPerTapEnabled(true);
			getDescription().setEnabled(false);
			initXAxis();
			initLeftAxis();
			initRightAxis();
			initData();
		}

		private void initData() {
			List<ILineDataSet> sets = new ArrayList<>();
			// A single data set is built, and its values depend on the current mFlag.
			sets.add(getSet(list));
			LineData data = new LineData(sets);
			data.setValueTextColor(getColor(R.color.gray));
			this.data = data;
		}

		private void setListener() {
			setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
				@Override
				public void onValueSelected(Entry e, Highlight h) {
					// The entry data is the entity's time string, attached in getSet, so the cast
					// holds for this chart's entries. For a y value of 1200 the toast shows the
					// time followed by "  ￥1200.0".
					String time = (String)e.getData();
					String value = time + "  ￥" + e.getY();
					ToastUtils.show(getContext(), value);
				}

				@Override
				public void onNothingSelected() {

				}
			});
		}

		public void show() {
			// Applies the data from the latest init call and runs the X and Y animations for 500
			// ms each.
			setData(data);
			animateXY(DURATION_ANIMATION, DURATION_ANIMATION);
		}

/**
 * 右轴
 */
		private void initRightAxis() {
			YAxis yAxis = getAxisRight();
			yAxis.setEnabled(false);
			yAxis.setDrawGridLines(false);
		}
/**
 * 左轴
 */
		private void initLeftAxis() {
			YAxis yAxis = getAxisLeft();
			yAxis.setValueFormatter(new IAxisValueFormatter() {
				@Override
				public String getFormattedValue(float value, AxisBase axis) {
					// Prefixes the raw float, so an axis value of 1500 shows as ￥1500.0.
					return "￥" +value;
				}
			});
			yAxis.setDrawGridLines(false);
			yAxis.setDrawZeroLine(true);
		}

/**
 * 自定义X轴
 */
		private void initXAxis() {
			XAxis xAxis = getXAxis();
			// Forcing one label per row keeps the labels in step with the x positions 1..n that
			// getSet uses.
			xAxis.setLabelCount(list.size(), true);
			xAxis.setValueFormatter(new IAxisValueFormatter() {
				@Override
				public String getFormattedValue(float value, AxisBase axis) {
					String time = null;
					if (list != null) {
						// Entries sit at x = 1..n, so value - 1 is the list index. Clamping keeps
						// positions at or beyond the ends in bounds: x 0 gives -1, which becomes
						// index 0.
						int index = (int)(value -1);
						if (index < 0) {
							index = 0;
						}
						if (index >= list.size()) {
							index = list.size() - 1;
						}
						MonthlyMarketEntity entity = list.get(index);
						time = entity.time;
						int length = time.length();
						// Keeps the last two characters of time as the month and drops a leading
						// zero, so a time ending in "03" becomes "3月". The time string must be at
						// least two characters long.
						time = time.substring(length - 2, length);
						if (time.substring(0, 1).equals("0"))
							time = time.substring(1);
						time = time + "月";
					}
					return time;
				}
			});
			xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
			xAxis.setDrawGridLines(false);
		}

/**
 * 获取线
 */
		private ILineDataSet getSet(List<MonthlyMarketEntity> list) {

			List<Entry> entries = new ArrayList<>();

			// x starts at 1, not 0, to match the value - 1 indexing in the X-axis formatter.
			for (int i = 1; i <= list.size(); i++) {
				MonthlyMarketEntity entity = list.get(i - 1);
				float v = (float)entity.je_payed_sum;
				switch (mFlag) {
					case 0:
						v = (float)entity.je_payed_sum;
						break;
					case 1:
						v = (float)entity.money;
						break;
					case 2:
						v = entity.ordercount;
						break;
				}
				Entry entry = new Entry(i, v);
				// The time string travels with the entry so the tap listener can show it.
				entry.setData(entity.time);
				entries.add(entry);
			}
			// Flags outside 0..2 keep the received-amount label.
			int labelId = R.string.received_amount;
			switch (mFlag) {
				case 0:
					labelId = R.string.received_amount;
					break;
				case 1:
					labelId = R.string.order_payment_amount;
					break;
				case 2:
					labelId = R.string.order_count;
					break;
			}
			LineDataSet set = new LineDataSet(entries,
					getResources().getString(labelId));
			set.setValueTextSize(getResources().getDimension(
					R.dimen.text_size_chart_value));
			set.setDrawFilled(true);
			set.setLineWidth(WIDTH_LINE);
			set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);// 绘制圆滑曲线(贝塞尔曲线)
			int color = getColor(R.color.bg_toolbar);
			set.setCircleColor(color);// 数据点圆圈颜色
			getColors();
			set.setColor(color);
			set.setFillDrawable(getGradient(color));
			return set;
		}
/**
 * 线下的渐变
 */
		private GradientDrawable getGradient(int color) {
			GradientDrawable gradientDrawable = new GradientDrawable();
			gradientDrawable
					.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);// 渐变方向
			// The top of the gradient is the same colour at alpha 50 out of 255, so the fill fades
			// from the full colour at the bottom.
			ColorDrawable colorDrawable = new ColorDrawable(color);
			colorDrawable.setAlpha(50);// 0~255
			int[] colors = { color, colorDrawable.getColor() };
			gradientDrawable.setColors(colors);
			return gradientDrawable;
		}

		/**
		 * Takes colours from the ColorTemplate palettes in order and stops once it has one per
		 * row. With more rows than palette colours, it returns all of them.
		 */
		private ArrayList<Integer> getColors() {
			ArrayList<Integer> colors = new ArrayList<Integer>();

			for (int c : ColorTemplate.MATERIAL_COLORS) {
				if (colors.size() == list.size())
					break;
				colors.add(c);
			}

			for (int c : ColorTemplate.JOYFUL_COLORS) {
				if (colors.size() == list.size())
					break;
				colors.add(c);
			}

			for (int c : ColorTemplate.COLORFUL_COLORS) {
				if (colors.size() == list.size())
					break;
				colors.add(c);
			}

			for (int c : ColorTemplate.LIBERTY_COLORS) {
				if (colors.size() == list.size())
					break;
				colors.add(c);
			}

			for (int c : ColorTemplate.PASTEL_COLORS) {
				if (colors.size() == list.size())
					break;
				colors.add(c);
			}

			for (int c : ColorTemplate.VORDIPLOM_COLORS) {
				if (colors.size() == list.size())
					break;
				colors.add(c);
			}
			return colors;
		}

		/**
		 * Resolves the colour through Resources.getColor(int), which does not use the theme.
		 */
		public int getColor(int i) {
			return getResources().getColor(i);
		}

		/**
		 * Replays the 500 ms X and Y animation on the data already set, without rebuilding it.
		 */
		public void animateXY() {
			animateXY(DURATION_ANIMATION, DURATION_ANIMATION);
		}
	}
