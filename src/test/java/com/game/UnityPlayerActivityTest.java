/*
 * Robolectric tests that build the game activity on a 360x640 dp xxhdpi screen and check its
 * behaviour through its public methods. Setup registers the music resource with the media player
 * shadow, keeps the player created at launch, and runs the activity up to resumed. The SDK stub
 * logs each call under one tag, so the tests read that log as an ordered record of calls, clearing
 * it first where calls made at launch would get in the way. Static state such as the game flag is
 * set explicitly because it may carry over from another test.
 */
package com.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvotra.mi.R;
import com.android.sns.sdk.decompose.SNSGameApi;
import com.caldavik.ADPlugin;
import com.caldavik.GameManager;
import com.caldavik.ScreenUtils;
import com.sdk.GameMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * xxhdpi means 3 pixels per dp, so the screen is 1080x1920 px, and the pixel values asserted below
 * are based on that size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UnityPlayerActivityTest {
    private MediaPlayer bgm;
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        // The host's part: Robolectric plays a resource only once told of it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.alvotra.mi/" + R.raw.bgm),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Set before setup so that the player created during launch is the one kept; if several
        // were created, the last one would be kept.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> bgm = player);
        // setup takes the activity through create, start and resume, so its launch work has
        // already run when each test begins.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    /**
     * ShadowLog keeps every line since the last clear, in the order written, so this returns the
     * SDK calls in call order.
     */
    private List<String> sdkCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SNSGameApi")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void launchesAsTheGameActivity() {
        assertSame(activity, GameMainActivity.getActivity());
        assertEquals(Arrays.asList("setTouchListenerUpdater"), sdkCalls());
        assertTrue(bgm.isPlaying());
    }

    @Test
    public void screenSizeInPixels() {
        assertArrayEquals(new int[]{1080, 1920}, ScreenUtils.getScreen(activity));
        // A null activity gives -1 for both sizes instead of throwing.
        assertArrayEquals(new int[]{-1, -1}, ScreenUtils.getScreen(null));
    }

    @Test
    public void videoIconIsInsertedHiddenAndShownOnRequest() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();
        // Before an icon is inserted, show and hide must add no view and must not throw.
        ADPlugin.showVideoIcon(activity);
        ADPlugin.hideVideoIcon(activity);
        assertEquals(children, decor.getChildCount());

        // The asserted values equal 0.2×1080=216, 0.1×1920=192, 0.5×1080−216/2=432 and
        // 0.25×1920=480.
        ADPlugin.insertVideoIcon(activity, 0.2, 0.1, 0.5, 0.25);
        ImageView icon = (ImageView) decor.getChildAt(children);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
        assertEquals(216, params.width);
        assertEquals(192, params.height);
        assertEquals(432, params.leftMargin);
        assertEquals(480, params.topMargin);
        assertEquals(R.drawable.icon_video_play, shadowOf(icon.getBackground()).getCreatedFromResId());
        // A newly inserted icon stays hidden until showVideoIcon is called.
        assertEquals(View.INVISIBLE, icon.getVisibility());
        ADPlugin.showVideoIcon(activity);
        assertEquals(View.VISIBLE, icon.getVisibility());
        ADPlugin.hideVideoIcon(activity);
        assertEquals(View.INVISIBLE, icon.getVisibility());
    }

    @Test
    public void touchesReachEveryListenerByKey() {
        List<String> got = new ArrayList<>();
        SNSGameApi.touchListenerUpdater.updateListener("sdk", e -> got.add("first"));
        // Uses the same key as the line above, so this listener replaces "first", which must never
        // fire.
        SNSGameApi.touchListenerUpdater.updateListener("sdk", e -> got.add("sdk"));
        activity.addGameTouchListener("game", e -> got.add("game"));
        // One event must reach each key's listener exactly once, whether the listener was added
        // from the SDK side or the game side.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The order between listeners is not checked, so the list is sorted before comparing.
        got.sort(null);
        assertEquals(Arrays.asList("game", "sdk"), got);
    }

    @Test
    public void coverViewShownStartsTheSdkInOrder() {
        ShadowLog.clear();
        activity.onCoverViewShown();
        // The whole sequence must match call for call, including each ID and the 50 delay.
        assertEquals(Arrays.asList("initSNSSDK", "showAd 903", "showBanner 126", "showAdDelay 106 50",
                "showAd 120", "login", "showAgeIcon"), sdkCalls());
    }

    @Test
    public void coverViewDismissedStartsTheGame() {
        // The flag is static, so it is cleared first to show that the dismissal is what sets it.
        GameManager.isStartGame = false;
        ShadowLog.clear();
        activity.onCoverViewDismiss();
        assertEquals(Arrays.asList("dismissAgeIcon"), sdkCalls());
        assertTrue(GameManager.isStartGame);
    }

    @Test
    public void backKeyGoesToTheSdkExit() {
        ShadowLog.clear();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(Arrays.asList("exit"), sdkCalls());
        // Back is consumed and passed to the SDK's exit; the activity itself does not finish.
        assertFalse(activity.isFinishing());
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // Other keys return false and make no SDK call, so only the single exit line remains.
        assertEquals(1, sdkCalls().size());
    }

    @Test
    public void backgroundMusicFollowsTheActivity() {
        assertTrue(bgm.isPlaying());
        // The shadow player's position moves with the system clock, so 300 ms of play takes it to
        // at least 300.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        controller.pause();
        assertFalse(bgm.isPlaying());
        int held = bgm.getCurrentPosition();
        assertTrue(held >= 300);
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // While the music is paused, more clock time leaves the position unchanged.
        assertEquals(held, bgm.getCurrentPosition());
        controller.stop();
        // Runs any work that stopping posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bgm.isPlaying());
        // Stopping rewinds the position to 0 rather than only pausing.
        assertEquals(0, bgm.getCurrentPosition());
        controller.restart().start().resume();
        assertTrue(bgm.isPlaying());
        // After the restart the music plays again from the start; the clock has not moved, so the
        // position is still 0.
        assertEquals(0, bgm.getCurrentPosition());
    }
}
