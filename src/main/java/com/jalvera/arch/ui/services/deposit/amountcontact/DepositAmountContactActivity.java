/*
 * Hosts the deposit contact-info step. newIntent packs a DepositInfo, a DepositClassifiedSummary
 * and a track id into the extras. onCreate reads them back and, only on a fresh start, places a
 * DepositContactInfoFragment built from them in the R.id.t0 container. A fragment can register a
 * listener through setOnBackPressedListener, and onBackPressed calls it before normal back
 * handling.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.model.deposit.base.entity.DepositClassifiedSummary;
import com.jalvera.model.deposit.depositbasket.response.DepositInfo;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DepositAmountContactActivity extends Hilt_DepositAmountContactActivity {

    /**
     * These keys are shared by newIntent and onCreate; changing one side alone makes the values
     * arrive as null.
     */
    private static final String KEY_BUNDLE_DEPOSIT_AMOUNT_RESPONSE = "bundle_deposit_amount_response";
    private static final String KEY_BUNDLE_CLASSIFIED_SUMMARY = "bundle_classified_summary";
    private static final String KEY_BUNDLE_CLASSIFIED_TRACK_ID = "bundle_classified_track_id";

    /**
     * Filled from the intent in onCreate. It stays null when no extras were sent or the caller
     * passed null.
     */
    @Nullable
    public DepositInfo depositInfo;

    @Nullable
    public DepositClassifiedSummary classifiedSummary;

    /**
     * Invoked by onBackPressed with a null View, so a listener must not use its argument.
     */
    @Nullable
    public View.OnClickListener onBackPressedListener;

    public static Intent newIntent(final Context context, @Nullable final DepositInfo depositInfo,
                                   @Nullable DepositClassifiedSummary summary, String trackId) {
        final Intent intent = new Intent(context, DepositAmountContactActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_BUNDLE_DEPOSIT_AMOUNT_RESPONSE, depositInfo);
        bundle.putParcelable(KEY_BUNDLE_CLASSIFIED_SUMMARY, summary);
        bundle.putString(KEY_BUNDLE_CLASSIFIED_TRACK_ID, trackId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onBackPressed() {
        if (this.onBackPressedListener != null) {
            this.onBackPressedListener.onClick(null);
        }
        // Runs after the listener whatever it did, so the listener cannot stop the activity from
        // going back.
        super.onBackPressed();
    }

    public void setOnBackPressedListener(View.OnClickListener listener) {
        this.onBackPressedListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.j0;
    }

    @Override
    public int getTitleResId() {
        return R.string.bb;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null if the intent carries no extras; the fragment then receives null.
        String trackId = null;
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.depositInfo = bundle.getParcelable(KEY_BUNDLE_DEPOSIT_AMOUNT_RESPONSE);
            this.classifiedSummary = bundle.getParcelable(KEY_BUNDLE_CLASSIFIED_SUMMARY);
            trackId = bundle.getString(KEY_BUNDLE_CLASSIFIED_TRACK_ID);
        }
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only on a fresh start to avoid duplicates. commitAllowingStateLoss lets the commit go
        // ahead even after state was saved. The fields above are still reread from the intent on
        // every create.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.t0, DepositContactInfoFragment.newInstance(this.depositInfo,
                            this.classifiedSummary, trackId))
                    .commitAllowingStateLoss();
        }
    }
}
