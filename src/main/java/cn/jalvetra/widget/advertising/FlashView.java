package cn.jalvetra.widget.advertising;
public class FlashView extends android.widget.FrameLayout {
 public FlashView(android.content.Context c){super(c);}
 public FlashView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
