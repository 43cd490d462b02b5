/*
 * Holds one buyer comment with its rating and the seller's reply, plus the related classified;
 * every field is nullable.
 */
package com.jalvera.model.feedback.entity

import androidx.annotation.ColorRes
import com.jalvera.R

data class CommentItemModel(
    val buyerFirstName: String? = null,
    val buyerCommentDate: String? = null,
    val buyerComment: String? = null,
    val rating: Float? = null,
    val commentSellerVisibility: Boolean? = null,
    val sellerFirstName: String? = null,
    val sellerComment: String? = null,
    val classifiedId: Long? = null,
    val classifiedName: String? = null,
    val classifiedLive: Boolean? = null
) {
    /**
     * Returns the blue color resource ID, not a resolved color value.
     */
    @get:ColorRes
    val blue: Int
        get() = R.color.blue

    @get:ColorRes
    val gray: Int
        get() = R.color.gray
}
