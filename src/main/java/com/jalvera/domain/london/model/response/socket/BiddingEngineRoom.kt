package com.jalvera.domain.london.model.response.socket

/**
 * A bidding engine room, given to the socket as its connection query. A room may carry extra room
 * ids (an auction group, a session or a sealed auction); several ids are joined with ";".
 */
data class BiddingEngineRoom(val query: String) {

    fun addDynamicRoomId(roomId: String?): BiddingEngineRoom = withRoomId(roomId)

    fun addSessionRoomId(roomId: String?): BiddingEngineRoom = withRoomId(roomId)

    fun addSealedAuctionDetailRoomId(roomId: String?): BiddingEngineRoom = withRoomId(roomId)

    private fun withRoomId(roomId: String?): BiddingEngineRoom =
        if (roomId.isNullOrEmpty()) this else BiddingEngineRoom("$query&roomId=$roomId")

    companion object {
        val DEFAULT_ROOM = BiddingEngineRoom("room=DEFAULT")
        val ALL_ROOM = BiddingEngineRoom("room=ALL")
        val BUY_NOW_ROOM = BiddingEngineRoom("room=BUY_NOW")
        val DYNAMIC_ROOM = BiddingEngineRoom("room=DYNAMIC")
        val SEALED_AUCTION_ROOM = BiddingEngineRoom("room=SEALED_AUCTION")
    }
}
