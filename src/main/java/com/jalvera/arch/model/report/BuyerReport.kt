/*
 * Holds one buyer report, with Gson mapping JSON keys onto its fields, and flattens it into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel must walk the fields in the
 * same order, because a Parcel carries no field names. Each nullable section is preceded by an int
 * flag, 1 when present and 0 when absent, and each list also by its size. Enum values travel as
 * their constant names.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuyerReport(
    @SerializedName(value = "classifiedId") val classifiedId: Long,
    @SerializedName(value = "owner") val owner: Long,
    @SerializedName(value = "uuid") val uuid: String,
    @SerializedName(value = "pdfTitle") val pdfTitle: String,
    @SerializedName(value = "pdfUrl") val pdfUrl: String,
    @SerializedName(value = "thumbnailUrl") val thumbnailUrl: String,
    @SerializedName(value = "creationDate") val creationDate: String?,
    @SerializedName(value = "classified") val classified: BuyerReportClassified,
    @SerializedName(value = "updatable") val updatable: Boolean = false,
    @SerializedName(value = "buildParameters") val buildParameters: BuyerBuildParameters,
    @SerializedName(value = "demographic") val demographic: LoadDemographicsReport? = null,
    @SerializedName(value = "pricePsmIndex") val pricePsmIndex: PricePsmIndex? = null,
    @SerializedName(value = "similarClassifieds") val similarClassifieds: ArrayList<SimilarClassified>? = null,
    @SerializedName(value = "unavailablePages") var unavailablePages: ArrayList<HiddenPageType>? = null,
    @SerializedName(value = "nearbyPOI") val nearbyPOIs: ArrayList<NearByPoiCategory>? = null,
    var state: ShowStateType = ShowStateType.CREATE
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(classifiedId)
        parcel.writeLong(owner)
        parcel.writeString(uuid)
        parcel.writeString(pdfTitle)
        parcel.writeString(pdfUrl)
        parcel.writeString(thumbnailUrl)
        // creationDate may be null, and it is read back with readString without the non-null
        // assertion.
        parcel.writeString(creationDate)
        // Nested objects are written inline with no class header, so the reader must call the
        // matching CREATOR directly at this same position.
        classified.writeToParcel(parcel, 0)
        parcel.writeInt(if (updatable) 1 else 0)
        buildParameters.writeToParcel(parcel, 0)
        // For example, a null demographic writes a single 0, and the reader then skips
        // LoadDemographicsReport entirely.
        demographic?.let {
            parcel.writeInt(1)
            demographic.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        pricePsmIndex?.let {
            parcel.writeInt(1)
            pricePsmIndex.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        similarClassifieds?.let {
            parcel.writeInt(1)
            // A list of three items writes 1, 3, then three items; an empty list writes 1, 0 and
            // comes back as an empty list, not null.
            parcel.writeInt(it.size)
            it.forEach { similarClassified ->
                similarClassified.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        unavailablePages?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { hiddenPage ->
                parcel.writeString(hiddenPage.name)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        nearbyPOIs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { poi ->
                poi.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // state is written last and must stay last to match the reader.
        parcel.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Copies only the first nine fields; build parameters and the optional sections are dropped.
     */
    fun getCreatedReportsItem(): CreatedReportsItem {
        return CreatedReportsItem(
            classifiedId,
            owner,
            uuid,
            pdfTitle,
            pdfUrl,
            thumbnailUrl,
            creationDate,
            classified,
            updatable
        )
    }

    companion object CREATOR : Parcelable.Creator<BuyerReport> {
        override fun createFromParcel(parcel: Parcel): BuyerReport {
            // Constructor arguments are evaluated left to right, which keeps the reads in write
            // order.
            return BuyerReport(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                BuyerReportClassified.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                BuyerBuildParameters.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) LoadDemographicsReport.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PricePsmIndex.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) arrayListOf<SimilarClassified>().apply {
                    // The count is read only after a nonzero flag, mirroring the writer.
                    repeat(parcel.readInt()) {
                        add(SimilarClassified.CREATOR.createFromParcel(parcel))
                    }
                } else null,
                if (parcel.readInt() != 0) arrayListOf<HiddenPageType>().apply {
                    repeat(parcel.readInt()) {
                        add(HiddenPageType.valueOf(parcel.readString()!!))
                    }
                } else null,
                if (parcel.readInt() != 0) arrayListOf<NearByPoiCategory>().apply {
                    repeat(parcel.readInt()) {
                        add(NearByPoiCategory.CREATOR.createFromParcel(parcel))
                    }
                } else null,
                ShowStateType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<BuyerReport?> {
            return arrayOfNulls(size)
        }
    }
}
