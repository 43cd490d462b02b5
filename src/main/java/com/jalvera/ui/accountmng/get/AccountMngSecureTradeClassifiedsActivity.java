/*
 * Hosts a tabbed pager of secure-trade screens: purchase operations, sale operations, addresses
 * and comment management. Each tab is built only when the user's MyInfoWrapper grants the matching
 * capability. On a fresh start it fetches my-info, then addresses, and then builds the tabs. After
 * recreation it restores my-info, the dialog flag, the agreement and the tab index from saved
 * state, and builds the tabs at once without a request. Later my-info refreshes may find
 * forceMarketPlaceProviderAgreement set. In that case they open a confirmation web view: accepting
 * sends an agreement request, and declining returns to the purchase tab or closes the screen.
 * Badge updates push the latest MyStat into the purchase and sale fragments that are currently
 * active.
 */
package com.jalvera.ui.accountmng.get;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiAction;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.myinfo.response.MyStat;
import com.jalvera.model.agreement.request.AgreementType;
import com.jalvera.model.agreement.response.Agreement;
import com.jalvera.model.location.address.response.RalAddressInformationWithModeration;
import com.jalvera.ui.accountmng.ConfirmationWebViewDialog;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

@AndroidEntryPoint
public class AccountMngSecureTradeClassifiedsActivity extends Hilt_AccountMngSecureTradeClassifiedsActivity<AccountMngSecureTradeClassifiedsActivity> implements ConfirmationWebViewDialog.Listener {

    /**
     * Used both as the intent extra key and as the saved-state key for the tab index.
     */
    private final static String EXTRA_TAB_ID = "EXTRA_TAB_ID";
    private final static String EXTRA_TRACK_ID = "EXTRA_TRACK_ID";
    /** Set by a caller that opens these operations from a web page: the address rows are then hidden. */
    public final static String EXTRA_OPENED_FROM_WEB_VIEW = "EXTRA_OPENED_FROM_WEB_VIEW";
    public ViewPager viewPager;
    public MyPagerAdapter pagerAdapter;
    /**
     * Pager pages in tab order; stays null until initTabs runs, which onBadgeUpdate guards against
     * through isEmpty.
     */
    public List<Fragment> fragments;
    public MyInfoWrapper myInfo;
    /**
     * Set while the agreement dialog is requested so a later my-info refresh does not prompt
     * again; it is kept across recreation.
     */
    public boolean webViewDialogShowing;
    public Agreement marketPlaceAgreement;
    public TabLayout tabLayout;
    /**
     * A pager position, not a fixed tab: tabs are added conditionally, so position 2 is the
     * addresses tab only when both the purchase and sale tabs exist.
     */
    public int tabId;
    /**
     * Filled by GetAddressCallback just before initTabs passes it to the addresses fragment.
     */
    public RalAddressInformationWithModeration addressInformation;


    public boolean isOpenedFromWebView() {
        return getIntent().getBooleanExtra(EXTRA_OPENED_FROM_WEB_VIEW, false);
    }

    public static Intent createIntent(Context context, int tabId) {
        Intent intent = new Intent(context, AccountMngSecureTradeClassifiedsActivity.class);
        intent.putExtra(EXTRA_TAB_ID, tabId);
        return intent;
    }


