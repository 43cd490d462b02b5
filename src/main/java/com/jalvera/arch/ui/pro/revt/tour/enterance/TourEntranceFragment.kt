/*
 * Shows the tour entrance screen and routes its taps. newInstance parcels a UI model into the
 * arguments, and onBindingReady reads it back, passes its cancelable flag to this screen's view
 * model and binds the presentation from the activity-shared tour view model. The help and video
 * icons open the tutorial video in an in-app browser, and the title opens the terms-of-use screen.
 * Continue first sends an approval through this screen's view model, and navigation runs in the
 * callback it invokes.
 */
package com.jalvera.arch.ui.pro.revt.tour.enterance

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.TourEntranceBinding
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourEntranceFragment :
        Hilt_TourEntranceFragment<TourEntranceBinding, TourEntranceViewModel>() {

    /**
     * Stays null until onBindingReady reads it from the arguments, and also when newInstance was
     * given null; onContinueAction then pops the back stack.
     */
    private var uiModel: TourEntranceViewModel.TourEntranceUIModel? = null
    /**
     * Scoped to the host activity, so screen type, navigation and funnel tracking go through the
     * same instance the other tour screens use.
     */
    private val tourViewModel: TourViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.tour_entrance

    override fun getViewModelClass(): Class<TourEntranceViewModel> =
            TourEntranceViewModel::class.java


    override fun onBindingReady() {
        super.onBindingReady()
        // Ties the layout's LiveData bindings, such as agreementLiveData, to the view lifecycle so
        // they update while the view is shown.
        binding?.get()?.lifecycleOwner = viewLifecycleOwner
        binding?.get()?.viewModel = viewModel
        // The key must match the one newInstance writes; missing arguments or a missing entry
        // leave uiModel null.
        uiModel = arguments?.getParcelable("extra_tour_entrance")
        // postValue delivers on the main thread later, not during this call; a null uiModel posts
        // null.
        viewModel.agreementLiveData.postValue(uiModel?.isCancelable)
        binding?.get()?.setPresentation(tourViewModel.getPresentation())
        init()
        hideKeyboard()
    }

    fun hideKeyboard() {
        activity?.let { UiUtilities.hideKeyboard(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another tour screen marks the entrance as
        // current again.
        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.ENTRANCE)
    }

    private fun openTutorialVideo() {
        // videoUrl is passed as it is, null included, when there is no presentation.
        startActivity(InAppBrowserActivity.createBaseIntent(requireContext(), tourViewModel.getPresentation()?.videoUrl))
    }

    private fun init() {
        binding?.get()?.iconStart?.setOnClickListener {
            onHelpClick()
        }

        binding?.get()?.iconEnd?.setOnClickListener {
            onVideoClick()
        }

        binding?.get()?.actionButton?.setOnClickListener {
            onContinueClick()
        }

        binding?.get()?.titleText?.setOnClickListener {
            onTermsClick()
        }
    }

    fun onHelpClick() = openTutorialVideo()

    fun onVideoClick() = openTutorialVideo()

    fun onContinueClick() {
        // The function reference runs later, from the view model's coroutine, each time the
        // approval request emits.
        viewModel.onAgreementClick(::onContinueAction)
    }

    // Goes on to the tour list or naming screen; without a model or target the screen is closed.
    private fun onContinueAction() {
        uiModel?.let {
            // Maps the target: true leads to TOURLIST, false to NAMING, and null falls to the
            // popBackStack branch.
            val nextButton = uiModel?.isNavigateTourList
            if (nextButton != null) {
                // Preparing and tracking happen before navigateTo, and only when a target is
                // known.
                tourViewModel.prepareNextStep()
                tourViewModel.trackEdrFunnel(
                        TourEdrFunnelPages.TutorialPage,
                        TourEdrFunnelAction.ContinueClicked
                )
                if (nextButton) {
                    tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.TOURLIST)
                } else {
                    tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.NAMING)

                }
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        } ?: run {
            requireActivity().supportFragmentManager.popBackStack()
        }

    }

    fun onTermsClick() {
        tourViewModel.trackEdrFunnel(
                TourEdrFunnelPages.TutorialPage,
                TourEdrFunnelAction.TermsofUseClicked
        )
        // The tap is tracked even when there is no terms page; in that case nothing is navigated.
        tourViewModel.getTermsOfUsePage()?.let {
            tourViewModel.navigateTo(
                    TourViewModel.TourCreateScreenType.TERMSOFUSE,
                    it
            )
        }
    }

    companion object {

        /**
         * A null model is still put in the bundle, and the fragment then runs with a null uiModel.
         */
        fun newInstance(model: TourEntranceViewModel.TourEntranceUIModel?) = TourEntranceFragment().also {
            val args = Bundle()
            args.putParcelable("extra_tour_entrance", model)
            it.arguments = args
        }
    }
}
