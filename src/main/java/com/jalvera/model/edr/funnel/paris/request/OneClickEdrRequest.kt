/*
 * Carries one tracking event for the one-click Paris purchase flow on a classified. It holds the
 * page, the action, a tracking id, and the classified, message thread and request ids the event
 * relates to. Gson maps it to JSON by the SerializedName keys, and Parcelize makes it Parcelable.
 */
package com.jalvera.model.edr.funnel.paris.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneClickEdrRequest(
    @SerializedName("page")
    var page: ParisOneClickEdrPage? = null,
    @SerializedName("action")
    var action: ParisOneClickEdrAction? = null,
    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,
    @SerializedName("classifiedId")
    var classifiedId: Long? = null,
    @SerializedName("threadId")
    var threadId: Long? = null,
    @SerializedName("requestId")
    var requestId: Long? = null,
): Parcelable {
    /**
     * This enum is itself Parcelable through Parcelize, so a page value can also be put in a
     * Bundle on its own. Gson still writes it by its constant name.
     */
    @Parcelize
    enum class ParisOneClickEdrPage : Parcelable {
        ClassifiedDetailCallPage,
        ClassifiedDetail,
        ClassifiedDetaiExplanation,
        MessagePage,
        WhatIsSafeMoneyPage,
        InfoPopUpPage,
        CentralAddressPage,
        TimeOut,
        Warning,
    }

    /**
     * This enum is also Parcelable on its own. Because of that, renaming a constant changes the
     * JSON value sent.
     */
    @Parcelize
    enum class ParisOneClickEdrAction : Parcelable {
        PurchaseWithParisClicked,
        QuestionMarkClicked,
        AcceptParisSaleClicked,
        Viewed,
        CancelClick,
        SendPurchaseRequestClicked,
        AcceptClicked,
        CancelClicked,
        SubmitClicked,
        ParisRequestDenied,
    }
}
