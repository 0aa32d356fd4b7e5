package cn.jalvetra.widget;
public class PagerSlidingTabStripExtends extends android.widget.HorizontalScrollView {
 public PagerSlidingTabStripExtends(android.content.Context c){super(c);}
 public PagerSlidingTabStripExtends(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
