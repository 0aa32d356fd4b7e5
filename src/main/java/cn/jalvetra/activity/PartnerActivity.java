/*
 * Shows a partner screen of five text entries and passes taps and display updates between them and
 * a presenter. Views come from the layout returned by getContentViewId. initViews attaches click
 * listeners that send a fixed item number to the presenter, and the presenter updates the screen
 * through the IPartnerEventView setters for text and visibility. Navigation requests from the
 * presenter arrive through intentManager, which points the supplied intent at the given class and
 * starts it.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iPrensenter.IPartnerPresenter;
import cn.jalvetra.interfaces.iView.IPartnerEventView;
import cn.jalvetra.presenter.PartnerPresenter;

public class PartnerActivity extends ToolbarActivity implements
    IPartnerEventView {
  /**
   * Assigned only by setPresenter, and initData creates none, so setPresenter has to be called
   * before any of the click listeners below fire.
   */
  private IPartnerPresenter presenter;
  @BindView(R.id.tv_partner_brokerage)
  TextView tvPartnerBrokerage;
  @BindView(R.id.tv_partner_balance)
  TextView tvPartnerBalance;
  @BindView(R.id.tv_partner_list)
  TextView tvPartnerList;
  @BindView(R.id.tv_partner_send_out)
  TextView tvPartnerSendOut;
  @BindView(R.id.tv_partner_replenishment)
  TextView tvPartnerReplenishment;

  @Override
  protected void initData() {

  }

  @Override
  protected void initViews() {
    // Item numbers sent on click are: list 1, balance 2, brokerage 3, send-out 4 and replenishment
    // 5. The presenter decides what each number leads to.
    tvPartnerList.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.setOnItemClick(1);
      }
    });
    tvPartnerBalance.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.setOnItemClick(2);
      }
    });
    tvPartnerBrokerage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.setOnItemClick(3);
      }
    });
    tvPartnerSendOut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.setOnItemClick(4);
      }
    });
    tvPartnerReplenishment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.setOnItemClick(5);
      }
    });
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_partner_event;
  }


  public void setPresenter(PartnerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void setVisibilityPartnerSendOut(int visibility) {
    tvPartnerSendOut.setVisibility(visibility);
  }

  @Override
  public void setVisibilityPartnerReplenishment(int visibility) {
    tvPartnerReplenishment.setVisibility(visibility);
  }

  @Override
  public void setPartnerSendOut(String partnerSendOut) {
    tvPartnerSendOut.setText(partnerSendOut);
  }

  @Override
  public void setPartnerReplenishment(String partnerReplenishment) {
    tvPartnerReplenishment.setText(partnerReplenishment);
  }

  @Override
  public void setPartnerListText(String partnerListText) {
    tvPartnerList.setText(partnerListText);
  }

  @Override
  public void setPartnerBalanceText(String partnerBalanceText) {
    tvPartnerBalance.setText(partnerBalanceText);
  }

  @Override
  public void setPartnerBrokerageText(String partnerBrokerageText) {
    tvPartnerBrokerage.setText(partnerBrokerageText);
  }

  /**
   * Progress calls are accepted and ignored, so this screen never shows a progress dialog.
   */
  @Override
  public void showProgress(String title, String msg) {
  }

  @Override
  public void hideProgress() {
  }

  @Override
  public void toast(String errorMsg) {
    Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public MyApplication getMyApplication() {
    return (MyApplication) getApplication();
  }

  /**
   * The caller's intent is changed in place: setClass replaces any component it already named, and
   * its extras are kept.
   */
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
