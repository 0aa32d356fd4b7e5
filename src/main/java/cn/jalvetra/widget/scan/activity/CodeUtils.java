package cn.jalvetra.widget.scan.activity;
public class CodeUtils extends java.lang.Object {
 public CodeUtils(android.content.Context c){}
 public CodeUtils(android.content.Context c, android.util.AttributeSet a){}
}
