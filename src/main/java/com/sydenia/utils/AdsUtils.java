package com.sydenia.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Interstitial ads on a timer. BaseActivity keeps IS_APP_IN_FRONT and starts the timer once.
 */
public class AdsUtils {
    private static final long AD_PERIOD_MILLIS = 3 * 60 * 1000;
    public static boolean IS_APP_IN_FRONT;
    /**
     * Null until showAdWithTimer starts it.
     */
    public static Timer mTimerInterstitialAd;

    /**
     * Every few minutes, while the app is in front, loads an interstitial for the unit id and
     * shows it once loaded.
     */
    public static void showAdWithTimer(final Context context, final String adUnitId) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mTimerInterstitialAd = new Timer(true);
        mTimerInterstitialAd.schedule(new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(() -> {
                    if (IS_APP_IN_FRONT) {
                        loadInterstitial(context, adUnitId);
                    }
                });
            }
        }, AD_PERIOD_MILLIS, AD_PERIOD_MILLIS);
    }

    private static void loadInterstitial(Context context, String adUnitId) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (IS_APP_IN_FRONT) {
                    interstitialAd.show();
                }
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
