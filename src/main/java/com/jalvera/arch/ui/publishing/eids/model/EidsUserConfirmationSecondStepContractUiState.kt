package com.jalvera.arch.ui.publishing.eids.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One contract row of the second confirmation step: its icon and text.
 */
@Parcelize
data class EidsUserConfirmationSecondStepContractUiState(
    val iconUrl: String?,
    val content: String?,
) : Parcelable
