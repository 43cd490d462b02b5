package com.ixterio.component.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Range Input properties
 */
@Parcelize
public data class SRangeInputData(
    val minLines: Int,
    val maxLines: Int,
    val minCharacterCount: Int,
    val maxCharacterCount: Int,
    val hintInfoMessage: String,
    val hintErrorValidMessage: String,
    val isValid: Boolean
) : Parcelable
