/*
 * Pairs styled text with an optional click callback that receives a nullable argument, as
 * Parcelable data.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.label

import android.os.Parcelable
import androidx.compose.ui.text.AnnotatedString
import kotlinx.parcelize.Parcelize

@Parcelize
data class SCustomTextData(
    val annotatedText: AnnotatedString,
    val onClick: ((Any?) -> Unit)?
) : Parcelable
