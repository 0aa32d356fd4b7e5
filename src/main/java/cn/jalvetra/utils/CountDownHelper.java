/*
 * Runs a 60-second countdown on a new thread. Each second it posts the prefix and the remaining
 * count to the TextView, so the text is changed on the UI thread. stop() raises a flag that the
 * loop checks once per second. When the loop sees it, it restores the button text and background
 * and skips the finish callback. When the count runs out instead, the listener is called on the
 * worker thread, not the UI thread.
 */
package cn.jalvetra.utils;

import android.widget.TextView;

import cn.jalvetra.R;

public class CountDownHelper {

    /**
     * Never reset to false, so once stop() is called any later start() on the same instance ends
     * at its first check.
     */
    private boolean mStop ;

    /**
     * 倒计时
     *
     * @param prefix
     * @param textView
     */
    public void start(final String prefix, final TextView textView, final OnFinishListener listener) {

        Thread thread = new Thread() {

            // Each thread keeps its own counter.
            int secondAmount = 60;

            @Override
            public void run() {
                super.run();
                while (true) {
                    if (mStop) {
                        resetTvCodeColor(textView);
                        break;
                    }
                    if (secondAmount <= 0) {
                        break;
                    }
                    // Sleeps one second before each update, so the whole countdown lasts about 60
                    // seconds.
                    sleepThread();
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            final String suffix = secondAmount + "";
                            textView.setText(prefix + "   " + suffix);
                        }
                    });
                    secondAmount--;
                }

                // finish() runs on the background thread, so a listener that touches views must
                // post to the UI thread itself.
                if (!mStop) {
                    listener.finish();
                }
            }
        };
        thread.start();
    }

    private void sleepThread() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void stop(){
        mStop = true ;
    }

    /**
     * Posted because it is called from the worker thread.
     */
    private void resetTvCodeColor(final TextView textView) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                textView.setText(R.string.get_verification_code);
                textView.setBackgroundResource(R.drawable.bg_ripple_red);
            }
        });
    }

    public interface OnFinishListener{
        void finish();
    }
}
