package com.jalvera.classifieddetail.data.remote.model.edr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * EDR body of one step of the purchase funnel on a classified.
 */
@Serializable
@Parcelize
data class ParisPurchaseFunnelEdr(
    val page: ParisPurchaseFunnelEdrPage? = null,
    val action: ParisPurchaseFunnelEdrAction? = null,
    val uniqueTrackId: String? = null,
    val classifiedId: Long? = null,
) : Parcelable {
    /** Pages of the purchase funnel. */
    enum class ParisPurchaseFunnelEdrPage {
        ClassifiedDetail,
    }

    /** Steps of the purchase funnel. */
    enum class ParisPurchaseFunnelEdrAction {
        CallClicked,
        ClassifiedDetailPurchaseClicked,
        SafeMoneyShowed,
    }
}
