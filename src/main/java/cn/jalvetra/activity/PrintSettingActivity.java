/*
 * Shows the printer settings screen. It fills the labels from the shared Constants values, lets
 * the user pick a paper width from a single-choice dialog, and sends one background request to
 * ServiceSetting/GetSystemParams whose reply is only logged. The paper choice is written straight
 * into the static Constants.PAPER, so any code that reads that field afterwards sees the new
 * width. singleNumber keeps the dialog's checked row between openings.
 */
package cn.jalvetra.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class PrintSettingActivity extends ToolbarActivity {

    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.paper_size)
    TextView paperSize;
    @BindView(R.id.print_title)
    TextView printTitle;
    @BindView(R.id.print_bottom)
    TextView printBottom;
    @BindView(R.id.ll_paper_size)
    LinearLayout llPaperSize;
    /**
     * Filled from the paper_size_item array in initData. openPaperSelect indexes it with the
     * dialog's which, so it must be loaded before the paper row can be tapped.
     */
    private String[] papersDialog;
    /**
     * Index of the row preselected when the dialog opens. It starts at 1 and is updated to each
     * row the user picks, so reopening the dialog shows the last choice.
     */
    private int singleNumber = 1;


    @Override
    protected void initData() {
        // The request runs in the background, so the labels below are set without waiting for its
        // reply.
        executeAsynData("", "", "ServiceSetting/GetSystemParams");
        setTitle("打印设置");
        model.setText(Constants.MODEL);
        // The label shows the current width from Constants.PAPER's mode followed by mm, not a
        // value from the server.
        paperSize.setText(Constants.PAPER.getMode() + "mm");
        printTitle.setText("请从服务器设置打印头");
        printBottom.setText("请从服务器设置打印尾注");
        papersDialog = getResources().getStringArray(R.array.paper_size_item);
    }

    @Override
    protected void initViews() {
        llPaperSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPaperSelect();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_print_setting;
    }

    private void openPaperSelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("设置打印纸宽度");
        builder.setSingleChoiceItems(papersDialog, singleNumber, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                paperSize.setText(papersDialog[which]);
                singleNumber = which;
                // Only three labels map to a Constants.Paper value. A row whose text matches none
                // of them still updates the label and singleNumber but leaves Constants.PAPER
                // unchanged.
                switch (papersDialog[which]) {
                    case "80mm":
                        Constants.PAPER = Constants.Paper.Max;
                        break;
                    case "58mm":
                        Constants.PAPER = Constants.Paper.Mid;
                        break;
                    case "48mm":
                        Constants.PAPER = Constants.Paper.Min;
                        break;
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so the dialog closes only through a row pick or the cancel button, and
        // both of those dismiss it.
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * 获取数据方法
     *
     * @param keyword
     * @param dh
     * @param url
     */
    private void executeAsynData(final String keyword, final String dh, String url) {
        // The progress dialog opened here is closed only in result, so it stays up until the
        // request returns.
        ProgressDialogUtil.show(this, "正在加载中....");
        final List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        // The request body is the account entity followed by the entity built in getHttpObj, in
        // that order.
        getHttpObj(keyword, data, dh);
        new AbstractAsyncWeb(Constants.Url.BASE_URL + url, data) {
            @Override
            public void result(String result) {
                LogUtils.d("ServiceSaleOrder/DetailedList -- Bluetooth result : " + result);
                ProgressDialogUtil.close();

            }
        }.execute();
    }

    /**
     * http 参数
     *
     * @param keyword
     * @param data
     * @param dh
     */
    private void getHttpObj(String keyword, List<RequestSignEntity> data, String dh) {
        // Builds a one-entry map from keyword to dh, serialises it to JSON with fastjson and
        // appends it to data as a request entity titled StataicHttpEntiy.obj.
        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put(keyword, dh);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
    }
}
