/*
 * Gson reads eight sale and purchase counters from JSON into mutable Int fields.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

/**
 * No field has a default and each is a non-null Int, so a key missing from the JSON leaves that
 * count at zero when Gson builds the object.
 */
data class ParisTransactionCountsModel(
    @SerializedName("successfulSales")
    var successfulSales: Int,
    @SerializedName("cancelledSales")
    var cancelledSales: Int,
    @SerializedName("salesInProgress")
    var salesInProgress: Int,
    @SerializedName("refundSalesNeedConfirmation")
    var refundSalesNeedConfirmation: Int,
    @SerializedName("purchasesWaitingForCargo")
    var purchasesWaitingForCargo: Int,
    @SerializedName("purchasesNeedConfirmation")
    var purchasesNeedConfirmation: Int,
    @SerializedName("purchasesReturned")
    var purchasesReturned: Int,
    @SerializedName("purchasesSuccesful")
    var purchasesSuccesful: Int
)
