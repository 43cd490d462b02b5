/*
 * Gson-mapped, Parcelable record of an apartment complex request. Every field is nullable and
 * mutable, so a key missing from the JSON leaves null.
 */
package com.jalvera.model.publishing.response

import android.os.Parcelable
import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApartmentComplexRequestResponse(
        @SerializedName("status") var status: String?=null,
        @SerializedName("updateDate") var updateDate: Int?=null,
        @SerializedName("quarterId") var quarterId: Int?=null,
        @SerializedName("latitude") var latitude: Double?=null,
        @SerializedName("longitude") var longitude: Double?=null,
        @SerializedName("relatedComplexId") var relatedComplexId: Int?=null,
        @SerializedName("classifiedId") var classifiedId: Int?=null,
        @SerializedName("deleted") var deleted: Boolean?=null,
        @SerializedName("name") var name: String?=null
): Parcelable {
    /**
     * Kept only in source, this annotation lets lint limit an annotated String to the four status
     * constants below. It has no effect at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(INITIAL, WAITING_APPROVE, REJECTED, APPROVED)
    internal annotation class RequestStatus

    /**
     * These are the status strings RequestStatus accepts. Compare status against them with
     * case-sensitive string equality.
     */
    companion object {
        const val INITIAL = "INITIAL"
        const val WAITING_APPROVE = "WAITING_APPROVE"
        const val REJECTED = "REJECTED"
        const val APPROVED = "APPROVED"
    }
}
