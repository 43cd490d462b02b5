/*
 * Gson request body sending one approval decision under the approveStatus key.
 */
package com.jalvera.model.report.store.base.tour.agreement

import com.google.gson.annotations.SerializedName

data class TourAgreementRequest(
    @SerializedName("approveStatus")
    val approveStatus: ApproveStatus
)
