/*
 * Holds a fixed set of pages for a view pager, each page a fragment with a tab title. addFragment
 * appends to two parallel lists that must stay the same length, because getItem and getPageTitle
 * both index by position. Pages should be added before the adapter is attached, since getCount
 * reads the list size.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.importantplaces;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImportantPlacesPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public ImportantPlacesPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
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
        return titles.get(position);
    }
}
