/*
 * Shows the bottom sheet and then stores a preference flag marking the auto-offer info sheet as
 * shown.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import android.content.SharedPreferences

import androidx.compose.material.ModalBottomSheetState

import com.jalvera.arch.util.extension.putBoolean

internal suspend fun showAutoOfferInfoSheet(
	bottomSheetState: ModalBottomSheetState,
	londonSharedPref: SharedPreferences
) {
	showBottomSheet(bottomSheetState)
	// This line runs only after show returns. If show is cancelled, the flag is not written.
	londonSharedPref.putBoolean("AUTO_OFFER_INFO_BOTTOM_SHEET_SHOWN", true)
}
