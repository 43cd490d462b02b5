/*
 * Sealed root for the buy-now detail screen's states, each one also a BaseUiState.
 */
package com.jalvera.london.ui.buynow.detail

import com.jalvera.core.ui.BaseUiState

sealed class BuyNowDetailUiState : BaseUiState()
