package cn.jalvetra.widget;
public class SoftKeyboardSizeMonitor extends android.widget.LinearLayout {
 public SoftKeyboardSizeMonitor(android.content.Context c){super(c);}
 public SoftKeyboardSizeMonitor(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
