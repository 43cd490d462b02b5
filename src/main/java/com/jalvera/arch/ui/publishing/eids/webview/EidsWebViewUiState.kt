/*
 * Parcelable screen state holding a nullable token, status and a nullable flag for redirecting to
 * the validation screen.
 */
package com.jalvera.arch.ui.publishing.eids.webview

import com.jalvera.core.ui.BaseUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class EidsWebViewUiState(
    val token: String?,
    val status: String?,
    val redirectToValidationScreen: Boolean?
) : BaseUiState()
