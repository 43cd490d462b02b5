package com.jalvera.arch.ui.bottomsheet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One brand row of the brand list sheet; id "-2" marks the "my brand is not listed" entry.
 */
@Parcelize
data class BrandBottomSheetItem(
    val id: String?,
    val label: String?
) : Parcelable
