/*
 * Shows one level of a goods category tree and lets the user walk down it. Top-level pages fetch
 * the whole tree from the server, while each deeper page is a new instance of this activity that
 * receives its subtree as the "children" extra. Tapping a node with children opens the next level
 * for a result. Tapping a leaf either returns its name and id in goods-creation mode or opens
 * GoodsListActivity filtered by that category. A RESULT_OK from a deeper level is passed straight
 * back, so a pick several levels down closes every page back to the original caller.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.GoodsCategoryAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.GoodsCategories;
import cn.jalvetra.bean.GoodsCategoriesSon;
import cn.jalvetra.bean.NewEditionGoodsCategoryEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class GoodsCategoryActivity extends ToolbarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Values of the "sign_page" extra. Any value below FROM_MINE, including the default -1, loads
     * from the server; FROM_MINE and above read the subtree from the intent.
     */
    private static final int FROM_BUYER = 1;
    private static final int FROM_SUPPLIER = 2;
    private static final int FROM_GOODS_CREATION = 3;
    private static final int FROM_MINE = 4;

    /**
     * Value of sign meaning a leaf tap returns the category to the caller instead of opening a
     * goods list.
     */
    private static final String GOODS_CREATION = "add_supplier";

    /**
     * 购买或商品创建进入此页面的标志
     */
    private String sign;
    /**
     * 上级页面标志
     */
    private int sign_page;

    /**
     * 供应商ID
     */
    private long mSupplierId;
    /**
     * 买家ID
     */
    private long mBuyerId;

    @BindView(R.id.new_edition_all)
     LinearLayout new_edition_all;

    @BindView(R.id.new_edition_text_all)
     TextView new_edition_text_all;

    @BindView(R.id.new_edition_listview)
     ListView mListView;
    private List<GoodsCategories> dataTwo;

    private GoodsCategoryAdapter mAdapter;
    private String textTitle;
    private String textTitleAll;
    /**
     * Category whose goods the browse-all row lists; it is 0 when the launching intent has no
     * "id_sp" extra.
     */
    private long id_sp = 0;//分类ID

    /**
     * 信息提示
     */
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi mViewPrompt;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_category;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        sign = intent.getStringExtra("sign");
        // initViews and initListView read these fields, so they depend on initData having run
        // first.
        sign_page = intent.getIntExtra("sign_page", -1);
        textTitle = intent.getStringExtra("textTitle");
        mSupplierId = intent.getLongExtra("id", 0);
        mBuyerId = intent.getLongExtra("buyer", 0);

        //分类ID
        id_sp = intent.getLongExtra("id_sp", 0);
    }

    @Override
    protected void initViews() {
        new_edition_all.setOnClickListener(this);
        // A title of "全部" is shown as "商品分类", and the browse-all label reuses the same text.
        if ("全部".equals(textTitle)) {
            textTitle = "商品分类";
        }
        textTitleAll = textTitle;
        setTitle(textTitle);
        new_edition_text_all.setText("浏览所有<"+textTitleAll+">");

        initListView();
    }

    private void initListView() {
        mListView.setOnItemClickListener(this);
        mListView.setDividerHeight(0);
        // requestData builds its parameters at once, so on a goods-creation page they use the sign
        // as received. sign is switched to GOODS_CREATION only afterwards, which is still in time
        // for item taps.
        if (sign_page < FROM_MINE) {
            requestData();
            if (sign_page == FROM_GOODS_CREATION) {
                new_edition_all.setVisibility(View.GONE);
                sign = GOODS_CREATION;
            }
        } else {
            if (GOODS_CREATION.equals(sign)) {
                new_edition_all.setVisibility(View.GONE);
            }
            // Requires the "children" extra, which openGoodsCategoryActivity always sets for
            // deeper levels.
            NewEditionGoodsCategoryEntity entity = (NewEditionGoodsCategoryEntity) getIntent().getSerializableExtra("children");
            dataTwo = entity.getChildren();
            // Creates the adapter on first use and otherwise swaps its data, the same pattern
            // updateListView uses.
            if (mAdapter==null){
                mAdapter = new GoodsCategoryAdapter(dataTwo, GoodsCategoryActivity.this,R.layout.new_edition_goods_category_item);
                mListView.setAdapter(mAdapter);
            }else{
                mAdapter.setData(dataTwo);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void requestData() {
        // Clears any earlier prompt before loading; the progress dialog is closed in the callback
        // after the list has been updated.
        messageLayoutConceal();
        ProgressDialogUtil.show(this,"正在加载中....");
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceGoodsType/GetTree", getRequestParams()) {
            @Override
            public void result(String result) {
                updateListView(result);
                ProgressDialogUtil.close();
            }
        }.execute();
    }

    private List<RequestSignEntity> getRequestParams() {
        List<RequestSignEntity> data = new ArrayList<>();
        // The first entry carries the credentials and session id from shared preferences, with
        // empty strings when unset; the second entry carries the query body.
        RequestSignEntity request = NetworkUtil.getRequest(
                mSP.getString(mApplication.getEncryptAccount(), ""),
                mSP.getString(mApplication.getEncryptPassword(), ""),
                mSP.getString("sessionid", ""),
                this);
        data.add(request);

        // Buyers ask for one supplier's tree with {"id_gys": mSupplierId} and suppliers send "{}";
        // any other sign leaves the content as an empty string.
        String jsonString = "";
        //买家
        if ("buyer".equals(sign)) {
            Hashtable<String,Object> hash = new Hashtable<>();
            hash.put("id_gys",mSupplierId);//供应商ID
            jsonString = JSON.toJSONString(hash);

            //供应商
        } else if ("supplier".equals(sign)) {
            jsonString = "{}";
        }

        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.content = jsonString;
        requestTwo.title = StataicHttpEntiy.obj;
        data.add(requestTwo);
        return data;
    }

    private void updateListView(String result) {
        // An empty reply counts as a network failure. A reply with no categories shows the no-data
        // prompt and leaves the adapter untouched.
        if ("".equals(result)) {
            showMessage(R.drawable.ic_no_network, "网络出现问题,请重试");
        } else {
            cn.jalvetra.bean.Result<GoodsCategories> alc = JsonUtils.fromJson(result, GoodsCategoriesSon.class);
            dataTwo = alc.getData();
            Log.e("分类返回来的数据",alc.toString());
            if (dataTwo == null || dataTwo.isEmpty()) {
                showMessage(R.drawable.ic_no_data, "亲,服务端没有[商品分类]数据!");
            } else {
               if (mAdapter==null){
                   mAdapter = new GoodsCategoryAdapter(dataTwo, GoodsCategoryActivity.this,R.layout.new_edition_goods_category_item);
                   mListView.setAdapter(mAdapter);
               }else{
                   mAdapter.setData(dataTwo);
                   mAdapter.notifyDataSetChanged();
               }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // intent stays null for any other view id, so only the browse-all row starts an activity.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.new_edition_all:        //浏览该分类下所有商品
                intent = new Intent(GoodsCategoryActivity.this, GoodsListActivity.class);
                intent.putExtra("identifying", "列表");
                intent.putExtra("merchandise", id_sp);// 分类 ID

                Log.e("MC值", id_sp+"《《分类ID");

                LogUtils.d("关注供应商" + mSupplierId);
                intent.putExtra("supplier", mSupplierId);
                // The buyer id is forwarded only for buyers; suppliers pass 0, and other signs
                // leave the extra out.
                if ("buyer".equals(sign)) {
                    intent.putExtra("buyer", mBuyerId);
                } else if ("supplier".equals(sign)) {
                    intent.putExtra("buyer", 0);
                }
                intent.putExtra("sign", sign);
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GoodsCategories categories = (GoodsCategories) parent.getAdapter().getItem(position);
        List<GoodsCategories> children = categories.getChildren();
        LogUtils.e("onItemClick---children:" + children);
        String textTitleMc = categories.getText();//分类名称
        if (children != null && !children.isEmpty()) {
            openGoodsCategoryActivity(children, categories.id, textTitleMc);
        } else {
            // In goods-creation mode a leaf ends the chain: its name and id go back as "text" and
            // "text_id", and each parent page relays them through onActivityResult.
            if (GOODS_CREATION.equals(sign)) {
                Intent data = new Intent();
                data.putExtra("text", textTitleMc);
                data.putExtra("text_id", categories.id);
                setResult(RESULT_OK, data);
                finish();
            } else {
                openGoodsListActivity(categories.id);
            }
        }
    }

    private void openGoodsCategoryActivity(List<GoodsCategories> children, long id_sp_mc, String textTitleMc) {
        NewEditionGoodsCategoryEntity entity = new NewEditionGoodsCategoryEntity();
        entity.setChildren(children);
        Intent intent = new Intent(GoodsCategoryActivity.this, GoodsCategoryActivity.class);
        intent.putExtra("sign", sign);
        // Marks the new page as a deeper level so it reads "children" instead of fetching; sign
        // and both ids are passed down unchanged.
        intent.putExtra("sign_page", FROM_MINE);
        intent.putExtra("id",mSupplierId);
        intent.putExtra("buyer",mBuyerId);
        intent.putExtra("id_sp",id_sp_mc);
        intent.putExtra("children",entity);
        // Titles build up level by level: a top page titled 商品分类 that opens A and then B shows
        // 商品分类—A and then 商品分类—A—B.
        intent.putExtra("textTitle",textTitle+"—"+textTitleMc);
        // Request code 1 is the one onActivityResult relays.
        startActivityForResult(intent, 1);
    }

    private void openGoodsListActivity(long id_sp_mc) {
        Intent intent = new Intent(GoodsCategoryActivity.this, GoodsListActivity.class);
        intent.putExtra("identifying", "列表");
        intent.putExtra("merchandise", id_sp_mc);// 分类 ID
        intent.putExtra("supplier", mSupplierId);
        // Buyer lists get sign_page -1 and the buyer id, and supplier lists get 1 and buyer 0;
        // other signs set neither extra.
        if ("buyer".equals(sign)) {
            intent.putExtra("sign_page", -1);
            intent.putExtra("buyer", mBuyerId);
        } else if ("supplier".equals(sign)) {
            intent.putExtra("sign_page", 1);
            intent.putExtra("buyer", 0);
        }
        intent.putExtra("sign", sign);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 is relayed, with the child's intent unchanged; any other
        // result leaves this page open.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case RESULT_OK:
                        setResult(RESULT_OK, data);
                        finish();
                        break;
                    default:
                        break;
                }
                break;
        }
    }
    /**
     * 隐藏信息
     */
    public void messageLayoutConceal() {
        // Changes visibility only when needed; showMessage also refreshes the picture and text
        // every time it is called.
        if(mViewPrompt.getVisibility() == View.VISIBLE) {
            mViewPrompt.setVisibility(View.GONE);
        }
    }

    /**
     * 显示信息提示
     */
    public void showMessage(int image, String text) {

        if (mViewPrompt.getVisibility() == View.GONE) {
            mViewPrompt.setVisibility(View.VISIBLE);
        }
        mViewPrompt.setImageViewPicture(image,text);
    }
}
