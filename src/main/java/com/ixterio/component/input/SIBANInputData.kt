/*
 * Holds an IBAN input's prefix text and character limit, and exposes both again as prefix and
 * maxLength.
 */
package com.ixterio.component.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * IBAN Input properties
 */
@Parcelize
public data class SIBANInputData(
    val prefixText: String,
    val maxCharacterCount: Int
) : Parcelable {
    val prefix: String get() = prefixText
    val maxLength: Int get() = maxCharacterCount
}
