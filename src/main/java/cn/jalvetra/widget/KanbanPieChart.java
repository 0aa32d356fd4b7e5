/*
 * Shows up to the first ten MonthlyMarketEntity rows as a percentage pie chart, one slice per row.
 * Each slice is labelled with the row's time and sized by the field that mFlag selects. init(list,
 * flag) sets up the chart, builds the PieData into a field and sets the centre text. init(int)
 * rebuilds both for another flag once a list is present. show() is the step that applies the data
 * and animates. Tapping a slice posts a KanbanFragment.ShowDetailsEvent with that slice's 1-based
 * position through MyEventBus.
 */
package cn.jalvetra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import cn.jalvetra.R;
import cn.jalvetra.bean.MonthlyMarketEntity;
import cn.jalvetra.fragment.KanbanFragment;
import cn.jalvetra.utils.MyEventBus;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

	public class KanbanPieChart extends PieChart {

		private static final int DURATION_ANIMATION = 500;

		/**
		 * Built by initData and only placed on the chart by show().
		 */
		private PieData data;
		private List<MonthlyMarketEntity> list;

		public KanbanPieChart(Context context) {
			this(context, null);
		}

		public KanbanPieChart(Context context, AttributeSet attrs) {
			this(context, attrs, 0);
		}

		public KanbanPieChart(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
			init();
		}

		@Override
		public void init() {
			super.init();
		}
		public void init(ArrayList<MonthlyMarketEntity> list){
			init(list, 0);
		}

		/**
		 * Ignored until a list has been supplied, since getSet reads list.size().
		 */
		public void init(int mFlag) {
			if (list == null) {
				return;
			}
			this.mFlag = mFlag;

			initData();
			setCenterText();
		}

		private int mFlag;
		public void init(ArrayList<MonthlyMarketEntity> list, int mFlag) {
			this.mFlag = mFlag;
			this.list = list;
			setListener();
			setHighlightPerTapEnabled(true);
			getDescription().setEnabled(false);
			// Slice values are shown as shares of the total, and the PercentFormatter set in
			// initData formats them with a percent sign.
			setUsePercentValues(true);
			// The cast assumes the chart still uses its PieChartRenderer. Entry labels, which are
			// the month times, are painted gray.
			PieChartRenderer pieChartRenderer = (PieChartRenderer)getRenderer();
			pieChartRenderer.getPaintEntryLabels().setColor(getColor(R.color.gray));

			initData();
			setCenterText();
		}

		private void initData() {
			PieData data = new PieData(getSet(list));
			data.setValueTextColor(getColor(R.color.gray));
			data.setValueFormatter(new PercentFormatter());
			this.data = data;
		}

		private void setCenterText() {
			// Flags outside 0..2 keep the received-amount text.
			int resId = R.string.received_amount;
			switch (mFlag) {
				case 0:
					resId = R.string.received_amount;
					break;
				case 1:
					resId = R.string.order_payment_amount;
					break;
				case 2:
					resId = R.string.order_count;
					break;
			}
			setCenterText(getResources().getString(resId));
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
		}

		private void setListener() {
			setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
				@Override
				public void onValueSelected(Entry e, Highlight h) {
					// The data is the 1-based index set in getSet, so position n refers to list
					// element n - 1.
					Integer position = (Integer) e.getData();
					MyEventBus.post(new KanbanFragment.ShowDetailsEvent(position,
							true));
				}

				@Override
				public void onNothingSelected() {
				}
			});
		}

		public void show() {
			setData(data);
			// Animates only along X, for 500 ms, unlike the line chart's XY animation.
			animateX(DURATION_ANIMATION);
		}

		private IPieDataSet getSet(List<MonthlyMarketEntity> list) {
			List<PieEntry> entries = new ArrayList<>();
			// Caps the pie at ten slices: a 25-row list yields entries for rows 1..10 and leaves
			// out the rest.
			int count = 10;
			if (list.size() <= count) {
				count = list.size();
			}
			for (int i = 1; i <= count; i++) {
				MonthlyMarketEntity entity = list.get(i - 1);
				// Flags outside 0..2 leave the money value in place.
				float v = (float)entity.money;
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

				PieEntry entry = new PieEntry(v);
				entry.setData(i);
				entry.setLabel(entity.time);
				entries.add(entry);
			}
			PieDataSet pieDataSet = new PieDataSet(entries, "");
			// The value lines start 80% of the way out on the slice. Together with OUTSIDE_SLICE,
			// this draws the time labels outside the pie.
			pieDataSet.setValueLinePart1OffsetPercentage(80.f);
			pieDataSet.setValueLinePart1Length(0.2f);
			pieDataSet.setValueLinePart2Length(0.4f);
			pieDataSet.setValueLineColor(getColor(R.color.gray));
			pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
			pieDataSet.setValueTextSize(getResources().getDimension(
					R.dimen.text_size_chart_value));
			pieDataSet.setSliceSpace(3f);
			// Supplies the combined palettes in order, one colour per slice starting from the
			// first.
			pieDataSet.setColors(getColors());
			return pieDataSet;
		}

		private ArrayList<Integer> getColors() {
			ArrayList<Integer> colors = new ArrayList<Integer>();

			for (int c : ColorTemplate.MATERIAL_COLORS) {
				colors.add(c);
			}

			for (int c : ColorTemplate.JOYFUL_COLORS) {
				colors.add(c);
			}

			for (int c : ColorTemplate.COLORFUL_COLORS) {
				colors.add(c);
			}

			for (int c : ColorTemplate.LIBERTY_COLORS) {
				colors.add(c);
			}

			for (int c : ColorTemplate.PASTEL_COLORS) {
				colors.add(c);
			}

			return colors;
		}

		public int getColor(int i) {
			return getResources().getColor(i);
		}
	}
