/*
 * Base type for bottom sheet bodies, each of which draws its own composable Content.
 */
package com.jalvera.common.components.ui.sbottomsheet

import androidx.compose.runtime.Composable

@Deprecated(message = "")
abstract class SBottomSheetContent {

    @Composable
    abstract fun Content()
}
