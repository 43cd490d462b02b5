/*
 * Declares add, read, delete and update operations on a bid's notes. Each returns a star-projected
 * flow, so callers must cast the elements themselves.
 */
package com.jalvera.arch.domain.london.detail.note

import com.jalvera.arch.ui.london.data.BidNoteRequest
import kotlinx.coroutines.flow.Flow

interface BidNotesUseCase {

    fun addBidNote(bidId: Long?, request: BidNoteRequest): Flow<*>

    fun getBidNotes(bidId: Long?): Flow<*>

    fun deleteBidNotes(bidId: Long?):Flow<*>

    fun updateBidNote(bidId: Long?, request: BidNoteRequest):Flow<*>

}
