/*
 * Shows one switch for the message read-receipt preference and keeps it in step with the server.
 * When the view is created it requests the user's preferences, and UserPreferencesCallBack sets
 * the switch from that answer. Each tap sends the switch's new state through
 * setMessageReadReceipt, and ReadUnreadSettingsChangedCallback handles the reply. The switch stays
 * in its progress look until a callback calls showSwitch, either directly or through applyChecked.
 * If the change request fails, the switch is flipped back.
 */
package com.jalvera.ui.accountmng.permissions.readunread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.base.BaseActivity
import com.jalvera.common.bridge.App
import com.jalvera.databinding.FragmentReadUnreadInfoBinding
import com.jalvera.messaging.bus.model.Request
import com.jalvera.messaging.bus.receiver.ResponseCallback
import com.jalvera.model.account.users.response.RalUserPreferencesRalDto
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadUnreadInfoFragment : Hilt_ReadUnreadInfoFragment<ReadUnreadInfoFragment>() {

    lateinit var binding: FragmentReadUnreadInfoBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReadUnreadInfoBinding.bind(inflater.inflate(R.layout.fragment_read_unread_info, container, false))

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendRequest(getModel().permissionsService.resource.preferences, UserPreferencesCallBack())

        if (getBaseActivity().getAppConfigProvider().getApp() == App.PRO) {
            trackPageView("Ayarlar > İzinlerim > Mesaj Okundu Bilgisi")
        }

        setupListeners()
    }

    private fun setupListeners() {

        // The switch stays in its loading state until the current preference arrives
        binding.settingsSwitch.showProgress()
        // The switch's checked value at click time is what gets sent as the new setting, and the
        // failure callback relies on the same value to revert it.
        binding.settingsSwitch.setOnCheckedClickListener {

            sendRequest(getModel().permissionsService.resource.setMessageReadReceipt(binding.settingsSwitch.isChecked()), ReadUnreadSettingsChangedCallback())

            (activity as BaseActivity<*>).trackEventWithTwoLabels("Mesaj Okundu Bilgisi", "Mesaj okundu izni değiştirildi", "Mesaj Okundu Bilgisi")
        }

    }



    companion object {
        /**
         * This is compared as a string, so any other value of messageReadReceipt, including null,
         * leaves the switch unchecked.
         */
        private val enabledValue = "1"

        @JvmStatic
        fun newInstance(): ReadUnreadInfoFragment = ReadUnreadInfoFragment()
    }

    class UserPreferencesCallBack : ResponseCallback<ReadUnreadInfoFragment, RalUserPreferencesRalDto>() {

        override fun onSuccess(callerFragment: ReadUnreadInfoFragment, request: Request<*>, result: RalUserPreferencesRalDto) {

            super.onSuccess(callerFragment, request, result)
            callerFragment.applyChecked(enabledValue == result.messageReadReceipt)
        }

        override fun onFailure(callerFragment: ReadUnreadInfoFragment, request: Request<*>, ex: Exception) {
            super.onFailure(callerFragment, request, ex)
            // A failed load only leaves the progress state, and the switch keeps whatever checked
            // value it already had.
            callerFragment.binding.settingsSwitch.showSwitch()
        }
    }

    /**
     * This leaves the progress state before setting the value, so both preference loading and
     * rollback end with a usable switch.
     */
    private fun applyChecked(checked: Boolean) {
        binding.settingsSwitch.showSwitch()
        binding.settingsSwitch.setChecked(checked)
    }
    class ReadUnreadSettingsChangedCallback : ResponseCallback<ReadUnreadInfoFragment, Boolean>() {
        override fun onSuccess(callerFragment: ReadUnreadInfoFragment, request: Request<*>, result: Boolean) {
            super.onSuccess(callerFragment, request, result)

            callerFragment.binding.settingsSwitch.showSwitch()
        }

        override fun onFailure(callerFragment: ReadUnreadInfoFragment, request: Request<*>, ex: Exception) {
            super.onFailure(callerFragment, request, ex)
            // This undoes the user's change: if they turned the switch on, isChecked is true, so a
            // failed request calls applyChecked(false) and turns it back off.
            callerFragment.applyChecked(!callerFragment.binding.settingsSwitch.isChecked())
        }
    }
}
