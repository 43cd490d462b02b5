/*
 * Sealed base of the detail screen's UI states, built on the shared BaseUiState.
 */
package com.jalvera.london.ui.sealed.detail

import com.jalvera.core.ui.BaseUiState

sealed class SealedAuctionDetailUiState : BaseUiState()
