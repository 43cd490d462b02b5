/*
 * Shows the gimbal error screen and wires its view model to the activity-wide TourViewModel.
 * onCreate logs a funnel view event for the warning page. onBindingReady hands the view model to
 * the layout, gives it the shared TourViewModel and marks the current screen as GIMBALERROR.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalerror

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel.TourCreateScreenType
import com.jalvera.databinding.FragmentGimbalErrorBinding
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GimbalErrorFragment : Hilt_GimbalErrorFragment<FragmentGimbalErrorBinding, GimbalErrorViewModel>() {

    companion object {
        fun newInstance(): GimbalErrorFragment {
            return GimbalErrorFragment()
        }
    }

    override fun getViewModelClass() = GimbalErrorViewModel::class.java
    override fun getLayoutId() = R.layout.G8

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for it gets this
     * instance.
     */
    private val tourViewModel: TourViewModel by activityViewModels()

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.viewModel = viewModel
        // Must run before the view model's openGimbalSelection is used, or its lateinit field
        // throws.
        viewModel.activityViewModel = tourViewModel
        tourViewModel.setCurrentScreenType(TourCreateScreenType.GIMBALERROR)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each creation, including recreation after a configuration change, so the view
        // event can be logged more than once.
        tourViewModel.trackEdrFunnel(
            page = TourEdrFunnelPages.GimbalWarningPage,
            action = TourEdrFunnelAction.Viewed,
            warningType = getString(R.string.Fi)
        )
    }
}
