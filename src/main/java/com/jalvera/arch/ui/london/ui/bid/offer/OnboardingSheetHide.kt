/*
 * Hides the onboarding sheet and suspends until the hide finishes.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideOnboardingSheet(state: ModalBottomSheetState) {
    state.hide()
}
