/*
 * Shows a screen for naming a tour area in either create or update mode, sharing the activity's
 * TourViewModel with its own TourAreaCreateViewModel. newInstance stores the mode as an argument,
 * and onBindingReady reads it back and posts it to the view model's stateLive, which drives the
 * screen's texts. Binding setup also marks the tour's current screen and focuses the name field.
 * onPause hides the keyboard again.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.create

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentTourAreaCreateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Deprecated(
    """Due to the REVT collapsed state AreaCreateFragment is removed.
    New identifier: AreaListFragment.
    The AreaCreateFragment will be deleted after compliance"""
)
class TourAreaCreateFragment :
    Hilt_TourAreaCreateFragment<FragmentTourAreaCreateBinding, TourAreaCreateViewModel>() {

    /**
     * Scoped to the activity, so this is the same instance other tour fragments use, and tour data
     * entered elsewhere is visible here.
     */
    private val tourViewModel: TourViewModel by activityViewModels()

    override fun getViewModelClass(): Class<TourAreaCreateViewModel> =
        TourAreaCreateViewModel::class.java

    override fun getLayoutId() = R.layout.Ta

    override fun onBindingReady() {
        super.onBindingReady()
        // Using the view lifecycle stops LiveData bindings from updating a destroyed view while
        // the fragment instance itself survives.
        binding?.get()?.lifecycleOwner = viewLifecycleOwner
        binding?.get()?.tourViewModel = tourViewModel
        binding?.get()?.createViewModel = viewModel
        // The view model's lateinit field must be set before any confirm click, or its first
        // access would throw.
        viewModel.tourViewModel = tourViewModel
        // Without the argument, stateLive stays empty, so no texts are set and confirm does
        // nothing; postValue applies the state on a later main-thread pass.
        arguments?.getParcelable<TourAreaState>(TOUR_AREA_STATE)?.let {
            viewModel.stateLive.postValue(it)
        }
        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.AREACREATE)
        focusNameInput()
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard opened by focusNameInput when the screen is left.
        UiUtilities.hideKeyboard(requireActivity())
    }

    private fun focusNameInput() {
        binding!!.get().nameInput.apply {
            requestFocus()
            UiUtilities.showKeyboardDelayed(requireActivity(),this)
        }
    }

    companion object {
        private const val TOUR_AREA_STATE = "extra_tour_area_state"

        /**
         * Putting the state in arguments lets it survive fragment recreation, unlike a constructor
         * parameter.
         */
        fun newInstance(state: TourAreaState): TourAreaCreateFragment {
            val fragment = TourAreaCreateFragment()
            val bundle = Bundle()
            bundle.putParcelable(TOUR_AREA_STATE, state)
            fragment.arguments = bundle
            return fragment
        }
    }
}
