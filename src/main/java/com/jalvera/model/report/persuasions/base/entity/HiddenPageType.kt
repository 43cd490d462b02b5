/*
 * Enumerates eight report page types, and is parcelable so that values can be passed between
 * Android components.
 */
package com.jalvera.model.report.persuasions.base.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class HiddenPageType : Parcelable {
    RENTAL_INDEX, SALE_INDEX, SIMILAR_CLASSIFIEDS, SIMILAR_LIVE_CLASSIFIEDS, DEMOGRAPHICS, NEARBY_LOCATIONS, OFFICE_DATA, USER_OFFICE_DATA
}
