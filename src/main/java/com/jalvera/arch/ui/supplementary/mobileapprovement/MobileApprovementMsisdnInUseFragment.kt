/*
 * Screen shown when a phone number is already in use. It displays the formatted number, the
 * offending email and highlighted info text, and can open the SMS app with a preset message. While
 * the screen is resumed and user info is loaded, a Timer asks the view model every 10 seconds
 * whether the number is now authenticated. A true result stops polling, clears the started flag,
 * opens MobileApprovementActivity and shows a toast. Polling stops in onPause, onStop, onDestroy
 * and on success, so it runs only while the screen is in front.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jalvera.R
import com.jalvera.api.UserPreferences
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.util.device.PhoneUtils
import com.jalvera.arch.util.network.FirabaseUtil
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.common.feature.R as SDKCommonFeatureR
import com.jalvera.databinding.FragmentMobileApprovementMsisdnInUseBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class MobileApprovementMsisdnInUseFragment :
    Hilt_MobileApprovementMsisdnInUseFragment<FragmentMobileApprovementMsisdnInUseBinding, MobileApprovementMsisdnInUseViewModel>(),
    MobileApprovementMsisdnInUseView {

    /**
     * The "" default applies only when the key is missing; if there are no arguments at all the
     * value is null.
     */
    val phoneNumber: String? by lazy { arguments?.getString(BUNDLE_PHONE_NUMBER, "") }
    val offendingMail: String? by lazy { arguments?.getString(BUNDLE_OFFENDING_MAIL, "") }

    /**
     * Request code passed when launching the SMS app.
     */
    private val REQUEST_CODE = 1
    /**
     * Null means no active timer; startTimer creates it lazily and cancelTimer nulls it again.
     */
    private var timer: Timer? = null

    /**
     * @return the [Class] of the view model
     */
    override fun getViewModelClass(): Class<MobileApprovementMsisdnInUseViewModel> {
        return MobileApprovementMsisdnInUseViewModel::class.java
    }

    /**
     * Used for handled the data binding
     */
    override fun setupBinding() {
        super.setupBinding()
        binding.get().apply {
            this.setView(this@MobileApprovementMsisdnInUseFragment)
            phoneNumberText.text = PhoneUtils.formatPhoneNumber(phoneNumber)
            offendingMailText.text = offendingMail
        }
        val info = SpannableString(getString(R.string.mobile_approvement_msisdn_in_use_info))
        val constant = ContextCompat.getColor(requireContext(), R.color.mobile_approvement_info_highlight)
        // Example: with a 40-character text the span runs from 31 to 40 exclusive, covering
        // indices 31–39.
        val length = info.length
        // Highlights the last 9 characters of the info text
        info.setSpan(ForegroundColorSpan(constant), length - 9, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.get().infoText.text = info

    }

    /**
     * Used for open sms app
     */
    override fun openSmsApp() {

        val message = AUTH_MESSAGE
        val telNumber = OCHA_NUMBER

        // An sms: URI with ACTION_VIEW opens a messaging app addressed to the number, and the
        // sms_body extra pre-fills the message text.
        val smsIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("sms:$telNumber")
        )
        smsIntent.putExtra("sms_body", message)

        startActivityForResult(smsIntent, REQUEST_CODE)

    }

    override fun onCloseBtnClick() {
        activity?.finish()
    }

    override fun navigateBack() {
        popBackStack()
    }

    private fun popBackStack(){
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            val fragManager = it.supportFragmentManager
            fragManager?.popBackStack()
        }
    }

    private fun showUserIdError() {
        AlertUtil.showToast(requireActivity(), SDKCommonFeatureR.string.user_information_missing_error)
        FirabaseUtil.reportEvent("mobile_authentication_user_id_null")
    }

    private fun startTimer() {
        try {
            // Reuses the existing timer, which cancelTimer keeps null after cancelling.
            if (timer == null) {
                timer = Timer()
            }

            // First run is immediate (delay 0), then every 10,000 ms; the task runs on the Timer's
            // own background thread.
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // User id is read from the cached LiveData value on each tick; without it,
                    // polling stops and the screen closes.
                    val userId = viewModel.getMyInfoUseCase().myInfo.value?.meta?.user?.id
                    if (userId == null) {
                        showUserIdError()
                        cancelTimer()
                        activity?.finish()
                    } else {
                        // The number is stripped of display formatting before it is sent.
                        val cleanPhoneNumber = PhoneUtils.unformatPhoneNumber(phoneNumber!!)
                        viewModel.authenticatePhoneNumber(userId.toString(), cleanPhoneNumber)
                    }

                }
            }, 0, 10 * 1000)

        } catch (e: Exception) {
            activity?.finish()
        }
    }

    private fun cancelTimer() {
        try {
            // A cancelled Timer cannot schedule again, so it is purged and set to null so
            // startTimer builds a fresh one.
            timer?.cancel()
            timer?.purge()
            timer = null
        } catch (e: Exception) {
            activity?.finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.getPhoneNumberAuthResult()
                .observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { resource ->
                    if (resource.data == true) {
                        // Clears the started flag before leaving, as onDestroy does too.
                        UserPreferences.setMobileAuthenticationStarted(getSafeContext(), false)
                        cancelTimer()
                        val intent = Intent(getSafeContext(), MobileApprovementActivity::class.java)
                        intent.putExtra("bundle_phone_number", phoneNumber)
                        getNavigator().openActivity(activity, intent)
                        Toast.makeText(getSafeContext(), getString(R.string.mobile_approvement_success_message, phoneNumber), Toast.LENGTH_LONG).show()
                    }
                })

        viewModel.getMyInfoUseCase().myInfo.observe(viewLifecycleOwner, Observer {
            // Both email fields show the same primary user email.
            binding.get().emailText.text = it?.meta?.user?.email
            binding.get().secondaryEmailText.text = it?.meta?.user?.email
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
        UserPreferences.setMobileAuthenticationStarted(getSafeContext(), false)
    }

    override fun onPause() {
        super.onPause()
        // Polling pauses here and restarts in onResume.
        cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        // Without loaded user info the screen reports the error and closes instead of polling.
        if (viewModel.getMyInfoUseCase().myInfo.value == null) {
            showUserIdError()
            activity?.finish()
        } else {
            // Marks authentication as started while polling runs.
            UserPreferences.setMobileAuthenticationStarted(getSafeContext(), true)
            startTimer()
        }
    }

    override fun onStop() {
        super.onStop()
        cancelTimer()
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_mobile_approvement_msisdn_in_use
    }

    companion object {
        private val OCHA_NUMBER = "05001234567"
        private val AUTH_MESSAGE = "CO"

        private const val BUNDLE_PHONE_NUMBER = "key_phone_number"
        private const val BUNDLE_INFO_UPPER_TEXT = "key_info_upper_text"
        private const val BUNDLE_INFO_LOWER_TEXT = "key_info_lower_text"
        private const val BUNDLE_OFFENDING_MAIL = "key_offending_mail"

        /**
         * Bundles every argument under the keys the lazy properties read.
         */
        fun newInstance(
            phoneNumber: String,
            infoUpperText: String,
            infoLowerText: String,
            offendingMail: String
        ): MobileApprovementMsisdnInUseFragment {
            val fragment = MobileApprovementMsisdnInUseFragment()
            val args = Bundle()
            args.putString(BUNDLE_PHONE_NUMBER, phoneNumber)
            args.putString(BUNDLE_INFO_UPPER_TEXT, infoUpperText)
            args.putString(BUNDLE_INFO_LOWER_TEXT, infoLowerText)
            args.putString(BUNDLE_OFFENDING_MAIL, offendingMail)
            fragment.arguments = args

            return fragment
        }
    }

}
