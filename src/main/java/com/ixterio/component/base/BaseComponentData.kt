/*
 * Parcelable base for component data, holding a mutable Modifier that defaults to the plain
 * Modifier.
 */
package com.ixterio.component.base

import android.os.Parcelable
import androidx.compose.ui.Modifier

abstract class BaseComponentData(
    open var modifier: Modifier = Modifier
) : Parcelable
