package com.jalvera.london.ui.otobid.item.timeselectiongrid

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Holds the buttons, the current selection and the callback that receives the tapped button's id,
 * which may be null.
 */
@Parcelize
data class TimeSelectionGridData(
    val timeList: List<TimeButton>?,
    val action: (Long?) -> Unit,
    val selectedItem: TimeButton?
) : BaseComponentData(), Parcelable
