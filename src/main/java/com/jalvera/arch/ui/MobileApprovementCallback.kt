/*
 * Opens a mobile-number approval screen once the approval info request finishes. On success, a
 * response type equal to "OLD" in any letter case picks the older MobileApprovementActivity. Any
 * other type builds the newer screen and passes it the response. A null requestCode starts the
 * screen plainly. Otherwise it is started for a result, through the fragment when one is given and
 * through the activity if not. On error, the older screen opens with an empty formatted number.
 */
package com.jalvera.arch.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.model.account.users.response.GSMAuthABInfoResponse
import com.jalvera.ui.supplementary.MobileApprovementActivity

class MobileApprovementCallback(
    private val activity: Activity,
    private val flowType: Int,
    private val gsmNumber: String,
    private val formattedNumber: String?,
    private val requestCode: Int?,
    private val source: String,
    private val fragment: Fragment?,
) : BaseCallback<GSMAuthABInfoResponse> {
    override fun onSuccess(data: GSMAuthABInfoResponse) {
        val intent =
            if ("OLD".equals(data.type, ignoreCase = true)) {
                MobileApprovementActivity.createIntent(activity, flowType, gsmNumber, formattedNumber, false)
            } else {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity.newIntent(
                    activity,
                    flowType,
                    data,
                    requestCode != null,
                    gsmNumber,
                    formattedNumber,
                    source,
                )
            }

        if (requestCode == null) {
            activity.startActivity(intent)
        } else {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun onError(error: Error) {
        if (requestCode == null) {
            activity.startActivity(MobileApprovementActivity.createIntent(activity, flowType, gsmNumber, "", false))
        } else {
            // The error path never uses the fragment, so any result here comes back to the
            // activity.
            activity.startActivityForResult(MobileApprovementActivity.createIntent(activity, flowType, gsmNumber, "", false), requestCode)
        }
    }
}
