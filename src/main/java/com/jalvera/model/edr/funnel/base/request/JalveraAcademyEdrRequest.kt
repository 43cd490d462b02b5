/*
 * Models an academy-click analytics event that Gson serializes and Android can parcel. The section
 * and action default to their only constants, and both ids start null, so the caller must set
 * them.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class JalveraAcademyEdrRequest(
    @SerializedName("uniqueTrackId")
    var uniqueTrackId: String? = null,

    @SerializedName("section")
    var section: SectionType? = SectionType.HomepageWidget,

    @SerializedName("action")
    var action: ActionType? = ActionType.AcademyClicked,

    @SerializedName("storeId")
    var storeId: String? = null,

    ) : Parcelable {
        /**
         * Gson writes each constant by its name, so renaming a constant changes the value that is
         * sent.
         */
        @Parcelize
        enum class SectionType : Parcelable {
            HomepageWidget
        }

        @Parcelize
        enum class ActionType : Parcelable {
            AcademyClicked
        }
    }
