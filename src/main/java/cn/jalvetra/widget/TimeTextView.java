package cn.jalvetra.widget;
public class TimeTextView extends android.widget.TextView {
 public TimeTextView(android.content.Context c){super(c);}
 public TimeTextView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
