/*
 * Routes each note operation to the matching BidNotesRemoteDataSource call and wraps that call
 * with the inherited launchFlowRequest. No map or cast is applied, so every flow keeps its
 * star-projected type.
 */
package com.jalvera.arch.domain.london.detail.note

import com.jalvera.arch.data.source.remote.london.remote.BidNotesRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.data.BidNoteRequest
import kotlinx.coroutines.flow.Flow

class BidNotesUseCaseImpl(
    private val remoteDataSource: BidNotesRemoteDataSource
) : BaseCoroutineUseCase(), BidNotesUseCase {

    /**
     * addBidNote maps to setNote. Because updateBidNote takes the same request type, only the
     * chosen remote call tells a create from an update.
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
     * The delete call receives only the bid id, with nothing that identifies a single note.
     */
    override fun deleteBidNotes(bidId: Long?): Flow<*> {
        return launchFlowRequest(
            remoteDataSource.deleteNote(bidId)
        )
    }

    override fun updateBidNote(bidId: Long?, request: BidNoteRequest): Flow<*> {
        return launchFlowRequest(
            remoteDataSource.updateNote(bidId,request)
        )
    }

}
