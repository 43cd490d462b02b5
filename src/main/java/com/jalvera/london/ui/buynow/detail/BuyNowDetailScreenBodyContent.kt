/*
 * Renders BuyNowDetailBody with the OTP verification callback only while the UI state is Success,
 * and nothing in any other state.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class BuyNowDetailScreenBodyContent(
    private val onNavigateOtpVerification: () -> Unit,
    private val uiState: State<BuyNowDetailUiState>
) {
    @Composable
    operator fun invoke() {
        if (uiState.value is Success) {
            BuyNowDetailBody(onNavigateOtpVerification)
        }
    }
}
