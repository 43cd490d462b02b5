/*
 * Binds a floor-plan section as a tab strip over a pager. Each plan becomes a tab whose tag holds
 * that plan's detail list, and a leading tab holding every plan's details is inserted first and
 * selected. Selecting a tab pushes its tagged list into the pager adapter created for that bind.
 */
package com.jalvera.arch.ui.projects.detail.adapter.holder

import com.google.android.material.tabs.TabLayout
import com.jalvera.R
import com.jalvera.arch.ui.projects.detail.adapter.EstateProjectDetailAdapter
import com.jalvera.arch.ui.projects.detail.adapter.FloorPlanPagerAdapter
import com.jalvera.arch.ui.projects.detail.data.EstateProjectDetail
import com.jalvera.arch.ui.projects.detail.data.EstateProjectSection
import com.jalvera.databinding.ItemFloorPlansContainerBinding

class FloorPlansEPViewHolder(private val binding: ItemFloorPlansContainerBinding,
                             private val section: EstateProjectSection,
                             private val pagerInterface: FloorPlanPagerAdapter.FloorPlanPagerInterface)
    : EstateProjectDetailAdapter.EstateProjectDetailViewHolder<Any>(binding.root) {

    override fun bind(position: Int) {
        // A fresh adapter is built on every bind, so the pager does not show details left from an
        // earlier section.
        val adapter = FloorPlanPagerAdapter(pagerInterface)
        binding.titleView.text = section.title
        binding.planPager.adapter = adapter
        val detail = ArrayList<EstateProjectDetail>()
        val sectionPlans = section.floorPlans
        val tabLayout = binding.tabLayout
        // Clears the tabs from a previous bind before they are rebuilt.
        tabLayout.removeAllTabs()
        if (sectionPlans != null)
            for (planEntity in sectionPlans) {
                val tab = tabLayout.newTab()
                tab.setText(planEntity.title)
                tab.setTag(planEntity.detail)
                tabLayout.addTab(tab)
                // A plan whose detail is null still gets a tab, with a null tag, but adds nothing
                // to the combined list. For example, plans with 2 and 3 details give a leading tab
                // of 5, in plan order.
                planEntity.detail?.let { it -> detail.addAll(it) }
            }
        // Leading tab that holds the plans of every section
        var tab = tabLayout.newTab()
        tab.setText(binding.root.context.getString(R.string.De))
        tab.setTag(detail)
        tabLayout.addTab(tab, 0)
        // The tab is selected before the listener is attached, so no callback fires here. The
        // setDetails call at the end fills the pager for this initial tab.
        tabLayout.selectTab(tab, true)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The cast matches what was stored as the tag above: a detail list, or null for a
                // plan without one.
                @Suppress("UNCHECKED_CAST")
                adapter.setDetails(tab?.tag as List<EstateProjectDetail>?)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        adapter.setDetails(detail)
    }
}
