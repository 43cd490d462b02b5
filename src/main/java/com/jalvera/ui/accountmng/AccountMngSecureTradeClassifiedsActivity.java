/*
 * Hosts the secure-trade account management screen as a tabbed pager whose tabs depend on the
 * feature strings in the user's MyInfoWrapper. On a fresh start it requests MyInfo, and
 * InitialMyInfoCallback stores it, runs the access check and then calls setupTabs; on recreation,
 * MyInfo and the dialog flag come back from the saved Bundle and the tabs are built at once
 * without a new request. setupTabs adds purchase, sale and comment tabs in that fixed order, wires
 * the ViewPager and tab strip, pushes stats into the tabs and may start a MyInfo reload. When a
 * reload reports that an agreement is required, the confirmation web-view dialog opens, and
 * onConfirmationResult either sends the acceptance request or moves away from the sale tab.
 */
package com.jalvera.ui.accountmng;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.jalvera.R;
import com.jalvera.api.entities.core.domain.agreement.Agreement;
import com.jalvera.api.entities.core.domain.agreement.AgreementType;
import com.jalvera.api.entities.core.domain.myinfo.MyStat;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.FailBehavior;
import com.jalvera.cache.MyInfoWrapper;
import com.jalvera.util.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import unnamed.DimensionUtils;
import unnamed.PendingAction;
import unnamed.RequestCallback;
import unnamed.RequestHost;
import unnamed.RequestInfo;

@SuppressWarnings({"WeakerAccess", "NullableProblems"})
public class AccountMngSecureTradeClassifiedsActivity extends BaseActivity<AccountMngSecureTradeClassifiedsActivity> implements ConfirmationWebViewDialog.ResultListener {

    // Rebuilt on every setupTabs call in the order purchase, sale, comment, keeping only the tabs
    // the features allow; null until setupTabs first runs; updateViews and onConfirmationResult
    // read it by index, so that order is relied on.
    List<Fragment> fragments;
    // True from the moment requestAgreement launches the confirmation dialog until
    // onConfirmationResult receives its result; it is saved across recreation so a MyInfo refresh
    // after rotation does not open a second dialog.
    private boolean webViewDialogShowing = false;

    private TabPagerAdapter pagerAdapter;

    // Null until the first MyInfo response or until it is restored from state; both feature checks
    // return false while it is null.
    private MyInfoWrapper myInfo;

    private Agreement marketPlaceProviderAgreement;

    // Handles the MyInfo request sent from onCreate on a fresh start; this is the only path that
    // runs the access check.
    static class InitialMyInfoCallback extends RequestCallback {
        private InitialMyInfoCallback() {
        }

        /**
         * The response is stored before any check because hasSellFeature and hasBuyFeature read
         * activity.myInfo. A pending action from the access checker takes priority; only without
         * one does a user with neither feature get the no-access dialog. setupTabs runs in every
         * case, so with no features it builds no pager but still calls updateViews and starts a
         * MyInfo reload.
         */
        protected void handleSuccess(AccountMngSecureTradeClassifiedsActivity activity, RequestInfo<MyInfoWrapper> requestInfo, MyInfoWrapper data) {
            super.onSuccess(activity, requestInfo, data);
            activity.myInfo = data;
            PendingAction provider = activity.getModel().accessChecker.check(activity, data);
            if (provider != null) {
                activity.perform(provider);
            } else if (!activity.hasSellFeature() && !activity.hasBuyFeature()) {
                activity.perform(activity.getModel().dialogs.noAccess());
            }
            activity.setupTabs();

        }

        @Override
        protected void onSuccess(RequestHost host, RequestInfo requestInfo, Object data) {
            handleSuccess((AccountMngSecureTradeClassifiedsActivity) host, requestInfo, (MyInfoWrapper) data);
        }
    }

    // Handles reloads started by loadMyInfoForPurchases; it replaces myInfo but does not rebuild
    // the tabs, so feature changes in the new data do not add or remove tabs.
    static class MyInfoRefreshCallback extends RequestCallback {
        private MyInfoRefreshCallback() {
        }

        protected void handleSuccess(AccountMngSecureTradeClassifiedsActivity activity, RequestInfo<MyInfoWrapper> requestInfo, MyInfoWrapper data) {
            super.onSuccess(activity, requestInfo, data);
            activity.myInfo = data;
            // Opens the agreement dialog only when the server marks an agreement as required and
            // no dialog is already open, which keeps at most one confirmation dialog up even if
            // several reloads finish.
            if (activity.myInfo != null && activity.myInfo.agreementRequired) {
                if (!activity.webViewDialogShowing) {
                    activity.refreshAgreement();
                }
            }
        }

        @Override
        protected void onSuccess(RequestHost host, RequestInfo requestInfo, Object data) {
            handleSuccess((AccountMngSecureTradeClassifiedsActivity) host, requestInfo, (MyInfoWrapper) data);
        }
    }

    // Callback for the agreement acceptance request; it passes FailBehavior.SHOW_RETRY_AND_CLOSE
    // to the base class, and its success handler does nothing further.
    static class AgreementCallback extends RequestCallback {
        public AgreementCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        protected void handleSuccess(AccountMngSecureTradeClassifiedsActivity activity, RequestInfo<Boolean> requestInfo, Boolean data) {
        }

