/*
 * Shows the purchase side of secure trade as five menu entries, each with a count badge that opens
 * a filtered screen when tapped. onCreateView binds the entries and badges, registers this
 * fragment as their click listener and requests secure-trade stats, whose result StatCallback
 * hands to updateBadges. The hosting activity also calls updateBadges from its updateViews once
 * this fragment's view exists, so badges can be written from either path. updateBadges walks from
 * the stats root to the purchase notification counts, and onClick maps each entry to a purchase
 * transactions screen with a state number or to the agreements screen.
 */
package com.jalvera.ui.accountmng;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.entities.core.domain.myinfo.MyStat;
import com.jalvera.api.entities.core.domain.myinfo.MyStoreStat;
import com.jalvera.api.entities.core.domain.myinfo.MyUnreadNotification;
import com.jalvera.api.entities.core.domain.myinfo.MyUserStat;
import com.jalvera.api.entities.core.domain.mysecuretrade.MySecureTradeNotificationItems;
import com.jalvera.api.entities.core.domain.mysecuretrade.MySecureTradeNotificationPurchaseItems;
import com.jalvera.base.BaseFragment;
import com.jalvera.base.FailBehavior;

import unnamed.RequestCallback;
import unnamed.RequestHost;
import unnamed.RequestInfo;

public class AccountMngSecureTradePurchaseOperationsFragment extends BaseFragment<AccountMngSecureTradePurchaseOperationsFragment> implements View.OnClickListener {

    /**
     * Clickable menu rows; each is bound to its id in onCreateView, and onClick switches on those
     * ids.
     */
    private LinearLayout cargoWaitingItem;
    private LinearLayout approvalWaitingItem;
    private LinearLayout returnOperationsItem;
    private LinearLayout completedItems;
    private LinearLayout agreementsItem;

    /**
     * Count badges; null until onCreateView runs, so updateBadges must not be called before the
     * view is created.
     */
    private TextView cargoWaitingBadge;
    private TextView approvalWaitingBadge;
    private TextView returnOperationsBadge;
    private TextView completedBadge;
    private TextView agreementsBadge;

    /**
     * Receives the stats requested in onCreateView, passing FailBehavior.OMIT_ERROR to the base
     * class; a successful response goes straight to updateBadges.
     */
    static final class StatCallback extends RequestCallback {
        StatCallback() {
            super(FailBehavior.OMIT_ERROR, false);
        }

        protected void handleSuccess(AccountMngSecureTradePurchaseOperationsFragment parent, RequestInfo<MyStat> requestInfo, MyStat root) {
            super.onSuccess(parent, requestInfo, root);
            parent.updateBadges(root);
        }

        @Override
        protected void onSuccess(RequestHost host, RequestInfo requestInfo, Object data) {
            handleSuccess((AccountMngSecureTradePurchaseOperationsFragment) host, requestInfo, (MyStat) data);
        }
    }


