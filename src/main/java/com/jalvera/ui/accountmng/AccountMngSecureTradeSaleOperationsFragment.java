/*
 * Shows the secure-trade sale operations menu, a set of clickable rows, six of which carry a
 * numeric badge. onCreateView inflates the layout, binds the badge and row views into fields, and
 * registers the fragment as the click listener for every row. It then requests the user's stats,
 * and the nested StatsRequestCallback hands the result to updateCounts, which reads the sale
 * counters and shows or hides each badge. onClick turns a tapped row into an action from the
 * account-management model and runs it with executeAction.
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
import com.jalvera.api.entities.core.domain.mysecuretrade.MySecureTradeNotificationSaleItems;
import com.jalvera.base.BaseFragment;
import com.jalvera.base.FailBehavior;

import unnamed.Request;
import unnamed.RequestCallback;

public class AccountMngSecureTradeSaleOperationsFragment extends BaseFragment<AccountMngSecureTradeSaleOperationsFragment> implements View.OnClickListener {

    /**
     * Badge fields are assigned only in onCreateView and read in updateCounts, so they stay null
     * until the view has been created.
     */
    private TextView onSaleBadge;
    private TextView cargoBadge;
    private TextView approvalWaitingBadge;
    private TextView returnItemsBadge;
    private TextView notOnSaleItemsBadge;
    private TextView agreementsBadge;

    /**
     * Row layouts are kept as fields, but once registered as click targets they are told apart in
     * onClick only by view id.
     */
    private LinearLayout onSaleItemsLayout;
    private LinearLayout cargoItemsLayout;
    private LinearLayout approvalWaitingLayout;
    private LinearLayout successfulSalesLayout;
    private LinearLayout returnItemsLayout;
    private LinearLayout notOnSaleItemsLayout;
    private LinearLayout bankAccountsLayout;
    private LinearLayout agreementsLayout;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a non-null Bundle even though
     * no values are stored in it.
     */
    public static AccountMngSecureTradeSaleOperationsFragment createInstance() {
        AccountMngSecureTradeSaleOperationsFragment f = new AccountMngSecureTradeSaleOperationsFragment();
        f.setArguments(new Bundle());
        return f;
    }

    /**
     * Being a static nested class, it holds no implicit reference to a fragment instance; the
     * fragment to update is passed into handleResult as a parameter instead.
     */
    static final class StatsRequestCallback extends RequestCallback<AccountMngSecureTradeSaleOperationsFragment, MyStat> {

        StatsRequestCallback() {
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        protected void handleResult(AccountMngSecureTradeSaleOperationsFragment fragment, Request<MyStat> what, MyStat data) {
            // Base handling runs first, and only then are the counts pushed into the fragment's
            // badges.
            super.handleResult(fragment, what, data);

            fragment.updateCounts(data);
        }
    }

    /**
     * Walks from MyStat down to the sale counters and updates the badges. data must be non-null,
     * because getStores is called on it right away; each later step checks for null and, on a
     * null, ends the walk with every badge left untouched.
     */
    public void updateCounts(MyStat data) {
        MySecureTradeNotificationItems secureTradeNotification = null;
        ImmutableList<MyStoreStat> stores = data.getStores();
        boolean isStore = false;

        MyUnreadNotification unreadNotifications = null;

        // Example: with two stores, only the first store's unread notifications are used and the
        // user stats are ignored; with a null or empty store list, the user's notifications are
        // used instead.
        if (stores != null && stores.size() > 0) {
            isStore = true;
        }

        if (isStore) {
            MyStoreStat myStoreStat = stores.get(0);
            if (myStoreStat != null) {
                unreadNotifications = myStoreStat.getUnreadNotifications();
            }
        } else {
            MyUserStat myUserStat = data.getUser();
            if (myUserStat != null) {
                unreadNotifications = myUserStat.getUnreadNotifications();
            }
        }

        if (unreadNotifications != null) {
            secureTradeNotification = unreadNotifications.getSecureTradeNotification();
        }

        MySecureTradeNotificationSaleItems myQuickSaleOfferItems = null;

        if (secureTradeNotification != null) {
            myQuickSaleOfferItems = secureTradeNotification.getSales();
        }

        // A null sale-items object counts as a total of 0. When the total is 0, no badge is
        // changed at all, so each keeps whatever visibility and text the layout or an earlier call
        // gave it. Inside the block each counter is handled on its own; for example, counters 3
        // and 0 show "3" on one badge and hide the other.
        if ((myQuickSaleOfferItems == null ? 0 : myQuickSaleOfferItems.getTotal()) != 0) {
            // satistaki ilanlar
            if (myQuickSaleOfferItems.getActiveSecureTradeClassifieds() != 0) {
                onSaleBadge.setVisibility(View.VISIBLE);
                onSaleBadge.setText(String.valueOf(myQuickSaleOfferItems.getActiveSecureTradeClassifieds()));
            } else {
                onSaleBadge.setVisibility(View.GONE);
            }

            // kargoya verilmesi gerekenler
            if (myQuickSaleOfferItems.getWaitingForCargoInfo() != 0) {
                cargoBadge.setVisibility(View.VISIBLE);
                cargoBadge.setText(String.valueOf(myQuickSaleOfferItems.getWaitingForCargoInfo()));
            } else {
                cargoBadge.setVisibility(View.GONE);
            }

            // aliciya gonderilenler - alici urunu onaylamasini bekleyenler
            if (myQuickSaleOfferItems.getWaitingForBuyerConfirmation() != 0) {
                approvalWaitingBadge.setVisibility(View.VISIBLE);
                approvalWaitingBadge.setText(String.valueOf(myQuickSaleOfferItems.getWaitingForBuyerConfirmation()));
            } else {
                approvalWaitingBadge.setVisibility(View.GONE);
            }

            // iade edilen ilanlar
            if (myQuickSaleOfferItems.getRefundedSales() != 0) {
                returnItemsBadge.setVisibility(View.VISIBLE);
                returnItemsBadge.setText(String.valueOf(myQuickSaleOfferItems.getRefundedSales()));
            } else {
                returnItemsBadge.setVisibility(View.GONE);
            }

            // satista olmayan ilanlar
            if (myQuickSaleOfferItems.getPassiveSecureTradeClassifieds() != 0) {
                notOnSaleItemsBadge.setVisibility(View.VISIBLE);
                notOnSaleItemsBadge.setText(String.valueOf(myQuickSaleOfferItems.getPassiveSecureTradeClassifieds()));
            } else {
                notOnSaleItemsBadge.setVisibility(View.GONE);
            }

            // mutabakatlar
            if (myQuickSaleOfferItems.getMss() != 0) {
                agreementsBadge.setVisibility(View.VISIBLE);
                agreementsBadge.setText(String.valueOf(myQuickSaleOfferItems.getMss()));
            } else {
                agreementsBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rows are matched by view id. The first six rows pass codes 1 to 6 to the sale operations
        // action in the order listed here, including the successful-sales row, which has no badge.
        // Bank accounts uses its own action, and agreements passes 2 to a separate agreement
        // action. Any other id does nothing.
        switch (v.getId()) {
            case R.id.onSaleItemsLinearLayout:
                executeAction(getModel().accountMngModel.createSaleOperationsAction(1));
                break;
            case R.id.cargoItemsLinearLayout:
                executeAction(getModel().accountMngModel.createSaleOperationsAction(2));
                break;
            case R.id.approvalWaitingLinearLayout:
                executeAction(getModel().accountMngModel.createSaleOperationsAction(3));
                break;
            case R.id.successfulSalesLinearLayout:
                executeAction(getModel().accountMngModel.createSaleOperationsAction(4));
                break;
            case R.id.returnItemsLinearLayout:
                executeAction(getModel().accountMngModel.createSaleOperationsAction(5));
                break;
            case R.id.notOnSaleItemsLinearLayout:
                executeAction(getModel().accountMngModel.createSaleOperationsAction(6));
                break;
            case R.id.bankAccountsLinearLayout:
                executeAction(getModel().accountMngModel.getSaleBankAccountsAction());
                break;
            case R.id.agreementsLinearLayout:
                executeAction(getModel().accountMngModel.createSaleAgreementAction(2));
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to the container itself.
        View root = inflater.inflate(R.layout.accountmng_get_main_sale_transactions, container, false);

        onSaleBadge = (TextView) root.findViewById(R.id.onSaleItemsBadge);
        cargoBadge = (TextView) root.findViewById(R.id.cargoItemsBadge);
        approvalWaitingBadge = (TextView) root.findViewById(R.id.approvalWaitingBadge);
        returnItemsBadge = (TextView) root.findViewById(R.id.returnItemsBadge);
        notOnSaleItemsBadge = (TextView) root.findViewById(R.id.notOnSaleItemsBadge);
        agreementsBadge = (TextView) root.findViewById(R.id.agreementsBadge);

        onSaleItemsLayout = (LinearLayout) root.findViewById(R.id.onSaleItemsLinearLayout);
        cargoItemsLayout = (LinearLayout) root.findViewById(R.id.cargoItemsLinearLayout);
        approvalWaitingLayout = (LinearLayout) root.findViewById(R.id.approvalWaitingLinearLayout);
        successfulSalesLayout = (LinearLayout) root.findViewById(R.id.successfulSalesLinearLayout);
        returnItemsLayout = (LinearLayout) root.findViewById(R.id.returnItemsLinearLayout);
        notOnSaleItemsLayout = (LinearLayout) root.findViewById(R.id.notOnSaleItemsLinearLayout);
        bankAccountsLayout = (LinearLayout) root.findViewById(R.id.bankAccountsLinearLayout);
        agreementsLayout = (LinearLayout) root.findViewById(R.id.agreementsLinearLayout);


        // Every row routes taps to this fragment's onClick. The stats request below is sent only
        // after all views are bound, because its callback's updateCounts writes to the badge
        // fields.
        onSaleItemsLayout.setOnClickListener(this);
        cargoItemsLayout.setOnClickListener(this);
        cargoItemsLayout.setOnClickListener(this);
        approvalWaitingLayout.setOnClickListener(this);
        successfulSalesLayout.setOnClickListener(this);
        returnItemsLayout.setOnClickListener(this);
        notOnSaleItemsLayout.setOnClickListener(this);
        bankAccountsLayout.setOnClickListener(this);
        agreementsLayout.setOnClickListener(this);

        // get counters for menu items
        sendRequest(getModel().resources.myResource.getStats(), new StatsRequestCallback());
        return root;
    }

}
