package cn.jalvetra.resources;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test helper: counts the loads in progress, so a test can wait until the screen is idle. start()
 * is called when a load begins and stop() when it ends; the resource is idle when every start has
 * been matched by a stop. Used by LoginActivity for the buyer home's first load.
 */
public class MyIdlingResource {

    private final AtomicInteger mCounter = new AtomicInteger(0);
    private volatile ResourceCallback mCallback;

    public String getName() {
        return MyIdlingResource.class.getName();
    }

    public boolean isIdleNow() {
        return mCounter.get() == 0;
    }

    /**
     * A load has begun.
     */
    public void start() {
        mCounter.incrementAndGet();
    }

    /**
     * A load has ended. Extra calls do not take the count below zero.
     */
    public void stop() {
        int count;
        do {
            count = mCounter.get();
            if (count == 0) {
                return;
            }
        } while (!mCounter.compareAndSet(count, count - 1));
        if (count == 1 && mCallback != null) {
            mCallback.onTransitionToIdle();
        }
    }

    public void registerIdleTransitionCallback(ResourceCallback callback) {
        mCallback = callback;
    }

    /**
     * Told when the resource becomes idle.
     */
    public interface ResourceCallback {
        void onTransitionToIdle();
    }
}
