/*
 * Shows one home tile built from an inflated layout: an icon view, a title text and a clickable
 * inner LinearLayout. Each of the three constructors calls ini. A click on the inner layout is
 * forwarded to the registered OnClickRelative along with the stored int id, so one listener can
 * serve several tiles.
 */
package cn.jalvetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalvetra.R;

public class HomepagerOneUi extends RelativeLayout {

    private View view;
    private LinearLayout homepager_relative;
    private TextView homepager_tubiao;
    private TextView homepager_title_01;
    private OnClickRelative or;
    /**
     * Passed to the listener on click; it stays 0 unless setOnClickRelative(or, id) sets it.
     */
    private int id = 0;

    public HomepagerOneUi(Context context) {
        super(context);

        ini(context);
    }

    public HomepagerOneUi(Context context, AttributeSet attrs) {
        super(context, attrs);

        ini(context);
    }

    public HomepagerOneUi(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);

        ini(context);
    }

    private void ini(Context context) {
        // Inflates with this as the parent, so the layout's views become children of this tile.
        view = View.inflate(context,R.layout.homepager_one_ui,this);
        homepager_relative= (LinearLayout) view.findViewById(R.id.homepager_relative);
        homepager_relative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks are ignored.
                if(or!=null){
                    or.onClickGoGo(id);
                }
            }
        });

        homepager_tubiao= (TextView) view.findViewById(R.id.homepager_tubiao);
        homepager_title_01 = (TextView) view.findViewById(R.id.homepager_title_01);

    }

    public void setHomepager_title_01(String homepager_title_01) {
        this.homepager_title_01.setText(homepager_title_01);
    }

    public void setHomepager_tubiao(int homepager_tubiao) {
        // Takes a drawable resource id and sets it as the background, not as text.
        this.homepager_tubiao.setBackgroundResource(homepager_tubiao);
    }

    public interface OnClickRelative{
        public void  onClickGoGo(int id);
    }

    public void setOnClickRelative(OnClickRelative or,int id){
            this.id = id;
            this.or = or;
    }

    /**
     * Sets only the listener; id keeps its current value.
     */
    public void setOnClickRelative(OnClickRelative or){
        this.id = id;
        this.or = or;
    }
}
