/*
 * Parcelable select list entry holding a label and a value of any type, matched against the
 * selected value.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.selectlist

import android.os.Parcelable
import androidx.compose.ui.Modifier
import kotlinx.parcelize.Parcelize

@Parcelize
class SSelectListItemData<T>(
    override var modifier: Modifier,
    override val label: String,
    val value: T
) : SSelectListComponentData(label), Parcelable
