/*
 * Groups the action and page names for commitment event tracking with a request body that pairs
 * one action, one page and a track id for Gson.
 */
package com.jalvera.model.commitment.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

class CommitmentEdrRequest {

    /**
     * None of these constants carries SerializedName, so Gson writes each by its Kotlin name.
     */
    enum class Actions {
        Viewed,
        DetailInfoClicked,
        ReadUserAgreementClicked,
        DeclineAndCloseStoreClicked,
        ApproveAndContinueCommitmentClicked,
        SuccessViewed,
        ChangeSelectionClicked
    }

    enum class Pages {
        CommitmentRenewDisplay,
        DetailInfoPage,
        UserAgreementPopup,
        SuccessPage,
        WarningInfoBox
    }

    @Parcelize
    data class Request(
            @SerializedName("action") var action: Actions? = null,
            @SerializedName("page") var page: Pages? = null,
            @SerializedName("trackId") var trackId: String? = null
    ) : Parcelable
}
