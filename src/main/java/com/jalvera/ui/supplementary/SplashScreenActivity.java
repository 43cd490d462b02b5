/*
 * Splash screen that shows its layout, sets up analytics, and after a short delay opens the next
 * screen and closes itself. onCreate builds the handler, onResume schedules the switch, and
 * onDestroy cancels anything still pending.
 */
package com.jalvera.ui.supplementary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.jalvera.R;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.ApiApplication;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.developer.DeveloperSettingsActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SplashScreenActivity extends Hilt_SplashScreenActivity {
    public int delayMillis = 500;
    public Handler handler;

    public int launchCount = 0;

    public final void openNextScreen() {

        // With launchCount below 2, as with its start value 0, the featured listing opens; from 2
        // up, developer settings open with the comes_from_splash extra.
        if (launchCount < 2) {
            startActivity(BrowsingFeaturedClassifiedsActivity.newIntent(this, true));
        } else {
            Intent intent = new Intent(this, DeveloperSettingsActivity.class);
            intent.putExtra("comes_from_splash", true);
            startActivity(intent);
        }

        // Closing the splash keeps Back from returning to it.
        finish();
    }

    public final void initAnalytics() {
        // Throws ClassCastException if the application is not an ApiApplication.
        GAHelper.initialize(this, ((ApiApplication) getApplication()).analyticsTracker);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        initAnalytics();

        // Created here because onResume, which always follows onCreate, posts to it.
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        // Pending tasks are removed and the handler cleared before super.onDestroy.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Removes any pending task before posting, so openNextScreen is queued only once.
        handler.removeCallbacksAndMessages(null);
        // With the default delayMillis of 500, the next screen opens half a second after the
        // activity resumes.
        handler.postDelayed(this::openNextScreen, delayMillis);
    }
}
