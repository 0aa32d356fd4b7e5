package cn.jalvetra.widget;
public class SlideView extends android.widget.LinearLayout {
 public SlideView(android.content.Context c){super(c);}
 public SlideView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
