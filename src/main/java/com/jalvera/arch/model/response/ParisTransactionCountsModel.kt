/*
 * Holds eight per-state counters for sales and purchases, which Gson fills from JSON keys of the
 * same names. Both the transaction list response and the per-transaction model nest this one type,
 * so they share its shape.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each counter is a mutable non-null Int. The annotation value "purchasesSuccesful" must match the
 * JSON key exactly, or Gson will not map that count.
 */
data class ParisTransactionCountsModel(@SerializedName("successfulSales")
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
                                       var purchasesSuccesful: Int)
