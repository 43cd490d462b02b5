/*
 * Shows secure-trade sale counts by state and sends taps on the sale rows onward. onCreateView
 * binds six count badges as fields and nine rows as locals, and wires the rows to onClick. It
 * shows the central address row only when shouldHideCentralAddress allows it, then requests the
 * stats. MyInfoStatsResultCallback hands the reply to updateSaleCounts, which reads the sale
 * counts from the first store's unread notifications, or from the user's when there is no store.
 * onClick maps the row id to a sale operations action, an agreement action or the central address
 * activity.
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
import com.jalvera.model.securetrade.entity.MySecureTradeNotificationSaleItems;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccountMngSecureTradeSaleOperationsFragment
        extends Hilt_AccountMngSecureTradeSaleOperationsFragment<AccountMngSecureTradeSaleOperationsFragment>
        implements View.OnClickListener{


    public static AccountMngSecureTradeSaleOperationsFragment newInstance() {
        // Unlike the purchase fragment's newInstance, no argument bundle is set here, so
        // getArguments() returns null for this instance.
        return new AccountMngSecureTradeSaleOperationsFragment();
    }

    /**
     * Count badges, set in onCreateView and null before it; updateSaleCounts writes into them
     * without null checks, so it needs the view to exist.
     */
    public TextView activeCount;
    public TextView waitingCargoInfoCount;
    public TextView waitingBuyerCount;
    public TextView refundedCount;
    public TextView mssCount;
    public TextView passiveCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to
        // container.
        View v = inflater.inflate(R.layout.r, container, false);

        activeCount = (TextView) v.findViewById(R.id.yB);
        waitingCargoInfoCount = (TextView) v.findViewById(R.id.d8);
        waitingBuyerCount = (TextView) v.findViewById(R.id.Z1);
        refundedCount = (TextView) v.findViewById(R.id.SK);
        passiveCount = (TextView) v.findViewById(R.id.aB);
        mssCount = v.findViewById(R.id.l1);

        // The rows are locals, so only their listeners outlive this method. The rejected,
        // successful-sale and central address rows have no count badge, so updateSaleCounts never
        // touches them.
        LinearLayout activeContainer= v.findViewById(R.id.zB);
        LinearLayout waitingCargoInfoContainer = v.findViewById(R.id.e8);
        LinearLayout waitingBuyerContainer = v.findViewById(R.id.c2);
        LinearLayout refundedContainer = v.findViewById(R.id.wR);
        LinearLayout rejectedContainer = v.findViewById(R.id.TK);
        LinearLayout passiveContainer = v.findViewById(R.id.bB);
        LinearLayout successfulSaleContainer = v.findViewById(R.id.y2);
        LinearLayout mssContainer = v.findViewById(R.id.m1);
        LinearLayout centralAddressContainer = v.findViewById(R.id.Vw);

        // Every row uses this fragment as listener, and onClick tells them apart by view id.
        activeContainer.setOnClickListener(this);
        waitingCargoInfoContainer.setOnClickListener(this);
        waitingCargoInfoContainer.setOnClickListener(this);
        waitingBuyerContainer.setOnClickListener(this);
        refundedContainer.setOnClickListener(this);
        rejectedContainer.setOnClickListener(this);
        passiveContainer.setOnClickListener(this);
        successfulSaleContainer.setOnClickListener(this);
        mssContainer.setOnClickListener(this);

        // When hidden, the central address row gets no listener as well as being GONE. When shown,
        // it is made VISIBLE explicitly, whatever the layout declares.
        if(!shouldHideCentralAddress()){
            centralAddressContainer.setOnClickListener(this);
            centralAddressContainer.setVisibility(View.VISIBLE);
        }else{
            centralAddressContainer.setVisibility(View.GONE);
        }

        // Requested after the badges are bound, because the callback writes into them.
        sendRequest(getModel().services.secureTrade.getStats(), new MyInfoStatsResultCallback());

        setHasOptionsMenu(false);
        return v;
    }

    /** The central address row goes with the host's address tab: hidden when the host was opened from a web view. */
    private boolean shouldHideCentralAddress() {
        // The type check comes first, so any other host, or no host at all (getActivity() null),
        // gives false and the row stays visible.
        return getActivity() instanceof AccountMngSecureTradeClassifiedsActivity
                && ((AccountMngSecureTradeClassifiedsActivity) getActivity()).isOpenedFromWebView();
    }

    public void updateSaleCounts(MyStat myStat) {
        ImmutableList<MyStoreStat> stores = myStat.getStoresAsImmutable();
        MyUnreadNotification notifications;
        int allItemsCount;

        // Same source choice as the purchase screen: the first store when the list is non-empty,
        // otherwise the user. A null anywhere along the chain makes allItemsCount 0.
        if (stores != null && stores.size() > 0) {
            MyStoreStat storeStat = stores.get(0);
            notifications = storeStat != null ? storeStat.getUnreadNotifications() : null;
        } else {
            MyUserStat userStat = myStat.getUser();
            notifications = userStat != null ? userStat.getUnreadNotifications() : null;
        }
        MySecureTradeNotificationItems secureTradeNotificationsItems =
                notifications != null ? notifications.getSecureTradeNotification(): null;
        MySecureTradeNotificationSaleItems saleItems =
                secureTradeNotificationsItems != null ? secureTradeNotificationsItems.getSales():null;
        allItemsCount = saleItems != null ? saleItems.getTotal() : 0;

        // With a zero total no badge is changed, so each badge keeps its layout or previous state.
        if(allItemsCount != 0){
            int activeSecureTradeClassifieds = saleItems.getActiveSecureTradeClassifieds();
            int waitingForCargoInfo = saleItems.getWaitingForCargoInfo();
            int waitingForBuyerConfirmation = saleItems.getWaitingForBuyerConfirmation();
            int refundedSales = saleItems.getRefundedSales();
            int passiveSecureTradeClassifieds = saleItems.getPassiveSecureTradeClassifieds();
            int mss = saleItems.getMss();

            // A badge is shown only for a non-zero count: activeSecureTradeClassifieds 2 and
            // passiveSecureTradeClassifieds 0 make activeCount read "2" and hide passiveCount.
            if (activeSecureTradeClassifieds != 0) {
                activeCount.setVisibility(View.VISIBLE);
                activeCount.setText(String.valueOf(activeSecureTradeClassifieds));
            } else {
                activeCount.setVisibility(View.GONE);
            }
            if (waitingForCargoInfo != 0) {
                waitingCargoInfoCount.setVisibility(View.VISIBLE);
                waitingCargoInfoCount.setText(String.valueOf(waitingForCargoInfo));
            } else {
                waitingCargoInfoCount.setVisibility(View.GONE);
            }
            if (waitingForBuyerConfirmation != 0) {
                waitingBuyerCount.setVisibility(View.VISIBLE);
                waitingBuyerCount.setText(String.valueOf(waitingForBuyerConfirmation));
            } else {
                waitingBuyerCount.setVisibility(View.GONE);
            }
            if (refundedSales != 0) {
                refundedCount.setVisibility(View.VISIBLE);
                refundedCount.setText(String.valueOf(refundedSales));
            } else {
                refundedCount.setVisibility(View.GONE);
            }
            if (passiveSecureTradeClassifieds != 0) {
                passiveCount.setVisibility(View.VISIBLE);
                passiveCount.setText(String.valueOf(passiveSecureTradeClassifieds));
            } else {
                passiveCount.setVisibility(View.GONE);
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
     * Static nested class with no reference to a fragment; onSucceeded receives the fragment to
     * update.
     */
    public static final class MyInfoStatsResultCallback
            extends BaseCallback<AccountMngSecureTradeSaleOperationsFragment, MyStat> {

        public MyInfoStatsResultCallback() {
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(AccountMngSecureTradeSaleOperationsFragment fragment,
                Request request, MyStat response) {
            // The base success handling runs first, then the counts are applied.
            super.onSucceeded(fragment, request, response);
            fragment.updateSaleCounts(response);
        }
    }

    /**
     * Sale operation rows open the sale operations screen on sources 1 to 6; successful sales open
     * source 4, MSS the agreements screen (type 2, against 1 on the purchase screen) and central
     * address its own activity. An unmatched id does nothing.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.zB){
            executeAction(getModel().secureTrade.createSaleOperationsAction(1));
        }else if(v.getId() == R.id.e8){
            executeAction(getModel().secureTrade.createSaleOperationsAction(2));
        }else if(v.getId() == R.id.c2){
            executeAction(getModel().secureTrade.createSaleOperationsAction(3));
        }else if(v.getId() == R.id.wR) {
            executeAction(getModel().secureTrade.createSaleOperationsAction(4));
        }else if(v.getId() == R.id.TK){
            executeAction(getModel().secureTrade.createSaleOperationsAction(5));
        }else if(v.getId() == R.id.bB){
            executeAction(getModel().secureTrade.createSaleOperationsAction(6));
        }else if(v.getId() == R.id.y2){
            executeAction(getModel().secureTrade.createSaleOperationsAction(4));
        }else if(v.getId() == R.id.m1){
            executeAction(getModel().secureTrade.createSaleAgreementAction(2));
        }else if (v.getId() == R.id.Vw){
            // Reachable only when the row got a listener in onCreateView, that is, when
            // shouldHideCentralAddress returned false at view creation.
            startActivity(CentralAddressMgnActivity.createIntent(getActivity()));
        }
    }
}
