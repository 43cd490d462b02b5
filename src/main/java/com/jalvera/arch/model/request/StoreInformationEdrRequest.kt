/*
 * Describes a store-information tracking event: Request pairs a tracking id with one Pages value
 * and one Actions value, and is Parcelable so it can travel in a Bundle or Intent.
 */
package com.jalvera.arch.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

class StoreInformationEdrRequest {

    /**
     * None of these constants has its own SerializedName, so Gson writes each one by its name;
     * renaming a constant changes the value that is sent.
     */
    enum class Pages {
        StoreInformation,
        StoreContent,
        WatermarkQuestionPopup,
        Subusers,
        CompanyInformation,
        PhoneQuestionPopup
    }

    enum class Actions {
        StoreContentClick,
        StoreContentView,
        WatermarkQuestionClick,
        WatermarkQuestionPopupView,
        OKClick,
        SubUsersClick,
        SubUsersView,
        CompanyInformationClick,
        CompanyInformationView,
        PhoneQuestionClick,
        PhoneQuestionPopupView,
    }

    @Parcelize
    data class Request(
        @SerializedName("uniqTrackId")
        val uniqTrackId: String,
        @SerializedName("page")
        val page: Pages,
        @SerializedName("action")
        val action: Actions
    ) : Parcelable
}
