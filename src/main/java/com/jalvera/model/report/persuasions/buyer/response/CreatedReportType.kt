/*
 * Tells buyer reports apart from seller reports, as a parcelable enum value.
 */
package com.jalvera.model.report.persuasions.buyer.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CreatedReportType : Parcelable {
    BUYER,
    SELLER
}
