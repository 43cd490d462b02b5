/*
 * Shows and edits the user's message read-receipt preference through a single switch. When the
 * view is created, it requests the stored preferences and puts the switch into a loading state.
 * PreferencesLoadCallback then sets the switch and clears the loading state. Each click sends the
 * switch's new state as an update, and ReadReceiptUpdateCallback either clears loading or flips
 * the switch back. The callbacks are nested classes that reach the fragment only through their
 * receiver argument, so they rely on binding having been set in onCreateView.
 */
package com.jalvera.ui.accountmng.readunread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvera.R
import com.jalvera.api.entities.ral.core.domain.user.RalUserPreferencesRalDto
import com.jalvera.base.BaseActivity
import com.jalvera.base.BaseFragment

import unnamed.FragmentReadUnreadInfoBinding
import unnamed.ServiceCallback
import unnamed.ServiceRequest

class ReadUnreadInfoFragment : BaseFragment<ReadUnreadInfoFragment>() {
    companion object {
        /**
         * Server value of messageReadReceipt that means receipts are on; any other value leaves
         * the switch off.
         */
        private const val READ_RECEIPT_VALUE = "1"

        @JvmStatic
        fun newInstance(): ReadUnreadInfoFragment = ReadUnreadInfoFragment()
    }

    /**
     * Assigned in onCreateView and read by both callbacks through their receiver, so nothing may
     * touch it before the view exists.
     */
    lateinit var binding: FragmentReadUnreadInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReadUnreadInfoBinding.bind(inflater.inflate(R.layout.fragment_read_unread_info, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetch the current user preferences
        val request = getModel().account.preferences.fetchPreferences()
        // The response arrives through PreferencesLoadCallback, which is the only place the
        // initial switch state is set.
        sendRequest(request, PreferencesLoadCallback())

        setScreenTitle("Mesaj Okundu Bilgisi")

        setupCheckListener()
    }

    private fun setupCheckListener() {
        // Loading stays visible from setup until the preferences response arrives and
        // setReadReceiptChecked hides it.
        binding.readReceiptSwitch.showLoading()

        binding.readReceiptSwitch.setOnCheckedClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // isChecked is read after the click has toggled it, so the request sends the new
                // state. A failed update hides loading and reverts the switch to its previous
                // state.
                binding.readReceiptSwitch.isChecked.let {
                    val request = getModel().account.preferences.updateMessageReadReceipt(it)
                    sendRequest(request, ReadReceiptUpdateCallback())

                    (activity as BaseActivity<*>).trackEventWithTwoLabels("Mesaj Okundu Bilgisi", "Mesaj okundu izni değiştirildi", "Mesaj Okundu Bilgisi")
                }
            }
        })
    }

    /**
     * Shared by the preferences load and the update failure path: it clears loading first, then
     * applies the given state.
     */
    private fun setReadReceiptChecked(isChecked: Boolean) {
        binding.readReceiptSwitch.hideLoading()
        binding.readReceiptSwitch.isChecked = isChecked
    }

    /**
     * The result value is not inspected, so success only clears loading and keeps the state the
     * user chose.
     */
    private class ReadReceiptUpdateCallback : ServiceCallback<ReadUnreadInfoFragment, Boolean>() {
        override fun onSucceeded(receiver: ReadUnreadInfoFragment, request: ServiceRequest<Boolean>, result: Boolean) {
            super.onSucceeded(receiver, request, result)
            receiver.binding.readReceiptSwitch.hideLoading()
        }

        override fun onFailed(receiver: ReadUnreadInfoFragment, request: ServiceRequest<Boolean>, ex: Exception) {
            super.onFailed(receiver, request, ex)
            // The switch already holds the rejected value, so inverting it restores what it showed
            // before the click, for example true back to false.
            receiver.setReadReceiptChecked(!receiver.binding.readReceiptSwitch.isChecked)
        }
    }

    private class PreferencesLoadCallback : ServiceCallback<ReadUnreadInfoFragment, RalUserPreferencesRalDto>() {
        override fun onSucceeded(receiver: ReadUnreadInfoFragment, request: ServiceRequest<RalUserPreferencesRalDto>, result: RalUserPreferencesRalDto) {
            super.onSucceeded(receiver, request, result)
            // A messageReadReceipt of "1" gives true; "0", null or any other string gives false.
            receiver.setReadReceiptChecked(READ_RECEIPT_VALUE == result.messageReadReceipt)

        }
    }
}
