/*
 * Like the activity-based approval callback, this picks the older or the newer approval screen
 * from the response, but it starts the screen through an ActivityResultLauncher. A null launcher
 * means nothing opens on either path. requestCode is never used to start a screen. The newer
 * screen is only told whether a requestCode was given. The string user type is always "" on error
 * and null on success, and userTypeNew is passed only to the older screen.
 */
package com.jalvera.bridge

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.model.account.users.response.GSMAuthABInfoResponse
import com.jalvera.ui.supplementary.MobileApprovementActivity
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity as NewMobileApprovementActivity

class MobileApprovementLauncherCallback(
        private val activity: Activity,
        private val source: Int,
        private val expectedUserType: String,
        private val userTypeNew: Boolean?,
        private val requestCode: Int?,
        private val userAccountType: String,
        private val launcher: ActivityResultLauncher<Intent>?
) : BaseCallback<GSMAuthABInfoResponse> {

    /**
     * The older screen is opened with "" as its user type and the nullable userTypeNew flag.
     */
    override fun onError(error: Error) {
        launcher?.let {
            it.launch(
                    MobileApprovementActivity.createIntent(
                            activity,
                            source,
                            expectedUserType,
                            "",
                            userTypeNew
                    )
            )
        }
    }

    override fun onSuccess(data: GSMAuthABInfoResponse) {
        // A case-insensitive match on OLD picks the older screen; any other type, null included,
        // builds the newer one from the response.
        val _intent: Intent = if ("OLD".equals(data.type, ignoreCase = true)) {
            MobileApprovementActivity.createIntent(activity, source, expectedUserType, null, userTypeNew)
        } else {
            NewMobileApprovementActivity.newIntent(
                    activity,
                    source,
                    data,
                    (requestCode != null),
                    expectedUserType,
                    null,
                    userAccountType)
        }

        launcher?.let {
            it.launch(_intent)
        }
    }
}
