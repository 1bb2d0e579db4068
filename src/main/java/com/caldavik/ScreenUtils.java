/*
 * Reports the display size in pixels as a two-element array of width then height. It uses
 * getRealMetrics on API 17 and later, which gives the full physical size including system bars,
 * and getMetrics on earlier versions.
 */
package com.caldavik;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

public class ScreenUtils {
    public static int[] getScreen(Activity context) {
        int[] sizeArray = new int[2];
        try {
            DisplayMetrics metric = new DisplayMetrics();
            Display display = context.getWindowManager().getDefaultDisplay();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                //老版本
                display.getMetrics(metric);
            } else {
                //新版本
                display.getRealMetrics(metric);
            }
            // 屏幕宽度（像素）
            sizeArray[0] = metric.widthPixels;
            // 屏幕高度（像素）
            sizeArray[1] = metric.heightPixels;
        } catch (Exception e) {
            // On any exception both entries become -1. A caller that scales by them, such as
            // ADPlugin, then gets negative sizes and offsets.
            e.printStackTrace();
            // 屏幕宽度
            sizeArray[0] = -1;
            // 屏幕高度
            sizeArray[1] = -1;
        }
        return sizeArray;
    }
}
