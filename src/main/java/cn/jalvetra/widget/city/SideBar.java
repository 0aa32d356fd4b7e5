package cn.jalvetra.widget.city;
public class SideBar extends android.view.View {
 public SideBar(android.content.Context c){super(c);}
 public SideBar(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
