/*
 * Describes one recurring invoice: Gson fills the @SerializedName fields from JSON and skips the
 * @Transient display fields, which keep their defaults. @Parcelize makes it Parcelable, so it can
 * travel in Bundles and Intents. The private e-archive id is reached only through its accessors,
 * and its presence drives isEArchiveAvailable.
 */
package com.jalvera.model.account.corporate.recurring.invoice.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecurringInvoiceItem(
    @SerializedName("recurringInvoiceId")
    var recurringInvoiceId: Long? = null,
    @SerializedName("paymentDueDate")
    var paymentDueDate: Long? = null,
    @SerializedName("eArchiveInvoice")
    private var eArchiveInvoice: Long? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("total")
    var total: RecurringInvoiceItemTotal? = null,
    @SerializedName("date")
    var date: String? = null,
    @Transient
    var statusText: String? = null,
    @Transient
    var statusTextColorResource: Int? = 0,
    @Transient
    var amountText: String? = null
) : Parcelable {
    fun geteArchiveInvoice(): Long? = eArchiveInvoice

    fun seteArchiveInvoice(eArchiveInvoice: Long?) {
        this.eArchiveInvoice = eArchiveInvoice
    }

    /**
     * True whenever an e-archive id is set, including 0; only null counts as unavailable.
     */
    fun isEArchiveAvailable() = eArchiveInvoice != null

    /**
     * Fixed status strings; the status field itself is not checked against them here.
     */
    companion object {
        const val STATUS_PAID = "PAID"
        const val STATUS_NOT_PAID = "NOT_PAID"
        const val STATUS_WAITING_PAYMENT = "WAITING_PAYMENT"
        const val STATUS_REFUNDED = "REFUNDED"
        const val STATUS_TO_BE_REFUNDED = "TO_BE_REFUNDED"
        const val STATUS_CHARGEBACK = "CHARGEBACK"
        const val STATUS_CANCELLED = "CANCELLED"
    }
}
