/*
 * Suspends until the given bottom sheet has finished hiding.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.material3.SheetState

private suspend fun hideErrorDisplaySheet(bottomSheetState: SheetState) = bottomSheetState.hide()
