package com.jalvera.arch.data.source.remote.london

import com.jalvera.arch.ui.london.data.BidNoteRequest
import com.jalvera.london.manager.AuctionNoteResponse
import kotlinx.coroutines.flow.Flow

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface BidNotesDataSource {

    fun getNote(bidId: Long?): Flow<AuctionNoteResponse>

    fun setNote(bidId: Long?, request: BidNoteRequest): Flow<AuctionNoteResponse>

    fun updateNote(bidId: Long?, request: BidNoteRequest): Flow<AuctionNoteResponse>

    fun deleteNote(bidId: Long?): Flow<Boolean>
}
