/*
 * Shows one estate project's classifieds as a list under one tab per room type, with a strip of
 * doping report counts above it. The live flag, status and project id come from the arguments set
 * by newInstance and drive the view model's first load in onViewCreated. The full list response
 * builds the tabs, the project info and the toolbar subtitle, while the separate classifieds
 * stream fills the adapter and the page count. Picking a tab reloads only the classifieds for that
 * room type, and tapping an item opens AccountMngMyClassifiedsActivity for that classified.
 */
package com.jalvera.arch.ui.projects.list.classifieds.pager

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.data.Resource
import com.jalvera.arch.model.estateproject.EstateProjectProjectInfo
import com.jalvera.arch.model.estateproject.response.EstateProjectClassified
import com.jalvera.arch.model.estateproject.response.EstateProjectClassifiedListResponse
import com.jalvera.arch.model.estateproject.response.EstateProjectClassifiedRoomTypes
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.projects.list.classifieds.pager.adapter.EstateProjectsClassifiedsAdapter
import com.jalvera.arch.ui.view.CustomInfoView
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.jalvera.DopingUtil
import com.jalvera.databinding.FragmentEstateProjectsClassifiedsPagerLayoutBinding
import com.jalvera.model.doping.entity.DopingReport
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * These keys are shared by newInstance and the lazy argument readers below, so both sides must use
 * the same key.
 */
private const val BUNDLE_IS_LIVE = "BUNDLE_IS_LIVE"

private const val BUNDLE_STATE = "BUNDLE_STATE"

private const val BUNDLE_PROJECT_ID = "BUNDLE_PROJECT_ID"

