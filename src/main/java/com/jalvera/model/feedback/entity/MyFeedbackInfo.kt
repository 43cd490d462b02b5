/*
 * Parcelable Entity with an id, rating, status and comment that default to null, and a
 * generalScore that starts at 0.0 instead.
 */
package com.jalvera.model.feedback.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyFeedbackInfo(
    var id: Long? = null,
    var rating: UserCommentType? = null,
    var status: UserCommentStatus? = null,
    var comment: String? = null,
    var generalScore: Double? = 0.0
): Entity()
