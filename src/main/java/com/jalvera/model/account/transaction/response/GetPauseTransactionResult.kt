/*
 * Carries the date when a transaction's pause ends; null when it is absent.
 */
package com.jalvera.model.account.transaction.response

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class GetPauseTransactionResult(
        var pauseExpirationDate: Date? = null): Entity() {
    /**
     * With no date this prints GetPauseTransactionResult{pauseExpirationDate=null}.
     */
    override fun toString(): String {
        return "GetPauseTransactionResult{pauseExpirationDate=" + pauseExpirationDate + '}'
    }
}
