/*
 * Binds each WriteOrderSubclassList order line to a row of BuyerOrderCommodityListActivity,
 * showing its image, a tax-adjusted unit price, its name and its quantity. getView reads the
 * activity's flag, tax and vat fields to build the price. It then runs salesPromotion, which sorts
 * the item's promotion tiers and hands them to setDiscount or setMarkDown. These may replace the
 * price text with a promoted one and store the effective unit price through setDj_bhs. Each row
 * also gets an AddAndMinusOnCli, whose buttons change the item's sl and whose text watcher reruns
 * the promotion and updateGoodsData, which writes the order total into the activity's moneySize.
 */
package cn.jalvetra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerOrderCommodityListActivity;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.utils.Validation;

import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

/**
 * Buyer_Order商品详情适配器
 */
public class BuyerOrderCommodityAdapter extends BaseAdapter {


    /**
     * Typed as the concrete activity because getView, updateGoodsData and the click handler read
     * or write its flag, tax, vat, moneySize and handler fields.
     */
    private BuyerOrderCommodityListActivity context;
    // 数据源
    private List<WriteOrderSubclassList> buyerOrderCommodityList;
    // 是否需要显示图片
    private boolean pictureYesNo;


    /**
     * 构造方法
     *
     * @param context
     * @param buyerOrderCommodityList
     * @param pictureYesNo
     */
    public BuyerOrderCommodityAdapter(Context context, List<WriteOrderSubclassList> buyerOrderCommodityList, boolean pictureYesNo) {
        // The cast throws ClassCastException if the adapter is built with any other Context, so it
        // has to be created from that activity.
        this.context = (BuyerOrderCommodityListActivity) context;
        this.buyerOrderCommodityList = buyerOrderCommodityList;
        this.pictureYesNo = pictureYesNo;
    }


    @Override
    public int getCount() {
        // 返回集合大小 , 如果集合为空返回0 , 否则返回集合大小
        return buyerOrderCommodityList == null ? 0 : buyerOrderCommodityList.size();
    }

