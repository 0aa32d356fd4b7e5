/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which Maven Central does not
 * serve: a plain renderer. The chart's description text (the stand-in draws none).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
