package com.jalvera.feature.london.model

import androidx.annotation.StringRes
import com.jalvera.R

/**
 * The store validation message keys the auction screens act on, with the texts of the sheet's
 * buttons. The key is the server's messageKey text.
 */
enum class LondonErrorMessageKey(
    @StringRes val primaryButtonTextResId: Int? = null,
    @StringRes val secondaryButtonTextResId: Int? = null
) {
    STORE_HAS_UNPAID_INVOICE(R.string.q2),
    NOT_APPROVED_TENDER_SALES_CONTRACT(R.string.q2),
    NOT_APPROVED_TENDER_SALES_CONTRACT_BY_STORE_OWNER(R.string.q2),
    STORE_HAS_CLOSING_REQUEST(R.string.q2),
    NO_PERMISSION_TO_BID(R.string.q2),
    NOT_VERIFIED_GSM_CO,
    STORE_HAS_PENALTY_IN_MUS(R.string.q2),
    NO_PACKET_TO_ANY_ACTION(R.string.q2, R.string.p2);

    val key: String get() = name

    companion object {
        fun getErrorMessageKey(key: String?): LondonErrorMessageKey? = entries.firstOrNull { it.key == key }
    }
}