        @Override
        protected void onSuccess(RequestHost host, RequestInfo requestInfo, Object data) {
            handleSuccess((AccountMngSecureTradeClassifiedsActivity) host, requestInfo, (Boolean) data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.accountmng_activity_container);
        setCustomTitleRes(R.string.accountmng_getmng_title);
        // The keys read here must match those written in onSaveInstanceState; the tabs are rebuilt
        // from the saved MyInfo, and the access check is not run again.
        if (savedInstanceState != null) {
            myInfo = savedInstanceState.getParcelable("MyInfo");
            webViewDialogShowing = savedInstanceState.getBoolean("webViewDialogShowing");
            marketPlaceProviderAgreement = savedInstanceState.getParcelable("marketPlaceProviderAgreement");
            setupTabs();
        } else {
            // Fresh start: the tabs are not built until InitialMyInfoCallback receives the
            // response.
            sendRequest(getModel().createMyInfoRequest(true), new InitialMyInfoCallback());
        }
    }

    /**
     * Check if current user has sell feature.
     */
    private boolean hasSellFeature() {
        // Null-safe: without MyInfo the user has no sell feature.
        return myInfo != null && myInfo.features.contains("FEATURE_GET_SELL");
    }

    /**
     * Check if current user has buy feature and an individual dashboard.
     */
    private boolean hasBuyFeature() {
        // Needs both strings, so a user with FEATURE_GET_BUY but no DASHBOARD_INDIVIDUAL gets no
        // purchase tab.
        return myInfo != null && myInfo.features.contains("FEATURE_GET_BUY") && myInfo.features.contains("DASHBOARD_INDIVIDUAL");
    }