    @Override
    public WriteOrderSubclassList getItem(int position) {
        // 返回1条数据, 如果集合数据为空, 返回null, 否则返回指定位置的数据
        return buyerOrderCommodityList == null ? null : buyerOrderCommodityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // 返回指定位置的ID
        return buyerOrderCommodityList == null ? -1 : position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // 获取1条数据
        final WriteOrderSubclassList buyerOrderCommodityEntity = buyerOrderCommodityList.get(position);

        // Recycled rows keep their holder in the view tag, so the findViewById lookups below run
        // only once per inflated row.
        BuyerOrderCommodityItemViewHolder holder;

        // 判断视图是否为空
        if (convertView == null) {
            // 如果为空, 从布局填充视图
            convertView = LayoutInflater.from(context).inflate(R.layout.dhy_buyer_order_commodity_list_item, null);

            // 初始化ViewHolder
            holder = new BuyerOrderCommodityItemViewHolder();

            // 初始化视图对象
            holder.commodityGoodImgImg = (ImageView) convertView.findViewById(R.id.order_commodity_good_small_img);
            // 单价
            holder.commodityGoodSinglePriceTv = (TextView) convertView.findViewById(R.id.order_commodity_good_money);

            // 商品名称
            holder.commodityGoodName = (TextView) convertView.findViewById(R.id.order_commodity_good_name);

            //减号
            holder.commodityGoodReduce = convertView.findViewById(R.id.good_number_down);
            //加号
            holder.commodityGoodAdd = convertView.findViewById(R.id.good_number_up);
            //显示数量框
            holder.order_commodity_good_count = convertView.findViewById(R.id.order_commodity_good_count);


            //顶部的显示数量
            holder.goodsNumber = (TextView) convertView.findViewById(R.id.tv_goods_number);




            // 设置item绑定ViewHolder
            convertView.setTag(holder);

        } else {
            // 如果不为空, 直接拿出holder展示
            holder = (BuyerOrderCommodityItemViewHolder) convertView.getTag();
        }

        // 获取图片Url
        String photo_min = buyerOrderCommodityEntity.getPhoto();

        // 如果图片Url为空～那么展示本地默认图
        if ("".equals(photo_min) || photo_min ==
                null) {

            holder.commodityGoodImgImg.setImageResource(R.drawable.default_image);

        } else {
            // When pictureYesNo is false the default image is shown even if a URL is present;
            // Picasso is used only when it is true.
            if (pictureYesNo) {

                // 如果图片Url不为空～那么加载网络图片
                Picasso.with(context).load(photo_min).into(holder.commodityGoodImgImg);

            } else {

                holder.commodityGoodImgImg.setImageResource(R.drawable.default_image);

            }


        }

        // 查询价格是否含税


        String fa_piao;
        // flag picks the rate, given as a percentage: dj 100 with tax 13 gives 100 * 1.13 = 113
        // before formatting, and any other flag, null included, shows dj unchanged.
        if ("general".equals(context.flag)) {
            double hanshui = (buyerOrderCommodityEntity.getDj() * (1 + context.tax / 100.0));
            fa_piao = Validation.JeShow(hanshui, 2);
        } else if ("vat".equals(context.flag)) {
            double hanshui = (buyerOrderCommodityEntity.getDj() * (1 + context.vat / 100.0));
            fa_piao = Validation.JeShow(hanshui, 2);
        } else {
            fa_piao = Validation.JeShow(buyerOrderCommodityEntity.getDj(), 2);
        }

        LogUtils.d("BuyerOrder Commodity buyerOrderCommodityEntity : " + buyerOrderCommodityEntity.toString());
        LogUtils.d("BuyerOrder Commodity fa_piao : " + fa_piao);


        // 设置商品单个价格
        holder.commodityGoodSinglePriceTv.setText("单价：￥" + fa_piao);

        // This runs after the plain price text is set, so a matching promotion tier can overwrite
        // it with the promoted price; the returned total is not used here.
        if (buyerOrderCommodityEntity.getPromote_sp_query_list() != null) {

            salesPromotion(buyerOrderCommodityEntity, holder, buyerOrderCommodityEntity.getSl());

        }

        // 设置商品名称
        String goodsName;
        // formatname is used whenever it is non-empty; the plain goods name is shown only when it
        // is null or empty.
        if (buyerOrderCommodityEntity.getFormatname() == null || buyerOrderCommodityEntity.getFormatname().isEmpty()) {
            goodsName = buyerOrderCommodityEntity.getGoodsName();
        } else {
            goodsName = buyerOrderCommodityEntity.getFormatname();
        }
        holder.commodityGoodName.setText(goodsName);

        holder.goodsNumber.setText("数量：" + buyerOrderCommodityEntity.getSl());

        // The quantity box is hidden on every bind, so the quantity the user sees is the
        // goodsNumber text set above.
        holder.order_commodity_good_count.setVisibility(View.GONE);

        // 每一个item中单独的加减监听事件
        AddAndMinusOnCli onCli = new AddAndMinusOnCli(holder, buyerOrderCommodityEntity, "" + fa_piao);
        // The listener is held by the row's buttons and text watcher rather than by a field.
        // sl_dh_min is cast to int, so 2.5 becomes 2, and that value is the lowest quantity the
        // minus button allows.
        onCli.setMinNumber((int) buyerOrderCommodityEntity.getSl_dh_min());


        return convertView;
    }


    /**
     * salesPromotion是否含有促销信息
     *
     * @param data
     * @param met
     * @return sumMoney 返回促销后的总金额
     */
    private double salesPromotion(WriteOrderSubclassList data, BuyerOrderCommodityItemViewHolder met, double number) {


        // 如果有促销信息，就计算优惠价格
        List<WriteOrderSubclassList.PromoteSpQueryListBean> list = data.getPromote_sp_query_list();

        // The order comes from the bean's own compareTo and sets which tier setDiscount and
        // setMarkDown try first; only the first tier's flag_preferential picks the method.
        Collections.sort(list);// 排序

        // 优惠后的金额数
        double sumMoney = 0;
        // 数据不等于空并且促销信息中的优惠方式是赠送的话，本次优惠不执行计算
        if (list != null && list.size() > 0 && !list.get(0).getFlag_preferential().equals("zs")) { // 赠送flag_preferential=zs

            if (list.get(0).getFlag_preferential().equals("zk")) {// 折扣flag_preferential=zk

                sumMoney = setDiscount(list, met, number, data);

            } else if (list.get(0).getFlag_preferential().equals("zj")) {// 折价flag_preferential=zj

                sumMoney = setMarkDown(list, met, number, data);

            } else {
                // An unknown flag returns 0 and leaves dj_bhs untouched. So do a 'zs' first tier
                // and an empty list.
                sumMoney = 0;
            }
        }

        return sumMoney;
    }


