/*
 * Shows the user's classifieds in a two-tab pager (live and not live), or, when started with a
 * classified id or certain push and root types, looks that one classified up and forwards to its
 * detail screen, finishing itself. The static create*Intent factories write the launch extras, and
 * readIntentExtras reads them back in onCreate, which picks one branch: a draft-status check, a
 * classified lookup through loadMyClassifieds, or tab setup with an optional promotions fetch.
 * Lookups report to MyClassifiedCallback, which opens the detail or falls back through
 * handleClassifiedLoadFailed to try the other tab before finishing. The two fragments report
 * counts through onCountsUpdated, which rewrites the tab titles and the subtitle, and the activity
 * passes filter, speech and dismiss events to both fragments.
 */
package com.jalvera.ui.accountmng.myclassifieds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.pro.myaccount.MyClassifiedFilterOperationsListener;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.DopingUtil;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.ui.NavigationController;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.draftclassified.response.DraftClassifiedStatusResult;
import com.jalvera.model.doping.entity.DopingReport;
import com.jalvera.model.fcm.entity.GCMNotificationType;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.classified.response.MyClassifiedSearchResult;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

@AndroidEntryPoint
public class AccountMngMyClassifiedsActivity extends Hilt_AccountMngMyClassifiedsActivity<AccountMngMyClassifiedsActivity> implements AccountMngMyClassifiedsFragment.OnClassifiedCountsHandler, MyClassifiedFilterOperationsListener {
    public boolean isSecureTrade;
    public TabLayout tabLayout;
    public String trackId;
    public ViewPager viewPager;
    public MyPagerAdapter pagerAdapter;
    public AccountMngMyClassifiedsFragment liveFragment;
    public AccountMngMyClassifiedsFragment unliveFragment;
    /**
     * Incoming tab index, LIVE's ordinal 0 by default; compared with Tabs ordinals and also passed
     * straight to ViewPager.setCurrentItem, so it must be 0 or 1.
     */
    public int tabId;
    /**
     * Forwarded unchanged to every detail intent; onSaveInstanceState always stores 0 for it.
     */
    public int dopingParam = 0;
    public int classifiedCount;
    public String storeName;
    /**
     * A nonzero value makes onCreate look this classified up instead of showing the list; 0 means
     * no specific classified.
     */
    public long classifiedId;
    public int passiveClassifiedCount;
    /**
     * Never null after readIntentExtras because of its "pushTypeDefault" fallback, which
     * openClassifiedDetail relies on when it calls equals on it.
     */
    public String pushType;
    /**
     * Stays -1 when the intent carries no category, and is sent as-is to the draft status request.
     */
    public long categoryId;
    public LinearLayout dopingListLayout;
    public LinearLayout dopingSectionLayout;
    /**
     * Cached by buildLiveTabTitle and summed with unliveCount for the subtitle, so each count
     * survives until its fragment reports again.
     */
    public int liveCount = 0;
    public int unliveCount = 0;
    /**
     * Defaults to an empty string, never null after readIntentExtras, for the same equals calls as
     * pushType.
     */
    public String rootType;
    public String funnelTrackId;
    public boolean isConstructionProject = false;

    /**
     * Replaces trackId with a freshly generated one, then sends a trigger event tagged with it and
     * with the classified id as a string; the null callback means the response is not handled.
     */
    private void trackDraftNotificationClick() {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        setTrackId(Utilities.generateTrackId());
        request.setPage(PublishAdEdr.PublishingPages.DraftNotificationStep.name());
        request.setAction(PublishAdEdr.PublishingActions.DraftNotificationUseExistingClick.name());
        request.setTrackId(trackId);
        request.setClassifiedId("" + classifiedId);
        request.setClientRepo("mobil");
        sendRequest(getModel().publishing.publishAdEdr(PublishAdEdr.EdrType.trigger.name(), request), null);
    }

