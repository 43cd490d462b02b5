/*
 * Keeps one shared composable lambda that draws BottomSheetHeader as an item in a lazy list, so
 * each use reuses the same lambda instance.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvera.classifieddetail.ui.containerComponents.bottomsheetheader.BottomSheetHeader

internal object `ComposableSingletons$RadioSelectionBottomSheetKt` {
    // Sticky header content of the radio selection list
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        BottomSheetHeader()
    }
}
