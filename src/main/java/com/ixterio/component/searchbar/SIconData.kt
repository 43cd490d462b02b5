package com.ixterio.component.searchbar

import android.os.Parcelable
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Data class holding image resource and what happens when icon is clicked.
 * @param iconRes resource for the icon
 * @param onClick what to do when the icon is clicked
 */
@Parcelize
data class SIconData(
    val iconRes: Int,
    val onClick: (() -> Unit)?
) : BaseComponentData(), Parcelable
