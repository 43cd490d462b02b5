/*
 * Holds a multi-line input's line bounds and an optional character cap; maxLength returns that
 * cap, or null when unset.
 */
package com.ixterio.component.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * MultiLine Input properties
 */
@Parcelize
public data class SMultiLineInputData(
    val minLines: Int,
    val maxLines: Int,
    val maxCharacterCount: Int? = null
) : Parcelable {
    val maxLength: Int? get() = maxCharacterCount
}
