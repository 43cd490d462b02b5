/*
 * Wraps one page of sold transactions; the getter swaps the field for an immutable copy the first
 * time it is read, and later reads return that same list.
 */
package com.jalvera.model.account.transaction.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.account.transaction.entity.TransactionSoldObject
import com.jalvera.model.base.client.entity.PagedResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetMyTransactionsSoldResult(
        var transactions: List<TransactionSoldObject>? = null)
    : PagedResult() {
    /**
     * Returns null when transactions is null, since immutableTransactions yields null then.
     */
    override fun getEntityList(): ImmutableList<out Entity>? = immutableTransactions

    val immutableTransactions: ImmutableList<TransactionSoldObject>?
        get() = transactions?.let {
            // Skips the lock when an earlier read already stored the immutable copy.
            if (it !is ImmutableList<*>) {
                synchronized(this) {
                    transactions.let {
                        // A second check inside the lock stops a thread from copying again after
                        // another thread has already done so.
                        if (it !is ImmutableList<*>) {
                            transactions = ImmutableList.copyOf(it)
                        }
                    }
                }
            }
            // Returns the field rather than it, which is the immutable copy after the first read.
            transactions as ImmutableList<TransactionSoldObject>?
        }

}
