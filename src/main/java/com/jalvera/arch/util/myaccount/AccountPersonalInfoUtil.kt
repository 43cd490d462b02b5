package com.jalvera.arch.util.myaccount

import android.content.Context
import com.jalvera.model.account.base.entity.UserImageStatus

/**
 * Checks on the user's personal information screen.
 */
object AccountPersonalInfoUtil {

    /** True when the uploaded profile photo passed moderation. */
    @JvmStatic
    fun isModerationApproved(context: Context?, userImageStatus: String?): Boolean =
        UserImageStatus.APPROVED == userImageStatus
}
