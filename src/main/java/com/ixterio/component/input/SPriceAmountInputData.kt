package com.ixterio.component.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * PriceAmount Input properties
 */
@Parcelize
public data class SPriceAmountInputData(
    val notInitialValue: String,
    val replaceNotInitialValue: String
) : Parcelable
