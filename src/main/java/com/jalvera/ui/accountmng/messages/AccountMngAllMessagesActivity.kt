/*
 * Shows AccountMngAllMessagesFragment in this activity's layout and records an analytics event on
 * every creation. Optional intent extras are copied into fields. newIntent adds no extras, so
 * those fields keep their null or false defaults unless the caller puts extras on the Intent. A
 * message dialog result with one specific tag closes the activity.
 */
package com.jalvera.ui.accountmng.messages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment
import com.jalvera.arch.util.volley.GAHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class AccountMngAllMessagesActivity : Hilt_AccountMngAllMessagesActivity<AccountMngAllMessagesActivity>() {
    /**
     * Each of these holds its intent extra, or null/false when the caller omitted it.
     */
    private var topicId: String? = null
    private var threadId: String? = null
    private var notificationId: String? = null
    private var blockUser: Boolean = false
    private var isDeposit: Boolean = false
    private var groupedMessage: Boolean = false

    companion object {

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, AccountMngAllMessagesActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        prepareActivity()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.N)
        setToolbarTitle(R.string.w)
        readIntentExtras()
    }

    private fun readIntentExtras() {
        topicId = intent.extras?.getString("extra_topic_id")
        threadId = intent.extras?.getString("extra_thread_id")
        notificationId = intent.extras?.getString("extraNotificationId")
        // The default on getBoolean handles a missing key, and the elvis operator handles an
        // Intent with no extras at all.
        blockUser = intent.extras?.getBoolean("is_block_user", false) ?: false
        isDeposit = intent.extras?.getBoolean("extra_is_deposit", false) ?: false
        groupedMessage = intent.extras?.getBoolean("is_grouped_message", false) ?: false
        // This runs on every onCreate, including after recreation, so the event is recorded each
        // time.
        trackEventBasic(GAHelper.Events.BO_MESAJ)
        showMessagesFragment()
    }

    override fun onMessageDialogResult(tag: String, result: MessageDialogFragment.Result?) {
        super.onMessageDialogResult(tag, result)
        // Only this tag finishes the activity. Any other tag gets just the superclass handling.
        when (tag) {
            "getShowMyAccountUnReachableAction" -> {
                finish()
            }

        }
    }

    fun showMessagesFragment() {
        // replace removes whatever is already in the container, so the container ends up holding
        // only this fragment.
        supportFragmentManager.beginTransaction().replace(
            R.id.V,
            AccountMngAllMessagesFragment.newInstance()
        ).commit()
    }


}
