package com.jalvera.arch.domain.london.detail.note

import com.jalvera.arch.data.source.remote.london.remote.BidNotesRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.data.BidNoteRequest
import kotlinx.coroutines.flow.Flow

class BidNotesUseCaseImpl(
    private val remoteDataSource: BidNotesRemoteDataSource
) : BaseCoroutineUseCase(), BidNotesUseCase {

    /**
     * Note creation is keyed by the bid id, unlike update and delete, which take a note id.
     */
    override fun addBidNote(bidId: Long?, request: BidNoteRequest): Flow<*> {
        return launchFlowRequest(
            remoteDataSource.setNote(bidId, request)
        )
    }

    override fun getBidNotes(bidId: Long?): Flow<*> {
        return launchFlowRequest(
            remoteDataSource.getNote(bidId)
        )
    }

    /**
     * The bid id is passed as noteId here, so callers must hand over the note's id and not the
     * bid's.
     */
    override fun deleteBidNotes(bidId: Long?): Flow<*> {
        return launchFlowRequest(
            remoteDataSource.deleteNote(noteId = bidId)
        )
    }

    override fun updateBidNote(bidId: Long?, request: BidNoteRequest): Flow<*> {
        // As with delete, the argument named bidId reaches the data source as noteId.
        return launchFlowRequest(
            remoteDataSource.updateNote(noteId = bidId,request)
        )
    }

}
