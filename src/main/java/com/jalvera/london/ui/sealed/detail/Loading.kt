/*
 * A detail UI state variant with no data; every use shares one instance.
 */
package com.jalvera.london.ui.sealed.detail

object Loading : SealedAuctionDetailUiState()
