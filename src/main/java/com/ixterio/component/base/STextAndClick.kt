/*
 * Parcelable pair of a text label and a required, non-null click callback.
 */
package com.ixterio.component.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STextAndClick(
    val text: String,
    val onClick: () -> Unit
) : Parcelable
