/*
 * Parcelable request with a user id and an optional BlackListReason; the id defaults to 0 and the
 * reason to null.
 */
package com.jalvera.model.account.users.request

import android.os.Parcelable
import com.jalvera.api.Entity
import com.jalvera.model.account.users.entity.BlackListReason
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalAddToUserToBlackList(
    var userId: Long = 0,
    var blackListReason: BlackListReason? = null
) : Entity(), Parcelable
