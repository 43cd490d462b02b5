package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.page

import android.os.Bundle

import androidx.fragment.app.activityViewModels

import com.jalvera.R
import com.jalvera.arch.ui.BinderFragment
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.view.intro.IntroViewUIModel
import com.jalvera.databinding.FragmentGimbalIntroPageBinding

/**
 *  The gimbal intro page shows users how they can install the gimbal.
 *  This is one of the steps of Tour.
 */
class GimbalIntroPageFragment : BinderFragment<FragmentGimbalIntroPageBinding, GimbalIntroPageViewModel>() {
    private val tourViewModel by activityViewModels<TourViewModel>()

    override fun getViewModelClass(): Class<GimbalIntroPageViewModel> = GimbalIntroPageViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_gimbal_intro_page

    override fun setupBinding() {
        super.setupBinding()
        binding?.get()?.viewModel = viewModel
        binding?.get()?.lifecycleOwner = viewLifecycleOwner
        viewModel.activityViewModel = tourViewModel

        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.GIMBALINTROPAGE)

        // Runs after viewModel and activityViewModel are set, because the check callback writes to
        // the view model.
        setupIntroView()
    }

    private fun setupIntroView() {
        val model = IntroViewUIModel(viewModel.getIntroItems()) { checked: Boolean ->
            viewModel.checkedField.set(checked)
        }
        // Uses binding.get() without the null-safe calls above, so this only works while the
        // binding is present.
        binding.get().introView.model = model
        // Forces the model onto the intro view immediately instead of waiting for the next frame.
        binding.get().executePendingBindings()
    }

    companion object {
        /**
         * Must equal the key read by onlyShowLiveData; otherwise the flag is always false.
         */
        private const val EXTRA_IS_ONLY_SHOW = "extra_is_only_show"

        /**
         * If the parameter isOnlyShow is true, the page is only shown and the start button
         * doesn't continue the tour. A null value is treated as false.
         */
        fun newInstance(isOnlyShow: Boolean?): GimbalIntroPageFragment {
            return GimbalIntroPageFragment().apply {
                val args = Bundle()
                args.putBoolean(EXTRA_IS_ONLY_SHOW, isOnlyShow ?: false)
                arguments = args
            }
        }
    }
}
