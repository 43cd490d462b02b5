/*
 * Enumerates the states a user comment can be in, parcelable via Parcelize.
 */
package com.jalvera.model.feedback.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserCommentStatus : Parcelable {
    WAITING,
    FINISHED,
    NAN1,
    NAN2,
    NAN3,
    DELETED
}
