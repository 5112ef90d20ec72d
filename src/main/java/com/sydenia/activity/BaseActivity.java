/*
 * Keeps AdsUtils.IS_APP_IN_FRONT in step with whether an activity of the app is resumed, and
 * starts the timed interstitial ad when a non-splash screen resumes.
 */
package com.sydenia.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sydenia.R;
import com.sydenia.utils.AdsUtils;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdsUtils.IS_APP_IN_FRONT =true;
        // The splash screen is left out, and the call is made only while
        // AdsUtils.mTimerInterstitialAd is still null.
        if((!(this instanceof SplashActivity))&& AdsUtils.mTimerInterstitialAd==null) {
            AdsUtils.showAdWithTimer(getApplicationContext(),getString(R.string.interstitial_ad));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdsUtils.IS_APP_IN_FRONT=false;
    }
}
