package cn.jalvetra.widget;
public class LockPatternView extends android.view.View {
 public LockPatternView(android.content.Context c){super(c);}
 public LockPatternView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
