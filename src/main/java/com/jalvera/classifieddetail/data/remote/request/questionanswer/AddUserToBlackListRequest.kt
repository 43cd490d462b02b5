/*
 * Holds the data for one user blocking another over a question on a classified; it is serializable
 * and can be passed as an Android Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.request.questionanswer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AddUserToBlackListRequest(
    val blockingUserId: Long,
    val blockedUserId: Long,
    val reason: String,
    val questionId: Long,
    val classifiedId: Long
) : Parcelable
