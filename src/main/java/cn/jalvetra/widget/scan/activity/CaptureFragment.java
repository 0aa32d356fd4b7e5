/*
 * Shows an optional layout named by the LAYOUT_ID argument, with a gallery button over it. On
 * first creation it either reads the picture in the host activity's intent data or opens the image
 * picker at once; picker results come back through onActivityResult. Both paths end in analyze. It
 * decodes the picture twice: first for its size, then downsampled by CodeUtils.sampleSize. The
 * bitmap, or null on failure, goes to CodeUtils.analyzeBitmap, which reports to the callback.
 */
package cn.jalvetra.widget.scan.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * The scan screen's body. It reads the code from a picture rather than from a camera preview:
 * the picture the host activity was started with (its intent data, a file or content Uri), or
 * else one picked from the gallery, which opens at once and again from the button. The result
 * goes to the AnalyzeCallback.
 */
public class CaptureFragment extends Fragment {

    private static final int REQUEST_PICTURE = 1;

    /**
     * May stay null, in which case CodeUtils.analyzeBitmap still decodes but reports nothing.
     */
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        Bundle args = getArguments();
        // -1 is also the value CodeUtils.setFragmentArgs refuses to store, so without arguments
        // only the button is shown.
        int layoutId = args == null ? -1 : args.getInt(CodeUtils.LAYOUT_ID, -1);
        if (layoutId != -1) {
            root.addView(inflater.inflate(layoutId, root, false));
        }
        Button pick = new Button(inflater.getContext());
        pick.setText("从相册选取二维码");
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPicture();
            }
        });
        // Places the button 24 dp above the bottom edge, e.g. 72 px at density 3.
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        root.addView(pick, params);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only on the first start; after a re-creation the picker's result is still to come.
        if (savedInstanceState == null) {
            Uri picture = getActivity().getIntent().getData();
            if (picture != null) {
                analyze(picture);
            } else {
                pickPicture();
            }
        }
    }

    private void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult under REQUEST_PICTURE.
            startActivityForResult(intent, REQUEST_PICTURE);
        } catch (ActivityNotFoundException e) {
            // With no app able to pick a picture, a short toast is the only outcome.
            Toast.makeText(getActivity(), "没有可用的相册", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a Uri, is dropped and the callback hears nothing.
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            analyze(data.getData());
        }
    }

    /**
     * Reads the picture at uri, scaled down like CodeUtils.analyzeBitmap(String, ...) does.
     */
    private void analyze(Uri uri) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getActivity().getContentResolver().openInputStream(uri);
            try {
                // This pass only fills outWidth and outHeight and uses the stream up, so a second
                // stream is opened for the real decode.
                BitmapFactory.decodeStream(in, null, options);
            } finally {
                if (in != null) in.close();
            }
            // With a longer side of 4000 px the sample is 2: 4000 / 2 = 2000 is still at least
            // 1600, but 4000 / 4 is not, so the decoded side is 2000 px.
            options.inSampleSize = CodeUtils.sampleSize(options);
            options.inJustDecodeBounds = false;
            in = getActivity().getContentResolver().openInputStream(uri);
            try {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } finally {
                if (in != null) in.close();
            }
        } catch (IOException | SecurityException e) {
            // A missing file and a denied Uri both become a null bitmap, which analyzeBitmap
            // reports as a failure.
            bitmap = null;
        }
        CodeUtils.analyzeBitmap(bitmap, analyzeCallback);
    }
}