@AndroidEntryPoint
class EstateProjectsClassifiedsPagerFragment :
    Hilt_EstateProjectsClassifiedsPagerFragment<FragmentEstateProjectsClassifiedsPagerLayoutBinding, EstateProjectsClassifiedsPagerViewModel>() {

    /** Is the page in live(active) or passive(unlive) tab */
    private val isLive by lazy { arguments?.getBoolean(BUNDLE_IS_LIVE, false) ?: false }

    /** Status of the project, defaults to active */
    private val status by lazy {
        // If the arguments are missing or have no status, the status falls back to ACTIVE, just as
        // the live flag falls back to false and the project id to 0.
        arguments?.getParcelable<EstateProjectListProjectStatus>(BUNDLE_STATE)
            ?: EstateProjectListProjectStatus.ACTIVE
    }

    /** Project's id that will be used to get the classifieds */
    private val projectId by lazy { arguments?.getLong(BUNDLE_PROJECT_ID, 0L) ?: 0L }

    /**
     * The adapter is created with the fragment, not with the view, so it survives view recreation;
     * item clicks go to openClassified.
     */
    private val adapter = EstateProjectsClassifiedsAdapter(::openClassified)

    override fun onBindingReady() {
        super.onBindingReady()
        // initRecyclerView reads binding.get(), so it runs from this callback rather than earlier.
        initRecyclerView()
    }

    /**
     * Add all [rooms][rooms] as a tab. The label of the tab will be get the label of room type and
     * keep the current room type object as tab's data
     */
    private fun addRoomTypeTabs(rooms: List<EstateProjectClassifiedRoomTypes>) {
        val tabLayout = binding.get().tabLayout

        // Earlier tabs and listeners are removed before the tabs of each successful list
        // response are added.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        rooms.forEach { roomType ->
            val newTab = tabLayout.newTab()
            newTab.setText(roomType.label)
            // The tag keeps the whole room type object, and onTabSelected reads its id back from
            // it.
            newTab.setTag(roomType)
            tabLayout.addTab(newTab)
        }

        // The listener is attached only after the tabs are added. TabLayout selects the first tab
        // added to an empty layout, so that selection triggers no room-type reload, and the first
        // page comes from loadClassifieds instead.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // If the tag is not a room type, roomTypeId is null, which builds the same
                // unfiltered request as loadClassifieds.
                viewModel.loadClassifiedsByRoomType(isLive = isLive, state = status, projectId = projectId, roomTypeId = (tab?.tag as? EstateProjectClassifiedRoomTypes)?.id)
            }

            // Reselecting the current tab does not reload.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * The layout state is bound on every emission, including fetching and error. Tabs, project
     * info and subtitle change only on success with a non-null response.
     */
    private fun onListResource(resource: Resource<*>) {
        binding.get().state = resource.state

        if (resource.state == DataState.SUCCESS) {
            val responseData = resource.getData() as? EstateProjectClassifiedListResponse

            // Add tabs for room type
            responseData?.roomTypes?.let(::addRoomTypeTabs)

            // Show project info if there is something
            responseData?.projectInfo?.let { showProjectInfo(it) }

            // Set breadcrumb to BaseActivity
            responseData?.let { (activity as? BaseActivity)?.setToolbarSubtitle(it.locationBreadcrumb) }
        }
    }

    private fun showProjectInfo(projectInfo: EstateProjectProjectInfo) {
        with(binding.get().infoView) {
            infoType = CustomInfoView.InfoType.INFO
            // Title and description are passed to getString, so they are used as string resource
            // ids. A null description leaves the info text as it was.
            title = getString(projectInfo.title)
            projectInfo.description?.let {
                info = getString(it)
            }
        }
    }

    /**
     * On success, show the classifieds count and put the classifieds([resource]'s data) in [adapter] to show it on the recycler view.
     */
    private fun onClassifiedsResource(resource: Resource<*>?) {
        // A null, fetching or error resource returns here, so the previous page count and items
        // stay on screen.
        if (resource?.state != DataState.SUCCESS) return

        binding.get().let { binding ->
            binding.pageCount = (resource.getData() as? List<EstateProjectClassified>)?.size ?: 0
            // Null or non-list data clears the adapter by passing an empty list.
            adapter.setItems(resource.getData() as? List<EstateProjectClassified> ?: ArrayList())
        }
    }

    /**
     * Setup the recycler view settings.
     */
    private fun initRecyclerView() {
        binding.get().recyclerView.apply {
            adapter = this@EstateProjectsClassifiedsPagerFragment.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the first item gets a top offset and every item gets a bottom one. With
                    // 15dp, the first item has 15dp above and below it, and later items are 15dp
                    // apart, not 30dp.
                    val verticalPadding = ResourceUtilities.dpToPx(view.context, 15f)
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = verticalPadding
                    }
                    outRect.bottom = verticalPadding
                }
            })
        }
    }

    /**
     * Start the next activity, [AccountMngMyClassifiedsActivity] with constructionProjectIntent
     * [AccountMngMyClassifiedsActivity.createConstructionProjectIntent] .
     *
     * @param [classified] classified model that will be used
     */
    private fun openClassified(classified: EstateProjectClassified) {
        // The tab value follows isLive, and a missing classifiedId is passed as -1.
        startActivity(
            AccountMngMyClassifiedsActivity.createConstructionProjectIntent(
                requireActivity(),
                if (isLive) AccountMngMyClassifiedsActivity.Tabs.LIVE.value else AccountMngMyClassifiedsActivity.Tabs.UNLIVE.value,
                classified.classifiedId ?: -1,
                true
            )
        )
    }

    override fun getViewModelClass() = EstateProjectsClassifiedsPagerViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_estate_projects_classifieds_pager_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both list streams go through RemoteDataObserver, while doping uses a plain observer that
        // ignores anything but success.
        viewModel.response.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this, ::onListResource))
        viewModel.classifieds.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this, ::onClassifiedsResource))
        viewModel.doping.observe(viewLifecycleOwner) { resource ->
            if (resource.state == DataState.SUCCESS) {
                renderDopingReports(resource.getData())
            }
        }
        // These loads run on every view creation, so coming back to the view reloads the list and
        // rebuilds the tabs.
        viewModel.loadClassifieds(isLive = isLive, state = status, projectId = projectId)
        viewModel.loadDopings()
    }

    /**
     * The container is emptied first so that repeated doping emissions do not stack duplicate
     * rows.
     */
    private fun renderDopingReports(dopingReports: List<DopingReport>?) {
        binding.get().let { binding ->
            if (binding.emptyContainer.childCount > 0) {
                binding.emptyContainer.removeAllViews()
            }

            val filteredDopingReports = DopingUtil.filterReports(dopingReports)
            if (ValidationUtilities.isEmpty(filteredDopingReports)) {
                // If no reports are left after filtering, the container stays empty and filterBar
                // keeps whatever visibility it had.
                return@let
            }

            // Highest remaining quantity first
            val sortedDopingReports = filteredDopingReports?.sortedWith { o1, o2 -> o2.quantityLeft.minus(o1.quantityLeft) }

            sortedDopingReports!!.forEach {
                val view = LayoutInflater.from(activity).inflate(R.layout.item_doping_report, null, false)
                view.findViewById<TextView>(R.id.doping_quantity).text = it!!.quantityLeft.toString()
                view.findViewById<TextView>(R.id.doping_product_name).text = it.productName
                binding.emptyContainer.addView(view)
            }

            // The filter bar is shown only when at least one report was rendered; nothing here
            // hides it again.
            binding.filterBar.visibility = View.VISIBLE
        }
    }

    companion object {

        /**
         * Creates a new instance for [EstateProjectsClassifiedsPagerFragment] with bundle.
         * Save Bundle such as [isLive], [state] and [projectId] to show the details of the project.
         */
        fun newInstance(isLive: Boolean, state: EstateProjectListProjectStatus, projectId: Long): EstateProjectsClassifiedsPagerFragment {
            val fragment = EstateProjectsClassifiedsPagerFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_IS_LIVE, isLive)
            bundle.putParcelable(BUNDLE_STATE, state)
            bundle.putLong(BUNDLE_PROJECT_ID, projectId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
