package com.jalvera.arch.ui.publishing.eids.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Texts of the first confirmation step.
 */
@Parcelize
data class EidsUserConfirmationFirstStepUiState(
    val info: String?,
    val description: String?,
    val confirmationButtonText: String?,
    val cancelButtonText: String?,
) : Parcelable
