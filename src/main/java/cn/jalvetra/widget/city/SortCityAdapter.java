package cn.jalvetra.widget.city;
public abstract class SortCityAdapter extends android.widget.BaseAdapter {
 public SortCityAdapter(android.content.Context c){}
 public SortCityAdapter(android.content.Context c, android.util.AttributeSet a){}
}
