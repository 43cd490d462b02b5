package com.jalvera.classifieddetail.data.remote.model.edr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * EDR body of a one-click purchase event on a classified.
 */
@Serializable
@Parcelize
data class OneClickEdrRequest(
    val page: ParisOneClickEdrPage? = null,
    val uniqueTrackId: String? = null,
    val action: ParisOneClickEdrAction? = null,
    val classifiedId: Long? = null,
    val position: Long? = null,
    val directorType: Long? = null,
) : Parcelable {
    /** Pages a one-click event is sent from. */
    enum class ParisOneClickEdrPage {
        ClassifiedDetail,
        ClassifiedDetailCallPage,
    }

    /** One-click steps. */
    enum class ParisOneClickEdrAction {
        PurchaseWithParisClicked,
    }
}
