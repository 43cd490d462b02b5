/*
 * Displays the tour creation success step: when the binding is ready it hands the shared
 * TourViewModel to the layout, marks INFO as the current screen and logs a success-viewed funnel
 * event.
 */
package com.jalvera.arch.ui.pro.revt.tour.info

import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.databinding.FragmentTourInfoBinding
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourInfoFragment :
    Hilt_TourInfoFragment<FragmentTourInfoBinding, TourInfoViewModel>() {
    /**
     * Activity-scoped, so the same instance is shared with the other tour fragments.
     */
    private val tourViewModel: TourViewModel by activityViewModels()

    companion object {
        fun newInstance(): TourInfoFragment {
            return TourInfoFragment()
        }
    }

    override fun getViewModelClass() = TourInfoViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.tourViewModel = tourViewModel
        // Needed so LiveData bound in the layout refreshes while the view is alive.
        binding?.get()?.lifecycleOwner = viewLifecycleOwner
        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.INFO)
        tourViewModel.trackEdrFunnel(TourEdrFunnelPages.VirtualTourSuccessPage, TourEdrFunnelAction.SuccessViewed)
    }

    override fun getLayoutId() = R.layout.Va
}
