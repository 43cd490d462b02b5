/*
 * Bundles a classified, a message thread, a language and a flow step into one request that Gson
 * serializes and Android can pass as a Parcelable.
 */
package com.jalvera.model.paris.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecureMoneyWithMessagesRequest(
    @SerializedName("classifiedId")
    var classifiedId: Long? = null,
    @SerializedName("threadId")
    var threadId: Long? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("showLandingPage")
    var showLandingPage: Boolean? = null,
    @SerializedName("currentStep")
    var currentStep: MessagesSteps? = null,
    @SerializedName("elementValues")
    var elementValues: Map<String, String>? = null,
): Parcelable
