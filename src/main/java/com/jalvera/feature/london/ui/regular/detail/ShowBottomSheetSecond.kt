/*
 * Suspends while the passed sheet state animates open to its shown position.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

suspend fun showBottomSheetSecond(bottomSheetStateSecond: SheetState) {
    bottomSheetStateSecond.show()
}
