/*
 * Fills one list row per ClientResultEntity with company name, phone, address, state and creation
 * date. Rows are recycled through a ButterKnife-bound ViewHolder stored as the view's tag.
 * setDataShowStyle first hides each TextView whose text would be empty, and getView then fills the
 * texts. The state text depends on the mode string passed to the constructor, so one adapter
 * serves both the customer list and the supplier list.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.bean.ClientResultEntity;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;

import java.util.List;

/**
 * Description：客户的适配器
 */
public class ClientAdapter extends MyBaseAdapter<ClientResultEntity> {
    /**
     * Mode string compared in setClientState. Only the exact values "客户" and "供应商" produce state
     * text; any other value leaves the state empty and hidden.
     */
    private String cActivity;

    public ClientAdapter(List<ClientResultEntity> data, Context context, int layout, String clientele) {
        super(data, context, layout);
        cActivity = clientele;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ClientResultEntity client = data.get(position);
        LogUtils.d("client data : " + client.toString());
        ViewHolder holder;

        // The tag is set only when a new row is inflated, so a recycled convertView always carries
        // the holder built for it.
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Visibility is reset on every bind, because a recycled row may have had a field hidden
        // for a previous client.
        setDataShowStyle(client, holder);

        holder.tvCompanyName.setText(client.companyname);
        holder.tvPhone.setText(client.phone);
        holder.address.setText(setAddress(client));
        holder.state.setText(setClientState(client));
        // The creation date goes through TimeUtil with regex-escaped parentheses as the two
        // delimiters.
        holder.date.setText(TimeUtil.getIncisionText(client.getRq_create(), "\\(", "\\)"));

        return convertView;
    }

    /**
     * 设置控件的显示与隐藏
     */
    private void setDataShowStyle(ClientResultEntity client, ViewHolder holder) {
        if (client.companyname.isEmpty()) {
            holder.tvCompanyName.setVisibility(View.GONE);
        } else {
            holder.tvCompanyName.setVisibility(View.VISIBLE);
        }

        if (client.phone.isEmpty()) {
            holder.tvPhone.setVisibility(View.GONE);
        } else {
            holder.tvPhone.setVisibility(View.VISIBLE);
        }

        // setAddress and setClientState are recomputed here and again in getView, so visibility
        // and text always agree for the same client.
        if (setAddress(client).isEmpty()) {
            holder.address.setVisibility(View.GONE);
        } else {
            holder.address.setVisibility(View.VISIBLE);
        }

        if (setClientState(client).isEmpty()) {
            holder.state.setVisibility(View.GONE);
        } else {
            holder.state.setVisibility(View.VISIBLE);
        }

        if (client.getRq_create().isEmpty()) {
            holder.date.setVisibility(View.GONE);
        } else {
            holder.date.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    private String setAddress(ClientResultEntity client) {
        // Null parts become "", so a client with province "A", city null and county "C" gives
        // "AC". Only all three missing gives the empty string that hides the field.
        String province = client.getName_province() == null ? "" : client.getName_province();
        String city = client.name_city == null ? "" : client.name_city;
        String county = client.name_county == null ? "" : client.name_county;
        return province + city + county;
    }

    /**
     * In customer mode the result is the level name plus a tab and an opened/not-opened label,
     * chosen by flag_actived: 1 gives "name\t已开通" and 0 gives "name\t未开通". In supplier mode the
     * phone is reused as the state.
     */
    private String setClientState(ClientResultEntity client) {
        String state = "";
        if ("客户".equals(cActivity)) {
            if (client.getFlag_actived() != 0) {
                state = client.getName_cgs_level() + "\t已开通";
            } else {
                state = client.getName_cgs_level() + "\t未开通";
            }
        } else if ("供应商".equals(cActivity)) {
            state = client.getPhone();
        }
        return state;
    }

    /**
     * Fields are package-visible because the generated binding class assigns them directly.
     */
    class ViewHolder {
        @BindView(R.id.item_list_client_tv_company)
        TextView tvCompanyName;
        @BindView(R.id.item_list_client_tv_name)
        TextView tvName;
        @BindView(R.id.item_client_tv_address)
        TextView address;
        @BindView(R.id.clientele_item_state)
        TextView state;
        @BindView(R.id.item_list_client_tv_phone)
        TextView tvPhone;
        @BindView(R.id.item_client_tv_date)
        TextView date;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }

    }
}
