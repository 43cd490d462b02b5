/*
 * Hosts the final registration screen by reading the e-mail address, track id and user id from its
 * launch intent and passing them to a RegisterLastStepFragment placed in the ZJ container. Back
 * presses go to that fragment, which opens the featured classifieds screen instead of returning to
 * the previous step.
 */
package com.jalvera.arch.ui.account.registerlaststep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.volley.GAHelper
import com.jalvera.base.UiUtilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAccountRegisterLastStepActivity : Hilt_MyAccountRegisterLastStepActivity() {

    /**
     * Filled by readIntentExtras and then used to build the fragment, so they must be read before
     * the fragment transaction.
     */
    private var mailAddress: String = ""
    private var trackId: String = ""
    private var userId: Long = 0

    override fun getTitleResId() = 0
    override fun getLayoutResId() = R.layout.If
    /**
     * Back is not passed to super, so the activity does not pop itself here. When the ZJ container
     * holds a RegisterLastStepFragment, that fragment opens the e-mail confirmation alert screen
     * and finishes; otherwise the press is ignored.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.ZJ)
            as? RegisterLastStepFragment)?.showEmailConfirmationAlert()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        UiUtilities.resetStatusBarColor(this)
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Fires on every onCreate, including recreation after a configuration change.
        trackEvent(GAHelper.Events.UG_BASARILI_KAYIT_5)
        readIntentExtras()
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing fragment with its own arguments, and replacing it would swap in a
        // fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.ZJ,
                            RegisterLastStepFragment.newInstance(mailAddress, trackId, userId))
                    .commit()
        }
    }

    /**
     * A missing string extra becomes an empty string and a missing user id reads as 0. With no
     * extras at all, the fields keep those same defaults.
     */
    private fun readIntentExtras() {
        intent.extras?.let {
            mailAddress = it.getString(BUNDLE_MAIL_ADDRESS) ?: ""
            trackId = it.getString(BUNDLE_TRACK_ID) ?: ""
            userId = it.getLong(BUNDLE_USER_ID)
        }
    }

    companion object {
        private const val BUNDLE_MAIL_ADDRESS = "bundle_mail_address"
        private const val BUNDLE_TRACK_ID = "bundle_track_id"
        private const val BUNDLE_USER_ID = "bundle_user_id"

        /**
         * The extra keys written here must match the ones readIntentExtras reads back.
         */
        @JvmStatic
        fun newIntent(context: Context, mailAddress: String,
                      trackId: String, userId: Long): Intent {
            return Intent(context, MyAccountRegisterLastStepActivity::class.java)
                    .putExtra(BUNDLE_MAIL_ADDRESS, mailAddress)
                    .putExtra(BUNDLE_TRACK_ID, trackId)
                    .putExtra(BUNDLE_USER_ID, userId)
        }
    }

}
