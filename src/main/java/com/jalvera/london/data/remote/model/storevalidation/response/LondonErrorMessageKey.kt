/*
 * Error keys of a store validation response, each carrying optional string resource ids for a
 * primary and a secondary button text.
 */
package com.jalvera.london.data.remote.model.storevalidation.response

import android.os.Parcelable
import androidx.annotation.StringRes
import com.jalvera.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LondonErrorMessageKey(@StringRes val primaryButtonTextResId: Int? = null, @StringRes val secondaryButtonTextResId: Int? = null) : Parcelable {
    STORE_HAS_UNPAID_INVOICE(R.string.q2),
    NOT_APPROVED_TENDER_SALES_CONTRACT(R.string.q2),
    NOT_APPROVED_TENDER_SALES_CONTRACT_BY_STORE_OWNER(R.string.q2),
    STORE_HAS_CLOSING_REQUEST(R.string.q2),
    NO_PERMISSION_TO_BID(R.string.q2),
    /**
     * The only key with no button texts: both ids stay null, so callers must handle a key that has
     * no buttons.
     */
    NOT_VERIFIED_GSM_CO,
    STORE_HAS_PENALTY_IN_MUS(R.string.q2),
    /**
     * The only key that also sets a secondary button text.
     */
    NO_PACKET_TO_ANY_ACTION(R.string.q2, R.string.p2),
}
