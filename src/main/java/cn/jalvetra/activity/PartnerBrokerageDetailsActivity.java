/*
 * Shows brokerage details for a date range, filtered by search text. initViews builds the
 * presenter, fills both date fields with the presenter's default date, gives its adapter to the
 * list and then wires the events. initEvent ends by simulating a tap on the query button, so the
 * first query runs as soon as the screen opens. The date fields open a dialog supplied by the
 * presenter, and the query button sends both dates and the search text to the presenter, which can
 * swap in another adapter through setListAdapter.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iPrensenter.IPartnerBrokerageDetailsPresenter;
import cn.jalvetra.interfaces.iView.IPartnerBrokerageDetailsView;
import cn.jalvetra.presenter.PartnerBrokerageDetailsPresenter;

public class PartnerBrokerageDetailsActivity extends ToolbarActivity
    implements IPartnerBrokerageDetailsView {
  @BindView(R.id.tv_brokerage_details_start_date)
  TextView startDate;
  @BindView(R.id.tv_brokerage_details_end_date)
  TextView endDate;
  @BindView(R.id.lv_brokerage_details)
  ListView list;
  @BindView(R.id.tv_brokerage_details_query)
  TextView query;
  @BindView(R.id.et_brokerage_details_search)
  EditText search;
  /**
   * Built in initViews rather than initData, so it exists before the date fields, the adapter and
   * the performClick below need it.
   */
  private IPartnerBrokerageDetailsPresenter presenter;
  private ProgressDialog dialog;

  @Override
  protected void initData() {
  }

  @Override
  protected void initViews() {
    presenter = new PartnerBrokerageDetailsPresenter(mContext, this);
    startDate.setText(presenter.defaultDate());
    endDate.setText(presenter.defaultDate());
    setTitle("返佣明细");
    list.setAdapter(presenter.getAdapter());
    initEvent();
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_partner_brokerage_details;
  }

  /**
   * Replaces whatever adapter the list has, including the one installed in initViews.
   */
  @Override
  public void setListAdapter(BaseAdapter adapter) {
    list.setAdapter(adapter);
  }

  private void initEvent() {
    query.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The dates are sent as the text shown in the date fields, so whatever format defaultDate
        // and the date dialog write is the format the presenter receives.
        presenter.queryData(
            startDate.getText().toString(),
            endDate.getText().toString(),
            search.getText().toString()
        );
        // A query makes the search box unfocusable, and tapping the box makes it focusable again.
        // The user can therefore edit it again only after tapping it.
        search.setFocusable(false);
      }
    });
    search.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        search.setFocusable(true);
      }
    });
    startDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The tapped field itself is passed in, so the dialog is created for whichever of the two
        // date fields was tapped.
        presenter.onCreateDialog(startDate).show();
      }
    });
    endDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.onCreateDialog(endDate).show();
      }
    });
    // The query listener is attached by this point, so this runs an initial query with the default
    // dates and whatever the search box holds.
    query.performClick();
  }

  @Override
  public void showProgress(String title, String msg) {
    // The dialog field is about to be overwritten, so any open dialog is dismissed first.
    // Otherwise it would be left on screen with no reference left to close it.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    newProgressDialog(title, msg);
    dialog.show();
  }

  private void newProgressDialog(String title, String msg) {
    dialog = new ProgressDialog(mContext);
    dialog.setProgress(0);
    dialog.setTitle(title);
    dialog.setMessage(msg);
    dialog.setIndeterminate(false);
    dialog.setCancelable(true);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void pageFinish() {
    finish();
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
