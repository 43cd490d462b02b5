/*
 * Event payload for email sharing that Gson maps to JSON and Parcelize lets Android pass between
 * components.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The actionType property is written under the JSON key action, not actionType.
 */
@Parcelize
data class EmailShareEdr (
    @SerializedName("trackId")
    var trackId: String? = null,
    @SerializedName("page")
    var page: PageType? = null,
    @SerializedName("action")
    var actionType: ActionType? = null,
    @SerializedName("classifiedId")
    var classifiedId: Long? = null,
    @SerializedName("threadId")
    var threadId: Long? = null
) : Parcelable {
    @Parcelize
    enum class PageType : Parcelable {
        EmailInfoWarningPopUp,
    }

    @Parcelize
    enum class ActionType: Parcelable {
        Viewed,
        ShareAnywayClicked,
        CancelClicked
    }
}