    /**
     * Each factory builds an explicit intent with the same tab and classified id keys plus its own
     * extras; these keys must match the ones readIntentExtras reads, or the value falls back to
     * its default.
     */
    public static Intent createTabIntent(Context context, int tabId, long classifiedId) {
        Intent intent = new Intent(context, AccountMngMyClassifiedsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("com.jalvera.ui.accountmng.tabid", tabId);
        extras.putLong("classified_id", classifiedId);
        intent.putExtras(extras);
        return intent;
    }

    public static Intent createConstructionProjectIntent(Context context, int tabId, long classifiedId, boolean isConstructionProject) {
        Intent intent = new Intent(context, AccountMngMyClassifiedsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("com.jalvera.ui.accountmng.tabid", tabId);
        extras.putLong("classified_id", classifiedId);
        extras.putBoolean("is_construction_project", isConstructionProject);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Store counts and name reach the fragments only through storeName, which setupTabs passes to
     * both fragments.
     */
    public static Intent createStoreIntent(Context context, String storeName, int tabId, long classifiedId,
                                           int classifiedCount, int passiveClassifiedCount) {
        Intent intent = new Intent(context, AccountMngMyClassifiedsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("com.jalvera.ui.accountmng.tabid", tabId);
        extras.putInt("extra_classified_count", classifiedCount);
        extras.putString("extra_store_name", storeName);
        extras.putInt("extra_classified_count_passive", passiveClassifiedCount);
        extras.putLong("classified_id", classifiedId);
        intent.putExtras(extras);
        return intent;
    }

    public static Intent createPushIntent(Context context, int tabId, long classifiedId, String pushTypeParam) {
        Intent intent = new Intent(context, AccountMngMyClassifiedsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("com.jalvera.ui.accountmng.tabid", tabId);
        extras.putLong("classified_id", classifiedId);
        extras.putString("push_type_param", pushTypeParam);
        intent.putExtras(extras);
        return intent;
    }

    public static Intent createFunnelIntent(Context context, int tabId, long classifiedId, String pushTypeParam,
                                            String rootType, String postClassifiedFunnelTrackId) {
        Intent intent = new Intent(context, AccountMngMyClassifiedsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("com.jalvera.ui.accountmng.tabid", tabId);
        extras.putLong("classified_id", classifiedId);
        extras.putString("push_type_param", pushTypeParam);
        extras.putString("root_type_param", rootType);
        extras.putString("postClassifiedFunnelTrackId", postClassifiedFunnelTrackId);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * With isSecureTrade set, a direct-repost launch starts its lookup at position 1 rather than
     * 0.
     */
    public static Intent createSecureTradeIntent(Context context, int tabId, long classifiedId, String pushTypeParam,
                                                 String rootType, boolean isSecureTrade) {
        Intent intent = new Intent(context, AccountMngMyClassifiedsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("com.jalvera.ui.accountmng.tabid", tabId);
        extras.putLong("classified_id", classifiedId);
        extras.putString("push_type_param", pushTypeParam);
        extras.putString("root_type_param", rootType);
        extras.putBoolean("is_secure_trade", isSecureTrade);
        intent.putExtras(extras);
        return intent;
    }

    public static Intent createCategoryIntent(Context context, int tabId, long classifiedId,
                                              long categoryId, String pushTypeParam) {
        Intent intent = new Intent(context, AccountMngMyClassifiedsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("com.jalvera.ui.accountmng.tabid", tabId);
        extras.putLong("classified_id", classifiedId);
        extras.putLong("category_id", categoryId);
        extras.putString("push_type_param", pushTypeParam);
        intent.putExtras(extras);
        return intent;
    }

    public static Intent createDopingIntent(Context context, int tabId, long classifiedId, int dopingParam) {
        Intent intent = new Intent(context, AccountMngMyClassifiedsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("com.jalvera.ui.accountmng.tabid", tabId);
        extras.putLong("classified_id", classifiedId);
        extras.putInt("doping_param", dopingParam);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Picks the detail intent by precedence: construction project first, then the time-extend
     * offer or a direct-repost push with either expired-repost root type, then the edit push type,
     * then the root-type cases. Every branch finishes this activity afterwards, so going back does
     * not land on this screen.
     */
    public final void openClassifiedDetail(MyClassified myClassified) {
        if (isConstructionProject) {
            Intent intent = ClassifiedMngMyClassifiedDetailActivity.newConstructionProjectIntent(this, myClassified, dopingParam, pushType, true);
            startActivity(intent);
            finish();
        } else if (rootType.equals("ClassifiedTimeExtendOffer") ||
                (pushType.equals("DirectRepostDisplay") &&
                        (rootType.equals(GCMNotificationType.CLASSIFIED_EXPIRED_DIRECT_REPOST.name()) ||
                                rootType.equals(GCMNotificationType.CLASSIFIED_EXPIRED_DIRECT_REPOST_WITH_CLICK_MESSAGE.name())))) {
            Intent intent = ClassifiedMngMyClassifiedDetailActivity.newRootTypeIntent(this, myClassified, dopingParam, pushType, rootType);
            startActivity(intent);
            finish();
        } else if ("push_type_edit_classified".equals(pushType)) {
            Intent intent = ClassifiedMngMyClassifiedDetailActivity.newIntent(this, myClassified, dopingParam, pushType);
            startActivity(intent);
            finish();
        } else {
            if ("comesFromUrlEditClassified".equals(rootType)) {
                // The URL-edit variant carries rootType and funnelTrackId in place of the doping
                // value and push type.
                Intent intent = ClassifiedMngMyClassifiedDetailActivity.newEditUrlIntent(this, myClassified, rootType, funnelTrackId);
                startActivity(intent);
            } else if ("push_type_publish_again".equals(rootType)) {
                // rootType is passed in the push-type slot here, so the detail screen sees
                // "push_type_publish_again" as its push type.
                Intent intent = ClassifiedMngMyClassifiedDetailActivity.newIntent(this, myClassified, dopingParam, rootType);
                startActivity(intent);
            } else {
                Intent intent = ClassifiedMngMyClassifiedDetailActivity.newIntent(this, myClassified, dopingParam, pushType);
                startActivity(intent);
            }
            finish();
        }

    }

    /**
     * Applies the store user filter to both fragments
     *
     * @param spinnerPosition selected spinner position
     * @param spinnerName     filter by name text
     */
    @Override
    public void applyFilter(int spinnerPosition, String spinnerName) {
        // Requires both fragments, which exist only after setupTabs has run.
        liveFragment.applyStoreUserFilter(spinnerPosition, spinnerName);
        unliveFragment.applyStoreUserFilter(spinnerPosition, spinnerName);
    }

    /**
     * Result listener for message dialogs
     *
     * @param tag    dialog tag
     * @param result Result enum
     */
    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        // The base handling runs first; only the tag below also closes the screen.
        super.onResult(tag, result);
        if ("getShowMyAccountUnReachableAction".equals(tag)) {
            finish();
        }
    }

    /**
     * Hides the filter sheets of both fragments
     */
    @Override
    public void onDismiss() {
        liveFragment.dismissFilterSheet();
        unliveFragment.dismissFilterSheet();
    }

    /**
     * Position 0 and 1 each map to one tab event; any other position is ignored.
     */
    public final void trackTabGa(int position) {
        switch (position) {
            case 0:
                trackEventBasic(GAHelper.Events.BO_ILAN_YONETIMI_YAYINDA_OLAN);
                break;
            case 1:
                trackEventBasic(GAHelper.Events.BO_ILAN_YONETIMI_YAYINDA_OLMAYAN);
                break;
            default:
                break;
        }
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    /**
     * Listener for TabLayout count update
     *
     * @param count  live/unlive count
     * @param isLive live fragment parameter
     */
    @Override
    public void onCountsUpdated(int count, boolean isLive) {
        updateTabCount(count, isLive);
    }

    /**
     * Updates Tab count
     *
     * @param count  for Tabs
     * @param isLive live fragment parameter
     */
    public void updateTabCount(int count, boolean isLive) {
        // The new title goes both into the adapter's titles array, which getPageTitle reads, and
        // onto the visible tab; requireNonNull throws if the tab index is absent from the
        // TabLayout.
        if (isLive) {
            String liveTitle = buildLiveTabTitle(count);
            pagerAdapter.getTitles()[Tabs.LIVE.getValue()] = liveTitle;
            TabLayout.Tab tab = tabLayout.getTabAt(Tabs.LIVE.getValue());
            Objects.requireNonNull(tab).setText(liveTitle);
        } else {
            String unLiveTitle = buildUnliveTabTitle(count);
            pagerAdapter.getTitles()[Tabs.UNLIVE.getValue()] = unLiveTitle;
            TabLayout.Tab tab = tabLayout.getTabAt(Tabs.UNLIVE.getValue());
            Objects.requireNonNull(tab).setText(unLiveTitle);
        }

        // Sums the count just cached by the title builder with the other tab's last cached count,
        // which is still 0 until that fragment reports. A total of 0 leaves the earlier subtitle
        // in place.
        int totalCount = liveCount + unliveCount;
        if (totalCount > 0) {
            setCustomSubtitle(String.format(getString(R.string.VE), totalCount));
        }
    }

    /**
     * Gets active Tab position
     *
     * @return active tab value
     */
    public final int getCurrentTabIndex() {
        // Returns the opposite tab's value: tabId 0 (LIVE) gives 1, and any other tabId gives 0.
        // The result is the first search argument in loadMyClassifieds and the tab recorded in its
        // callback.
        return tabId == Tabs.LIVE.ordinal() ? Tabs.UNLIVE.getValue() : Tabs.LIVE.getValue();
    }

    /**
     * Creates custom title string for Tabs
     *
     * @param count for tabs
     * @return title text
     */
    public final String buildLiveTabTitle(int count) {
        // Also stores count in liveCount as a side effect; for count 3 the title is the first tab
        // name followed by " (3)", and for 0 or less it is the bare name.
        String title;
        liveCount = count;
        String[] tabs = getResources().getStringArray(R.array.D);
        if (liveCount > 0) {
            title = tabs[0] + " (" + liveCount + ")";
        } else {
            title = tabs[0];
        }
        return title;
    }

    /**
     * Creates custom title string for Tabs
     *
     * @param count for tabs
     * @return title text
     */
    public final String buildUnliveTabTitle(int count) {
        // Same as buildLiveTabTitle but for index 1 of the tab-name array and the unliveCount
        // cache.
        String title;
        unliveCount = count;
        String[] tabs = getResources().getStringArray(R.array.D);
        if (unliveCount > 0) {
            title = tabs[1] + " (" + unliveCount + ")";
        } else {
            title = tabs[1];
        }
        return title;
    }

    /**
     * activeTabId serves as both the second search argument and the callback's attempt position,
     * with 0 for the first try and 1 for the retry; the classified id is sent as a string filter.
     */
    public final void loadMyClassifieds(int activeTabId, boolean isConsProjectQuery) {
        sendRequest(getModel().resources.myResource.
                searchClassifiedsWithFilters(getCurrentTabIndex(), activeTabId, null, null, String.valueOf(classifiedId), null, isConsProjectQuery),
                new MyClassifiedCallback(activeTabId, getCurrentTabIndex()));
    }

    /**
     * categoryId is -1 when the launch carried none.
     */
    public final void loadDraftStatus() {
        sendRequest(getModel().accountMngModel.getDraftClassifiedStatus(categoryId, classifiedId), new DraftClassifiedStatusCallback());
    }

    /**
     * Fetches my classifieds by specific classifiedId.
     */
    public static final class MyClassifiedCallback extends
            BaseCallback<AccountMngMyClassifiedsActivity, MyClassifiedSearchResult> {

        /**
         * Attempt position, 0 on the first lookup, which decides in handleClassifiedLoadFailed
         * whether another tab is tried.
         */
        public int position;
        /**
         * Tab value the search was made with, compared with getCurrentTabIndex to spot a plain
         * first-pass lookup.
         */
        public int tabId;

        public MyClassifiedCallback(int position, int tab) {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, true);
            this.position = position;
            this.tabId = tab;
        }

        @Override
        public void onFailed(AccountMngMyClassifiedsActivity activity, Request request, Exception exception) {
            // Any failed lookup closes the screen rather than showing an empty list.
            activity.finish();
        }

        @Override
        public void onSucceeded(AccountMngMyClassifiedsActivity activity, Request request, MyClassifiedSearchResult result) {
            // Only the first entry is used, cast to MyClassified; a null or empty result goes to
            // the fallback below.
            if (result != null && result.getEntityList() != null && result.getEntityList().size() > 0) {
                activity.openClassifiedDetail((MyClassified) result.getEntityList().get(0));
                return;
            }

            activity.handleClassifiedLoadFailed(position, tabId);
        }
    }

    /**
     * Trace for tabId 0 and the URL-edit root type: callback (0,1) is empty, so the code retries
     * with (0,0); that is empty, so loadMyClassifieds(1) runs with (1,1); that is empty, so it
     * retries with (1,0); that is empty at position 1, so the screen finishes. That makes at most
     * four requests. For other root types a miss at position 0 retries once with position 1, then
     * finishes.
     */
    public final void handleClassifiedLoadFailed(int position, int tabId) {
        /*
         * When classified detail cannot be reached directly with comesFromUrlEditClassified root type, all live and unlive tabs will be checked to reach the
         * edit ad data
         */
        int currentTab = getCurrentTabIndex();
        if (tabId == currentTab && "comesFromUrlEditClassified".equals(rootType)) {
            // Unlike getCurrentTabIndex this keeps the same side: tabId 0 gives 0, and anything
            // else gives 1.
            int activeTab = this.tabId == Tabs.LIVE.ordinal() ? Tabs.LIVE.getValue() : Tabs.UNLIVE.getValue();
            sendRequest(getModel().resources.myResource.
                    searchClassifiedsWithFilters(activeTab, 0, null, null, String.valueOf(classifiedId), null, isConstructionProject),
                    new MyClassifiedCallback(position, activeTab));
        } else {
            if (position == 0) {
                loadMyClassifieds(1, isConstructionProject);
            } else {
                finish();
            }
        }
    }

    public String getTrackId() {
        return trackId;
    }

    /**
     * Both string fallbacks keep pushType and rootType non-null. A null bundle sets the LIVE tab
     * and resets the launch values, but leaves the store fields and both boolean flags at their
     * current values.
     */
    public final void readIntentExtras(Bundle bundle) {
        if (bundle != null) {
            tabId = bundle.getInt("com.jalvera.ui.accountmng.tabid",
                    Tabs.LIVE.ordinal());

            classifiedCount = bundle.getInt("extra_classified_count", 0);
            passiveClassifiedCount = bundle.getInt("extra_classified_count_passive",
                    0);
            storeName = bundle.getString("extra_store_name");
            classifiedId = bundle.getLong("classified_id",
                    0);
            dopingParam = bundle.getInt("doping_param",
                    0);
            categoryId = bundle.getLong("category_id", -1);
            pushType = bundle.getString("push_type_param",
                    "pushTypeDefault");
            rootType = bundle.getString("root_type_param", "");
            funnelTrackId = bundle.getString("postClassifiedFunnelTrackId", "");
            isSecureTrade = bundle.getBoolean("is_secure_trade", false);
            isConstructionProject = bundle.getBoolean("is_construction_project", false);

        } else {
            tabId = Tabs.LIVE.ordinal();
            resetDefaults();
        }
    }

    /**
     * Restores the same defaults that readIntentExtras uses for missing keys; the tab id is set by
     * the caller.
     */
    public final void resetDefaults() {
        classifiedId = 0;
        categoryId = -1;
        dopingParam = 0;
        pushType = "pushTypeDefault";
        rootType = "";
        funnelTrackId = "";
    }

    /**
     * Builds both fragments and registers this activity with each as counts handler and filter
     * listener before they are added to the adapter. After that, the forwarding methods above can
     * reach them.
     */
    private void setupTabs() {
        List<Fragment> fragments = new Vector<>();
        liveFragment = AccountMngMyClassifiedsFragment.newInstance(true, storeName);
        unliveFragment = AccountMngMyClassifiedsFragment.newInstance(false, storeName);

        liveFragment.setCountsHandler(this);
        unliveFragment.setCountsHandler(this);

        liveFragment.setFilterListener(this);
        unliveFragment.setFilterListener(this);

        fragments.add(liveFragment);
        fragments.add(unliveFragment);

        // Find the ViewPager Layout and setup the adapter
        viewPager = findViewById(R.id.J10);
        // Page changes re-apply the current item and send the tab event through onTabSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ViewPager pager = getViewPager(AccountMngMyClassifiedsActivity.this);
                pager.setCurrentItem(position);
                onTabSelected(AccountMngMyClassifiedsActivity.this, position);
            }

        });
        // The adapter is attached before setupWithViewPager, so the TabLayout takes its tab texts
        // from getPageTitle.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // Bind the tabs to the ViewPager
        tabLayout = findViewById(R.id.YR);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(viewPager);
        // Selects the incoming tab after binding; onPageSelected tracks it when the item changes,
        // so it is tracked here only when it is already the current item.
        boolean alreadySelected = viewPager.getCurrentItem() == tabId;
        viewPager.setCurrentItem(tabId);
        if (alreadySelected) {
            trackTabGa(tabId);
        }
    }

    /**
     * Inner class so it can read the activity's resources; its titles start as the bare tab names
     * from the same array the title builders use.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments;
        public String[] titles;

        /**
         * The list is kept as given, so its order fixes position 0 as live and 1 as not live.
         */
        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = getResources().getStringArray(R.array.D);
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

        /**
         * Returns the array itself, which updateTabCount edits in place so later getPageTitle
         * calls show the counts.
         */
        String[] getTitles() {
            return titles;
        }
    }

    /**
     * The layout and doping views are bound before any branch runs, because renderDopingList needs
     * them. Extras come from the intent on first creation and from the saved state after
     * recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b);
        setTitleResId(R.string.pA);
        dopingListLayout = findViewById(R.id.Iu);
        dopingSectionLayout = findViewById(R.id.Ju);

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Bundle extraBundle = intent.getExtras();
            readIntentExtras(extraBundle);
        } else {
            readIntentExtras(savedInstanceState);
        }

        // Only this branch and the last one build the tabs; the lookup branches leave the pager
        // unset because they end by opening detail or finishing.
        if ("pushTypeDraftProgression".equals(pushType)) {
            trackDraftNotificationClick();
            setupTabs();
            loadDraftStatus();
        } else if ("pushTypeExpired".equals(pushType) && "ClassifiedTimeExtendOffer".equals(rootType)) {
            loadMyClassifieds(0, isConstructionProject);
        } else if ("DirectRepostDisplay".equals(pushType) &&
                        (GCMNotificationType.CLASSIFIED_EXPIRED_DIRECT_REPOST.name().equals(rootType) ||
                                GCMNotificationType.CLASSIFIED_EXPIRED_DIRECT_REPOST_WITH_CLICK_MESSAGE.name().equals(rootType))) {
            // Secure-trade launches begin at position 1, so a miss finishes at once instead of
            // retrying.
            loadMyClassifieds(isSecureTrade ? 1 : 0, isConstructionProject);
        } else if ("push_type_edit_classified".equals(pushType) && classifiedId != 0) {
            loadMyClassifieds(0, isConstructionProject);
        } else if (classifiedId != 0) {
            loadMyClassifieds(0, isConstructionProject);
        } else {

            // Promotions are requested only for individual users; the doping section stays hidden
            // until renderDopingList finds reports.
            if (isIndividualUser()) {
                sendRequest(getModel().accountMngModel.getBulkPromotions(), new GetBulkPromotionsCallback());
            }

            setupTabs();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved state clears the classified id, doping value and push type, so a recreated
        // activity reaches the plain list branch instead of repeating a lookup. It keeps tabId and
        // categoryId, and because no root type is saved it reads back as empty.
        outState.putLong("classified_id", 0);
        outState.putInt("com.jalvera.ui.accountmng.tabid", tabId);
        outState.putInt("doping_param", 0);
        outState.putBoolean("is_doping_detail", false);
        outState.putBoolean("is_publish", false);
        outState.putString("push_type_param", "pushTypeDefault");
        outState.putLong("category_id", categoryId);
    }

    /**
     * Clears earlier rows first, so repeated loads do not stack. If filtering leaves nothing, it
     * returns with the section's visibility unchanged.
     */
    public final void renderDopingList(List<DopingReport> doping) {
        if (dopingListLayout.getChildCount() > 0) {
            dopingListLayout.removeAllViews();
        }

        doping = DopingUtil.filterReports(doping);

        if (ValidationUtilities.isEmpty(doping)) {
            return;
        }

        // Sorts the filtered list in place by quantity left, highest first: 5, 2, 9 becomes 9, 5,
        // 2.
        Collections.sort(doping, (firstReport, secondReport) ->
                secondReport.getQuantityLeft() - firstReport.getQuantityLeft());

        for (DopingReport dopingItem : doping) {
            // One row is inflated per report, showing the remaining quantity and the product name.
            View view = LayoutInflater.from(this).inflate(R.layout.oe, null, false);
            ((TextView) view.findViewById(R.id.hU)).setText(String.valueOf(dopingItem.getQuantityLeft()));
            ((TextView) view.findViewById(R.id.DV)).setText(dopingItem.getProductName());
            dopingListLayout.addView(view);
        }

        dopingSectionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a dialog or continues publishing depending on the draft state
     *
     * @param result draft status result
     */
    public final void showDraftStatusDialog(DraftClassifiedStatusResult result) {
        // getDraftClassifiedState must not be null, since a switch on a null String throws
        // NullPointerException.
        String draftClassifiedState = result.getDraftClassifiedState();
        switch (draftClassifiedState) {
            case "EXPIRED":
                // Expired draft: the positive button starts a new post-ad flow from the draft
                // notification step, and the negative button only dismisses.
                AlertUtil.createTwoButtonDialogWithResource(this, R.string.qL, result.getStatusMessage(), R.string.vb, R.string.tb,
                        (dialog, which) -> executeAction(getModel().publishing.createPostAdAction(PublishAdEdr.PublishingPages.DraftNotificationStep, "")),
                        (dialog, which) -> dialog.dismiss()).show();
                break;
            case "ON_LIVE":
                // Draft already live: the positive button opens that classified by id, and the
                // negative button starts a new post-ad flow.
                AlertUtil.createTwoButtonDialogWithResource(this, R.string.qL, result.getStatusMessage(), R.string.wb, R.string.vb,
                        (dialog, which) -> new NavigationController(this).openClassifiedDetail(result.getClassifiedId()),
                        (dialog, which) -> executeAction(getModel().publishing.createPostAdAction(PublishAdEdr.PublishingPages.DraftNotificationStep, ""))).show();
                break;
            case "ACTIVE":
                // An active draft continues straight into its category with no dialog.
                performAction(getModel().publishing.continueWithCategory(result.getCategoryId()));
                break;
            // Any other state does nothing, leaving the tabs that the draft branch already built.
            default:
                break;
        }
    }

    /**
     * Fetch the available doping list
     *
     */
    public static final class GetBulkPromotionsCallback extends
            BaseCallback<AccountMngMyClassifiedsActivity, ListEntry<DopingReport>> {

        public GetBulkPromotionsCallback() {
            // onFailed is not overridden here, so a failed request leaves the doping section as it
            // was.
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(AccountMngMyClassifiedsActivity activity, Request request, ListEntry<DopingReport> result) {
            onBulkPromotionsLoaded(activity, result);
        }


    }

    /**
     * Fetches the status of the draft classified
     */
    public static final class DraftClassifiedStatusCallback extends
            BaseCallback<AccountMngMyClassifiedsActivity, DraftClassifiedStatusResult> {

        public DraftClassifiedStatusCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onFailed(AccountMngMyClassifiedsActivity activity, Request request, Exception exception) {
            // A failed draft-status request closes the screen.
            activity.finish();
        }

        @Override
        public void onSucceeded(AccountMngMyClassifiedsActivity activity, Request request, DraftClassifiedStatusResult result) {
            // A null result is ignored, leaving the tab view in place.
            if (result != null) {
                onDraftStatusLoaded(activity, result);
            }
        }
    }

    /**
     * Passes the filter text to both fragments
     *
     * @param result filter text
     */
    @Override
    public void onSpeechResult(String result) {
        // Both fragments get the same text, so either tab filters by it.
        liveFragment.setCurrentFilteredText(result);
        unliveFragment.setCurrentFilteredText(result);
    }

    /**
     * Each value equals its ordinal, which is why the code can use ordinal() and getValue()
     * interchangeably.
     */
    public enum Tabs {
        LIVE(0),
        UNLIVE(1);

        private final int value;

        Tabs(int value) {
            this.value = value;
        }

        /**
         * Returns a new array on every call.
         */
        public static Tabs[] getAll() {
            return new Tabs[]{LIVE, UNLIVE};
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Static forwarders take the activity as a parameter, matching how the static callback classes
     * receive it.
     */
    public static ViewPager getViewPager(AccountMngMyClassifiedsActivity activity) {
        return activity.viewPager;
    }

    public static void onBulkPromotionsLoaded(AccountMngMyClassifiedsActivity activity, List<DopingReport> result) {
        activity.renderDopingList(result);
    }

    public static void handleClassifiedEmpty(AccountMngMyClassifiedsActivity activity, int position, int tabId) {
        activity.handleClassifiedLoadFailed(position, tabId);
    }

    public static void onDraftStatusLoaded(AccountMngMyClassifiedsActivity activity, DraftClassifiedStatusResult result) {
        activity.showDraftStatusDialog(result);
    }

    public static void onClassifiedFetched(AccountMngMyClassifiedsActivity activity, MyClassified myClassified) {
        activity.openClassifiedDetail(myClassified);
    }

    public static void onTabSelected(AccountMngMyClassifiedsActivity activity, int position) {
        activity.trackTabGa(position);
    }
}
