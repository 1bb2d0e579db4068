/* Stand-in for the ad and sign-in SDK's callbacks on the game activity around its cover view. */
package com.android.sns.sdk.decompose;

public interface IDecomposeGameInterface {
    void onCoverViewShown();

    void onCoverViewDismiss();
}
