/*
 * Hosts three favorites pages (favorite lists, favorite searches and favorite sellers) in a
 * ViewPager linked to a TabLayout, opening on the tab id restored from saved state or taken from
 * the intent. onCreate also reads the push extras (two notification info parcels and a push flag)
 * and exposes them through getters. Selecting a page records it in tabId, which
 * onSaveInstanceState writes back, and sends one analytics event per tab. onActivityResult hands
 * conversation deleted or read results to the page at position 1, looked up through attachedPage.
 */
package com.jalvera.ui.accountmng.favorites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.model.favorites.response.CheckFavoriteNotificationInfo;
import com.jalvera.ui.accountmng.AccountMngFavoriteSearhesFragment;
import com.jalvera.ui.accountmng.AccountMngFavoriteSellersFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

@AndroidEntryPoint
public class AccountMngFavoritesActivity extends Hilt_AccountMngFavoritesActivity<AccountMngFavoritesActivity> {
    /**
     * One key serves both the intent extra and the saved-state bundle, so onCreate reads the tab
     * index the same way from either source.
     */
    private static final String EXTRA_TAB_ID = "EXTRA_TAB_ID";

    /**
     * Kept in a field so that attachedPage can ask it for the fragment currently attached at a
     * position.
     */
    public MyPagerAdapter pagerAdapter;

    /**
     * Page index from 0 to 2. onCreate sets it, onPageSelected updates it and onSaveInstanceState
     * stores it.
     */
    public int tabId;
    public String folderName;
    public CheckFavoriteNotificationInfo favoriteInfo;
    public CheckFavoriteNotificationInfo favoriteSellerInfo;
    public boolean fromPush;
    // Track id of the reactivation opened from a push, kept for the screen's later requests.
    public String uniqTrackId;
    /**
     * Read only in sendTabAnalytics, to pick the PRO variant of the lists and searches events.
     */
    @Inject
    public AppConfigProvider appConfigProvider;

    public static Intent createIntent(Context context, int tabId) {
        Intent intent = new Intent(context, AccountMngFavoritesActivity.class);
        intent.putExtra(EXTRA_TAB_ID, tabId);
        return intent;
    }

    /**
     * The extra keys here must match the ones onCreate reads, and onCreate reads both info objects
     * back with getParcelableExtra.
     */
    public static Intent createPushIntent(Context context, int tabId,CheckFavoriteNotificationInfo favoriteInfo, CheckFavoriteNotificationInfo favoriteSellerInfo, boolean fromPush) {
        Intent intent = new Intent(context, AccountMngFavoritesActivity.class);
        intent.putExtra(EXTRA_TAB_ID, tabId);
        intent.putExtra("EXTRA_FAVOURITE_INFO", favoriteInfo);
        intent.putExtra("EXTRA_FAVOURITE_SELLER", favoriteSellerInfo);
        intent.putExtra("EXTRA_IS_PUSH", fromPush);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.I4);
        findViewById(R.id.sM).getContext().setTheme(R.style.w);

        setTitleResId(R.string.j);

        // Saved state wins over the intent, so recreation returns to the tab the user last
        // selected rather than the one first requested. A missing extra gives 0, the lists tab.
        if (savedInstanceState != null) {
            tabId = savedInstanceState.getInt(EXTRA_TAB_ID);
        } else {
            tabId = getIntent().getIntExtra(EXTRA_TAB_ID, 0);
        }

        // Read from the intent on every creation, including after recreation. Missing extras give
        // null infos and false for fromPush.
        favoriteInfo = getIntent().getParcelableExtra("EXTRA_FAVOURITE_INFO");
        favoriteSellerInfo = getIntent().getParcelableExtra("EXTRA_FAVOURITE_SELLER");
        fromPush = getIntent().getBooleanExtra("EXTRA_IS_PUSH", false);

