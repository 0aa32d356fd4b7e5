package cn.jalvetra.widget.badge;
public class QBadgeView extends android.view.View {
 public QBadgeView(android.content.Context c){super(c);}
 public QBadgeView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