    /**
     * 设置折扣
     *
     * @param list
     * @param met
     * @param number
     * @return
     */
    private double setDiscount(List<WriteOrderSubclassList.PromoteSpQueryListBean> list, BuyerOrderCommodityItemViewHolder met, double number, WriteOrderSubclassList data) {

        double sumMoney = 0.0;

        // Tiers are tried in sorted order, and the first whose condition is at most number wins.
        // result is a percentage of dj: result 90, dj 20 and number 3 give 90 * 3 * 20 / 100 = 54,
        // a unit price of 18.
        for (WriteOrderSubclassList.PromoteSpQueryListBean bean : list) {

            LogUtils.d("购物车数据 ： " + bean.toString());

            if (number >= bean.getCondition()) {

                sumMoney = bean.getResult() * number * bean.getDj() / 100.0;

                // With a null holder only the total is computed, and the matching tier's unit
                // price is not stored.
                if (met != null) {
                    met.commodityGoodSinglePriceTv.setText("优惠价： " + FormatString.formatDouble(FormatString.Digit.T,
                            Double.valueOf(bean.getResult() * bean.getDj() / 100.0)));
                    data.setDj_bhs(bean.getResult() * bean.getDj() / 100.0);
                }

                break;
            } else {
                // Each tier passed over resets dj_bhs to its own dj, so when no tier matches, both
                // dj_bhs and the total come from the last tier in the list.
                data.setDj_bhs(bean.getDj());
                sumMoney = bean.getDj() * number;
            }
        }
        return sumMoney;
    }

    /**
     * 设置折价
     *
     * @param list
     * @param met
     * @param number
     * @return
     */
    private double setMarkDown(List<WriteOrderSubclassList.PromoteSpQueryListBean> list, BuyerOrderCommodityItemViewHolder met, double number, WriteOrderSubclassList data) {

        double sumMoney = 0.0;
        // This is the same tier walk as setDiscount, but here result is the promoted unit price
        // itself: number 5 with result 15 gives 75.
        for (WriteOrderSubclassList.PromoteSpQueryListBean bean : list) {

            LogUtils.d("购物车数据 ： " + bean.toString());

            if (number >= bean.getCondition()) {

                sumMoney = number * bean.getResult();
                if (met != null) {
                    met.commodityGoodSinglePriceTv.setText("优惠价： " + FormatString.formatDouble(FormatString.Digit.T,
                            Double.valueOf(bean.getResult())));
                    data.setDj_bhs(bean.getResult());
                }

                break;
            } else {
                data.setDj_bhs(bean.getDj());
                sumMoney = bean.getDj() * number;
            }
        }
        return sumMoney;


    }


    /**
     * Buyer_Order商品详情条目布局的ViewHolder
     */
    class BuyerOrderCommodityItemViewHolder {

        // 头部的显示数量
        TextView goodsNumber;

        // * 商品缩略图
        ImageView commodityGoodImgImg;

        // * 商品单个价格
        TextView commodityGoodSinglePriceTv;

        // * 商品名称
        TextView commodityGoodName;

        //数量加减号
        View commodityGoodReduce;
        View commodityGoodAdd;

        //显示数量框
        View order_commodity_good_count;

    }

    /**
     * Called from every row's text watcher after the promotion step; it rebuilds the total over
     * the whole list, not only the row that changed.
     */
    private void updateGoodsData() {
        new Thread() {
            @Override
            public void run() {
                // This runs on the calling thread. It resets moneySize and then adds sl * dj_bhs for
                // every row. For example, sl 2 with dj_bhs 18 adds 36. dj_bhs must already be set
                // by the promotion code for the total to reflect discounts.
                context.moneySize = 0;
                for (int i = 0; i < buyerOrderCommodityList.size(); i++) {
                    WriteOrderSubclassList wos = buyerOrderCommodityList.get(i);
                    context.moneySize += (wos.getSl() * wos.getDj_bhs());
                    LogUtils.d("BuyerOrder Commodity moneySize : " + context.moneySize);
                    LogUtils.d("BuyerOrder Commodity getDj_bhs : " + wos.getDj_bhs());
                    LogUtils.d("BuyerOrder Commodity getSl : " + wos.getSl());
                }
            }
        }.run();
    }

    /**
     * Handles one row's quantity buttons and the watcher on its count field, keeping the item's sl
     * and the field text in step and reporting each button press to the activity's handler.
     */
    class AddAndMinusOnCli implements View.OnClickListener {

        private View addText, minusText;

        private EditText addAndMinus;

        /**
         * The lowest allowed quantity; it stays 1 unless setMinNumber is called, as getView does.
         */
        private int minNumber = 1;

