/*
 * Groups the SSN verification event types: Request pairs a page and an action with a track id and
 * error text, and the two enums list the allowed pages and actions. All four Request fields are
 * non-null and have no defaults, so every one must be supplied.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

class SsnVerificationEdrRequest {
    /**
     * The errortext property is sent under the JSON key errorText.
     */
    @Parcelize
    data class Request(
        @SerializedName("page")
        var page: SsnVerificationClickEdrPage,

        @SerializedName("action")
        var action: SsnVerificationClickEdrAction,

        @SerializedName("trackId")
        var trackId: String,

        @SerializedName("errorText")
        var errortext: String,

    ) : Parcelable

    @Parcelize
    enum class SsnVerificationClickEdrPage : Parcelable {
        SsnVerificationByOperatorPage, MobileAuthChangePopUp, MobileAuthSuccessForm,
        SsnInfoAndConsentPopUp, SsnVerificationSuccessPage
    }

    @Parcelize
    enum class SsnVerificationClickEdrAction : Parcelable {
        Viewed, ChangeNumberClicked, MobileAuthSuccessfullyChangedBySSNVerification,
        CancelClicked, WhyThisInfoIsNecessaryClicked, SubmitClicked, RejectClicked,
        AcceptClicked, UserPassivated, ContinueClicked

    }


}
