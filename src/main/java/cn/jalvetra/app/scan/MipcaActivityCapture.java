/*
 * Hosts CaptureFragment as the activity's whole content and turns its decode callback into the
 * activity's result, finishing in either case.
 */
package cn.jalvetra.app.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import cn.jalvetra.widget.scan.activity.CaptureFragment;
import cn.jalvetra.widget.scan.activity.CodeUtils;

/**
 * The old screens' scan screen. It shows CaptureFragment and returns RESULT_OK with the code
 * under the extra "result"; when nothing is read it finishes with RESULT_CANCELED.
 */
public class MipcaActivityCapture extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager brings back the earlier fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            CaptureFragment captureFragment = new CaptureFragment();
            captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
                @Override
                public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                    Intent resultIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", result);
                    resultIntent.putExtras(bundle);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }

                @Override
                public void onAnalyzeFailed() {
                    // No setResult is called on this path, so the caller receives the default
                    // RESULT_CANCELED with no data.
                    Toast.makeText(MipcaActivityCapture.this, "未能识别二维码", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
            // android.R.id.content is the activity's root content view, so the activity needs no
            // layout of its own.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, captureFragment).commit();
        }
    }
}
