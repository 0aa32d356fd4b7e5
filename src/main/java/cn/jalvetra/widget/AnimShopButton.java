package cn.jalvetra.widget;
public class AnimShopButton extends android.view.View {
 public AnimShopButton(android.content.Context c){super(c);}
 public AnimShopButton(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
