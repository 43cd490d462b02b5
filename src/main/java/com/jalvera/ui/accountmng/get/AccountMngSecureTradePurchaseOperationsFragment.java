/*
 * Shows how many secure-trade purchases are in each state and sends taps on those rows onward.
 * onCreateView binds the rows and count badges, makes the fragment their click listener and
 * requests the stats. MyInfoStatsResultCallback passes the reply to updatePurchaseCounts, which
 * shows or hides each badge. onClick turns the tapped row into an operation type for
 * AccountMngSecureTradePurchaseOperationsActivity. The badge fields are set only inside
 * onCreateView, so the stats reply can only be applied after the view exists.
 */
package com.jalvera.ui.accountmng.get;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.entity.MyStoreStat;
import com.jalvera.model.account.myinfo.entity.MyUnreadNotification;
import com.jalvera.model.account.myinfo.entity.MyUserStat;
import com.jalvera.model.account.myinfo.response.MyStat;
import com.jalvera.model.securetrade.entity.MySecureTradeNotificationItems;
import com.jalvera.model.securetrade.entity.MySecureTradeNotificationPurchaseItems;
import com.jalvera.ui.accountmng.AccountMngSecureTradePurchaseOperationsActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Fragment listing secure-trade purchase counts by state; each row opens the purchase operations
 * screen or, for the MSS row, the agreements screen instead.
 */
