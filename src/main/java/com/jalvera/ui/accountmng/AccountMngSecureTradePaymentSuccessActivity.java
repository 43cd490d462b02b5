/*
 * Payment success screen. On creation it records an Adjust event and an analytics event, shows its
 * layout with a button that runs the app's start navigation action, and schedules the rate-us
 * dialog. The dialog is posted 1500 ms later on a Handler bound to the creating thread's looper,
 * and only when the application object is an ApiApplication.
 */
package com.jalvera.ui.accountmng;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvera.R;
import com.jalvera.arch.util.analytics.adjust.AdjustUtil;
import com.jalvera.arch.util.ui.customview.dialog.RateUsDialogUtil;
import com.jalvera.base.ApiApplication;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccountMngSecureTradePaymentSuccessActivity extends Hilt_AccountMngSecureTradePaymentSuccessActivity<AccountMngSecureTradePaymentSuccessActivity> implements View.OnClickListener{

    private void trackEvent(String category, String action, String label) {
        // Every exception from building or sending the event is caught and dropped, so a tracking
        // failure does not stop onCreate.
        try {
            this.getSelf().getTracker().d(new HitBuilders.EventBuilder().m(category).l(action).n(label).d());
        } catch (Exception e) {
        }
    }


    private void showRateUsDialog(final ApiApplication apiApplication) {
        RateUsDialogUtil.showRateDialog(this, apiApplication.getConfigProvider());
    }

    private void scheduleRateUsDialog() {
        if (getApplication() instanceof ApiApplication) {
            final ApiApplication apiApplication = (ApiApplication) getApplication();

            if (apiApplication == null) {
                return;
            }

            // The posted lambda keeps a reference to this activity and the application until it
            // runs 1500 ms later.
            new Handler().postDelayed(() -> {
                showRateUsDialog(apiApplication);
            }, 1500);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the button with id eg is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.eg) {
            executeAction(getModel().navigation.getStartAction(getAppConfigProvider()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdjustUtil.trackAdjustEvent(this, "ADJUST_EVENT_TOKEN");
        trackEvent("AccountMngSecureTradePaymentSuccessActivity", "AccountMngSecureTradePaymentSuccessActivity", "AccountMngSecureTradePaymentSuccessActivity.Purchase_Succeed");

        setContentView(R.layout.D);

        Button btnToHome = (Button) findViewById(R.id.eg);
        btnToHome.setOnClickListener(this);

        scheduleRateUsDialog();
    }
}
