/*
 * Holds SecureTradeMssForm items, which may include nulls, as a parcelable PagedResult.
 * getMssForms replaces a plain stored list with a Guava ImmutableList copy on first read, and
 * getEntityList hands that same list to PagedResult callers.
 */
package com.jalvera.model.securetrade.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.base.client.entity.PagedResult
import com.jalvera.model.securetrade.entity.SecureTradeMssForm

import kotlinx.parcelize.Parcelize

@Parcelize
data class MySecureTradeMssForm(private var mssForms: List<SecureTradeMssForm?>? = null) : PagedResult() {
    fun getMssForms(): ImmutableList<SecureTradeMssForm?>? = mssForms.let {
        if (it == null) {
            return null
        }
        if (it is ImmutableList) {
            return@let it
        }

        // The field is checked again under the lock, so racing first callers copy once; once the
        // copy is stored, later calls leave at the ImmutableList test above.
        kotlin.synchronized(this) {
            var local = mssForms
            if (local !is ImmutableList) { // If still not, make an immutable copy of the list and store that.
                local = ImmutableList.copyOf(local!!)
                mssForms = local
            }
            local
        }

    }
    /**
     * Returns null when mssForms is null, like getMssForms.
     */
    override fun getEntityList(): ImmutableList<out Entity?>? = getMssForms()

    override fun toString(): String {
        return "MySecureTradeMssForm{mssForms=" + mssForms + "}"
    }
}
