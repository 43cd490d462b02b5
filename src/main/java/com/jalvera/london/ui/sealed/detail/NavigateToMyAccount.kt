/*
 * A detail UI state variant with no payload; as an object, each use is the same instance.
 */
package com.jalvera.london.ui.sealed.detail

object NavigateToMyAccount : SealedAuctionDetailUiState()
