/*
 * Holds a Gson-keyed tracking event for the TCKN-required payment popup, with enum-typed page and
 * action that Gson writes by constant name, plus basket id, total and tracking id.
 */
package com.jalvera.model.edr.funnel.base.request

import com.google.gson.annotations.SerializedName

data class PaymentTcknRequiredPopupEdrRequest(
    @SerializedName("page") var page: TcknRequiredCurrentPage? = null,
    @SerializedName("action") var action: TcknRequiredAction? = null,
    @SerializedName("basketId") var basketId: String? = null,
    @SerializedName("total") var total: Double? = null,
    @SerializedName("uniqTrackId") var uniqTrackId: String? = null
) {
    /**
     * Covers the case where only the page is known; every other field stays null until it is set.
     */
    constructor(page: TcknRequiredCurrentPage?) : this() {
        this.page = page
    }

    enum class TcknRequiredCurrentPage {
        TcknRequiredPopup
    }

    enum class TcknRequiredAction {
        PopupView, SaveClick, CancelClick
    }
}
