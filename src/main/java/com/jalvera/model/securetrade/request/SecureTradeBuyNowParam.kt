/*
 * Holds buy-now parameters: nullable user and classified ids, with quantity defaulting to one.
 */
package com.jalvera.model.securetrade.request

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecureTradeBuyNowParam(
    var userId: Long? = null,
    var classifiedId: Long? = null,
    var quantity: Int = 1,
) : Entity(), Parcelable {
    /**
     * String templates print null ids as null.
     */
    override fun toString(): String {
        return "SecureTradeBuyNowParam(userId=$userId, classifiedId=$classifiedId, quantity=$quantity)"
    }
}
