/*
 * Gson-mapped response with a success flag plus a tracking id and cookie name. Absent fields keep
 * their defaults: false for the flag, null for the strings.
 */
package com.jalvera.arch.model.estateproject.edr.response

import com.google.gson.annotations.SerializedName

data class LetUsCallYouEdrResponse(

        @SerializedName("success")
        var isSuccess:Boolean = false,

        @SerializedName("trackId")
        var trackerId:String? = null,

        @SerializedName("trackCookieName")
        var trackCookieName:String? = null
)
