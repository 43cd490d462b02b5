/*
 * Suspends until the given bottom sheet has finished its hide animation.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.material3.SheetState

private suspend fun hideRecipientsSheetSecond(bottomSheetState: SheetState) = bottomSheetState.hide()
