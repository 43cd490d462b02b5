/*
 * Lists tour tutorials and settings in a RecyclerView and turns item taps into navigation. A tap
 * is sent to the fragment's own view model, which answers with a
 * TourTutorialsAndSettingsViewEvent. The fragment maps each event to a screen change on the shared
 * TourViewModel, or opens the help article in the in-app browser.
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.adapter.TourTutorialsAndSettingsAdapter
import com.jalvera.databinding.FragmentTourTutorialsAndSettingsBinding
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourTutorialsAndSettingsFragment :
    Hilt_TourTutorialsAndSettingsFragment<FragmentTourTutorialsAndSettingsBinding, TourTutorialsAndSettingsViewModel>() {

    /**
     * Created lazily and kept for the life of the fragment instance, so the same adapter is
     * reattached whenever the view is rebuilt.
     */
    private val adapter by lazy { TourTutorialsAndSettingsAdapter() }

    // Shared with the hosting activity
    private val tourViewModel: TourViewModel by activityViewModels()

    private fun setupRecyclerView() {
        val recyclerView = binding.get().recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter passes the tapped item on unchanged; the view model decides what it means
        // and reports back through viewEventsLiveData.
        adapter.itemClickListener = { viewModel.onItemClick(it) }
    }

    private fun observeViewModel() {
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and not added twice when it is recreated.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        viewModel.viewEventsLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                TourTutorialsAndSettingsViewEvent.OnNavigateConnectionSetting ->
                    tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.TOURCONNECTIONSETTING)
                TourTutorialsAndSettingsViewEvent.OnNavigateGimbalTutorial ->
                    tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.GIMBALINTRO, true)
                TourTutorialsAndSettingsViewEvent.OnNavigateMobileTutorial ->
                    tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.INTRO, true)
                TourTutorialsAndSettingsViewEvent.OnNavigateHelp ->
                    startActivity(
                        InAppBrowserActivity.createTitleCloseIntent(
                            context,
                            "https://help.example/hc/tr/articles/7890817801116-Sanal-Tur-Nedir-",
                            getString(R.string.tour_help_title),
                            false,
                            true
                        )
                    )
            }
        }
    }

    override fun getViewModelClass(): Class<TourTutorialsAndSettingsViewModel> {
        return TourTutorialsAndSettingsViewModel::class.java
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // The current screen type is reported first, before the list is set up or any event is
        // observed.
        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.TOURTUTORIALSANDSETTINGS)
        // The adapter is attached before observing, so the first submitted list already goes to a
        // RecyclerView that has its adapter.
        setupRecyclerView()
        observeViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tour_tutorials_and_settings
    }

    companion object {
        fun newInstance(): TourTutorialsAndSettingsFragment {
            return TourTutorialsAndSettingsFragment()
        }
    }
}
