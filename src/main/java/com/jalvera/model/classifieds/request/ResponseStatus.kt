/*
 * Response state serialized by Gson as NewResponse or CompletedResponse; get maps true to
 * completed, and false or null to new.
 */
package com.jalvera.model.classifieds.request

import com.google.gson.annotations.SerializedName

enum class ResponseStatus {
    @SerializedName("NewResponse")
    Newresponse,
    @SerializedName("CompletedResponse")
    Completedresponse;

    companion object {
        fun get(isComplete: Boolean?): ResponseStatus {
            return if (isComplete == true) Completedresponse else Newresponse
        }
    }
}
