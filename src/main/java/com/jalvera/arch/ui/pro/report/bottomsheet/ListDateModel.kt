/*
 * One selectable row of the sheet. The adapter overwrites isSelected each time the row is bound.
 */
package com.jalvera.arch.ui.pro.report.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListDateModel(
    val type: ItemSelectionType,
    val text: String,
    val info: String? = null,
    var isSelected: Boolean = false
) : Parcelable
