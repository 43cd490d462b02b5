package com.jalvera.arch.ui.pro.revt.tour.area.chooser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens the area type chooser either for a new area or to change the type of the area typeId of
 * the tour tourId; selectedAreaCode is the code of the area type chosen so far.
 */
@Parcelize
data class TourAreaChooserState(
    val state: TourAreaState,
    val tourId: Long? = null,
    val typeId: Long? = null,
    val selectedAreaCode: String? = null
) : Parcelable {

    enum class TourAreaState {
        AREACREATE,
        AREAUPDATE
    }
}
