package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Trace of the identity number popup; page and action go out by their constant names.
 */
@Serializable
data class PaymentTcknRequiredPopupEdrRemoteDataModel(
    val page: TcknRequiredCurrentPage?,
    val action: TcknRequiredAction?,
    val basketId: String?,
    val total: Double?,
    val uniqTrackId: String?
) : BaseRemoteDataModel() {

    @Serializable
    enum class TcknRequiredCurrentPage {
        TcknRequiredPopup
    }

    @Serializable
    enum class TcknRequiredAction {
        PopupView, SaveClick, CancelClick
    }
}
