/*
 * Runs the launch step of the tour creation flow. onCreate asks the launch view model to load tour
 * data. onBindingReady then marks the activity-scoped TourViewModel as showing LAUNCH, binds and
 * links the launch model, and observes its results. Only errors are handled here, with a dialog
 * that closes the activity.
 */
package com.jalvera.arch.ui.pro.revt.tour.launch

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel.TourCreateScreenType
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.databinding.FragmentTourLaunchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourLaunchFragment : Hilt_TourLaunchFragment<FragmentTourLaunchBinding, TourLaunchViewModel>() {
    override fun getLayoutId(): Int = R.layout.Xa

    /**
     * Shared with the other tour screens in the same activity, which is how the launch view model
     * can switch screens.
     */
    private val tourViewModel: TourViewModel by activityViewModels()

    override fun getViewModelClass(): Class<TourLaunchViewModel> {
        return TourLaunchViewModel::class.java
    }

    override fun onBindingReady() {
        super.onBindingReady()

        tourViewModel.setCurrentScreenType(TourCreateScreenType.LAUNCH)
        binding?.get()?.setLaunchViewModel(viewModel)
        // The launch view model navigates only through this reference, so screen changes take
        // effect only once it is assigned.
        viewModel.tourViewModel = tourViewModel
        binding?.get()?.lifecycleOwner = viewLifecycleOwner

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.dataLiveData.observe(viewLifecycleOwner) {
            handleResource(it)
        }
    }

    private fun handleResource(resource: DataResource<*>?) {
        when (resource?.state) {
            DataState.ERROR -> {
                showError(resource.error)
            }

            else -> {}
        }
    }

    override fun showError(error: Error?) {
        val errorMessage = GenericErrorHandlerFactory.getErrorMessage(context, error)
        AlertUtil.createInfoDialog(
            requireContext(),
            errorMessage,
            object : AlertUtil.AlertButtonClickListener {
                override fun onClick(
                    dialog: DialogInterface,
                    which: Int,
                ) {
                    // Any load error ends the whole tour flow instead of leaving the user on this
                    // screen.
                    requireActivity().finish()
                }
            },
        ).show()
    }

    companion object {
        fun newInstance(): TourLaunchFragment {
            return TourLaunchFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.checkTourInfo()
    }
}