    /**
     * No arguments are stored; the fragment needs none.
     */
    public static AccountMngSecureTradePurchaseOperationsFragment newInstance() {
        AccountMngSecureTradePurchaseOperationsFragment fragment = new AccountMngSecureTradePurchaseOperationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the first store's stats when the store list is non-empty and the user stats otherwise;
     * a null at any step down to the purchase items gives a total of 0. Example: total 3 with
     * waitingCargo 2 and waitingConfirmation 1 shows "2" and "1" on those two badges and hides the
     * rest. root itself must be non-null.
     */
    public void updateBadges(MyStat root) {
        ImmutableList<MyStoreStat> storeStats = root.getStores();
        MyUnreadNotification unreadNotification;
        if (storeStats != null && storeStats.size() > 0) {
            MyStoreStat mainStoreStat = storeStats.get(0);
            unreadNotification = mainStoreStat != null ? mainStoreStat.getUnreadNotifications() : null;
        } else {
            MyUserStat userStat = root.getUser();
            unreadNotification = userStat != null ? userStat.getUnreadNotifications() : null;
        }
        MySecureTradeNotificationItems items = null;
        if (unreadNotification != null) {
            items = unreadNotification.getSecureTradeNotification();
        }

        MySecureTradeNotificationPurchaseItems purchases = null;
        if (items != null) {
            purchases = items.getPurchases();
        }
        int total = purchases != null ? purchases.getTotal() : 0;
        // With a total of 0 every badge keeps whatever visibility and text it already had.
        if (total != 0) {

            // Each count below uses the same pattern: a non-zero count is shown as text on a
            // visible badge, and zero hides the badge with GONE.
            int waitingCargo = purchases.getWaitingCargo();
            if (waitingCargo != 0) {
                cargoWaitingBadge.setVisibility(View.VISIBLE);
                cargoWaitingBadge.setText(String.valueOf(waitingCargo));
            } else {
                cargoWaitingBadge.setVisibility(View.GONE);
            }

            int waitingConfirmation = purchases.getWaitingConfirmation();
            if (waitingConfirmation != 0) {
                approvalWaitingBadge.setVisibility(View.VISIBLE);
                approvalWaitingBadge.setText(String.valueOf(waitingConfirmation));
            } else {
                approvalWaitingBadge.setVisibility(View.GONE);
            }

            int returns = purchases.getRefunded();
            if (returns != 0) {
                returnOperationsBadge.setVisibility(View.VISIBLE);
                returnOperationsBadge.setText(String.valueOf(returns));
            } else {
                returnOperationsBadge.setVisibility(View.GONE);
            }

            int successfulPurchases = purchases.getSuccessfulPurchases();
            if (successfulPurchases != 0) {
                completedBadge.setVisibility(View.VISIBLE);
                completedBadge.setText(String.valueOf(successfulPurchases));
            } else {
                completedBadge.setVisibility(View.GONE);
            }

            // The getMss count drives the agreements badge.
            int mss = purchases.getMss();
            if (mss != 0) {
                agreementsBadge.setVisibility(View.VISIBLE);
                agreementsBadge.setText(String.valueOf(mss));
            } else {
                agreementsBadge.setVisibility(View.GONE);
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.accountmng_get_main_purchase_transactions, container, false);

        cargoWaitingItem = (LinearLayout) layout.findViewById(R.id.cargoWaitingItem);
        cargoWaitingBadge = (TextView) layout.findViewById(R.id.cargoWaitingItemsBadge);
        approvalWaitingItem = (LinearLayout) layout.findViewById(R.id.approvalWaitingItem);
        approvalWaitingBadge = (TextView) layout.findViewById(R.id.approvalWaitingItemsBadge);
        returnOperationsItem = (LinearLayout) layout.findViewById(R.id.returnOperationsItem);
        returnOperationsBadge = (TextView) layout.findViewById(R.id.returnOperationsBadge);
        completedBadge = (TextView) layout.findViewById(R.id.completedItemsBadge);
        completedItems = (LinearLayout) layout.findViewById(R.id.completedItems);
        agreementsItem = (LinearLayout) layout.findViewById(R.id.agreements);
        agreementsBadge = (TextView) layout.findViewById(R.id.agreementsBadge);

        cargoWaitingItem.setOnClickListener(this);
        approvalWaitingItem.setOnClickListener(this);
        returnOperationsItem.setOnClickListener(this);
        completedItems.setOnClickListener(this);
        agreementsItem.setOnClickListener(this);
        // Load the statistics shown in the badges
        sendRequest(getModel().services.secureTrade.getStats(), new StatCallback());
        return layout;
    }

    @Override
    public void onClick(View view) {
        // The first four entries open purchaseTransactions with states 1 to 4 in menu order; the
        // agreements entry opens purchaseAgreements with state 1.
        int state;
        switch (view.getId()) {
            case R.id.cargoWaitingItem:
                state = 1;
                perform(getModel().secureTradeScreens.purchaseTransactions(state));
                break;
            case R.id.approvalWaitingItem:
                state = 2;
                perform(getModel().secureTradeScreens.purchaseTransactions(state));
                break;
            case R.id.returnOperationsItem:
                state = 3;
                perform(getModel().secureTradeScreens.purchaseTransactions(state));
                break;
            case R.id.completedItems:
                state = 4;
                perform(getModel().secureTradeScreens.purchaseTransactions(state));
                break;
            case R.id.agreements:
                state = 1;
                perform(getModel().secureTradeScreens.purchaseAgreements(state));
                break;
        }
    }
}
