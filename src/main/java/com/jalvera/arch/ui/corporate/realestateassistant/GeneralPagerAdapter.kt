package com.jalvera.arch.ui.corporate.realestateassistant

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * @param fragments Fragments to be registered with the TabLayout
 * @param pageTitles Labels to appear next to Fragments
 */
class GeneralPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val pageTitles: Array<String>?
) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Returns the same instance each time, so the list order fixes which fragment sits at each tab
     * position.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): String {
        // A missing title array, or a null one, yields an empty label rather than failing; an
        // array shorter than the page count still throws.
        return pageTitles?.get(position) ?: ""
    }
}
