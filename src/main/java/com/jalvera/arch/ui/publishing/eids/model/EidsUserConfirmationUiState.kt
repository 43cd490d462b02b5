package com.jalvera.arch.ui.publishing.eids.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user confirmation texts as the screens show them, taken from the confirmation detail
 * response; thirdVersion holds the two-step flow when the server sends one.
 */
@Parcelize
data class EidsUserConfirmationUiState(
    val info: String?,
    val description: String?,
    val checkboxText: String?,
    val checkboxWarning: String?,
    val confirmationButtonText: String?,
    val cancelButtonText: String?,
    val thirdVersion: EidsUserConfirmationThirdVersionUiState?,
) : Parcelable
