/*
 * Wraps a page of recurring invoices that Gson reads from the "invoices" JSON key. It inherits the
 * paging base class PagedResult and is Parcelable so it can be handed between Android components.
 */
package com.jalvera.model.account.corporate.recurring.invoice.response

import android.os.Parcelable

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.model.account.corporate.recurring.invoice.entity.RecurringInvoiceItem
import com.jalvera.model.base.client.entity.PagedResult

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecurringInvoiceResult(
    @SerializedName("invoices")
    var invoices: List<RecurringInvoiceItem>? = null
) : PagedResult(), Parcelable {
    override fun getEntityList(): ImmutableList<out Entity>? {
        return null
    }
}
