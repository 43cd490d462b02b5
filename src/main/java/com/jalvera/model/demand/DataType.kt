/*
 * Parcelable enum of value kinds: text, date, single choice or multiple choice.
 */
package com.jalvera.model.demand

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
enum class DataType : Parcelable {
    STRING, DATE,
    SINGLE_CHOICE,
    MULTIPLE_CHOICE
}
