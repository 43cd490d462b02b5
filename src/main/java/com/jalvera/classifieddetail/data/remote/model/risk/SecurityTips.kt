package com.jalvera.classifieddetail.data.remote.model.risk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Security tips shown for a risky category.
 */
@Serializable
@Parcelize
data class SecurityTips(
    var title: String? = null,
    var cookieValidationPeriod: Long = 0L,
    var content: String? = null,
    var popupContent: String? = null,
    var description: String? = null,
) : Parcelable {
    /** The tips text shown in the safe money sheet. */
    val tips: String? get() = content

    /** The warning shown before a call or message, when there is one. */
    val warningText: String? get() = popupContent
}
