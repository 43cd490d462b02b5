/*
 * Parcelable request with a nullable user id and a text reason, which default to 0 and NO_REASON.
 */
package com.jalvera.model.account.users.request

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockUserParams(
    var userId: Long? = 0, var blackListReason: String? = "NO_REASON"
) : Entity(), Parcelable
