/*
 * Parcelable enum of four report view kinds, each holding the string resource id for its label.
 */
package com.jalvera.model.report.store.classified.entity

import android.os.Parcelable
import com.jalvera.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReportViewType(val resId: Int) : Parcelable {
    CLASSIFIED_VIEW_COUNT(R.string.nk),
    CLASSIFIED_FAVORITE_COUNT(R.string.gk),
    CLASSIFIED_MESSAGE_COUNT(R.string.lk),
    CLASSIFIED_ALL_COUNT(R.string.ek)
}
