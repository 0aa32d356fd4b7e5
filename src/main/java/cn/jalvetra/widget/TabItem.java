package cn.jalvetra.widget;
public class TabItem extends android.widget.LinearLayout {
 public TabItem(android.content.Context c){super(c);}
 public TabItem(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
