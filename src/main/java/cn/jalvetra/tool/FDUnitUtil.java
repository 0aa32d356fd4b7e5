/*
 * Converts between dp, sp and px using the context's display metrics, rounding each result to the
 * nearest int by adding 0.5 before truncation.
 */
package cn.jalvetra.tool;

import android.content.Context;

/** 
 * 单位转换对应的util 
 */  
public class FDUnitUtil {  
    /** 
     * 根据手机的分辨率从 dp 的单位 转成为 px 
     */  
    public static int dp2px(Context context, float dpValue) {  
        // Without a context the value is returned truncated and unscaled.
        if (context == null) {
            return (int)dpValue;  
        }  
        // -1 and -2 are passed through unchanged instead of being scaled.
        if (-1.0F == dpValue) {
            return -1;  
        }  
        if (-2.0F == dpValue) {
            return -2;  
        }  

    	
    	final float scale = context.getResources().getDisplayMetrics().density; 
        // For example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5f);  
    }  
    
    /** 
     * 根据手机的分辨率从 px 的单位 转成为 sp
     */  
    public static int px2sp(float pxValue, Context context) { 
    	// scaledDensity includes the user's font-size setting, so sp results follow it, unlike the
    	// dp conversions.
    	final float fontScale = context.getResources().getDisplayMetrics().scaledDensity; 
    	return (int) (pxValue / fontScale + 0.5f); 
    }
    
    public static int sp2px(float spValue, Context context) { 
    	final float fontScale = context.getResources().getDisplayMetrics().scaledDensity; 
    	return (int) (spValue * fontScale + 0.5f);
    }
    
    /** 
     * 根据手机的分辨率从 px 的单位 转成为 dp 
     */  
    public static int px2dp(Context context, float pxValue) {  
        // As in dp2px, a null context returns the px value truncated and unscaled.
        if (context == null) {
            return (int)pxValue;
        }  
  
        float scale = context.getResources().getDisplayMetrics().density;  
        return (int) (pxValue / scale + 0.5f);  
    }   
}
