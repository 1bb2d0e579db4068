/* Stand-in for the ad and sign-in SDK's touch listener type. */
package com.android.sns.sdk.activity;

import android.view.MotionEvent;

public interface GameTouchListener {
    void touch(MotionEvent motionEvent);
}
