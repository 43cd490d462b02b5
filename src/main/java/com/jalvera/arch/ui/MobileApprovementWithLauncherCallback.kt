/*
 * Does the same approval-info handling as MobileApprovementCallback, but starts screens through an
 * optional ActivityResultLauncher. On success, type "OLD" in any letter case picks the older
 * screen and any other type picks the newer one. Both pass a null formatted number. On error, the
 * older screen opens with an empty formatted number. Here requestCode only sets the newer screen's
 * result-expected flag.
 */
package com.jalvera.arch.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.model.account.users.response.GSMAuthABInfoResponse
import com.jalvera.ui.supplementary.MobileApprovementActivity

class MobileApprovementWithLauncherCallback(
    private val activity: Activity,
    private val flowType: Int,
    private val gsmNumber: String,
    private val requestCode: Int?,
    private val source: String,
    private val launcher: ActivityResultLauncher<Intent>?,
) : BaseCallback<GSMAuthABInfoResponse> {
    override fun onSuccess(data: GSMAuthABInfoResponse) {
        val intent =
            if ("OLD".equals(data.type, ignoreCase = true)) {
                MobileApprovementActivity.createIntent(activity, flowType, gsmNumber, null, false)
            } else {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity.newIntent(
                    activity,
                    flowType,
                    data,
                    requestCode != null,
                    gsmNumber,
                    null,
                    source,
                )
            }

        // If the launcher is null, the intent is built but no screen starts.
        launcher?.launch(intent)
    }

    override fun onError(error: Error) {
        // Both branches launch the same intent, so requestCode does not change the error path.
        if (requestCode == null) {
            launcher?.launch(MobileApprovementActivity.createIntent(activity, flowType, gsmNumber, "", false))
        } else {
            launcher?.launch(MobileApprovementActivity.createIntent(activity, flowType, gsmNumber, "", false))
        }
    }
}
