/*
 * Shows the services menu as a list of quick links and opens the category screen for the link that
 * is tapped. setupViews builds the adapter and gives it a click callback. onActivityCreated logs
 * the screen view and asks the view model to load the menu for its page group. It then feeds the
 * quickLinks of each emitted resource into the adapter. A tap creates a fresh tracking id, sends
 * an analytics event chosen from the link's page name, and starts Project360CategoriesActivity
 * with that id.
 */
package com.jalvera.arch.ui.services.project360

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.db.entity.QuickLinks
import com.jalvera.arch.data.db.entity.QuickMenuServiceResource
import com.jalvera.arch.ui.BinderFragment
import com.jalvera.arch.ui.services.project360.category.Project360CategoriesActivity
import com.jalvera.arch.ui.services.project360.subcategory.Project360SubcategoryAdapter
import com.jalvera.databinding.FragmentServicesProject360Binding
import com.jalvera.util.volley.GAHelper

class Project360ServicesFragment : BinderFragment<FragmentServicesProject360Binding, Project360ServicesViewModel>() {
    private lateinit var projectServicesAdapter: Project360SubcategoryAdapter
    /**
     * Replaced on every tap in openServiceCategories, so each category screen that opens gets its
     * own id.
     */
    private lateinit var trackId: String

    override fun getViewModelClass(): Class<Project360ServicesViewModel> = Project360ServicesViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_services_project360

    override fun getTitle(): String = "Servisler"

    override fun setupViews() {
        projectServicesAdapter = Project360SubcategoryAdapter(requireContext()) { openServiceCategories(it) }
        binding.get().recyclerviewServicesMenu.adapter = projectServicesAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.logScreenView("OTHER_SERVICES_HOMEPAGE")
        viewModel.loadPageMenu(viewModel.pageGroup, false)
        // The observer writes to projectServicesAdapter, so setupViews must have created it before
        // data arrives. A null resource or null quickLinks leaves the list unchanged. Observing
        // with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.groupLiveData.observe(viewLifecycleOwner, Observer { uiState: QuickMenuServiceResource? ->
            uiState?.quickLinks?.let { projectServicesAdapter.submitList(it) }
        })
    }

    private fun openServiceCategories(item: QuickLinks) {
        trackId = Utilities.generateUuid()

        // Track analytics event
        when {
            item.pageName.orEmpty().contains("AUTO_360") -> {
                GAHelper.sendEnumEvent(requireActivity(), tracker, GAHelper.Events.PROJECT_360_SERVICES_AUTO, -1, null)
            }
            item.pageName.orEmpty().contains("REAL_ESTATE_360") -> {
                GAHelper.sendEnumEvent(requireActivity(), tracker, GAHelper.Events.PROJECT_360_SERVICES_REAL_ESTATE, -1, null)
            }
        }

        // Starts the category screen with the link's page name and title, the new trackId and the
        // fixed value "ServicesMenu".
        startActivity(
            Project360CategoriesActivity.newIntent(
                activity!!,
                item.pageName,
                item.title,
                trackId,
                "ServicesMenu",
                null,
                false
            )
        )
    }

    companion object {
        fun newInstance(): Project360ServicesFragment = Project360ServicesFragment()
    }
}
