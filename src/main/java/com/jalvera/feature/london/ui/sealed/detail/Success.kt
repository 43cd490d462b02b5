/*
 * Detail-screen state carrying the loaded auction detail, which may be null.
 */
package com.jalvera.feature.london.ui.sealed.detail

import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel

data class Success(val data: AuctionDetailDomainModel?) : SealedAuctionDetailUiState()
