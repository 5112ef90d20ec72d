package com.sydenia.adapter;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.sydenia.model.Cook;

/**
 * Ad listener for showAd. It keeps the cook so the details can still open after the ad.
 */
class CookAdapter$1 extends AdListener {
    final CookAdapter adapter;
    final Cook cook;
    final InterstitialAd interstitialAd;

    CookAdapter$1(CookAdapter adapter, Cook cook, InterstitialAd ad) {
        super();
        this.adapter = adapter;
        this.cook = cook;
        this.interstitialAd = ad;
    }

    /**
     * Called when an ad failed to load.
     *
     * @param i the error code
     */
    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        Log.d("CookAdapter", "onAdFailedToLoad" + i);
        // A failed load skips the ad and opens the details straight away.
        this.adapter.openCookDetails(this.cook);
    }

    /**
     * Called when an ad is loaded.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d("CookAdapter", "onAdLoaded");
        // The interstitial shows as soon as it loads, and the details wait for onAdClosed.
        this.interstitialAd.show();
    }

    /**
     * Called when the user will return to the app after closing an ad.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.d("CookAdapter", "onAdClosed");
        this.adapter.openCookDetails(this.cook);
    }
}
