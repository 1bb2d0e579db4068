/* Stand-in for the ad and sign-in SDK's type through which it hands the game its touch listeners. */
package com.android.sns.sdk.decompose;

import com.android.sns.sdk.activity.GameTouchListener;

public interface DecomposeTouchListener {
    void updateListener(String key, GameTouchListener listener);
}
