/*
 * Detail screen state that carries the loaded response, which may be null.
 */
package com.jalvera.london.ui.sealed.detail

import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionDetailResponse

data class Success(val data: SealedAuctionDetailResponse?) : SealedAuctionDetailUiState()
