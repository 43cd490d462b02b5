/*
 * Models the sessions screen as either loading, noting whether a swipe-to-refresh started it, or
 * loaded with the sessions domain model.
 */
package com.jalvera.feature.london.ui.session

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.london.model.response.session.AuctionSessionDomainModel

sealed class AuctionSessionUiState : BaseUiState() {

    data class Loading(val isSwipeToRefresh: Boolean = false) : AuctionSessionUiState()
    data class Success(val data: AuctionSessionDomainModel) : AuctionSessionUiState()
}
