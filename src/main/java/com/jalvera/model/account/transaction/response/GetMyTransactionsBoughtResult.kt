/*
 * Wraps one page of bought transactions for the paging base class; the getter turns the mutable
 * list into an immutable list on first read and stores that copy back in the field.
 */
package com.jalvera.model.account.transaction.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.account.transaction.entity.TransactionObject
import com.jalvera.model.base.client.entity.PagedResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetMyTransactionsBoughtResult(
        var transactions: List<TransactionObject>? = null
) : PagedResult() {
    /**
     * Returns null when transactions is null, because the getter below returns null in that case.
     */
    override fun getEntityList(): ImmutableList<out Entity>? = immutableTransactions

    val immutableTransactions: ImmutableList<TransactionObject>?
        get() = transactions?.let {
            // The check without the lock skips locking once the field already holds an
            // ImmutableList.
            if (it !is ImmutableList<*>) {
                synchronized(this) {
                    transactions.let {
                        // Checked again under the lock so that two threads never both copy; copyOf
                        // throws if any element is null.
                        if (it !is ImmutableList<*>) {
                            transactions = ImmutableList.copyOf(it)
                        }
                    }
                }
            }
            // Reads the field again, not it, so the stored copy is returned.
            transactions as ImmutableList<TransactionObject>?
        }

}
