package com.jalvera.arch.ui.publishing.eids.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The two steps of the third confirmation version; either may be missing.
 */
@Parcelize
data class EidsUserConfirmationThirdVersionUiState(
    val firstStep: EidsUserConfirmationFirstStepUiState?,
    val secondStep: EidsUserConfirmationSecondStepUiState?,
) : Parcelable
