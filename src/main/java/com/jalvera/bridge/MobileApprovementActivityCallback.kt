/*
 * Takes the result of a mobile approval info request and starts an approval screen. On error, or
 * when the response type is OLD, it starts the older MobileApprovementActivity; otherwise it
 * starts the newer screen, which is built from the response. A null requestCode starts the screen
 * plainly. Any other value starts it for a result, through the fragment when one is given and
 * through the activity otherwise.
 */
package com.jalvera.bridge

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.model.account.users.response.GSMAuthABInfoResponse
import com.jalvera.ui.supplementary.MobileApprovementActivity
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity as NewMobileApprovementActivity

class MobileApprovementActivityCallback(
        private val activity: Activity,
        private val source: Int,
        private val expectedUserType: String,
        private val userTypeNew: String,
        private val requestCode: Int?,
        private val userAccountType: String,
        private val fragment: Fragment?,
) : BaseCallback<GSMAuthABInfoResponse> {

    override fun onError(error: Error) {
        // The error path passes "" and false instead of userTypeNew, whether or not a result is
        // expected.
        if (requestCode == null){
            activity.startActivity(MobileApprovementActivity.createIntent(activity, source, expectedUserType, "", false))
        }else {
            val errorIntent = MobileApprovementActivity.createIntent(
                    activity,
                    source,
                    expectedUserType,
                    "",
                    false
            )
            // startActivityForResult returns Unit, which is never null, so the activity is used
            // only when there is no fragment.
            fragment?.startActivityForResult(errorIntent, requestCode) ?: activity.startActivityForResult(errorIntent, requestCode)
        }
    }

    override fun onSuccess(data: GSMAuthABInfoResponse) {
        // The match ignores case, so "old" also picks the older screen; a null type picks the
        // newer one.
        val _intent: Intent = if ("OLD".equals(data.type, ignoreCase = true)) {
            MobileApprovementActivity.createIntent(activity, source, expectedUserType, userTypeNew, false)
        } else {
            NewMobileApprovementActivity.newIntent(
                    activity,
                    source,
                    data,
                    (requestCode != null),
                    expectedUserType,
                    userTypeNew,
                    userAccountType)
        }

        if (requestCode == null){
            activity.startActivity(_intent)
        }else {
            // As in onError, the activity starts the screen only when fragment is null.
            fragment?.run { fragment.startActivityForResult(_intent, requestCode)  } ?: activity.startActivityForResult(_intent, requestCode)
        }
    }
}
