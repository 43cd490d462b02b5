package com.ixterio.legacy.components.base

import android.os.Parcelable
import androidx.compose.ui.Modifier
import kotlinx.parcelize.RawValue

/**
 * Basic requirements for a component data
 *
 * @property modifier - component [Modifier], for now not parcelable
 */
abstract class BaseComponentData(
    var modifier: @RawValue Modifier = Modifier,
    val previewTitle: String = ""
) : Parcelable
