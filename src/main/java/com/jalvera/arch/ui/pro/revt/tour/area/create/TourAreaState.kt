package com.jalvera.arch.ui.pro.revt.tour.area.create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether the area screen creates a new area or renames an existing one.
 */
@Parcelize
enum class TourAreaState : Parcelable {
    AREACREATE,
    AREAUPDATE
}
