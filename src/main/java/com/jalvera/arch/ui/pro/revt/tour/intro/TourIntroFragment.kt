/*
 * Shows the tour preparation intro, a list of animated items with a don't-show-again checkbox. The
 * factory stores whether the screen is view-only in the arguments, and TourIntroViewModel reads
 * that flag through its SavedStateHandle. The intro view model receives the shared TourViewModel
 * in onBindingReady and needs it before continue is handled.
 */
package com.jalvera.arch.ui.pro.revt.tour.intro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.view.intro.IntroViewUIModel
import com.jalvera.databinding.FragmentTourIntroBinding
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourIntroFragment :
    Hilt_TourIntroFragment<FragmentTourIntroBinding, TourIntroViewModel>() {
    private val tourViewModel: TourViewModel by activityViewModels()

    companion object {

        fun newInstance(isOnlyShow: Boolean?): TourIntroFragment {
            return TourIntroFragment().apply {
                val bundle = Bundle()
                // A null flag is stored as false, so the screen defaults to the normal continue
                // flow; the key must match the one TourIntroViewModel reads.
                bundle.putBoolean("extra_is_only_show", isOnlyShow ?: false)
                arguments = bundle
            }
        }
    }

    override fun getViewModelClass() = TourIntroViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.introViewModel = viewModel
        binding?.get()?.tourViewModel = tourViewModel
        // Required before onContinueClicked, since the view model keeps this reference in a
        // lateinit field that throws if unset.
        viewModel.setActivityViewModel(tourViewModel)
        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.INTRO)
        tourViewModel.trackEdrFunnel(TourEdrFunnelPages.PreparationPage, TourEdrFunnelAction.Viewed)
    }

    private fun bindIntroModel() {
        val modelSegmentation = IntroViewUIModel(
            list = viewModel.createIntroItems()
        ) { checkboxState ->
            viewModel.dontShowAgain.set(checkboxState)
        }
        binding.get().introView.model = modelSegmentation
        // Flushes the new model to the view now instead of on the next frame.
        binding.get().executePendingBindings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindIntroModel()
    }

    override fun getLayoutId() = R.layout.Wa
}
