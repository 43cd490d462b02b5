/*
 * Suspends until the given bottom sheet has finished showing.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.material3.SheetState

private suspend fun showDeliveryConfirmSheet(bottomSheetState: SheetState) = bottomSheetState.show()
