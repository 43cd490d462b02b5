/*
 * Serializable request body for a corporate rating. It reuses the response-side Score,
 * Communication, ContentTypeName, Comment and Media types.
 */
package com.jalvera.data.corporaterating.remote.request

import com.jalvera.data.corporaterating.remote.response.Comment
import com.jalvera.data.corporaterating.remote.response.Communication
import com.jalvera.data.corporaterating.remote.response.ContentTypeName
import com.jalvera.data.corporaterating.remote.response.Media
import com.jalvera.data.corporaterating.remote.response.Score

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and has no default, so each must be passed explicitly, even as null.
 */
@Serializable
data class CorporateRatingRequestModel(
    val id: Long?,
    val score: Score?,
    val communication: Communication?,
    val contentType: ContentTypeName?,
    val comment: Comment?,
    val media: Media?,
)
