/*
 * Defines the store-information event payload: Request carries a track id plus one page and one
 * action from the nested enums. The enums are not Parcelable themselves, but Parcelize still
 * handles enum fields in Request.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

class StoreInformationEdrRequest {

    enum class Actions{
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
        PhoneQuestionPopupView
    }
    enum class Pages{
        StoreInformation,
        StoreContent,
        WatermarkQuestionPopup,
        Subusers,
        CompanyInformation,
        PhoneQuestionPopup
    }
        /**
         * The JSON key here is uniqTrackId, and all three fields are read-only and required.
         */
        @Parcelize
        data class Request(
            @SerializedName("uniqTrackId") val uniqTrackId: String,
            @SerializedName("page") val page: Pages,
            @SerializedName("action") val action: Actions,
        ) : Parcelable
    }
