/*
 * Wraps one nullable reason id in a Parcelable data class whose toString shows only that id in
 * braces.
 */
package com.jalvera.model.securetrade.request

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalSecureTradeReason(
    var reasonId: Int? = null,
) : Entity(), Parcelable {

    override fun toString(): String {
        return "RalSecureTradeReason{" +
                "reasonId=" + reasonId +
                '}'.toString()
    }
}
