/*
 * Stand-in for the ad and sign-in SDK, which is not rebuilt here. It shows no ad and signs nobody
 * in: each call writes one log line naming the call and its arguments.
 */
package com.android.sns.sdk.decompose;

import com.android.sns.sdk.util.SDKLog;

public class SNSGameApi {
    private static final String TAG = "SNSGameApi";

    /** The game's updater, through which the SDK's side pushes touch listeners. */
    public static DecomposeTouchListener touchListenerUpdater;

    public static void setTouchListenerUpdater(DecomposeTouchListener updater) {
        touchListenerUpdater = updater;
        SDKLog.i(TAG, "setTouchListenerUpdater");
    }

    public static void initSNSSDK() {
        SDKLog.i(TAG, "initSNSSDK");
    }

    public static void showAd(String id) {
        SDKLog.i(TAG, "showAd " + id);
    }

    public static void showBanner(String id) {
        SDKLog.i(TAG, "showBanner " + id);
    }

    public static void showAdDelay(String id, long delay) {
        SDKLog.i(TAG, "showAdDelay " + id + " " + delay);
    }

    public static void login() {
        SDKLog.i(TAG, "login");
    }

    public static void showAgeIcon() {
        SDKLog.i(TAG, "showAgeIcon");
    }

    public static void dismissAgeIcon() {
        SDKLog.i(TAG, "dismissAgeIcon");
    }

    public static void exit() {
        SDKLog.i(TAG, "exit");
    }
}
