/*
 * Holds a complaint about a classified's question thread, serializable for sending and parcelable.
 */
package com.jalvera.classifieddetail.data.remote.request.questionanswer

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SaveComplainRequest(
    val classifiedId: Long,
    val reason: String,
    val reportedId: Long,
    val threadId: Long,
    val userId: Long,
    val isQuestionComplaint: Boolean
) : BaseRequest(), Parcelable
