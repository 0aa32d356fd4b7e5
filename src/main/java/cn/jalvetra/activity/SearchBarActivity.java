/*
 * Gives toolbar activities a search bar made of an edit field, a scan button and a search button,
 * with the views bound through ButterKnife. Pressing Enter in the field and tapping the search
 * button both call the subclass's search(). The scan button opens ScannerActivity, tagged with the
 * concrete class's simple name. The scan result comes back as an event-bus event and reaches the
 * subclass's onScanningResult(String) only when that tag matches. onStart registers with
 * MyEventBus and installs the key listener every time the activity starts.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SearchBarActivity extends ToolbarActivity{

    /** Preferences file and key of the search history ("#-#"-separated), read by buyer.search.SearchAutoAdapter. */
    public static final String SEARCH_HISTORY = "search_history";

    @BindView(R.id.search_bar_ed) EditText mEdSearch;
    @BindView(R.id.search_bar_iv_scan) ImageView mBtnScan;
    @BindView(R.id.search_bar_iv_search) ImageView mBtnSearch;



    @Override
    protected void onStart() {
        super.onStart();
        // Registration has to be in place before ScannerActivity posts its result, otherwise the
        // ScanningResultEvent never reaches the subscriber below.
        MyEventBus.register(this);
        initEdSearch();
        initBottomLine();
    }

    private void initBottomLine() {
        // The separate bottom-line view is made visible only below API 21; on newer versions it
        // keeps whatever visibility the layout gives it.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            findViewById(R.id.search_bar_bottom_line).setVisibility(View.VISIBLE);
        }
    }

    private void initEdSearch() {
        mEdSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keycode, KeyEvent event) {
                // Only the ACTION_DOWN half of Enter triggers search, so one key press (down plus
                // up) searches once; returning false still lets the field handle the key itself.
                if(keycode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    LogUtils.e("initEdSearch---search");
                    search();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.search_bar_iv_scan)
    public void scan(){
        Intent intent = new Intent(getActivity(),ScannerActivity.class);
        // The simple class name is the tag the event subscriber compares, so only the activity
        // that started the scan reacts, even when several search-bar activities are registered on
        // the bus.
        intent.putExtra("ClassName",getClass().getSimpleName());
        getActivity().startActivityForResult(intent,0);

    }

    /**
     * Abstract, so the click handler bound to this id in the generated binding runs the subclass
     * implementation.
     */
    @OnClick(R.id.search_bar_iv_search)
    public abstract void search();


    /**
     *返回搜索词
     */
    public String getKeyword() {
        return mEdSearch.getText().toString().trim();
    }

    /**
     *清除搜索
     */
    public void clearEdSearch() {
        mEdSearch.setText("");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanningResult(ScannerActivity.ScanningResultEvent event){
        // Events tagged with another class's name are ignored, e.g. a scan started from one
        // subclass is not delivered to a different subclass that is also registered.
        if(getClass().getSimpleName().equals(event.simpleClassName))
            onScanningResult(event.result);
    }

    protected abstract void onScanningResult(String result);

    /**
     * The edit field's parent is the bar container; it becomes white, and both icons and the hint
     * turn gray so they stay visible on the white background.
     */
    public void transparentToWhite() {
        ((View)mEdSearch.getParent()).setBackgroundColor(Color.WHITE);

        mBtnScan.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
        mBtnSearch.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);

        mEdSearch.setHintTextColor(Color.GRAY);
    }

    /**
     * 隐藏扫描按钮
     */
    public void hideLeftBtn() {
        mBtnScan.setVisibility(View.GONE);
    }
}
