/*
 * Decodes one auction note from a remote response with kotlinx.serialization; each field accepts a
 * JSON null, and dateEdited stays an unparsed String.
 */
package com.jalvera.data.london.remote.model.response.note

import com.jalvera.core.data.remote.model.BaseRemoteDataModel

import kotlinx.serialization.Serializable

@Serializable
data class AuctionNoteRemoteDataModel(
    val auctionId: String?,
    val content: String?,
    val dateEdited: String?
) : BaseRemoteDataModel()
