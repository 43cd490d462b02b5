/*
 * Runs the gimbal software update screen inside the tour flow, turning view-model signals into
 * dialogs and funnel tracking. onBindingReady tags the shared tour view model with this screen,
 * binds the layout to the screen's own view model, and then observes its view events and
 * update-done result. While a download or update runs, back navigation is refused and an exit
 * sheet opens instead; its continue button hands control back to the tour state.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.update

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourActivity
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.basic.TourBottomSheetBasicDialog
import com.jalvera.arch.ui.pro.revt.view.dialog.RevtDialog
import com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalUpdateSate
import com.jalvera.databinding.FragmentGimbalUpdateBinding
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GimbalUpdateFragment :
    Hilt_GimbalUpdateFragment<FragmentGimbalUpdateBinding, GimbalUpdateViewModel>(),
    TourActivity.TourFragmentListener {

    /**
     * Scoped to the activity, so the screen type, tracking and tour state are shared with the
     * other tour screens.
     */
    private val tourViewModel by activityViewModels<TourViewModel>()

    override fun getLayoutId(): Int = R.layout.L8

    override fun getViewModelClass(): Class<GimbalUpdateViewModel> = GimbalUpdateViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()

        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.GIMBALUPDATE)

        binding.get().apply {
            // LiveData bound in the layout updates only while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = getViewModel()
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        getViewModel().viewEventLiveData.observe(
            viewLifecycleOwner
        ) { event ->
            when (event) {
                // Bluetooth off gets a non-cancelable dialog whose positive button restarts the
                // update through retryUpdate.
                GimbalUpdateViewEvent.OnBluetoothStateOff -> {
                    RevtDialog.Builder(requireContext())
                        .setTitle(getString(R.string.SH))
                        .setMessage(getString(R.string.RH))
                        .setPositiveText(getString(R.string.kH))
                        .isCancelable(false)
                        .setPositiveAction { retryUpdate() }
                        .build()
                }
                // Lost connection gets a non-cancelable dialog with no positive action, so it only
                // informs.
                GimbalUpdateViewEvent.OnConnectionStateOff -> {
                    RevtDialog.Builder(requireContext())
                        .setTitle(getString(R.string.UH))
                        .setMessage(getString(R.string.TH))
                        .setPositiveText(getString(R.string.kH))
                        .isCancelable(false)
                        .build()
                }
                // A click is only tracked here; Init falls into the empty else branch.
                GimbalUpdateViewEvent.OnUpdateClick -> {
                    tourViewModel.trackEdrFunnel(
                        TourEdrFunnelPages.GimbalSoftwareUpdatePage,
                        TourEdrFunnelAction.UpdateClicked
                    )
                }
                else -> {
                }
            }
        }
        // A false result shows nothing; only true is tracked as done and confirmed with a dialog.
        getViewModel().updateDoneLiveData.observe(viewLifecycleOwner) { result ->
            if (result) {
                tourViewModel.trackEdrFunnel(
                    TourEdrFunnelPages.GimbalSoftwareUpdatePage,
                    TourEdrFunnelAction.UpdateDone
                )
                RevtDialog.Builder(requireContext())
                    .setTitle(getString(R.string.WH))
                    .setMessage(getString(R.string.VH))
                    .setPositiveText(getString(R.string.kH))
                    .build()
            }
        }
    }

    private fun retryUpdate() {
        getViewModel().startUpdate()
    }

    private fun showExitDialog() {
        // Asks whether to leave mid-update, and both buttons are tracked before they act.
        TourBottomSheetBasicDialog()
            .setTitleResId(R.string.ZH)
            .setDescription(
                getString(R.string.YH),
                4
            )
            .setFirstButton({ dialog ->
                tourViewModel.trackEdrFunnel(
                    TourEdrFunnelPages.GimbalSoftwareExitPopUp,
                    TourEdrFunnelAction.CancelClicked
                )
                // Cancel only closes the sheet and keeps the user on this screen.
                dialog.dismiss()
            }, getString(R.string.ji))
            .setSecondButton({ dialog ->
                tourViewModel.trackEdrFunnel(
                    TourEdrFunnelPages.GimbalSoftwareExitPopUp,
                    TourEdrFunnelAction.ContinueClicked
                )
                // Continue does not dismiss the sheet itself; it asks the tour view model to
                // advance its state.
                tourViewModel.updateCurrentTourState()
            }, getString(R.string.uz))
            .showNow(childFragmentManager, "openGimbalUpdateDialog")
    }

    /**
     * Returning false keeps the user here, e.g. during GimbalUpdateSate.OnDownload the exit sheet
     * opens instead of going back; in any other state, including null, the base class decides.
     */
    override fun isBackNavigationAllowed(): Boolean {
        return when (getViewModel().updateStateLiveData.value) {
            is GimbalUpdateSate.OnDownload, is GimbalUpdateSate.OnUpdate -> {
                showExitDialog()
                false
            }
            else -> super.isBackNavigationAllowed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it runs again when the fragment is recreated but not on each view
        // rebuild.
        tourViewModel.trackEdrFunnel(
            TourEdrFunnelPages.GimbalSoftwareUpdatePage,
            TourEdrFunnelAction.Viewed
        )
    }

    companion object {
        private const val extraGimbalVersion = "extra_gimbal_version"

        /**
         * Stores the possibly null model under extraGimbalVersion in the fragment arguments, which
         * survive recreation.
         */
        fun newInstance(model: GimbalVersionInfoModel?): GimbalUpdateFragment {
            return GimbalUpdateFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(extraGimbalVersion, model)
                }
            }
        }
    }
}
