/*
 * Wraps one shared MediaPlayer that loops the background track; init creates it, and play, pause
 * and stop then act on that same player.
 */
package com.caldavik;

import android.content.Context;
import android.media.MediaPlayer;

import com.alvotra.mi.R;

import java.io.IOException;

public class MusicUtils {

    /**
     * Null until init runs, so calling any other method before init throws NullPointerException.
     */
    private static MediaPlayer bgm;

    /**
     * Prepares the looping background music; must run before the other calls.
     */
    public static void init(Context context) {
        bgm = MediaPlayer.create(context, R.raw.bgm);
        bgm.setLooping(true);
    }

    public static void playBGM() {
        if (!bgm.isPlaying()) {
            bgm.start();
        }
    }

    public static void pauseBGM() {
        bgm.pause();
    }

    /**
     * Stops the music and prepares it again, so that the next playBGM starts from the beginning.
     */
    public static void stopBGM() {
        bgm.stop();
        try {
            // MediaPlayer can start only from the prepared state, so without this step the next
            // playBGM would fail.
            bgm.prepare();
            bgm.seekTo(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
