/*
 * Supplies a minimal 1 dp spacer as the sheet content used at start and after every hide.
 */
package com.jalvera.common.components.ui.sbottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SInitialSheetContent : SBottomSheetContent() {
    @Composable
    override fun Content() {
        Spacer(Modifier.height(1.dp))
    }
}
