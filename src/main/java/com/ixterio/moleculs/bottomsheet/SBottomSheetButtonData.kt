/*
 * Sealed parcelable base whose subclasses each render their own button through Content().
 */
package com.ixterio.moleculs.bottomsheet

import android.os.Parcelable
import androidx.compose.runtime.Composable

sealed class SBottomSheetButtonData : Parcelable {
    @Composable
    abstract fun Content()
}