    private void setupTabs() {
        // configure tabs
        List<String> tabTitles = new ArrayList<>();
        // Example: a user with FEATURE_GET_SELL only ends with fragments = [sale, comment],
        // tabTitles holding the two matching titles, and fragCount 2.
        fragments = new Vector<>();
        int fragCount = 0;

        // Logged on each setup because the pager starts on the first page, which does not fire
        // onPageSelected.
        trackEventBasic(GAHelper.Events.BO_GET_ALIM);

        if (hasBuyFeature()) {
            fragments.add(AccountMngSecureTradePurchaseOperationsFragment.newInstance());
            tabTitles.add("ALIM \u0130\u015eLEMLER\u0130M");
            fragCount++;
        }

        if (hasSellFeature()) {
            fragments.add(AccountMngSecureTradeSaleOperationsFragment.createInstance());
            tabTitles.add("SATI\u015e \u0130\u015eLEMLER\u0130M");
            fragCount++;
        }

        // The comment tab appears whenever either tab above was added and receives the current
        // myInfo as its argument.
        if (hasBuyFeature() || hasSellFeature()) {
            fragments.add(AccountMngSecureTradeCommentManagementFragment.newInstance(myInfo));
            tabTitles.add("YORUM Y\u00d6NET\u0130M\u0130");
            fragCount++;
        }

        // The list was just assigned, so the size check is what matters: with no tabs the pager
        // and tab strip are left unconfigured.
        if (fragments != null && fragments.size() != 0) {
            pagerAdapter = new TabPagerAdapter(super.getSupportFragmentManager(), fragments, tabTitles.toArray(new String[tabTitles.size()]));
            final ViewPager viewPager = (ViewPager) super.findViewById(R.id.viewPager);
            // An offscreen limit equal to the tab count keeps every page alive while swiping, so
            // fragment views, and the badges updateViews writes into them, are not torn down.
            viewPager.setOffscreenPageLimit(fragCount);
            viewPager.setAdapter(pagerAdapter);

            final PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
            tabs.setViewPager(viewPager);
            tabs.setIndicatorColorResource(R.color.baseBlue);
            tabs.setDividerColorResource(R.color.baseBlue);
            tabs.setTextColorResource(R.color.baseBlue);
            tabs.setIndicatorHeight(DimensionUtils.dpToPixels(this, 3));
            tabs.setUnderlineColorResource(R.color.baseBlue);
            tabs.setUnderlineHeight(DimensionUtils.dpToPixels(this, 1));


            tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    viewPager.setCurrentItem(position);
                    tabs.a();

                    // Selecting the sale tab reloads MyInfo, which is what can bring up the
                    // agreement dialog through MyInfoRefreshCallback.
                    Fragment fragment = pagerAdapter.getItem(position);
                    if (fragment instanceof AccountMngSecureTradeSaleOperationsFragment) {
                        loadMyInfoForPurchases();
                    }

                    // The analytics event depends only on the page index, not on which fragment
                    // sits at that index.
                    if (position == 0) {
                        trackEventBasic(GAHelper.Events.BO_GET_ALIM);
                    } else if (position == 1) {
                        trackEventBasic(GAHelper.Events.BO_GET_SATIS);
                    } else if (position == 2) {
                        trackEventBasic(GAHelper.Events.BO_GET_YORUM);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        // Runs after the adapter is set so that fragments whose views already exist receive the
        // current stats.
        updateViews();

        loadPurchaseStatsIfNeeded();
    }

    // Without the buy feature the purchase tab is absent and the reload, with its agreement check,
    // starts immediately; with it, the reload waits until the sale tab is selected in
    // onPageSelected.
    private void loadPurchaseStatsIfNeeded() {
        boolean hasPurchase = hasBuyFeature();
        if (!hasPurchase) {
            loadMyInfoForPurchases();
        }
    }

    private void loadMyInfoForPurchases() {
        // Reload my info from the server.
        sendRequest(getModel().createMyInfoRequest(true), new MyInfoRefreshCallback());
    }

    private void refreshAgreement() {
        requestAgreement();
    }

    // The flag is raised before the action runs so that a MyInfo refresh arriving while the dialog
    // is open does not launch another; onConfirmationResult matches this dialog by the action name
    // getConfirmationWebViewDialogAction.
    private void requestAgreement() {
        webViewDialogShowing = true;
        executeAction(getModel().supplementaryModel.getConfirmationWebViewDialogAction(null));
    }

    // Sends the acceptance for the sub-merchant agreement type; the result goes to
    // AgreementCallback.
    private void requestSubmerchantAgreement() {
        sendRequest(getModel().resources.agreementResource.acceptAgreement(AgreementType.IYZICO_SUBMERCHANT_AGREEMENT), new AgreementCallback());
    }

    // Pushes the model's MyStat into the purchase tab badges and the sale tab counts, but only
    // into fragments whose views exist. The purchase tab can only be at index 0; the sale tab is
    // at index 0 without the buy feature, otherwise at index 1 after the purchase tab.
    @Override
    protected void updateViews() {
        super.updateViews();

        if (fragments != null && fragments.size() > 0) {
            if (fragments.get(0) instanceof AccountMngSecureTradePurchaseOperationsFragment) {

                MyStat potentialRoot = getModel().getMyStat();
                AccountMngSecureTradePurchaseOperationsFragment patchFrag = (AccountMngSecureTradePurchaseOperationsFragment) fragments.get(0);
                if (patchFrag.isViewCreated()) {
                    patchFrag.updateBadges(potentialRoot);
                }
            }

            if (fragments.get(0) instanceof AccountMngSecureTradeSaleOperationsFragment) {
                MyStat potentialRoot = getModel().getMyStat();
                AccountMngSecureTradeSaleOperationsFragment saleFragment = (AccountMngSecureTradeSaleOperationsFragment) fragments.get(0);
                if (saleFragment.isViewCreated()) {
                    saleFragment.updateCounts(potentialRoot);
                }
            } else if (fragments.get(1) instanceof AccountMngSecureTradeSaleOperationsFragment) {
                MyStat potentialRoot = getModel().getMyStat();
                AccountMngSecureTradeSaleOperationsFragment saleFragment = (AccountMngSecureTradeSaleOperationsFragment) fragments.get(1);
                if (saleFragment.isViewCreated()) {
                    saleFragment.updateCounts(potentialRoot);
                }

            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Asks the model to refresh the stats each time the screen returns to the foreground.
        getModel().refreshStats();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones read back in onCreate.
        outState.putParcelable("MyInfo", myInfo);
        outState.putBoolean("webViewDialogShowing", webViewDialogShowing);
        outState.putParcelable("marketPlaceProviderAgreement", marketPlaceProviderAgreement);
    }

    @Override
    public void onConfirmationResult(String action, ConfirmationWebViewDialog.Result result, String responseText) {
        // Only results of the dialog opened by requestAgreement are handled; the flag is cleared
        // whatever the user chose.
        if (action.equals("getConfirmationWebViewDialogAction")) {
            webViewDialogShowing = false;
            // A positive answer sends the acceptance; any other result leaves the sale tab, either
            // by jumping to the purchase tab at index 0 or, when there is no purchase tab to fall
            // back to, by closing the activity.
            if (result == ConfirmationWebViewDialog.Result.POSITIVE_BUTTON_CLICKED) {
                requestSubmerchantAgreement();
            } else  {
                // depending on our layout, the fragments are in a certain order
                if (fragments.get(0) instanceof AccountMngSecureTradePurchaseOperationsFragment) {
                    ViewPager viewPager = (ViewPager) super.findViewById(R.id.viewPager);
                    viewPager.setCurrentItem(0);
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void onMessageDialogResult(String action, MessageDialogFragment.Result result) {
        super.onMessageDialogResult(action, result);
        // Both unreachable-screen dialogs end this activity after the base class has handled the
        // result.
        if (action.equals("getShowGetTransactionsUnReachableAction") ||
                action.equals("getShowMyAccountUnReachableAction")) {
            finish();
        }
    }

    // Holds the same list instance the activity keeps in fragments; titles is parallel to it, so
    // title i labels fragment i.
    public class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private String[] titles;

        public TabPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, String[] titles) {
            super(fragmentManager);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, so the titles array must have at least
            // as many entries.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the existing fragment rather than creating one; onPageSelected relies on
            // this to test the fragment type.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
