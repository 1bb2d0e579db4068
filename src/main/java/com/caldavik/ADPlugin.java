/*
 * Places one video-play icon over the activity window and toggles its visibility, posting every
 * view change to the UI thread with runOnUiThread. insertVideoIcon must run first: showVideoIcon
 * and hideVideoIcon do nothing while the shared static icon is still null.
 */
package com.caldavik;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvotra.mi.R;
import com.game.TimeThreadUtils;

import java.util.HashMap;
import java.util.Map;

public class ADPlugin {

    private static ImageView videoIcon;
    static Map<String, TimeThreadUtils> map = new HashMap<>();

    /**
     * iw and ih are fractions of screen width and height, and ax and ay are position fractions.
     * For example, with sw=1080, iw=0.2 and ax=0.5, the width is 216 and x is 540-108=432, so the
     * icon is centred horizontally. The top edge is placed at ay*sh, without subtracting any share
     * of the height.
     */
    public static void insertVideoIcon(final Activity activity, final double iw, final double ih, final double ax, final double ay){

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            int[] screen = ScreenUtils.getScreen(activity);
            int sw = screen[0];
            int sh = screen[1];

            double buttonWidth = iw * sw;//按钮宽度
            double buttonHeight = ih * sh;//按钮高度

            double yPoint = ay * sh;
            int x = (int) ((sw * ax) - (ax * buttonWidth));

            // Each call makes a new view and overwrites the static reference. An earlier icon
            // stays in the decor view but can no longer be shown or hidden.
            videoIcon = new ImageView(activity);
            FrameLayout.LayoutParams pa = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            pa.width = (int) buttonWidth;
            pa.height = (int) buttonHeight;
            pa.setMargins(x,(int) yPoint,0,0);

            videoIcon.setBackgroundResource(R.drawable.icon_video_play);
            videoIcon.setLayoutParams(pa);

            // The cast requires the decor view to be a FrameLayout, so the margins act as a
            // top-left offset.
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            decorView.addView(videoIcon);
            // The icon starts hidden and appears only after showVideoIcon.
            videoIcon.setVisibility(View.INVISIBLE);
            }
            });
    }


    public static void hideVideoIcon(final Activity activity){
        // The null check happens on the calling thread, before the visibility change is posted.
        if (videoIcon != null){
            activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoIcon.setVisibility(View.INVISIBLE);
            }
        });
        }
    }

    public static void showVideoIcon(final Activity activity){
        if (videoIcon != null){
            activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoIcon.setVisibility(View.VISIBLE);
            }
        });
        }
    }

}
