/*
 * Shows a doping's description and a tabbed pager of its appearance images, with one tab for each
 * platform that has a matching drawable. onCreate sets the layout, reads the id and description
 * from the intent extras, shows the description, and then builds the pager. buildPageFragments
 * looks up drawables by names built from dopingId. It fills two lists, pages and titles, that the
 * pager adapter reads by the same index. The TabLayout then takes its tab labels from those
 * titles.
 */
package com.jalvera.ui.classifiedmng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

@AndroidEntryPoint
public class DopingAppearancesActivity extends Hilt_DopingAppearancesActivity {

    /**
     * Set only by readExtras; buildPageFragments needs it to form the drawable names.
     */
    public long dopingId;
    public String dopingDescription;

    private void readExtras() {

        // Throws if the activity was started without extras, so launch it through newIntent. A
        // missing id reads as 0.
        dopingId = getIntent().getExtras().getLong("keyDopingId");
        dopingDescription = getIntent().getExtras().getString("keyDopingDescription");
    }

    /**
     * The keys written here must match the ones readExtras reads.
     */
    public static Intent newIntent(Context fromContext, long dopingId, String dopingDescription) {
        Intent intent = new Intent(fromContext, DopingAppearancesActivity.class);

        Bundle args = new Bundle();
        args.putLong("keyDopingId", dopingId);
        args.putString("keyDopingDescription", dopingDescription);

        intent.putExtras(args);
        return intent;
    }

    /**
     * Builds one page per available platform drawable and adds its tab title to the given list.
     */
    public final List buildPageFragments(ArrayList titles) {
        List fragments = new Vector<>();

        // For example, dopingId 12 looks up "doping_appearance_12_ios". getIdentifier returns 0
        // when no drawable has that name.
        int IOSResId = getResources().getIdentifier("doping_appearance_" + dopingId + "_ios", "drawable", getPackageName());
        int androidResId = getResources().getIdentifier("doping_appearance_" + dopingId + "_android", "drawable", getPackageName());
        int webResId = getResources().getIdentifier("doping_appearance_" + dopingId + "_web", "drawable", getPackageName());

        // The order of these checks fixes the tab order: IOS, Android, Web. A missing drawable
        // skips both its page and its title, which keeps the two lists aligned by index. If none
        // exist, the pager has no pages.
        if (IOSResId != 0) {
            fragments.add(DopingAppearanceFragment.newInstance(IOSResId));
            titles.add("IOS");
        }
        if (androidResId != 0) {
            fragments.add(DopingAppearanceFragment.newInstance(androidResId));
            titles.add("Android");
        }
        if (webResId != 0) {
            fragments.add(DopingAppearanceFragment.newInstance(webResId));
            titles.add("Web");
        }

        return fragments;
    }

    /**
     * To setup ViewPager.
     */
    public final void setupViewPager() {

        ArrayList titles = new ArrayList();
        List pageFragments = buildPageFragments (titles);

        // The adapter keeps references to these two lists, so their positions must stay matched.
        pagerAdapter = new DopingAppearancePagerAdapter (getSupportFragmentManager(), pageFragments, titles);
        final ViewPager viewPager = (ViewPager) super.findViewById(R.id.jg);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is set before setupWithViewPager, so the tabs are built from its pages and
        // titles.
        viewPager.setAdapter(pagerAdapter);

        final TabLayout tabLayout = findViewById(R.id.YR);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Tab labels come from getPageTitle, one tab for each page the adapter counts.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Serves the prebuilt page fragments and titles by position.
     */
    public class DopingAppearancePagerAdapter extends FragmentPagerAdapter {
        public List fragments;
        public List titles;

        public DopingAppearancePagerAdapter(FragmentManager fragmentManager, List fragments, ArrayList titles) {
            super(fragmentManager);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment)this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence)this.titles.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the fragments list, so titles needs an entry for every page
            // index.
            return this.fragments.size();
        }
    }

    public DopingAppearancePagerAdapter pagerAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle (getString(R.string.sd));
        setContentView(R.layout.t6);

        // Must run before setupViewPager, because the drawable lookup uses dopingId.
        readExtras();

        final TextView descriptionTextView = findViewById(R.id.hg);
        descriptionTextView.setText(dopingDescription);

        setupViewPager ();
    }
}
