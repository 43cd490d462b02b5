/*
 * Hosts the performance report preview: createIntent puts the user id into the intent, and
 * onCreate reads it back and places a preview fragment for that id into the container on first
 * creation. setThemeColor recolors the status bar with a darkened shade and the action bar with
 * the given color.
 */
package com.jalvera.arch.ui.account.performancereports.preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.jalvera.R;
import com.jalvera.base.UiUtilities;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PerformanceReportsPreviewActivity extends Hilt_PerformanceReportsPreviewActivity {

    public static Intent createIntent(final Context context,
                                      final Long userId) {
        final Intent intent = new Intent(context, PerformanceReportsPreviewActivity.class);
        // A null userId is stored as a null extra; getLong in onCreate then falls back to 0.
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.f1;
    }

    @Override
    public int getTitleResId() {
        return R.string.hs;
    }

    private void applyThemeColor(final int themeColor) {
        final int darkColor = UiUtilities.darkenColor(themeColor);

        // Status bar
        final Window window = getWindow();
        // Translucent status must be cleared, or the status bar color set next has no visible
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(darkColor);

        // ActionBar
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(themeColor));
        getSupportActionBar().setElevation(0);
    }

    public void setThemeColor(final int themeColor) {
        applyThemeColor(themeColor);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getIntent().getExtras();
        if (args == null) {
            // Without extras there is no user id to show, so the activity closes.
            finish();
            return;
        }

        final PerformanceReportsPreviewFragment fragment;
        // After recreation the fragment manager restores the earlier fragment, so adding one again
        // would duplicate it.
        if (savedInstanceState == null) {
            fragment = PerformanceReportsPreviewFragment.newInstance(args.getLong("user_id", 0));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.AC, fragment).commit();
        }
    }
}
