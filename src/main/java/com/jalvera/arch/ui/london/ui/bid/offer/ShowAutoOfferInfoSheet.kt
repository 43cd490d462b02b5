package com.jalvera.arch.ui.london.ui.bid.offer

import android.content.SharedPreferences

import androidx.compose.material.ModalBottomSheetState

import com.jalvera.arch.util.extension.SharedPreferencesExt

internal suspend fun showAutoOfferInfoSheet(
	bottomSheetState: ModalBottomSheetState,
	londonSharedPref: SharedPreferences
) {
	// The flag is written only after show() returns, so a cancelled show leaves it unset.
	showBottomSheet(bottomSheetState)
	SharedPreferencesExt.putBoolean(londonSharedPref, "AUTO_OFFER_INFO_BOTTOM_SHEET_SHOWN", true)
}
