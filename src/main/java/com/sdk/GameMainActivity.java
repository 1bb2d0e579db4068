/*
 * Base game activity over Unity's player activity. It loads the native gamesdk library when the
 * class initialises and keeps the most recently created instance for getActivity. It ties
 * background music to the lifecycle: init on create, play on resume, pause on pause and stop on
 * stop.
 */
package com.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.caldavik.MusicUtils;
import com.unity3d.player.UnityPlayerActivity;

public class GameMainActivity extends UnityPlayerActivity{
    static {
        System.loadLibrary("gamesdk");
    }

    /**
     * The field is null until the first onCreate finishes, and each later onCreate overwrites it.
     */
    static Activity activity;

    public static Activity getActivity(){
        return activity;
    }
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.e("coins", "执行");
        MusicUtils.init(this);
        activity = this;
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicUtils.playBGM();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MusicUtils.pauseBGM();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MusicUtils.stopBGM();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed here with no action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
