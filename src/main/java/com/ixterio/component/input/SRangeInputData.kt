/*
 * Holds a range input's line bounds, character bounds, info and error messages and a validity
 * flag, all fixed at construction.
 */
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
) : Parcelable {
    // The names SInput reads these limits and messages under.
    val minLength: Int get() = minCharacterCount
    val maxLength: Int get() = maxCharacterCount
    /**
     * Both messages are returned unconditionally; nothing here chooses between them by isValid.
     */
    val helperText: String get() = hintInfoMessage
    val errorText: String get() = hintErrorValidMessage
}
