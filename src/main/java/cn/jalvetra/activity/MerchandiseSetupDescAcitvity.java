/*
 * Edits the goods description text. The screen is started for a result by returnVal and pre-fills
 * the field from AddGoodsActivity.desc when that holds text. Tapping the toolbar save action
 * returns the field's text under the "desc" extra with RESULT_OK.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.PicAdapter;

/**
 * 商品简介
 */
public class MerchandiseSetupDescAcitvity extends ToolbarActivity {
    public final int resultTitle = 1;
    public final int resultTitleS = 0;
    public final int resulCamera = 2;
    private static AddGoodsActivity acty;
    @BindView(R.id.desc)
    EditText desc;
    private GridView photo_gv;
    private PicAdapter adapter;
    public String pathGo;

    /**
     * 启动本页面并等待返回结果
     *
     * @param act
     * @param flag
     *            返回 标识
     */
    public static void returnVal(AddGoodsActivity act, int flag) {
        Intent intent = new Intent();
        intent.setClass(act, MerchandiseSetupDescAcitvity.class);
        // The caller gets the result in its onActivityResult under the request code flag.
        act.startActivityForResult(intent, flag);
        acty = act;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dhy_buyer_create_pic_desc;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setTitle("商品简介");
        setTvAction(R.string.saving, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // 商品说明
        desc.setVisibility(View.VISIBLE);

        // A null value and an empty value both leave the field as laid out.
        if (null != AddGoodsActivity.desc) {
            if (!"".equals(AddGoodsActivity.desc)) {
                desc.setText(AddGoodsActivity.desc);
            }
        }
    }

    /**
     * 保存结果
     */
    public void save() {
        // The result carries only the text, even when it is empty.
        Intent data = new Intent();
        data.putExtra("desc", desc.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }
}
