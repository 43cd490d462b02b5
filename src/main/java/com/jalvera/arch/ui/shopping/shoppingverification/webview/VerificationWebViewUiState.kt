/*
 * Parcelable screen state for the verification web view: a token, a status and a redirect flag,
 * all null by default.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.webview

import android.os.Parcelable

import com.jalvera.core.ui.BaseUiState

import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationWebViewUiState(
    val token: String? = null,
    val status: String? = null,
    val redirectToValidationScreen: Boolean? = null
) : BaseUiState(), Parcelable
