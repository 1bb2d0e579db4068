/*
 * Game activity wired to the SNS SDK. It registers a touch-listener updater at start and passes
 * each touch event to every listener stored by key. It drives ad, banner, login and age-icon calls
 * from the cover view's show and dismiss callbacks. All listeners share one map, so registering
 * under an existing key replaces the old listener.
 */
package com.game;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.sns.sdk.activity.GameTouchListener;
import com.android.sns.sdk.decompose.DecomposeTouchListener;
import com.android.sns.sdk.decompose.IDecomposeGameInterface;
import com.android.sns.sdk.decompose.SNSGameApi;
import com.android.sns.sdk.util.SDKLog;
import com.caldavik.GameManager;
import com.sdk.GameMainActivity;

import java.util.HashMap;
import java.util.Map;

public class UnityPlayerActivity extends GameMainActivity implements IDecomposeGameInterface {
    private Map<String, GameTouchListener> listenerMap = new HashMap<>();
    private TimeThreadUtils mTimeThreadUtils;

    @Override
    protected void onCreate(Bundle bundle) {
        SDKLog.e("decompose", "game activity create...");
        super.onCreate(bundle);
    }

    @Override
    protected void onStart() {
        //设置touch监听
        SDKLog.w("decompose", "设置 touch updater...");
        // Registration repeats on every onStart. The updater puts listeners into listenerMap.
        SNSGameApi.setTouchListenerUpdater(touchListenerUpdater);
        super.onStart();
    }

    private DecomposeTouchListener touchListenerUpdater = new DecomposeTouchListener() {
        @Override
        public void updateListener(String key, GameTouchListener touchListener) {
            SDKLog.i("decompose", key + "设置 touch 监听 ");
            listenerMap.put(key, touchListener);
        }
    };

    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        // Listeners see the event before normal dispatch. The result comes only from super, so
        // listeners cannot consume the event.
        for (GameTouchListener listener : listenerMap.values()) {
            listener.touch(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public void addGameTouchListener(String key, GameTouchListener gameTouchListener) {
        SDKLog.i("decompose", "设置touch监听..." + key);
        listenerMap.put(key, gameTouchListener);
    }

    @Override
    public void onCoverViewShown() {
        SDKLog.w("decompose", "封面view展示");//封面view展示

        // Initialisation is triggered here, so the ad, banner and login calls that follow run
        // after it.
        SNSGameApi.initSNSSDK();//封面展示，触发sdk初始化
        SNSGameApi.showAd("903");

        SNSGameApi.showBanner("126");     // Banner

        SNSGameApi.showAdDelay("106", 50);
        SNSGameApi.showAd("120");
        SNSGameApi.login();

        SNSGameApi.showAgeIcon();
    }

    @Override
    public void onCoverViewDismiss() {
        SDKLog.w("decompose", "封面view关闭");//封面view关闭
        SNSGameApi.dismissAgeIcon();
        // The static flag is set only when the cover closes.
        GameManager.isStartGame = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键关闭游戏
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the parent's back handling is skipped and
            // the SDK exit flow replaces the default finish.
            SNSGameApi.exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
