/*
 * Builds the launch intent for the deposit finalization screen and hosts
 * DepositFinalizationFragment in a single container layout. Both factory methods put every value
 * into one Bundle under the KEY_ constants. onCreate hands that Bundle unchanged to the fragment
 * as its arguments, so the fragment reads the same keys. The fragment is added only on first
 * creation.
 */
package com.jalvera.arch.ui.services.deposit.finalization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailButtonType;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts DepositFinalizationFragment; the extras are handed to it as its arguments.
 */
@AndroidEntryPoint
public class DepositFinalizationActivity extends Hilt_DepositFinalizationActivity {
    /**
     * The fragment reads its arguments by these same constants, so a value put under any other
     * name would not reach it.
     */
    public static final String KEY_BUTTON_TYPE = "KEY_BUTTON_TYPE";
    public static final String KEY_EVALUATION = "KEY_EVALUATION";
    public static final String KEY_DEPOSIT_ID = "KEY_DEPOSIT_ID";
    public static final String KEY_PRICE = "KEY_PRICE";
    public static final String KEY_STATUS = "KEY_STATUS";
    public static final String KEY_IS_SELLER = "KEY_IS_SELLER";
    public static final String KEY_IS_FROM_REJECT_REASON = "KEY_IS_FROM_REJECT_REASON";
    public static final String KEY_FUNNEL_REQUEST = "KEY_FUNNEL_REQUEST";

    /**
     * Shortcut with the seller and reject-reason flags both false, so the fragment picks seller or
     * buyer actions from the button type alone, and EVALUATE_BY_BUYER is sent as a completion with
     * reason.
     */
    public static Intent newIntentWithRequest(Context context, DepositDetailButtonType type, DepositEvaluation evaluation,
                                              String depositId, String price, String status,
                                              DepositFunnelRequest funnelRequest) {
        return newIntentForSellerOrReject(context, type, evaluation, depositId, price, status, false, false, funnelRequest);
    }

    public static Intent newIntentForSellerOrReject(Context context, DepositDetailButtonType type, DepositEvaluation evaluation,
                                                    String depositId, String price, String status,
                                                    boolean isSeller, boolean isFromRejectReason,
                                                    DepositFunnelRequest funnelRequest) {
        Intent intent = new Intent(context, DepositFinalizationActivity.class);
        Bundle bundle = new Bundle();
        // The button type is stored as Serializable and the evaluation and funnel request as
        // Parcelable; these must match the getSerializable and getParcelable calls in the
        // fragment.
        bundle.putSerializable(KEY_BUTTON_TYPE, type);
        bundle.putParcelable(KEY_EVALUATION, evaluation);
        bundle.putString(KEY_DEPOSIT_ID, depositId);
        bundle.putString(KEY_PRICE, price);
        bundle.putString(KEY_STATUS, status);
        bundle.putBoolean(KEY_IS_SELLER, isSeller);
        bundle.putBoolean(KEY_IS_FROM_REJECT_REASON, isFromRejectReason);
        bundle.putParcelable(KEY_FUNNEL_REQUEST, funnelRequest);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the FragmentManager restores the existing fragment, so replacing it again
        // would discard the restored fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, DepositFinalizationFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
