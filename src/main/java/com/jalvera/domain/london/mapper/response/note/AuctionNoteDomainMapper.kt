/*
 * Copies a remote auction note, with its auction id, content and edit date, into its domain model
 * field by field.
 */
package com.jalvera.domain.london.mapper.response.note

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.note.AuctionNoteRemoteDataModel
import com.jalvera.domain.london.model.response.note.AuctionNoteDomainModel
import javax.inject.Singleton

@Singleton
object AuctionNoteDomainMapper : BaseDomainMapper<AuctionNoteRemoteDataModel, AuctionNoteDomainModel> {
    /**
     * No defaults are applied, so any null field in the remote note stays null.
     */
    fun map(model: AuctionNoteRemoteDataModel): AuctionNoteDomainModel {
        return AuctionNoteDomainModel(
            auctionId = model.auctionId,
            content = model.content,
            dateEdited = model.dateEdited,
        )
    }
}
