package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a rating is new or an edit of a completed one.
 */
@Serializable
enum class ResponseStatus {
    @SerialName("NewResponse")
    Newresponse,
    @SerialName("CompletedResponse")
    Completedresponse;

    companion object {
        /**
         * Only true gives Completedresponse; null and false give Newresponse.
         */
        fun get(isComplete: Boolean?): ResponseStatus = if (isComplete == true) Completedresponse else Newresponse
    }
}
