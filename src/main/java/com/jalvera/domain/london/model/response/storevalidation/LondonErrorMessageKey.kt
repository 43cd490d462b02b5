/*
 * Decides whether a nullable message key is blocking, by checking it against a fixed set of store
 * validation keys.
 */
package com.jalvera.domain.london.model.response.storevalidation

object LondonErrorMessageKey {
    /**
     * The match is exact and case-sensitive, and a null receiver matches no entry, so it returns
     * false.
     */
    fun String?.isBlockingError(): Boolean = this in listOf(
        "STORE_HAS_UNPAID_INVOICE",
        "NOT_APPROVED_TENDER_SALES_CONTRACT",
        "NOT_APPROVED_TENDER_SALES_CONTRACT_BY_STORE_OWNER",
        "STORE_HAS_CLOSING_REQUEST",
        "NO_PERMISSION_TO_BID",
        "NOT_VERIFIED_GSM_CO",
        "STORE_HAS_PENALTY_IN_MUS",
        "NO_PACKET_TO_ANY_ACTION",
    )
}
