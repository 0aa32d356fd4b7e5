/*
 * Plain holder for four public screen metrics: width, height, density, densityDpi.
 */
package cn.jalvetra.utils.bean;

public class DeviceInfo {
    public int width;
    public int height;
    public float density;
    public int densityDpi;
}
