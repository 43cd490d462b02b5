/*
 * Names the report flow screens; Parcelable, so a value can be passed in a Bundle.
 */
package com.jalvera.model.report.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReportFragmentType : Parcelable {
    NOTICE,
    BUYER,
    PHOTO_CHOICE,
    PREVIEW,
    SELLER,
    BASIC_INFORMATION,
    SELECTED_CATEGORY
}
