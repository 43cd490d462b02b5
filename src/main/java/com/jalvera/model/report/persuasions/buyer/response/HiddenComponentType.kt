/*
 * Lists the report component kinds that can be hidden, parcelable for passing between components.
 */
package com.jalvera.model.report.persuasions.buyer.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class HiddenComponentType : Parcelable {
    ANALYTICS,
    STORE_DESCRIPTION,
    PRICE_SUGGESTION,
    INTERESTED_CUSTOMERS,
    OFFICE_DATA_COMPARISON
}
