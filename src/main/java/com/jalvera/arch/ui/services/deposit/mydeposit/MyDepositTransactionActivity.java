/*
 * Shows the user's deposit transactions in two ViewPager pages, sent then received, each a
 * MyDepositTransactionFragment, with a TabLayout linked to the pager. The factory methods put
 * extras that onCreate copies into fields before setupViewPager reads them. trackId decides
 * whether the pages also get tracking and classified arguments, and openingTab picks the first
 * page shown. When coming from a success flow, back opens featured classifieds before this screen
 * closes.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Vector;

@AndroidEntryPoint
public class MyDepositTransactionActivity extends Hilt_MyDepositTransactionActivity {
    /**
     * Set only when extras exist; Bundle.getLong returns 0 for a missing key, so it is then 0
     * rather than null.
     */
    public Long classifiedId;
    public boolean comingFromSuccess = false;
    /**
     * Page index in setupViewPager's list: 0 is SENT, 1 is RECEIVED.
     */
    public int openingTab = 0;
    public String trackId;

    public static Intent createIntent(Context packageContext) {
        return new Intent(packageContext, MyDepositTransactionActivity.class);
    }

    public static Intent createIntentWithTab(Context packageContext, int openingTab, String trackId) {
        Intent intent = new Intent(packageContext, MyDepositTransactionActivity.class);
        Bundle bundle = new Bundle();
        // The tab goes into a separate Bundle and trackId straight into the intent; putExtras
        // merges them, so onCreate reads both from getExtras.
        bundle.putInt("BUNDLE_OPENING_TAB", openingTab);
        intent.putExtra("BUNDLE_TRACK_ID", trackId);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntentWithClassified(Context packageContext, String trackId, Long classifiedId) {
        Intent intent = new Intent(packageContext, MyDepositTransactionActivity.class);
        intent.putExtra("BUNDLE_TRACK_ID", trackId);
        // A null classifiedId is read back as 0 by getLong in onCreate.
        intent.putExtra("BUNDLE_CLASSIFIED_ID", classifiedId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras every field keeps its default: tab 0, no trackId, null classifiedId, not
        // from success.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.comingFromSuccess = bundle.getBoolean("bundle_coming_from_success");
            this.openingTab = bundle.getInt("BUNDLE_OPENING_TAB");
            this.trackId = bundle.getString("BUNDLE_TRACK_ID");
            this.classifiedId = Long.valueOf(bundle.getLong("BUNDLE_CLASSIFIED_ID"));
        }
        setupViewPager();
    }

    @Override
    public void onBackPressed() {
        // Starts featured browsing first, then lets super.onBackPressed close this screen.
        if (this.comingFromSuccess) {
            startActivity(BrowsingFeaturedClassifiedsActivity.createIntent(this));
        }
        super.onBackPressed();
    }

    public final void setupViewPager() {
        List<Fragment> pages = new Vector<>();
        // Page order must match the tab titles array. With a trackId both pages also get
        // classifiedId, which is 0 when none was passed.
        if (this.trackId != null) {
            pages.add(MyDepositTransactionFragment.newInstance("SENT", this.trackId, this.classifiedId));
            pages.add(MyDepositTransactionFragment.newInstance("RECEIVED", this.trackId, this.classifiedId));
        } else {
            pages.add(MyDepositTransactionFragment.newInstance("SENT"));
            pages.add(MyDepositTransactionFragment.newInstance("RECEIVED"));
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.gf);
        DepositAdapter adapter = new DepositAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.df);
        tabLayout.setTabMode(1);
        int tab = this.openingTab;
        // Tab 0 is the pager's default, so only other tabs are set. Setting it before
        // setupWithViewPager lets the tab layout select the matching tab when linked; for example,
        // openingTab 1 opens RECEIVED.
        if (tab != 0) {
            viewPager.setCurrentItem(tab);
        }
        tabLayout.setTabGravity(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getTitleResId() {
        return R.string.xn;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.Z0;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    public class DepositAdapter extends FragmentPagerAdapter {
        public final List<Fragment> items;
        /**
         * Titles are indexed by page position, so R.array.B needs at least as many entries as
         * pages, here two.
         */
        public final String[] titles = MyDepositTransactionActivity.this.getResources().getStringArray(R.array.B);

        public DepositAdapter(FragmentManager fm, List<Fragment> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public Fragment getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position beyond the titles array throws ArrayIndexOutOfBoundsException.
            return this.titles[position];
        }
    }
}
