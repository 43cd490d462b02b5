/*
 * Shows one switch for the two-factor preference and keeps it in step with the view model.
 * onViewCreated starts both loads, then subscribes to status and user info; a click marks an
 * update as pending, sends the new checked state and shows a dialog. Status results set the switch
 * or undo a pending click, and user info can lock the switch.
 */
package com.jalvera.arch.ui.account.twofactorpreference

import android.os.Bundle
import android.view.View
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.databinding.FragmentTwoFactorPreferenceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TwoFactorPreferenceFragment :
    Hilt_TwoFactorPreferenceFragment<FragmentTwoFactorPreferenceBinding, TwoFactorPreferenceViewModel>() {

    override fun getLayoutId() = R.layout.hb
    override fun getViewModelClass() = TwoFactorPreferenceViewModel::class.java

    /**
     * True only between a switch click and the next status result, so a failed update can be told
     * apart from a failed initial load.
     */
    private var updatePending = false

    override fun onBindingReady() {
        super.onBindingReady()
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadTwoFactorStatus()
        viewModel.loadMyInfo()
        observeViewModelData()

        binding.get().settingsSwitch.setOnCheckedClickListener {
            updatePending = true
            viewModel.updateTwoFactorStatus(binding.get().settingsSwitch.isChecked())
            showDialog(
                getString(R.string.sK),
                getString(R.string.uK),
                getString(R.string.tK)
            )
        }
    }

    private fun observeViewModelData() {
        viewModel.statusLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) {
            // Example: the switch is off, the user turns it on and the update fails; isChecked()
            // is true, so the switch is set back to false. A failed load with no click pending
            // leaves the switch as it is.
            if (it.state == DataState.SUCCESS) {
                binding.get().settingsSwitch.setChecked(it.data == true)
            } else if (updatePending) {
                // Request failed: undo the switch change
                binding.get().settingsSwitch.setChecked(binding.get().settingsSwitch.isChecked().not())
            }
            updatePending = false
        })

        viewModel.myInfoLiveData.observe(viewLifecycleOwner) {
            // Users without the capability cannot change the preference
            if (it?.state == DataState.SUCCESS && it.data?.let { myInfo -> UserCapabilityUtil.hasCapability(myInfo, "PERMISSION_USER_CAN_CHANGE_2FA") } == true.not()) {
                binding.get().settingsSwitch.setSwitchDisabled()
                binding.get().settingsSwitch.setSwitchDesc(getString(R.string.vK))
            }
        }
    }

    companion object {
        fun newInstance(): TwoFactorPreferenceFragment {
            return TwoFactorPreferenceFragment()
        }
    }
}
