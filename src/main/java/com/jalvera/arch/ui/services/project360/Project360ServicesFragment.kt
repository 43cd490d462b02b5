package com.jalvera.arch.ui.services.project360

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.ui.BinderFragment
import com.jalvera.arch.ui.services.project360.category.Project360CategoriesActivity
import com.jalvera.util.volley.GAHelper
import unnamed.FragmentServicesProject360Binding
import unnamed.ProjectServiceMenuItem
import unnamed.ProjectServicesAdapter
import unnamed.ProjectServicesUiState

class Project360ServicesFragment : BinderFragment<FragmentServicesProject360Binding, Project360ServicesViewModel>() {
    private lateinit var projectServicesAdapter: ProjectServicesAdapter
    private lateinit var trackId: String

    override fun getViewModelClass(): Class<Project360ServicesViewModel> = Project360ServicesViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_services_project360

    override fun getTitle(): String = "Servisler"

    override fun initView() {
        projectServicesAdapter = ProjectServicesAdapter { openServiceCategories(it) }
        binding.get().recyclerviewServicesMenu.adapter = projectServicesAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.trackScreen("OTHER_SERVICES_HOMEPAGE", false)
        // Bound to the view lifecycle so updates stop when the view is destroyed. A null state
        // leaves the list unchanged.
        viewModel.getServicesState().observe(viewLifecycleOwner, Observer { uiState: ProjectServicesUiState? ->
            uiState?.let { projectServicesAdapter.setItems(it.items) }
        })
    }

    /**
     * A fresh track id is created on every tap and passed on, so each opening is tracked
     * separately.
     */
    private fun openServiceCategories(item: ProjectServiceMenuItem) {
        trackId = Utilities.generateUuid()

        // Track analytics event
        when {
            item.key.contains("AUTO_360") -> {
                sendAnalyticsEvent(GAHelper.Events.PROJECT_360_SERVICES_AUTO)
            }
            item.key.contains("REAL_ESTATE_360") -> {
                sendAnalyticsEvent(GAHelper.Events.PROJECT_360_SERVICES_REAL_ESTATE)
            }
        }

        // activity!! throws if the fragment is detached when the tap arrives.
        startActivity(
            Project360CategoriesActivity.newIntent(
                activity!!,
                item.key,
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