    public static Intent createIntentWithTrack (Context context, int tabId, String trackId){
        Intent intent = new Intent(context, AccountMngSecureTradeClassifiedsActivity.class);
        intent.putExtra(EXTRA_TAB_ID, tabId);
        intent.putExtra(EXTRA_TRACK_ID,trackId);
        return intent;
    }

    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        super.onResult(tag, result);
        // Dialogs with either of these tags close the activity whatever result they return.
        if ("getShowGetTransactionsUnReachableAction".equals(tag) || "getShowMyAccountUnReachableAction".equals(tag)) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b);
        setTitleResId(R.string.k);
        viewPager = super.findViewById(R.id.J10);
        tabLayout = findViewById(R.id.YR);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The restored path builds tabs from saved state with no request; the fresh path chains
        // GetMyInfoRequestCallback, then GetAddressCallback, then initTabs.
        if (savedInstanceState != null) {
            myInfo = savedInstanceState.getParcelable("MyInfo");
            webViewDialogShowing = savedInstanceState.getBoolean("webViewDialogShowing");
            marketPlaceAgreement = savedInstanceState.getParcelable("marketPlaceProviderAgreement");
            tabId = savedInstanceState.getInt(EXTRA_TAB_ID);
            initTabs();

        } else {
            // Without the extra, the first tab is selected.
            tabId = getIntent().getIntExtra(EXTRA_TAB_ID, 0);
            sendRequest(getModel().createMyInfoRequest(true), new GetMyInfoRequestCallback());
        }

        // The tab event is reported once per launch, not again when the activity is recreated.
        if (savedInstanceState == null) {
            reportTabGaEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getModel().resetMyStat();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putParcelable("MyInfo", myInfo);
        savedInstanceState.putBoolean("webViewDialogShowing", webViewDialogShowing);
        savedInstanceState.putParcelable("marketPlaceProviderAgreement", marketPlaceAgreement);
        // addressInformation is not part of the saved state.
        savedInstanceState.putInt(EXTRA_TAB_ID, tabId);
    }

    @Override
    public void onBadgeUpdate() {
        super.onBadgeUpdate();
        if (!ValidationUtilities.isEmpty(fragments)) {
            MyStat myStat = getModel().getMyStat();

            // initTabs always adds the purchase fragment first, so when present it is at index 0;
            // only an active fragment receives counts.
            if(fragments.get(0) instanceof  AccountMngSecureTradePurchaseOperationsFragment){
                AccountMngSecureTradePurchaseOperationsFragment accountMngSecureTradePurchaseOperationsFragment = (AccountMngSecureTradePurchaseOperationsFragment)(fragments.get(0));
                if (accountMngSecureTradePurchaseOperationsFragment.isActive()) {
                    accountMngSecureTradePurchaseOperationsFragment.updatePurchaseCounts(myStat);
                }
            }

            if(fragments.get(0) instanceof  AccountMngSecureTradeSaleOperationsFragment){
                AccountMngSecureTradeSaleOperationsFragment accountMngSecureTradeSaleOperationsFragment = (AccountMngSecureTradeSaleOperationsFragment)(fragments.get(0));
                if (accountMngSecureTradeSaleOperationsFragment.isActive()) {
                    accountMngSecureTradeSaleOperationsFragment.updateSaleCounts(myStat);
                }
            }else{
                if(fragments.get(1) instanceof  AccountMngSecureTradeSaleOperationsFragment) {
                    AccountMngSecureTradeSaleOperationsFragment accountMngSecureTradeSaleOperationsFragment = (AccountMngSecureTradeSaleOperationsFragment) (fragments.get(1));
                    if (accountMngSecureTradeSaleOperationsFragment.isActive()) {
                        accountMngSecureTradeSaleOperationsFragment.updateSaleCounts(myStat);
                    }
                }

            }

        }
    }

    public final void reportTabGaEvent() {
        // Keyed by position alone, using the same mapping as the page-change listener, whichever
        // fragment actually sits at that position.
        switch (tabId) {
            case 0:
                getSelf().trackEventBasic(GAHelper.Events.BO_GET_ALIM);
                break;
            case 1:
                getSelf().trackEventBasic(GAHelper.Events.BO_GET_SATIS);
                break;
            case 2:
                getSelf().trackEventBasic(GAHelper.Events.BO_GET_ADDRESS);
                break;
            case 3:
                getSelf().trackEventBasic(GAHelper.Events.GET_FEEDBACK_SELL);
                break;
            default:
                break;
        }
    }

    public final void requestMyInfoUpdate() {
        // Its callback stores the new my-info and may open the agreement prompt.
        sendRequest(getModel().createMyInfoRequest(true), new UpdateMyInfoRequestCallback());
    }

    public final void requestMyInfoIfNeeded() {
        // When the user lacks the individual buy dashboard, a fresh my-info is fetched so the
        // agreement check in UpdateMyInfoRequestCallback still runs.
        if (!UserCapabilityUtil.hasIndividualBuyDashboard(myInfo)) {
            requestMyInfoUpdate();
        }
    }

    /**
     * Adds pages in a fixed order (purchase, sale, addresses, comments), skipping any the user may
     * not see. Example: a seller without the buy dashboard who was not opened from a web view gets
     * sale, addresses and comments, so tabCount is 3.
     */
    public final void initTabs() {
        List<String> titles = new ArrayList<>();
        fragments = new Vector<>();
        int tabCount = 0;
        if (UserCapabilityUtil.hasIndividualBuyDashboard(myInfo)) {
            fragments.add(AccountMngSecureTradePurchaseOperationsFragment.newInstance());
            titles.add(getString(R.string.CF));
            tabCount++;
        }
        if (UserCapabilityUtil.canGetSell(myInfo)) {
            fragments.add(AccountMngSecureTradeSaleOperationsFragment.newInstance());
            titles.add(getString(R.string.DF));
            tabCount++;
        }
        // The addresses tab needs at least one of the two capabilities and is left out when opened
        // from a web view.
        if (!isOpenedFromWebView() && (UserCapabilityUtil.hasIndividualBuyDashboard(myInfo) || UserCapabilityUtil.canGetSell(myInfo))) {
            fragments.add(AccountMngSecureTradeMyAddressesFragment.newInstance(addressInformation,myInfo));
            titles.add(getString(R.string.EF));
            tabCount++;
        }
        if (UserCapabilityUtil.hasIndividualBuyDashboard(myInfo) || UserCapabilityUtil.canGetSell(myInfo)) {
            fragments.add(AccountMngSecureTradeCommentManagementFragment.newInstance(myInfo));
            titles.add(getString(R.string.BF));
            tabCount++;
        }
        // With no pages, the pager keeps no adapter, but badge update and the my-info check below
        // still run.
        if (!ValidationUtilities.isEmpty(fragments)) {
            pagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments, titles.toArray(new String[titles.size()]));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    viewPager.setCurrentItem(position);
                    // Moving to the sale tab refreshes my-info, which can trigger the marketplace
                    // agreement prompt.
                    if (pagerAdapter.getItem(position) instanceof AccountMngSecureTradeSaleOperationsFragment) {
                        requestMyInfoUpdate();
                    }
                    switch (position) {
                        case 0:
                            getSelf().trackEventBasic(GAHelper.Events.BO_GET_ALIM);
                            break;
                        case 1:
                            getSelf().trackEventBasic(GAHelper.Events.BO_GET_SATIS);
                            break;
                        case 2:
                            getSelf().trackEventBasic(GAHelper.Events.BO_GET_ADDRESS);
                            break;
                        // A position 3 exists only when all four tabs were built, and then it is
                        // always the comment management fragment, so the cast holds.
                        case 3:
                            ((AccountMngSecureTradeCommentManagementFragment)pagerAdapter.getItem(position)).logSpinnerEvent();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            // Keeps every page attached, so fragments stay alive while the user switches tabs.
            viewPager.setOffscreenPageLimit(tabCount);
            viewPager.setAdapter(pagerAdapter);
            // ViewPager clamps an index past the last page to the last page.
            viewPager.setCurrentItem(tabId);
            tabLayout.setupWithViewPager(viewPager);
        }
        onBadgeUpdate();
        requestMyInfoIfNeeded();
    }


    private void promptMarketPlaceAgreement() {
        showConfirmationWebView();
    }

    private void showConfirmationWebView() {
        // Set before the dialog action runs so that concurrent my-info refreshes see the prompt as
        // already open.
        webViewDialogShowing = true;
        executeAction(getModel().supplementaryModel.getConfirmationWebViewDialogAction(null));
    }

    @Override
    public void onDialogResult(String tag, ConfirmationWebViewDialog.Result result, String reason) {
        // Results with other tags are ignored here and leave the flag unchanged.
        if ("getConfirmationWebViewDialogAction".equals(tag)) {
            webViewDialogShowing = false;
            if (result == ConfirmationWebViewDialog.Result.POSITIVE_BUTTON_CLICKED) {
                acceptMarketPlaceAgreement();
            } else if (fragments.get(0) instanceof AccountMngSecureTradePurchaseOperationsFragment ) {
                viewPager.setCurrentItem(0);
            } else {
                finish();
            }
        }
    }

    private void acceptMarketPlaceAgreement() {
        sendRequest(getModel().services.agreement.acceptAgreement(AgreementType.IYZICO_SUBMERCHANT_AGREEMENT),
                new AcceptAgreementCallBack());
    }

    /**
     * Serves the given page list; titles must have the same length and order as fragments, since
     * positions index both.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public String[] titles;

        public List<Fragment> fragments;


        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titleds) {
            super(fm);
            this.fragments = fragments;
            this.titles = titleds;

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    public static final class GetMyInfoRequestCallback extends BaseCallback<AccountMngSecureTradeClassifiedsActivity, MyInfoWrapper> {

        @Override
        public void onSucceeded(AccountMngSecureTradeClassifiedsActivity activity, Request request, MyInfoWrapper result) {
            super.onSucceeded(activity, request, result);

            activity.myInfo = result;
            // An unreachable action from the account model takes precedence; only without one is
            // the check made for a user who can neither buy nor sell.
            final UiAction action = activity.getModel().myAccount.getUnreachableAction(activity, result);
            if (action != null) {
                activity.executeAction(action);
            } else if (!UserCapabilityUtil.canGetSell(activity.myInfo)
                    && !UserCapabilityUtil.hasIndividualBuyDashboard(activity.myInfo)) {
                // the user can neither buy nor sell
                activity.executeAction(activity.getModel().getMngModel.showUnreachableAction());
            }
            // Addresses are requested in every case, and the tabs are built only when this request
            // succeeds.
            activity.sendRequest(activity.getModel().services.address.getAddresses(), new GetAddressCallback());
        }
    }


    public static final class GetAddressCallback extends BaseCallback<AccountMngSecureTradeClassifiedsActivity, RalAddressInformationWithModeration> {
        public GetAddressCallback() {
        }

        @Override
        public void onSucceeded(AccountMngSecureTradeClassifiedsActivity activity, Request request, RalAddressInformationWithModeration result) {
            super.onSucceeded(activity, request, result);
            activity.addressInformation = result;
            activity.initTabs();
        }
    }

    public static final class UpdateMyInfoRequestCallback extends BaseCallback<AccountMngSecureTradeClassifiedsActivity, MyInfoWrapper> {

        @Override
        public void onSucceeded(AccountMngSecureTradeClassifiedsActivity activity, Request request, MyInfoWrapper result) {
            super.onSucceeded(activity, request, result);
            activity.myInfo = result;
            // Prompts only when the result demands the agreement and no prompt is already open.
            if (activity.myInfo != null && activity.myInfo.forceMarketPlaceProviderAgreement && !activity.webViewDialogShowing) {
                activity.promptMarketPlaceAgreement();
            }
        }
    }


    public static final class AcceptAgreementCallBack extends BaseCallback<AccountMngSecureTradeClassifiedsActivity, Boolean> {
        public AcceptAgreementCallBack() {
            // Failures use SHOW_RETRY_AND_CLOSE; success needs no further action in this class.
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(AccountMngSecureTradeClassifiedsActivity activity, Request request, Boolean result) {
        }
    }
}
