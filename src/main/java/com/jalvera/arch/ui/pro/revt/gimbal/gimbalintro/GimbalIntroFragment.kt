package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.BinderFragment
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.databinding.FragmentGimbalIntroBinding
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint

/**
 *  The gimbal intro page shows users how they can install the gimbal.
 *  This is one of the steps of Tour.
 */
@AndroidEntryPoint
class GimbalIntroFragment : BinderFragment<FragmentGimbalIntroBinding, GimbalIntroViewModel>() {
    /**
     * Shared with the activity, so every tour step reports to and navigates through the same
     * TourViewModel.
     */
    private val tourViewModel by activityViewModels<TourViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate, not setupBinding, so the view event is sent once per fragment
        // instance and not again when only the view is recreated.
        tourViewModel.trackEdrFunnel(
            TourEdrFunnelPages.EquipmentPreparationPage,
            TourEdrFunnelAction.Viewed
        )
    }

    override fun getViewModelClass(): Class<GimbalIntroViewModel> = GimbalIntroViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_gimbal_intro

    override fun setupBinding() {
        super.setupBinding()
        binding?.get()?.viewModel = viewModel
        binding?.get()?.lifecycleOwner = viewLifecycleOwner
        // Assigned before setCurrentScreenType and before the user can click, because the view
        // model's click handlers use activityViewModel without a null check.
        viewModel.activityViewModel = tourViewModel

        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.GIMBALINTRO)
    }

    companion object {
        /**
         * Must match the key read by onlyShowLiveData in BaseGimbalIntroViewModel; the
         * SavedStateHandle sees fragment arguments under this same key.
         */
        private const val EXTRA_IS_ONLY_SHOW = "extra_is_only_show"

        /**
         * If the parameter isOnlyShow is true, the page is only shown and the start button
         * doesn't continue the tour. A null value is treated as false.
         */
        fun newInstance(isOnlyShow: Boolean?): GimbalIntroFragment {
            return GimbalIntroFragment().apply {
                val args = Bundle()
                // Stored as a plain boolean so the view model never reads null; a null parameter
                // becomes false.
                args.putBoolean(EXTRA_IS_ONLY_SHOW, isOnlyShow ?: false)
                arguments = args
            }
        }
    }
}
