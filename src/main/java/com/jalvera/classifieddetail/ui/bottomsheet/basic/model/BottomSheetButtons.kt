package com.jalvera.classifieddetail.ui.bottomsheet.basic.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The buttons of a basic bottom sheet and whether they stand in a row or a column. */
@Parcelize
data class BottomSheetButtons(
    val buttonList: List<BottomSheetButton>,
    val orientation: Orientation = Orientation.VERTICAL,
) : Parcelable {
    enum class Orientation {
        HORIZONTAL,
        VERTICAL,
    }
}
