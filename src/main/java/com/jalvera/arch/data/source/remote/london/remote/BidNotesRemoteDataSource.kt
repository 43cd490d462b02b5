/*
 * Maps note read, create, update and delete onto matching NewService calls, each handed to apiFlow
 * inside a lambda and returned as a Flow. Only the injected apiService is held, and a null bidId
 * is forwarded unchanged.
 */
package com.jalvera.arch.data.source.remote.london.remote

import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.source.remote.london.BidNotesDataSource
import com.jalvera.arch.ui.london.data.BidNoteRequest
import com.jalvera.arch.util.extension.apiFlow
import com.jalvera.london.manager.AuctionNoteResponse
import kotlinx.coroutines.flow.Flow

class BidNotesRemoteDataSource(private val apiService: NewService) : BidNotesDataSource {
    override fun getNote(bidId: Long?): Flow<AuctionNoteResponse> =
            apiFlow { apiService.getNote(bidId) }

    override fun setNote(bidId: Long?, request: BidNoteRequest): Flow<AuctionNoteResponse> =
            apiFlow { apiService.setNote(bidId, request) }

    /**
     * This takes the same arguments as setNote and differs only in which service call it reaches.
     * The caller chooses between the two.
     */
    override fun updateNote(bidId: Long?, request: BidNoteRequest): Flow<AuctionNoteResponse> =
            apiFlow { apiService.updateNote(bidId, request) }

    /**
     * The result is a Boolean rather than the deleted note.
     */
    override fun deleteNote(bidId: Long?): Flow<Boolean> =
            apiFlow { apiService.deleteNote(bidId) }
}
