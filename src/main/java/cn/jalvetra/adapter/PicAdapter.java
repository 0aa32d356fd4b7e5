package cn.jalvetra.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.jalvetra.R;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid of goods pictures with an "add" cell after the last one. A picture is a Bitmap
 * (a thumbnail just taken or picked) or a String (the address of an uploaded picture).
 * getItem gives the picture, or null for the add cell. A list of Bitmaps (AddGoodsActivity.data)
 * already ends with its own "add" picture, so no add cell is appended to it.
 */
public class PicAdapter extends BaseAdapter {

    private final List<?> data;
    private final Context context;

    public PicAdapter(List<?> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        boolean ownAddPicture = data != null && !data.isEmpty() && data.get(data.size() - 1) instanceof Bitmap;
        return (data == null ? 0 : data.size()) + (ownAddPicture ? 0 : 1);
    }

    @Override
    public Object getItem(int position) {
        return data != null && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pic, null);
        }
        image = (ImageView) convertView.findViewById(R.id.item_pic_iv);
        Object item = getItem(position);
        if (item instanceof Bitmap) {
            image.setImageBitmap((Bitmap) item);
        } else if (item instanceof String && !"".equals(item)) {
            Picasso.with(context).load((String) item).placeholder(R.drawable.default_image).into(image);
        } else {
            image.setImageResource(R.drawable.add_big);
        }
        return convertView;
    }
}
