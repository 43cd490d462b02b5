/*
 * Holds a data-free singleton case of the detail state, compared by identity.
 */
package com.jalvera.feature.london.ui.sealed.detail

object NavigateToMyAccount : SealedAuctionDetailUiState()
