/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which Maven Central does not
 * serve: a plain renderer. A chart part that can be switched off.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
