package cn.jalvetra.app.scan;
public class MipcaActivityCapture extends android.app.Activity {
 public MipcaActivityCapture(android.content.Context c){}
 public MipcaActivityCapture(android.content.Context c, android.util.AttributeSet a){}
}
