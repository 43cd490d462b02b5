/*
 * Holds the ids needed to unblock a user on a classified's question, serializable as a request
 * body and parcelable.
 */
package com.jalvera.classifieddetail.data.remote.request.questionanswer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RemoveUserFromBlackListRequest(
    val userId: Long,
    val toBeUnblockedUserId: Long,
    val classifiedId: Long,
    val questionId: Long
) : Parcelable
