/*
 * Screen where the user names a tour. It shares the activity-scoped TourViewModel with its own
 * TourNamingViewModel. On setup it links the two view models, restores any naming state passed in
 * its arguments, marks the current screen as NAMING and records a funnel view. When finishEvent
 * becomes true it focuses the name field and opens the keyboard. The keyboard is hidden again on
 * pause.
 */
package com.jalvera.arch.ui.pro.revt.tour.naming

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentTourNamingBinding
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class TourNamingFragment : Hilt_TourNamingFragment<FragmentTourNamingBinding, TourNamingViewModel>() {

    override fun getViewModelClass(): Class<TourNamingViewModel> = TourNamingViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_tour_naming

    private val tourViewModel: TourViewModel by activityViewModels()

    override fun setupBinding() {
        super.setupBinding()
        // The layout reads both view models, so both must be set before the first binding pass.
        binding?.get()?.namingViewModel = viewModel
        binding?.get()?.tourViewModel = tourViewModel
        // The naming view model receives the shared tour view model here, so it must not call into
        // it before setupBinding has run.
        viewModel.tourViewModel = tourViewModel
        val fragmentArgs = arguments
        if (fragmentArgs != null) {
            val data: TourNamingState? =
                fragmentArgs.getParcelable("extra_tour_naming_state")
            if (data != null) {
                // postValue applies the state on the main thread later, not at once. Observers see
                // it after this method returns.
                viewModel.stateLiveData.postValue(data)
            }
        }

        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.NAMING)

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding?.get()?.lifecycleOwner = viewLifecycleOwner

        tourViewModel.trackEdrFunnel(TourEdrFunnelPages.VirtualTourNamePage, TourEdrFunnelAction.Viewed)
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard so it does not stay open over the next screen.
        UiUtilities.hideKeyboard(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        tourViewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().finishEvent.observe(viewLifecycleOwner) {
            // Focus the name field and bring up the keyboard
            if (it) {
                binding?.get()?.nameInput?.requestFocus()
                UiUtilities.showKeyboardDelayed(requireActivity(), binding?.get()?.nameInput!!)
            }
        }
    }

    companion object {
        /**
         * The key must match the one read in setupBinding. Arguments survive fragment recreation.
         */
        fun newInstance(state: TourNamingState) =
            TourNamingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_tour_naming_state", state)
                }
            }
    }
}
