/*
 * Parcelable pair of a main text and an optional secondary text.
 */
package com.jalvera.arch.ui.bottomsheet.selectable.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectableBottomSheetItem(
    val text: String,
    val subText: String?
) : Parcelable
