/*
 * Hosts a CaptureFragment scanner in fl_zxing_container and reports what it decodes. On success it
 * posts a ScanningResultEvent on MyEventBus, sets RESULT_OK with the text if that text is
 * non-empty, and always finishes. On failure it shows a toast and finishes. The launching intent
 * must carry extras with a "ClassName" string.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import cn.jalvetra.R;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.scan.activity.CaptureFragment;
import cn.jalvetra.widget.scan.activity.CodeUtils;

public class ScannerActivity extends ToolbarActivity {

    /**
     * 扫描回调接口
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            LogUtils.d("onScanner result " + result);
            //通知外界当前扫描结果
            MyEventBus.post(new ScanningResultEvent(getIntent().getExtras().getString("ClassName"), result));
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            // An empty result sets no result intent, so the caller receives Android's default
            // RESULT_CANCELED.
            if (result.isEmpty()) {
                toast(getString(R.string.scanning_failure));
            } else {
                bundle.putString("result", result);
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
            }
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            toast(getString(R.string.scanning_failure));
            finish();
        }
    };

    @Override
    protected void initData() {
        /**
         * 执行扫面Fragment的初始化操作
         */
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_capture);
        // The callback must be attached before the fragment is committed, so decoding can report
        // back to this activity.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        /**
         * 替换我们的扫描控件
         */
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }

    @Override
    protected void initViews() {
        setTitle("扫一扫");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_scanner;
    }

    /**
     * 扫描的结果
     */
    public class ScanningResultEvent {
        /**
         * Carries the caller-supplied ClassName extra alongside the decoded text. As a non-static
         * inner class, each event also holds a reference to this activity.
         */
        public final String simpleClassName;
        public final String result;

        public ScanningResultEvent(String simpleClassName, String result) {
            this.simpleClassName = simpleClassName;
            this.result = result;
        }
    }
}
