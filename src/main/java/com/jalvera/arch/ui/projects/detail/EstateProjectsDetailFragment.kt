/*
 * Shows one project's sections in a vertical list, with one tab per section, and keeps the tabs
 * and the list in step in both directions. onViewCreated builds the adapter and scroll listener,
 * starts observing the view model's project data, stores the project and user ids from the
 * arguments, then asks for a load in the device language. A successful result sets the toolbar
 * title, fills the adapter and tabs, and is kept in projectsResponse. The call button, the
 * callback button and the share menu read projectsResponse later. Analytics events go through the
 * view model at each step of the call flow.
 */
package com.jalvera.arch.ui.projects.detail

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrFunnelAction
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrFunnelPages
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelAction
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelPages
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.projects.detail.adapter.EstateProjectDetailAdapter
import com.jalvera.arch.ui.projects.detail.adapter.FloorPlanPagerAdapter
import com.jalvera.arch.ui.projects.detail.data.EstateProjectContact
import com.jalvera.arch.ui.projects.detail.data.EstateProjectsResponse
import com.jalvera.arch.ui.projects.requestphonecall.RequestPhoneCallEPActivity
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.databinding.FragmentEstateProjectsDetailLayoutBinding
import com.jalvera.ui.browsing.PhoneDetailsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstateProjectsDetailFragment :
    Hilt_EstateProjectsDetailFragment<FragmentEstateProjectsDetailLayoutBinding, EstateProjectsDetailViewModel>(), PhoneDetailsFragment.PhoneBottomSheetListener {

    /**
     * Resolved from the binding on first access and cached by the Lazy after that.
     */
    private val recyclerViewLazy: Lazy<RecyclerView> = lazy { binding.get().recyclerView }
    /**
     * Stays null until the first successful load. Until then the call dialog shows nothing, the
     * callback screen gets an empty name and logo, and share does nothing.
     */
    private var projectsResponse: EstateProjectsResponse? = null
    /**
     * The !! uses elsewhere rely on setupAdapter having run, which onViewCreated does before
     * observing any data.
     */
    private var adapter: EstateProjectDetailAdapter? = null

    companion object {
        fun newInstance(): EstateProjectsDetailFragment {
            return EstateProjectsDetailFragment()
        }
    }

    override fun getViewModelClass(): Class<EstateProjectsDetailViewModel> {
        return EstateProjectsDetailViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.v8
    }

    /**
     * Called when the phone sheet is closed without a call and recorded as a cancel of the call
     * step.
     */
    override fun onDismissed() {
        getViewModel().sendDetailEdr(EstateDetailEdrFunnelPages.ProjectDetail, EstateDetailEdrFunnelAction.CallStepCancelClick)
    }

    override fun onSecurityLinkOpened() {
        // do nothing
    }

    override fun onWarningConfirmed() {
        // do nothing
    }

    /**
     * Tabs follow the order of the sections list. The tab click handler and the scroll listener
     * both treat a tab index as a list position, so the two stay aligned only while updateSections
     * gives one item per section in the same order.
     */
    private fun populateProjects(response: EstateProjectsResponse) {
        (activity as? BaseActivity)?.setToolbarTitle(getString(R.string.Ge, response.projectName))
        adapter!!.updateSections(response)
        projectsResponse = response
        val tabLayout = binding.get().tabLayout
        response.sections!!.let { sections ->
            for (i in sections.indices) {
                val section = sections[i]
                val tab = tabLayout.newTab()
                // The loop index i and section are captured per pass. For the third tab, a click
                // scrolls position 2 to the top with offset 0 and reports that section.
                tab.view.setOnClickListener {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.scrollToPositionWithOffset(i, 0)
                    viewModel.onSectionTabClicked(section)
                }
                // Every section needs a non-null title; a null title throws here.
                tab.setText(section.title!!)
                tabLayout.addTab(tab)
            }
        }
    }

    /**
     * getTabAt gives null for an index with no tab, and then select is skipped.
     */
    private fun selectTab(sectionIndex: Int) {
        binding.get().tabLayout.setScrollPosition(sectionIndex, 0f, true)
        binding.get().tabLayout.getTabAt(sectionIndex)?.select()
    }

    private fun setupAdapter() {
        adapter = EstateProjectDetailAdapter(object : FloorPlanPagerAdapter.FloorPlanPagerInterface {
            // A floor plan pick is logged with the plan's name, then opens the listing with that
            // id.
            override fun onFloorPlanSelected(id: Long, floorPlanName: String?) {
                getViewModel().sendDetailEdrWithValue(EstateDetailEdrFunnelPages.FloorPlanTab, EstateDetailEdrFunnelAction.DetailsClicked, floorPlanName)
                getNavigator().openClassifiedDetail(context, id)
            }
        })
        // Routes adapter requests back to the fragment: trackEvent opens the url in a web view,
        // nested UI uses the child fragment manager, events carry a route value, and activities
        // start from this fragment.
        adapter!!.setListener(object : EstateProjectDetailAdapter.EstateProjectDetailAdapterListener {
            override fun trackEvent(url: String, title: String) {
                getNavigator().openWebView(context, url, title)
            }

            override fun getFragmentManager(): FragmentManager {
                return childFragmentManager
            }

            override fun sendEstateDetailEdr(page: EstateDetailEdrFunnelPages, action: EstateDetailEdrFunnelAction, routePlace: String?) {
                getViewModel().sendDetailEdrWithValue(page, action, routePlace)
            }

            override fun startActivity(intent: Intent) {
                this@EstateProjectsDetailFragment.startActivity(intent)
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Keeps the selected tab in sync with the section scrolled into view.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs when the scroll state changes, not on every scrolled pixel, so the tab updates
            // as a scroll starts, settles or stops.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val list = this@EstateProjectsDetailFragment.recyclerView
                val firstCompletelyVisibleItemPosition = (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                val firstVisibleItemPosition = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItemPosition = (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val lastCompletelyVisibleItemPosition = (list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // When no item is fully visible, the first branch picks tab 0 if position 0 shows.
                // The second branch picks the last tab if the last item shows; with 5 items,
                // positions 3 and 4 partly visible and none complete, tab 4 is selected. Otherwise
                // the first fully visible position is used, which is NO_POSITION (-1) when no item
                // is complete.
                when {
                    firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION && firstVisibleItemPosition == 0 -> selectTab(firstVisibleItemPosition)
                    lastCompletelyVisibleItemPosition == RecyclerView.NO_POSITION && lastVisibleItemPosition == (adapter!!.itemCount - 1) -> selectTab(lastVisibleItemPosition)
                    else -> selectTab(firstCompletelyVisibleItemPosition)
                }
            }
        })

        // The buttons are wired here too, so they respond before data arrives but act on whatever
        // projectsResponse holds at that moment.
        recyclerView.adapter = adapter
        setupClickListeners()
    }

    /**
     * Every use goes through recyclerViewLazy, so all callers share the one cached list.
     */
    private val recyclerView: RecyclerView
        private get() = recyclerViewLazy.value

    private fun observeProjects() {
        // Only SUCCESS with non-null data reaches populateProjects; this callback ignores every
        // other state.
        getViewModel().getProjectLiveData().observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this,
            { response ->
                if (response.state === DataState.SUCCESS) {
                    response.data?.let { populateProjects(it) }
                }
            }))
    }

    private fun showCallDialog() {
        // Each tap on the call button stores a new session id on the view model before the first
        // call-step event is sent.
        getViewModel().setSessionId(Utilities.generateUuid())
        getViewModel().sendDetailEdr(EstateDetailEdrFunnelPages.ProjectDetail, EstateDetailEdrFunnelAction.CallStep1)
        projectsResponse?.run {
            sections?.let {
                // The contact of the last section that has one is shown.
                var lastContact: EstateProjectContact? = null
                for (section in it) {
                    section.contact?.let {
                        lastContact = it
                    }
                }

                // Shows the phone sheet with the last contact's numbers and icon. All of them are
                // null when no section has a contact. projectName must be non-null, or this
                // throws.
                PhoneDetailsFragment.newInstanceForPhones(
                    projectName!!, true, lastContact?.workPhoneFixedLine, lastContact?.workPhoneGsm, lastContact?.mobilePhone,
                    storeName, lastContact?.icon, false, "PROJECT", 0,
                    true
                ).show(childFragmentManager, "PhoneDetailsFragment")
            }
        }
    }

    private fun requestCallBack() {
        val sessionId = Utilities.generateUuid()
        // With no project id set on the view model, nothing is logged and no screen opens.
        val phone = viewModel.getProjectId()?.toLong()
        phone?.let {
            // The same generated id is sent with the event and passed as the track id to the
            // callback screen.
            getViewModel().sendLetUsCallYouEdr(LetUsCallYouFunnelAction.LetUsCallYouClicked, LetUsCallYouFunnelPages.ProjectDetailPage, sessionId!!, it)

            startActivity(RequestPhoneCallEPActivity.newIntent(
                requireContext(),
                projectsResponse?.projectName ?: "",
                projectsResponse?.logo ?: "",
                projectId = it,
                trackId = sessionId))
        }
    }

    private fun setupClickListeners() {
        binding.get().firstButton.setOnClickListener { showCallDialog() }
        binding.get().secondButton.setOnClickListener { requestCallBack() }
    }

    /**
     * Records the second call step; the dialed number itself is not sent.
     */
    override fun onCallDialed(number: String?) {
        getViewModel().sendDetailEdr(EstateDetailEdrFunnelPages.ProjectDetail, EstateDetailEdrFunnelAction.CallStep2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opts this fragment into the host's options menu, so the two menu callbacks below are
        // called.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.m, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Share opens a chooser with plain text. The project name is the subject, and the body
            // is the stored detail path appended to a fixed site address.
            R.id.VO -> {
                // Nothing is shared until a response with a detail path has loaded.
                val detailUrl = projectsResponse?.projectDetailUrl ?: return true
                val builder = ShareCompat.IntentBuilder.from(requireActivity())
                builder.setType("text/plain")
                builder.setSubject(projectsResponse?.projectName)
                builder.setText("https://www.marketplace.example" + detailUrl)
                startActivity(builder.createChooserIntent())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupAdapter runs before observing so that the adapter exists by the time any result
        // reaches populateProjects. Both ids are stored before loadProject runs.
        setupAdapter()
        observeProjects()
        viewModel.setProjectId(requireArguments().getLong("estate_project_id"))
        viewModel.setUserId(requireArguments().getString("user_id"))
        // Passes only the language code of the device locale, for example "en" for an English
        // locale.
        viewModel.loadProject(LocaleUtil.getLocale(requireContext()).language)
    }
}
