package cn.jalvetra.widget;
public class TimeButtonView extends android.widget.Button {
 public TimeButtonView(android.content.Context c){super(c);}
 public TimeButtonView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
