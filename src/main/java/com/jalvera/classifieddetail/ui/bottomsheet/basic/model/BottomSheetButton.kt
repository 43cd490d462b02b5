package com.jalvera.classifieddetail.ui.bottomsheet.basic.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** One button of a basic bottom sheet: its style, label and action. */
@Parcelize
data class BottomSheetButton(
    val type: Type,
    val text: String,
    val onClick: @RawValue () -> Unit,
) : Parcelable {
    enum class Type {
        PRIMARY,
        SECONDARY,
    }
}
