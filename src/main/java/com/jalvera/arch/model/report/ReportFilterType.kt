package com.jalvera.arch.model.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description
 * Report filter types
 */
@Parcelize
enum class ReportFilterType : Parcelable {

    period, // Report period
    categoryId, // Report category
    status, // Report status (Increase / Decrease / No change)
    /**
     * storeUsers has no inline comment like the others; it is the only filter whose matching
     * parameter holds a list.
     */
    storeUsers;
}
