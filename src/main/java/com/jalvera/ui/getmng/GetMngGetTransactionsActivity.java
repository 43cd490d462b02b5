/*
 * Shows the user's GET transaction menu of sell, buy and messages entries, made visible only once
 * account info proves the matching capability. onCreate does one of three things: it sends a
 * logged-out user to login with request 1675, restores the account info from saved state, or
 * requests it. GetMyInfoRequestCallback stores the result, may raise an unreachable-account
 * action, and then refreshes visibility. Clicks open sale or purchase operation screens or the
 * message list, and closing either unreachable dialog finishes the activity.
 */
package com.jalvera.ui.getmng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.UiAction;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.ui.accountmng.AccountMngSecureTradePurchaseOperationsActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GetMngGetTransactionsActivity extends Hilt_GetMngGetTransactionsActivity<GetMngGetTransactionsActivity> implements View.OnClickListener {
    public TextView buyView;
    public MyInfoWrapper myInfo;
    public TextView sellFirstView;
    public TextView sellSecondView;
    public TextView allView;

    /**
     * Static, so the callback captures no activity itself; the activity arrives as the first
     * argument of onSucceeded.
     */
    public static class GetMyInfoRequestCallback extends BaseCallback<GetMngGetTransactionsActivity, MyInfoWrapper> {
        public GetMyInfoRequestCallback() {
        }

        @Override
        public void onSucceeded(GetMngGetTransactionsActivity getMngGetTransactionsActivity, Request request, MyInfoWrapper myInfoWrapper) {
            super.onSucceeded(getMngGetTransactionsActivity, request, myInfoWrapper);
            getMngGetTransactionsActivity.myInfo = myInfoWrapper;
            // An account-level action takes precedence; only when it is null is the GET check
            // made, so an account with neither sell nor buy capability gets the GET unreachable
            // dialog.
            UiAction action = getMngGetTransactionsActivity.getModel().myAccountModel.getUnreachableAction(getMngGetTransactionsActivity, myInfoWrapper);
            if (action != null) {
                getMngGetTransactionsActivity.executeAction(action);
            } else if (!getMngGetTransactionsActivity.hasSellCapability() && !getMngGetTransactionsActivity.hasBuyCapability()) {
                getMngGetTransactionsActivity.executeAction(getMngGetTransactionsActivity.getModel().getMngModel.showUnreachableAction());
            }
            // Runs in every branch, so views for whatever capabilities exist are shown even while
            // a dialog is up.
            getMngGetTransactionsActivity.updateVisibility();
        }
    }

    public final boolean hasBuyCapability() {
        MyInfoWrapper myInfoWrapper = this.myInfo;
        // A null myInfo, before loading or while login is pending, counts as no capability.
        return myInfoWrapper != null && myInfoWrapper.capabilities.contains("FEATURE_GET_BUY");
    }

    public final boolean hasAnyCapability() {
        return hasBuyCapability() || hasSellCapability();
    }

    public final boolean hasSellCapability() {
        MyInfoWrapper myInfoWrapper = this.myInfo;
        return myInfoWrapper != null && myInfoWrapper.capabilities.contains("FEATURE_GET_SELL");
    }

    /**
     * Views are only ever switched to VISIBLE here and never hidden again.
     */
    public final void updateVisibility() {
        if (hasSellCapability()) {
            this.sellSecondView.setVisibility(View.VISIBLE);
            this.sellFirstView.setVisibility(View.VISIBLE);
        }
        if (hasBuyCapability()) {
            this.buyView.setVisibility(View.VISIBLE);
        }
        // The messages entry needs either capability; for example, a sell-only account sees both
        // sell rows and messages but no buy row.
        if (hasAnyCapability()) {
            this.allView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 1675 is the request code given to openLogin in onCreate; a successful login fetches
        // account info, and anything else leaves the screen.
        if (requestCode == 1675) {
            if (resultCode == Activity.RESULT_OK) {
                sendRequest(getModel().createMyInfoRequest(false), new GetMyInfoRequestCallback());
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.get_mng_sell_first) {
            if (hasSellCapability()) {
                // The capability is checked again at click time rather than relying on visibility
                // alone.
                executeAction(getModel().accountMngModel.createSaleOperationsAction(5));
            }
        } else if (view.getId() == R.id.get_mng_sell_second) {
            if (hasSellCapability()) {
                executeAction(getModel().accountMngModel.createSaleOperationsAction(6));
            }
        } else if (view.getId() == R.id.get_mng_buy) {
            if (hasBuyCapability()) {
                startActivity(AccountMngSecureTradePurchaseOperationsActivity.createIntent(this, 4));
            }
        } else if (view.getId() == R.id.get_mng_messages) {
            executeAction(getModel().getMngModel.showMessagesAction());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_get_mng_get_transactions);
        // When logged out, account info is fetched only after login returns through
        // onActivityResult.
        if (isUserMissing()) {
            String trackingId = Utilities.generateTrackId();
            getAppNavigatorProvider().openLogin(this, 1675, null, MyAccountItemUtil.isSocialSignInNewDesignEnabled(getFeatureFlagUseCase()), trackingId);
        } else if (bundle != null) {
            // Restores without a network request; a null saved value leaves every capability check
            // false.
            this.myInfo = (MyInfoWrapper) bundle.getParcelable("MyInfo");
        } else {
            sendRequest(getModel().createMyInfoRequest(false), new GetMyInfoRequestCallback());
        }
        this.sellFirstView = (TextView) findViewById(R.id.get_mng_sell_first);
        this.sellSecondView = (TextView) findViewById(R.id.get_mng_sell_second);
        this.sellFirstView.setOnClickListener(this);
        this.allView = (TextView) findViewById(R.id.get_mng_messages);
        this.allView.setOnClickListener(this);
        this.sellSecondView.setOnClickListener(this);
        this.buyView = (TextView) findViewById(R.id.get_mng_buy);
        this.buyView.setOnClickListener(this);
        setActionBarTitle("GET İşlemlerim");
        // Shows capability views straight away when myInfo came from saved state; otherwise
        // nothing changes until the callback runs.
        updateVisibility();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Keeps myInfo across recreation so that onCreate can skip the request.
        bundle.putParcelable("MyInfo", this.myInfo);
    }

    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        super.onResult(tag, result);
        // Either unreachable dialog, the account-level one or the GET one from GetMngModel, closes
        // the screen whatever button was pressed.
        if (tag.equals("getShowGetTransactionsUnReachableAction") || tag.equals("getShowMyAccountUnReachableAction")) {
            finish();
        }
    }
}
