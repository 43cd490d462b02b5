/*
 * Feeds a ViewPager with exactly two pages, each a new EstateProjectsClassifiedsPagerFragment told
 * whether it is the first page, plus the stored status and session id. The setters only store
 * values, and getItem and getPageTitle read them when a page or title is built. Because
 * getItemPosition returns POSITION_NONE, a notifyDataSetChanged makes the pager rebuild both
 * pages, and that is how newly set values reach them.
 */
package com.jalvera.arch.ui.projects.list.classifieds.pager.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.jalvera.R
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus
import com.jalvera.arch.ui.projects.list.classifieds.pager.EstateProjectsClassifiedsPagerFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; the other page
 * stays STARTED.
 */
class EstateProjectsClassifiedsPagerAdapter(private val context: Context, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var sessionId = 0L
    private var firstPageCount = 0
    private var secondPageCount = 0

    private var status: EstateProjectListProjectStatus = EstateProjectListProjectStatus.ACTIVE

    fun setFirstPageCount(count: Int) {
        firstPageCount = count
    }

    fun setSecondPageCount(count: Int) {
        secondPageCount = count
    }

    fun setSessionId(sessionId: Long) {
        this.sessionId = sessionId
    }

    fun setStatus(status: EstateProjectListProjectStatus) {
        this.status = status
    }

    override fun getCount(): Int = PAGE_COUNT

    /**
     * Position 0 gets true and every other position gets false.
     */
    override fun getItem(position: Int): Fragment =
        EstateProjectsClassifiedsPagerFragment.newInstance(position == 0, status, sessionId)

    override fun getPageTitle(position: Int): CharSequence =
        if (position == 0) {
            // Each title formats its page's stored count into a string resource, so a count set
            // after the titles were drawn shows only once the pager refreshes.
            context.getString(R.string.We, firstPageCount)
        } else {
            context.getString(R.string.Xe, secondPageCount)
        }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    companion object {
        const val PAGE_COUNT = 2
    }
}
