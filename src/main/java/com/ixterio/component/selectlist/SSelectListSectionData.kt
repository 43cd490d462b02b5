/*
 * Parcelable header row data for a select list, holding only a modifier and the label shown
 * uppercased.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.selectlist

import android.os.Parcelable
import androidx.compose.ui.Modifier
import kotlinx.parcelize.Parcelize

@Parcelize
class SSelectListSectionData(
    override var modifier: Modifier,
    override val label: String,
) : SSelectListComponentData(label), Parcelable
