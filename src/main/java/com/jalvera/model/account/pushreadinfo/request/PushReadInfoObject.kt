/*
 * Holds a request's user id, push type, push id and token, each nullable and null by default.
 */
package com.jalvera.model.account.pushreadinfo.request

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushReadInfoObject(
    var userId: Long? = null,

    var pushNotificationType: String? = null,

    var pushId: String? = null,

    var token: String? = null
) : Entity(), Parcelable
