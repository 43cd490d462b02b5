package com.jalvera.arch.ui.publishing.eids.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Texts and contracts of the second confirmation step.
 */
@Parcelize
data class EidsUserConfirmationSecondStepUiState(
    val info: String?,
    val description: String?,
    val contractTitle: String?,
    val contracts: List<EidsUserConfirmationSecondStepContractUiState>?,
    val checkboxText: String?,
    val checkboxWarning: String?,
    val confirmationButtonText: String?,
    val cancelButtonText: String?,
) : Parcelable
