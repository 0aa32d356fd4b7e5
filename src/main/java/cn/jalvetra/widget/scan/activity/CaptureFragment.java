package cn.jalvetra.widget.scan.activity;
public class CaptureFragment extends android.support.v4.app.Fragment {
 public CaptureFragment(android.content.Context c){}
 public CaptureFragment(android.content.Context c, android.util.AttributeSet a){}
}
