/*
 * Pager adapter that serves a fixed list of fragments, with titles taken from a parallel array at
 * the same position. The page count is the size of the fragment list, so titles must have at least
 * that many entries.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.comment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SellerFeedbackPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;

    public final String[] titles;

    public SellerFeedbackPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        // The caller's list and array are kept by reference, so later changes to them show through
        // this adapter.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of titles throws ArrayIndexOutOfBoundsException, for example a
        // third page with only two titles.
        return titles[position];
    }
}
