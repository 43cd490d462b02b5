/*
 * Enumerates the three ratings a user comment can carry, parcelable via Parcelize.
 */
package com.jalvera.model.feedback.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserCommentType : Parcelable {
    NEGATIVE,
    NEUTRAL,
    POSITIVE
}