        setupViewPager();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_TAB_ID, tabId);
    }

    //region:ANALYTICS
    public final void sendTabAnalytics(int position) {
        // Position 1 sends the searches event, position 2 the sellers event, and any other value,
        // 0 included, the lists event. For positions 0 and 1 the PRO variant is chosen when the
        // configured app is App.PRO.
        switch (position) {
            case 1:
                this.trackEventBasic(appConfigProvider.getApp().equals(App.PRO) ? GAHelper.Events.BO_FAVORILER_ARAMALAR_PRO : GAHelper.Events.BO_FAVORILER_ARAMALAR);
                break;
            case 2:
                this.trackEventBasic(GAHelper.Events.BO_FAVORILER_SATICILAR);
                break;
            default:
                this.trackEventBasic(appConfigProvider.getApp().equals(App.PRO) ? GAHelper.Events.BO_FAVORILER_ILANLAR_PRO :GAHelper.Events.BO_FAVORILER_ILANLAR);
                break;
        }
    }
    //endregion

    //region: VIEW PAGER
    private void setupViewPager() {
        // Insertion order fixes the tab positions: 0 lists, 1 searches, 2 sellers.
        // sendTabAnalytics and onActivityResult both depend on these indices.
        List<Fragment> pages = new Vector<Fragment>();
        FavoriteListsFragment favoritesFragment = FavoriteListsFragment.newInstance();
        pages.add(favoritesFragment);
        AccountMngFavoriteSearhesFragment searchesFragment = AccountMngFavoriteSearhesFragment.newInstance();
        pages.add(searchesFragment);
        AccountMngFavoriteSellersFragment sellersFragment = AccountMngFavoriteSellersFragment.newInstance();
        pages.add(sellersFragment);

        final ViewPager pager = findViewById(R.id.J10);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //NO_CODE
            }

            @Override
            public void onPageSelected(final int position) {
                // Stored here so that onSaveInstanceState saves the page the user is actually on.
                tabId = position;
                pager.setCurrentItem(position);
                sendTabAnalytics(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //NO_CODE
            }
        });
        // With a limit of 3 and only three pages, every page stays attached once it has been
        // created.
        pager.setOffscreenPageLimit(3);

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), pages);
        pager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.YR);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(pager);

        // For a nonzero tabId this switches pages and fires onPageSelected, which sends the
        // analytics. For 0 the pager is already on that page, so no selection callback fires, and
        // the branch below sends the event instead.
        pager.setCurrentItem(tabId);

        if(tabId == 0) {

            sendTabAnalytics(tabId);
        }
    }

    public String getFolderName() {
        return folderName;
    }

    public CheckFavoriteNotificationInfo getFavoriteInfo() {
        return favoriteInfo;
    }

    public CheckFavoriteNotificationInfo getFavoriteSellerInfo() {
        return favoriteSellerInfo;
    }

    public boolean isFromPush() {
        return fromPush;
    }

    public void setUniqTrackId(String uniqTrackId) {
        this.uniqTrackId = uniqTrackId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public enum ReactivationType
    {
        REACTIVATION_BY_MYACCOUNT,
        REACTIVATION_BY_EMAIL,
        REACTIVATION_BY_PUSH
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with data is handled, and requestCode is not checked. A missing flag
        // counts as 0. Both flags route the result to the searches page at position 1.
        if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
            if (data.getIntExtra("conversation_deleted", 0) == 1) {
                attachedPage(1).onActivityResult(requestCode, resultCode, data);
            } else if (data.getIntExtra("conversation_read", 0) == 1) {
                attachedPage(1).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * FragmentPagerAdapter.instantiateItem returns the fragment already registered in the
     * FragmentManager for this position, or else adds the one from getItem. After recreation this
     * yields the restored fragment rather than the new instance in pages. startUpdate and
     * finishUpdate bracket the call so that any pending transaction is committed.
     */
    private Fragment attachedPage(int position) {
        ViewPager pager = findViewById(R.id.J10);
        pagerAdapter.startUpdate(pager);
        Fragment page = (Fragment) pagerAdapter.instantiateItem(pager, position);
        pagerAdapter.finishUpdate(pager);
        return page;
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles are indexed by page position, so the array needs at least as many entries as
         * pages, or getPageTitle throws.
         */
        public final String[] titles = getResources().getStringArray(R.array.b);

        public final List pages;

        public MyPagerAdapter(FragmentManager fm, List pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int i) {
            // The base adapter calls this only when no fragment for the position is already
            // registered, so after recreation the instances in pages may go unused.
            return (Fragment) pages.get(i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return titles[i];
        }
    }
    //endregion

    @Override
    public void onResult(String target, MessageDialogFragment.Result result) {
        super.onResult(target, result);
        // A dialog result with this target closes the screen. Every other target is handled only
        // by super.
        if (target.equals("getShowMyAccountUnReachableAction")) {
            finish();
        }
    }
}
