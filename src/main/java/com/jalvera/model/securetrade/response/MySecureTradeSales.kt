package com.jalvera.model.securetrade.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.base.client.entity.PagedResult
import com.jalvera.model.paris.response.UserVerificationModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class MySecureTradeSales(
    var transactions: List<MySecureTradeClassifiedDetail?>? = null,
    var userVerification: UserVerificationModel? = null
) : PagedResult() {

    /**
     * Returns null when transactions is null, as the getter below does for a null list.
     */
    override fun getEntityList(): ImmutableList<out Entity?>? = immutableTransactions

    // Swaps the stored list for an immutable copy on first access
    val immutableTransactions: ImmutableList<MySecureTradeClassifiedDetail?>?
        get() {
            if (transactions != null && transactions !is ImmutableList) {
                synchronized(this) {
                    // Checked again under the lock so that two threads racing past the first check
                    // copy the list only once.
                    if (transactions != null && transactions !is ImmutableList) {
                        transactions = ImmutableList.copyOf(
                            transactions
                        )
                    }
                }
            }
            // By here the list is either null or already an ImmutableList, so the cast does not
            // fail.
            return transactions as ImmutableList<MySecureTradeClassifiedDetail?>?
        }

    override fun toString(): String {
        return "MySecureTradeSales{" +
                "transactions=" + transactions +
                '}'
    }
}
