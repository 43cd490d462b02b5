/*
 * Turns bidding-socket callbacks into writes on the view model's flows. Connection callbacks only
 * set the socket status. Auction and bid events start a full refreshData. Presenter events patch
 * the status and remaining time of bidListFlow in place, then work out endingStatusFlow from the
 * patched value. Update events for the matching auction go to updateFromSocket. The listener keeps
 * no state of its own, since all of it lives in the view model's flows.
 */
package com.jalvera.feature.london.ui.offer

import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.jalvera.domain.london.model.response.socket.AuctionPresenterSocketDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener
import com.jalvera.feature.london.extensions.toEndingStatus

/**
 * Bidding engine socket listener for the auction offer screen.
 *
 * Maps socket lifecycle and server events onto the
 * [AuctionOfferViewModel], updating UI state accordingly.
 */
internal class AuctionOfferSocketListener(
  private val viewModel: AuctionOfferViewModel,
) : BiddingSocketEventListener {
  /**
   * Connect, reconnect and disconnect all set the same RECONNECTING value; only onTimeoutEvent
   * sets RECONNECTION_FAILED.
   */
  override fun onConnectEvent(data: Array<out Any?>) {
    viewModel.socketStatusFlow().value = AuctionOfferViewModel.SocketStatus.RECONNECTING
  }

  override fun onReconnectEvent(data: Array<out Any?>) {
    viewModel.socketStatusFlow().value = AuctionOfferViewModel.SocketStatus.RECONNECTING
  }

  override fun onDisconnectEvent(data: Array<out Any?>) {
    viewModel.socketStatusFlow().value = AuctionOfferViewModel.SocketStatus.RECONNECTING
  }

  override fun onTimeoutEvent(data: Array<out Any?>) {
    viewModel.socketStatusFlow().value = AuctionOfferViewModel.SocketStatus.RECONNECTION_FAILED
  }

  /**
   * The payload is ignored; the view model refetches everything.
   */
  override fun onAuctionEvent(data: Array<out Any?>) {
    viewModel.refreshData()
  }

  override fun onAuctionPresenter(model: AuctionPresenterSocketDomainModel?) {
    // Branches are tried in order: STARTED with PAUSED, STARTED with RESUMED, COMPLETED with
    // CANCELLED, then any other COMPLETED. A null model, or STARTED with another type, changes
    // nothing. model.type needs no ?. because the true first comparison smart-casts model to
    // non-null.
    if (model?.streamingStatus == StreamingStatus.STARTED && model.type == AuctionStatus.PAUSED) {
      // If the bid list is still null, copy yields null and the pause is dropped; a null
      // remainingTime becomes 0.
      viewModel.bidListFlow().value =
        viewModel.bidListFlow().value?.copy(
          status = AuctionStatus.PAUSED,
          remainingTime = model.remainingTime ?: 0L,
        )

      // This reads the value just written, so it must come after the copy above. The user counts
      // as current when the winner token equals the login auction token.
      viewModel.bidListFlow().value?.let { safeBidListEntity ->
        viewModel.endingStatusFlow().value =
          safeBidListEntity.status.toEndingStatus(
            biddingStatus = safeBidListEntity.biddingStatus,
            isCurrentUser = (safeBidListEntity.winnerUserIdToken == safeBidListEntity.loginUserAuctionToken),
          )
      }
    } else if (model?.streamingStatus == StreamingStatus.STARTED && model.type == AuctionStatus.RESUMED) {
      viewModel.bidListFlow().value =
        viewModel.bidListFlow().value?.copy(
          status = AuctionStatus.RESUMED,
          remainingTime = model.remainingTime ?: 0L,
        )

      viewModel.bidListFlow().value?.let { safeBidListEntity ->
        viewModel.endingStatusFlow().value =
          safeBidListEntity.status.toEndingStatus(
            biddingStatus = safeBidListEntity.biddingStatus,
            isCurrentUser = (safeBidListEntity.winnerUserIdToken == safeBidListEntity.loginUserAuctionToken),
          )
      }

      // Only the resume branch pushes time to remainingTimeFlow. For example, remainingTime 45
      // sets both the bid list and this flow to 45, while a pause leaves this flow as it was.
      viewModel.remainingTimeFlow().value = model.remainingTime ?: 0L
    } else if (model?.streamingStatus == StreamingStatus.COMPLETED &&
               model.type == AuctionStatus.CANCELLED) {
      // Cancellation zeroes the remaining time but leaves endingStatusFlow as it is.
      viewModel.bidListFlow().value =
        viewModel.bidListFlow().value?.copy(
          status = AuctionStatus.CANCELLED,
          remainingTime = 0L,
        )
    } else if (model?.streamingStatus == StreamingStatus.COMPLETED) {
      // Other completed streams keep the bid list unchanged and only recompute the ending status
      // from its current status.
      viewModel.bidListFlow().value?.let { safeBidListEntity ->
        viewModel.endingStatusFlow().value =
          safeBidListEntity.status.toEndingStatus(
            biddingStatus = safeBidListEntity.biddingStatus,
            isCurrentUser = (safeBidListEntity.winnerUserIdToken == safeBidListEntity.loginUserAuctionToken),
          )
      }
    }
  }

  /**
   * A bid on this auction (the socket's bid event, which AddSocketListenerUseCase hands on as auction data): its
   * payload carries no bidding options, so the whole auction is refetched, as on an auction event.
   */
  override fun onAuctionData(data: AuctionSocketDomainModel) {
    // Bids for other auctions on the same socket are ignored.
    if (data.id == viewModel.auctionId) {
      viewModel.refreshData()
    }
  }

  override fun onAuctionUpdate(model: AuctionSocketDomainModel?) {
    // Unlike onAuctionData, the payload is applied directly rather than refetched, and only when
    // its id matches this screen's auction.
    if (model?.id == viewModel.auctionId) {
      viewModel.updateFromSocket(model)
    }
  }
}
