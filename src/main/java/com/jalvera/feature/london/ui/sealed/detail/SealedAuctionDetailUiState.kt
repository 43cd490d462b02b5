/*
 * Closed set of UI states for the sealed auction detail screen.
 */
package com.jalvera.feature.london.ui.sealed.detail

import com.jalvera.core.ui.BaseUiState

sealed class SealedAuctionDetailUiState : BaseUiState()
