/*
 * A dismiss callback for the auto-offer onboarding sheet: it marks onboarding as shown, then
 * launches a coroutine that hides the sheet.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AutoOfferOnboardingDismiss(
    private val autoOfferOnboardingShown: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // The flag is set synchronously, before the hide starts, so it stays true even if the hide
        // coroutine is cancelled.
        autoOfferOnboardingShown.value = true
        scope.launch { hideOnboardingSheet(state) }
    }
}