@AndroidEntryPoint
public class AccountMngSecureTradePurchaseOperationsFragment
        extends Hilt_AccountMngSecureTradePurchaseOperationsFragment<AccountMngSecureTradePurchaseOperationsFragment>
        implements View.OnClickListener{


    public static AccountMngSecureTradePurchaseOperationsFragment newInstance() {
        AccountMngSecureTradePurchaseOperationsFragment accountMngSecureTradeClassifiedsFragment =
                new AccountMngSecureTradePurchaseOperationsFragment();
        // An empty Bundle is set so getArguments() on the new fragment returns a bundle rather
        // than null.
        accountMngSecureTradeClassifiedsFragment.setArguments(new Bundle());
        return accountMngSecureTradeClassifiedsFragment;
    }

    /**
     * Public rows and badges, bound in onCreateView and null before it; updatePurchaseCounts
     * dereferences the badges without null checks.
     */
    public LinearLayout cargoContainer;
    public LinearLayout confirmationContainer;
    public LinearLayout refundedContainer;
    public LinearLayout successfulContainer;
    public LinearLayout mssContainer;
    public TextView cargoCount;
    public TextView confirmationCount;
    public TextView refundedCount;
    public TextView successfulCount;
    public TextView mssCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View v = inflater.inflate(R.layout.q, container, false);
        cargoContainer = v.findViewById(R.id.h8);
        cargoCount= v.findViewById(R.id.i8);
        confirmationContainer= v.findViewById(R.id.a2);
        confirmationCount = v.findViewById(R.id.b2);
        refundedContainer= v.findViewById(R.id.WK);
        refundedCount = v.findViewById(R.id.VK);
        successfulCount = v.findViewById(R.id.Tb);
        successfulContainer = v.findViewById(R.id.Sb);
        mssContainer = v.findViewById(R.id.k1);
        mssCount = v.findViewById(R.id.l1);

        // All five rows share this fragment as listener, and onClick tells them apart by view id.
        cargoContainer.setOnClickListener(this);
        confirmationContainer.setOnClickListener(this);
        refundedContainer.setOnClickListener(this);
        successfulContainer.setOnClickListener(this);
        mssContainer.setOnClickListener(this);
        // Sent on every view creation, after the badge fields are bound, because the callback
        // writes straight into them.
        sendRequest(getModel().services.secureTrade.getStats(), new MyInfoStatsResultCallback());

        setHasOptionsMenu(false);

        return v;
    }

    public void updatePurchaseCounts(MyStat myStat) {
        ImmutableList<MyStoreStat> stores = myStat.getStoresAsImmutable();
        MyUnreadNotification notifications;
        int allItemsCount;

        // With at least one store, only the first store's unread notifications are read; with a
        // null or empty list the user's are used instead. A null anywhere along the chain leaves
        // allItemsCount at 0.
        if (stores != null && stores.size() > 0) {
            MyStoreStat storeStat = stores.get(0);
            notifications = storeStat != null ? storeStat.getUnreadNotifications() : null;
        } else {
            MyUserStat userStat = myStat.getUser();
            notifications = userStat != null ? userStat.getUnreadNotifications() : null;
        }
        MySecureTradeNotificationItems secureTradeNotificationsItems =
                notifications != null ? notifications.getSecureTradeNotification(): null;
        MySecureTradeNotificationPurchaseItems purchaseItems =
                secureTradeNotificationsItems != null ? secureTradeNotificationsItems.getPurchases():null;
        allItemsCount = purchaseItems != null ? purchaseItems.getTotal() : 0;

        // A zero total skips every badge update, so the badges keep the visibility and text they
        // already had, from the layout or from an earlier response.
        if(allItemsCount != 0){
            int waitingCargo = purchaseItems.getWaitingCargo();
            int waitingConfirmation = purchaseItems.getWaitingConfirmation();
            int refunded = purchaseItems.getRefunded();
            int successfulPurchases = purchaseItems.getSuccessfulPurchases();
            int mss = purchaseItems.getMss();

            // A badge is shown only for a non-zero count: with waitingCargo 3 and the other four
            // counts 0, cargoCount reads "3" and the other four badges are GONE.
            if (waitingCargo != 0) {
                cargoCount.setVisibility(View.VISIBLE);
                cargoCount.setText(String.valueOf(waitingCargo));
            } else {
                cargoCount.setVisibility(View.GONE);
            }
            if (waitingConfirmation != 0) {
                confirmationCount.setVisibility(View.VISIBLE);
                confirmationCount.setText(String.valueOf(waitingConfirmation));
            } else {
                confirmationCount.setVisibility(View.GONE);
            }
            if (refunded != 0) {
                refundedCount.setVisibility(View.VISIBLE);
                refundedCount.setText(String.valueOf(refunded));
            } else {
                refundedCount.setVisibility(View.GONE);
            }
            if (successfulPurchases != 0) {
                successfulCount.setVisibility(View.VISIBLE);
                successfulCount.setText(String.valueOf(successfulPurchases));
            } else {
                successfulCount.setVisibility(View.GONE);
            }
            if (mss != 0) {
                mssCount.setVisibility(View.VISIBLE);
                mssCount.setText(String.valueOf(mss));
            } else {
                mssCount.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Static, so it holds no reference to a fragment instance; the fragment to update arrives as
     * an argument of onSucceeded.
     */
    public static final class MyInfoStatsResultCallback
            extends BaseCallback<AccountMngSecureTradePurchaseOperationsFragment, MyStat> {

        public MyInfoStatsResultCallback() {
            // Built with FailBehavior.OMIT_ERROR and false, the same arguments the sale screen's
            // callback uses.
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(AccountMngSecureTradePurchaseOperationsFragment fragment,
                Request request, MyStat response) {
            // The base success handling runs before the counts are applied.
            super.onSucceeded(fragment, request, response);
            fragment.updatePurchaseCounts(response);
        }
    }

    @Override
    public void onClick(View v) {
        // 0 is only a starting value: every branch except MSS overwrites it, so the activity
        // always receives 1 to 4. For example, the Sb row gives 4 and an unknown id falls back to
        // 1.
        int operationType = 0;
        if(v.getId() == R.id.h8){
            operationType = 1;
        }else if(v.getId() == R.id.a2){
            operationType = 2;
        }else if(v.getId() == R.id.WK){
            operationType = 3;
        }else if(v.getId() == R.id.Sb) {
            operationType = 4;
        }else if(v.getId() == R.id.k1){
            // The MSS entry opens the agreements screen instead of the operations screen
            executeAction(getModel().secureTrade.createSaleAgreementAction(1));
        }else{
            operationType = 1;
        }

        // The MSS row already opened its screen above, so only the other rows start the
        // activity.
        if(v.getId() != R.id.k1){
            // The operation type chosen above is passed into the intent built for the host
            // activity.
            startActivity(AccountMngSecureTradePurchaseOperationsActivity.createIntent(getActivity(), operationType));
        }
    }
}