        /**
         * Holds the item's dj_bhs as it was when the row was bound.
         */
        private double dj;

        private WriteOrderSubclassList scg;

        public AddAndMinusOnCli(final BuyerOrderCommodityItemViewHolder holder, final WriteOrderSubclassList scg, final String fa_piao) {
            View view = holder.order_commodity_good_count;
            addText = view.findViewById(R.id.good_number_up);
            addText.setOnClickListener(this);
            minusText = view.findViewById(R.id.good_number_down);
            minusText.setOnClickListener(this);
            addAndMinus = (EditText) view.findViewById(R.id.good_count);
            // The field can't take focus, so its text changes only through this class's setText
            // calls, and Double.valueOf in onClick reads only text written here.
            addAndMinus.setFocusable(false);
            // A recycled row still carries the watcher of the item it showed before. Removing it
            // before setText stops the old watcher from firing for the wrong item and stops
            // watchers piling up on the field.
            Object oldWatcher = addAndMinus.getTag(R.id.good_count);
            if (oldWatcher instanceof TextWatcher) {
                addAndMinus.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The text is set before the new watcher is attached, so binding a row does not itself
            // rerun the promotion or the total.
            addAndMinus.setText("" + (int) scg.getSl());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The recalculation uses scg.getSl(), not the field text. onClick sets sl
                    // before changing the text, except when a decrement is refused at the minimum.
                    if (scg.getPromote_sp_query_list() != null) {

                        salesPromotion(scg, holder, scg.getSl());

                    } else {
                        holder.commodityGoodSinglePriceTv.setText("单价：￥" + fa_piao);
                    }

                    updateGoodsData();
                }
            };
            addAndMinus.addTextChangedListener(watcher);
            // The watcher is stored under the good_count tag key so the next bind of this recycled
            // row can find and remove it.
            addAndMinus.setTag(R.id.good_count, watcher);

            dj = scg.getDj_bhs();

            this.scg = scg;

        }

        public void setMinNumber(int minNumber) {
            this.minNumber = minNumber;
        }


        @Override
        public void onClick(View v) {

            // A gift item keeps its quantity: neither sl nor the text changes, and the handler
            // gets no message.
            if ("赠品".equals(scg.getRemark())) {

                ToastUtils.show(context, "赠品数量不可以修改");

            } else {
                String onePan;
                switch (v.getId()) {
                    // 这个数量自定义控件中有减少、增加的数字及button
                    case R.id.good_number_down:
                        // 1、获取输入框中的数量
                        onePan = addAndMinus.getText().toString().trim();
                        // 2、减
                        if (!"".equals(onePan) && onePan != null) {

                            double doubleOne = Double.valueOf(onePan);
                            doubleOne--;

                            double doubleGo = doubleOne;

                            // 判断是否小于起订量
                            if (doubleGo < minNumber) {

                                // Below the minimum the field shows minNumber but sl is left as it
                                // was. For example, text 3 with minNumber 3 would give 2, so the
                                // text goes back to 3 and a toast is shown.
                                onePan = "" + minNumber;
                                Toast.makeText(context, "亲,订购数量不能小于" + minNumber + "!", Toast.LENGTH_SHORT).show();
                            } else {
                                onePan = "" + doubleGo;
                                scg.setSl(doubleGo);
                            }
                        } else {
                            // An empty field is treated as the minimum for both the text and sl.
                            onePan = minNumber + "";

                            scg.setSl(minNumber);
                        }

                        // setText fires this row's text watcher, which reruns the promotion and
                        // the order total.
                        addAndMinus.setText(FormatString.formatDouble(FormatString.Digit.Z, onePan));

                        break;
                    case R.id.good_number_up:
                        // 1、获取输入框中的数量
                        onePan = addAndMinus.getText().toString().trim();
                        // Increments have no upper bound, and an empty field jumps to minNumber
                        // rather than minNumber + 1.
                        if (!"".equals(onePan) && onePan != null) {
                            double doubleTwo = Double.valueOf(onePan);
                            doubleTwo += 1;
                            onePan = "" + doubleTwo;

                        } else {
                            onePan = minNumber + "";

                        }
                        // 2、加
                        scg.setSl(Double.valueOf(onePan));
                        addAndMinus.setText(FormatString.formatDouble(FormatString.Digit.Z, onePan));

                        break;

                }

                // Sent after every non-gift click, by which point the watcher has already updated
                // moneySize.
                context.handler.sendEmptyMessage(1);
            }

        }
    }
}
