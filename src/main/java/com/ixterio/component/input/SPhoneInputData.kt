package com.ixterio.component.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Phone Input values
 */
@Parcelize
public data class SPhoneInputData(
    val isoCode: String,
    val onIsoChanged: (String) -> Unit
) : Parcelable {
    // The ISO code field binds to these.
    val value: String get() = isoCode
    val onValueChange: (String) -> Unit get() = onIsoChanged
}
