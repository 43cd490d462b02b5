/*
 * Hosts the projects list and connects the adapter's callbacks to the ViewModel and to navigation.
 * Filter selections go to the ViewModel by key. The ViewModel's remote results for the response
 * and the four option lists are observed and pushed into the adapter, which redraws rows and
 * refills filters. Clicks either open a buyer guide page or start the search activity, with the
 * ViewModel's current filter values only when asked.
 */
package com.jalvera.arch.ui.projects

import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.databinding.FragmentEstateProjectsLayoutBinding
import com.jalvera.model.estate.EstateProjectProperties
import com.jalvera.model.location.entity.Location
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstateProjectsFragment :
    Hilt_EstateProjectsFragment<FragmentEstateProjectsLayoutBinding, EstateProjectsViewModel>(),
    FilterEditText.OnSingleItemSelectedListener<Any>,
    FilterEditText.onMultiItemSelectedListener<Any> {

    /**
     * Built with the fragment itself as lifecycle owner, so the header's observers follow the
     * fragment, not its view.
     */
    private val containerAdapter = EstateProjectsContainerAdapter(this)

    /**
     * Only buyerGuideKey is compared here, and it must equal the string the adapter sends.
     */
    private val residentialShowcaseKey = "RESIDENTIAL_SHOWCASE"

    private val popularCitiesKey = "POPULAR_CITIES"

    private val buyerGuideKey = "BUYER_GUIDE"

    override fun onBindingReady() {
        // Set before the adapter is attached, because a header holder reads these listeners only
        // when it is created.
        containerAdapter.singleItemListener = this
        containerAdapter.multiItemListener = this
        // Buyer guide clicks carry a page id and open it as a web page (id must be non-null); all
        // other section clicks store id as the city before opening search.
        containerAdapter.actionListener = { buttonClicked, id, key ->
            if (buyerGuideKey == key) {
                getLegacyAppNavigatorProvider().openWebPage(
                    context,
                    id!!,
                    context?.getString(R.string.Fe)
                )
            } else {
                // Title clicks pass a null id, which clears any city selected earlier; the header's
                // button (no key) searches the city picked in its filter.
                if (key != null) getViewModel().cityId = id
                // Example: a popular city card with id 34 sets cityId to 34 and calls
                // openSearch(true), so the search gets city 34 plus any towns, room counts and
                // status already chosen.
                openSearch(buttonClicked)
            }
        }
        binding.get().recyclerView.adapter = containerAdapter
    }

    override fun getViewModelClass() = EstateProjectsViewModel::class.java

    /**
     * Keys come from the filter views; non-Location items are dropped and other keys are ignored.
     */
    override fun onMultiItemsSelected(items: List<Any>, key: String) {
        when (key) {
            "address_town" -> viewModel.selectTowns(items.filterIsInstance<Location>())
            "a20" -> viewModel.selectRoomCounts(items.filterIsInstance<Location>())
        }
    }

    /**
     * Each observer forwards the result's data, possibly null, to the matching adapter LiveData.
     */
    private fun observeCities() {
        viewModel.getCitiesLiveData().observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                containerAdapter.cityItemsLiveData.value = it?.data
            }
        )
    }

    private fun observeAll() {
        observeResponse()
        observeCities()
        observeTowns()
        observeRoomCounts()
        observeProjectStatuses()
    }

    private fun observeResponse() {
        viewModel.getEstateProjectsLiveData().observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                // setResponse ignores null, so a missing result leaves the current rows.
                containerAdapter.setResponse(it?.data)
            }
        )
    }

    private fun observeProjectStatuses() {
        viewModel.getProjectStatusLiveData().observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                containerAdapter.projectStatusItemsLiveData.value = it?.data
            }
        )
    }

    private fun observeRoomCounts() {
        viewModel.getRoomCountLiveData().observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                containerAdapter.roomCountItemsLiveData.value = it?.data
            }
        )
    }

    private fun observeTowns() {
        viewModel.getTownsLiveData().observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                containerAdapter.townItemsLiveData.value = it?.data
            }
        )
    }

    private fun openSearch(buttonClicked: Boolean) {
        val intent = Intent(requireContext(), BrowsingCategorySearchActivityAlt::class.java)
        intent.putExtra("title", getString(R.string.Ze))
        intent.putExtra("isEstateProject", true)
        // Only the header button and popular city cards pass true.
        if (buttonClicked) {
            getViewModel()?.let {
                intent.putExtra(
                    "estateProperties",
                    EstateProjectProperties(
                        it.cityId,
                        it.townIds,
                        it.roomCountIds,
                        it.projectStatusId
                    )
                )
            }
        }
        requireContext().startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeAll()
    }

    /**
     * The item is cast to Location, so filters under these keys must supply Location items.
     */
    override fun onSingleItemSelected(item: Any, position: Int, key: String) {
        when (key) {
            "address_city" -> {
                viewModel.selectCity(item as Location)
            }
            "project_status" -> viewModel.selectProjectStatus(item as Location)
        }
    }

    override fun getLayoutId() = R.layout.w8

    companion object {
        fun newInstance(): EstateProjectsFragment {
            return EstateProjectsFragment()
        }
    }
}
