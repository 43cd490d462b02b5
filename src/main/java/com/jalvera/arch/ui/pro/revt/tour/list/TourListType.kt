package com.jalvera.arch.ui.pro.revt.tour.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The two tabs of the tour list: tours still being made and finished ones.
 */
@Parcelize
enum class TourListType : Parcelable {
    INCOMPLETE,
    COMPLETED
}
