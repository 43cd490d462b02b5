/*
 * Suspends until the given Material 3 bottom sheet has finished hiding.
 */
package com.jalvera.feature.offer.detail.flow

import androidx.compose.material3.SheetState

suspend fun hideSheet(state: SheetState) = state.hide()
