/*
 * Shows a brokerage report: a list with sortable column headers, a date range stepped by left and
 * right arrows, and a tab group whose changes go to the presenter. initData builds the presenter
 * with this activity as its view. initViews then wires the events, selects the month tab, sets the
 * default column visibility and gives the presenter's adapter to the list. The presenter responds
 * by calling back setters such as setDateScope, setSumLayout and setArrEnabled, and reads the
 * current tab through getRadioGroupCheckedID.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iPrensenter.IPartnerBrokeragePresenter;
import cn.jalvetra.interfaces.iView.IPartnerBrokerageView;
import cn.jalvetra.presenter.PartnerBrokeragePresenter;

public class PartnerBrokerageActivity extends ToolbarActivity implements
    RadioGroup.OnCheckedChangeListener, IPartnerBrokerageView {
  //日期
  @BindView(R.id.ib_item_royalty_left)
  ImageButton ibLeft;
  @BindView(R.id.ib_item_royalty_right)
  ImageButton ibRight;
  @BindView(R.id.tv_royalty_date)
  TextView tvDate;
  //月份
  @BindView(R.id.tv_royalty_month)
  TextView month;
  @BindView(R.id.v_month_line)
  View month_line;
  //ListView
  @BindView(R.id.lv_royalty)
  ListView listView;
  //标签组
  @BindView(R.id.rg_royalty)
  RadioGroup radioGroup;
  //供货商名称
  @BindView(R.id.tv_royalty_supplier_name)
  TextView supplierName;
  @BindView(R.id.v_supplier_line)
  View supplierLine;

  /**
   * 合计布局
   */
  @BindView(R.id.ll_sum_layout)
  LinearLayout sumLayout;
  /**
   * 合计订单数目
   */
  @BindView(R.id.tv_sum_order_number)
  TextView sumOrder;
  /**
   * 合计金额
   */
  @BindView(R.id.tv_sum_money)
  TextView sumMoney;
  /**
   * 合计返佣金额
   */
  @BindView(R.id.tv_sum_brokerage)
  TextView sumBrokerage;
  /**
   * 订单数量
   */
  @BindView(R.id.tv_royalty_order_number)
  TextView orderNumber;
  /**
   * 销售额
   */
  @BindView(R.id.tv_royalty_sale)
  TextView sale;
  /**
   * 供货商返佣
   */
  @BindView(R.id.tv_royalty_partner_brokerage)
  TextView partnerBrokerage;
  /**
   * Assigned only in initData, and initViews and every listener call it, so initData has to have
   * run before initViews.
   */
  private IPartnerBrokeragePresenter presenter;
  /**
   * Holds at most one dialog. showProgress replaces it, and hideProgress only dismisses it.
   */
  private ProgressDialog dialog;

  @Override
  protected void initData() {
    presenter = new PartnerBrokeragePresenter(mContext, this);
  }

  @Override
  protected void initViews() {
    setTitle("返佣报表");
    initEvent();
    // The checked-change listener is already attached by initEvent, so this selection also reaches
    // presenter.setTabChange with the month button id, unless the layout already had that tab
    // checked.
    radioGroup.check(R.id.rb_royalty_month);
    // Default columns: the month column is hidden and the supplier-name column is shown.
    setMonthVisibility(View.GONE);
    setPartnerVisibility(View.VISIBLE);
    listView.setAdapter(presenter.getAdapter());
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_royalty;
  }


  private void initEvent() {
    // the presenter's sort keys: 16 order count, 18 amount (sales), 17 brokerage
    orderNumber.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v) {
        presenter.listSort(16, 1);
      }
    });
    sale.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v) {
        presenter.listSort(18, 1);
      }
    });
    partnerBrokerage.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v) {
        presenter.listSort(17, 1);
      }
    });
    radioGroup.setOnCheckedChangeListener(this);
    // The left arrow calls onUpDate and the right arrow calls onDownDate. Through setArrEnabled
    // the presenter can disable either arrow.
    ibLeft.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        presenter.onUpDate();
      }
    });
    ibRight.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        presenter.onDownDate();
      }
    });
  }

  @Override
  public void setSumLayout(int visibility, String sumOrderValue, String sumMoneyValue, String
      sumBrokerageValue) {
    sumLayout.setVisibility(visibility);
    sumOrder.setText(sumOrderValue);
    sumMoney.setText(sumMoneyValue);
    sumBrokerage.setText(sumBrokerageValue);
  }

  @Override
  public void setMonthVisibility(int visibility) {
    month_line.setVisibility(visibility);
    month.setVisibility(visibility);
  }

  @Override
  public void setPartnerVisibility(int visibility) {
    supplierName.setVisibility(visibility);
    supplierLine.setVisibility(visibility);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void setArrEnabled(boolean rightEnabled, boolean leftEnabled) {
    ibRight.setEnabled(rightEnabled);
    ibLeft.setEnabled(leftEnabled);
  }

  @Override
  public int getRadioGroupCheckedID() {
    return radioGroup.getCheckedRadioButtonId();
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    presenter.setTabChange(i);
  }

  @Override
  public void setDateScope(String value) {
    tvDate.setText(value);
  }

  @Override
  public void pageFinish() {
    finish();
  }

  @Override
  public void showProgress(String title, String msg) {
    // The dialog field is about to be overwritten, so any open dialog is dismissed first.
    // Otherwise a repeated call would leave an older dialog on screen with no reference left to
    // close it.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    newProgressDialog(title, msg);
    dialog.show();
  }

  /**
   * Each call builds a new cancelable dialog with the given title and message, so the user can
   * back out of it.
   */
  private void newProgressDialog(String title, String msg) {
    dialog = new ProgressDialog(mContext);
    dialog.setProgress(0);
    dialog.setTitle(title);
    dialog.setMessage(msg);
    dialog.setIndeterminate(false);
    dialog.setCancelable(true);
  }

  @Override
  public void hideProgress() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  @Override
  public void toast(String errorMsg) {
    Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public MyApplication getMyApplication() {
    return (MyApplication) getApplication();
  }

  @Override
  public void intentManager(Class cls, Intent intent) {
    intent.setClass(this, cls);
    startActivity(intent);
  }

  /**
   * Same rule as the two-argument form: the intent is retargeted to cls. requestCode matters only
   * when isResult is true.
   */
  @Override
  public void intentManager(Class cls, Intent intent, boolean isResult, int requestCode) {
    intent.setClass(this, cls);
    if (isResult) {
      startActivityForResult(intent, requestCode);
    } else {
      startActivity(intent);
    }
  }
}
