/*
 * Hosts a single PerformanceReportsDetailFragment and passes it the account summary, report
 * interval and report type that newIntent puts in the launch intent. The fragment later calls
 * applyThemeColor to tint the status bar and action bar from the account's theme color.
 */
package com.jalvera.arch.ui.account.performancereports.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Window;
import android.view.WindowManager;

import com.jalvera.R;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType;
import com.jalvera.base.UiUtilities;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.report.base.entity.DailyReportInterval;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PerformanceReportsDetailActivity extends Hilt_PerformanceReportsDetailActivity {
    public static Intent newIntent(Context context, AccountSummaryData accountSummary, DailyReportInterval reportInterval, PerformanceReportType reportType) {
        Intent intent = new Intent(context, PerformanceReportsDetailActivity.class);
        intent.putExtra("BUNDLE_USER_SUMMARY", accountSummary);
        // The casts select the Parcelable overload of putExtra, which matches the getParcelable
        // calls in onCreate.
        intent.putExtra("BUNDLE_REPORT_INTERVAL", (Parcelable) reportInterval);
        intent.putExtra("BUNDLE_PERFORMANCE_REPORT_TYPE", (Parcelable) reportType);
        return intent;
    }

    public void applyThemeColor(int rgb) {
        // The status bar gets the color returned by UiUtilities.darkenColor, while the action bar
        // gets rgb itself.
        int darkerColor = UiUtilities.darkenColor(rgb);
        Window window = getWindow();
        // setStatusBarColor has no visible effect while the translucent status flag is set, so
        // that flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(darkerColor);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(rgb));
        getSupportActionBar().setElevation(0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.e1;
    }

    @Override
    public int getTitleResId() {
        return R.string.Ik;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle intent = getIntent().getExtras();
        // Without extras the fragment has no arguments to start from, so the activity closes
        // itself.
        if (intent == null) {
            finish();
            return;
        }
        // retained on config change
        if (savedInstanceState == null) {
            // Runs only on first creation. After recreation the fragment manager restores the
            // fragment it already holds, so replacing here again would create a second copy and
            // lose its state.
            PerformanceReportsDetailFragment reportsFragment = PerformanceReportsDetailFragment
                    .newInstance(intent.getParcelable("BUNDLE_USER_SUMMARY"),
                            intent.getParcelable("BUNDLE_REPORT_INTERVAL"),
                            intent.getParcelable("BUNDLE_PERFORMANCE_REPORT_TYPE"));
            getSupportFragmentManager().beginTransaction().replace(R.id.AC, reportsFragment).commit();
        }
    }
}
