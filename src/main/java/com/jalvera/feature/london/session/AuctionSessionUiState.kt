/*
 * Defines the two states the session screen's view model publishes: a loading state that records
 * whether a swipe-to-refresh started it, and a success state that wraps the session list. Both
 * compare by value, so a state flow holding them treats an equal new instance as unchanged.
 */
package com.jalvera.feature.london.session

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.london.model.response.session.AuctionSessionDomainModel

sealed class AuctionSessionUiState : BaseUiState() {
    /**
     * Two Loading states are equal when their flags match, so setting Loading(false) over
     * Loading(false) emits nothing new.
     */
    class Loading(val isSwipeToRefresh: Boolean = false) : AuctionSessionUiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading) return false
            return isSwipeToRefresh == other.isSwipeToRefresh
        }

        override fun hashCode(): Int {
            return isSwipeToRefresh.hashCode()
        }

        override fun toString(): String {
            return "Loading(isSwipeToRefresh=$isSwipeToRefresh)"
        }
    }

    class Success(val data: AuctionSessionDomainModel) : AuctionSessionUiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "Success(data=$data)"
        }
    }
}
