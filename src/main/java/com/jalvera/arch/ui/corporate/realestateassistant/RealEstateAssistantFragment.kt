/*
 * Shows two tabs, customers and customer groups, in a ViewPager linked to a TabLayout, and reports
 * page views through the view model. The same fragment list is used both to build the adapter and
 * to pick the analytics event in the page-change listener. Refresh requests through
 * CustomerInteractionListener reach the group tab by searching the child fragment manager.
 * Activity results received here are passed down to every child fragment.
 */
package com.jalvera.arch.ui.corporate.realestateassistant

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.jalvera.R
import com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerFragment
import com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupFragment
import com.jalvera.databinding.FragmentRealEstateAssistantBinding
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("RestrictedApi")
class RealEstateAssistantFragment :
    Hilt_RealEstateAssistantFragment<FragmentRealEstateAssistantBinding, RealEstateAssistantViewModel>(), CustomerInteractionListener {
    override fun getTitle() = "Emlak Ofisim"

    override fun getLayoutId() = R.layout.O9

    override fun getViewModelClass() = RealEstateAssistantViewModel::class.java

    /**
     * The return inside forEach leaves the whole method, so only the first CustomerGroupFragment
     * found is reloaded. If no such fragment is attached yet, nothing happens.
     */
    override fun refreshGroups() {
        childFragmentManager.fragments.forEach {
            if (it is CustomerGroupFragment) {
                it.reloadGroups()
                return
            }
        }
    }

    /**
     * Behaves exactly like refreshGroups.
     */
    override fun refreshGroupList() {
        childFragmentManager.fragments.forEach {
            if (it is CustomerGroupFragment) {
                it.reloadGroups()
                return
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tabs are built here after the base setup, when binding.get() can be used.
        initTabs()
    }

    private fun initTabs() {
        // Order matters: position 0 is customers and position 1 is groups, both for the adapter
        // and for the listener below.
        val fragments = listOf(CustomerFragment.newInstance(), CustomerGroupFragment.newInstance())
        // Titles are null when the fragment has no activity; the adapter then shows empty tab
        // labels.
        val titles = activity?.resources?.getStringArray(R.array.q)
        val pagerAdapter = GeneralPagerAdapter(childFragmentManager, fragments, titles)
        binding.get().viewPager.adapter = pagerAdapter

        with(binding.get()) {
            tabLayout.setupWithViewPager(viewPager)
        }

        // The first tab is displayed without any page selection, so its view event is sent once
        // here.
        viewModel.trackEvent(ClientManagementEdr.Pages.Communications, ClientManagementEdr.Actions.CommunicationsViewed)
        binding.get().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Example: swiping to position 1 finds a CustomerGroupFragment and sends a tab click
            // event, then a Groups viewed event.
            override fun onPageSelected(position: Int) {
                when (fragments[position]) {
                    is CustomerFragment -> {
                        viewModel.trackEvent(ClientManagementEdr.Pages.MyOfficeClientManagementTab, ClientManagementEdr.Actions.CommunicationsClick)
                        viewModel.trackEvent(ClientManagementEdr.Pages.Communications, ClientManagementEdr.Actions.CommunicationsViewed)
                    }
                    is CustomerGroupFragment -> {
                        viewModel.trackEvent(ClientManagementEdr.Pages.MyOfficeClientManagementTab, ClientManagementEdr.Actions.GroupsClick)
                        viewModel.trackEvent(ClientManagementEdr.Pages.Groups, ClientManagementEdr.Actions.GroupsViewed)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This reaches the tab fragments, which are children of this fragment rather than of the
        // activity.
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        fun newInstance(): RealEstateAssistantFragment {
            return RealEstateAssistantFragment()
        }
    }
}
