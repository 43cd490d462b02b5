/*
 * Hosts the deposit process-completion screen. newIntent packs a response, a confirmed flag and a
 * funnel request into the extras. onCreate reads the response and funnel request back and places a
 * DepositProcessCompletionFragment built from them in R.id.y0. The confirmed flag only picks the
 * title string. Both the back press and the fragment's button end the activity with RESULT_OK.
 */
package com.jalvera.arch.ui.services.deposit.processcompletion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DepositProcessCompletionActivity extends Hilt_DepositProcessCompletionActivity {

    /**
     * newIntent writes under these keys and onCreate and getTitleResId read under them, so each
     * pair must stay equal.
     */
    public static String responseKey = "bundle_deposit_process_completion";

    public static String confirmedKey = "bundle_deposit_confirmed";

    public static String funnelKey = "bundle_deposit_funnel";

    public DepositProcessCompletionResponse response;

    public DepositFunnelRequest funnelRequest;

    @Override
    public int getTitleResId() {
        // An intent without the flag reads as false, which gives R.string.fb.
        return getIntent().getBooleanExtra(confirmedKey, false) ? R.string.gb : R.string.fb;
    }

    @Override
    public int getLayoutResId() {

        return R.layout.o0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // With no extras both fields stay null and are passed on to the fragment as null.
        if (bundle != null) {
            response = bundle.getParcelable(responseKey);
            funnelRequest = bundle.getParcelable(funnelKey);
        }
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.y0, DepositProcessCompletionFragment.newInstance(response, funnelRequest))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the same result as the fragment's button before closing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Either object may be null. The fragment then binds nothing and tracks nothing.
     */
    public static Intent newIntent(Context context, DepositProcessCompletionResponse response, boolean confirmed, DepositFunnelRequest funnelRequest) {
        Intent intent = new Intent(context, DepositProcessCompletionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(responseKey, response);
        bundle.putBoolean(confirmedKey, confirmed);
        bundle.putParcelable(funnelKey, funnelRequest);
        intent.putExtras(bundle);
        return intent;
    }
}
