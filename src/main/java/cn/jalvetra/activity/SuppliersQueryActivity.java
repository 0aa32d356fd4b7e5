/*
 * Supplier search form. The toolbar action and the confirm button both call query, which trims the
 * input and opens SuppliersQueryResultActivity with it as gysQueryStr, or shows a toast when
 * nothing is left.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.utils.ToastUtils;

/**
 * <p>描述：查询供应商页面</p>
 */

public class SuppliersQueryActivity extends ToolbarActivity implements View.OnClickListener{

    @BindView(R.id.supplier_query_name)
    EditText gysQueryEd;
    @BindView(R.id.supplier_query_ok)
    TextView gysQueryTv;
    /**
     * Holds the last trimmed query; it is rewritten on every call to query.
     */
    private String gysQueryStr;

    @Override
    protected void initData() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dhy_buyer_attention_suppliers_query_layout;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.buyer_suppliers_query_tv);
        // The toolbar action duplicates the confirm button, so either one starts the same search.
        setTvAction(R.string.query, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query();
            }
        });
        gysQueryTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.supplier_query_ok: // 查询
                query();
                break;
            default:
                break;
        }
    }

    private void query() {
        gysQueryStr = gysQueryEd.getText().toString().trim();
        // For input "  abc " the extra is "abc"; input of only spaces trims to empty and gives the
        // toast instead.
        if (!"".equals(gysQueryStr) && gysQueryStr != null) {
            Intent intent = new Intent();
            intent.putExtra("gysQueryStr", gysQueryStr);
            intent.setClass(getActivity(), SuppliersQueryResultActivity.class);
            startActivity(intent);
        }else{
            ToastUtils.showLong(getActivity(),"查询内容不能为空");
        }
    }
}
