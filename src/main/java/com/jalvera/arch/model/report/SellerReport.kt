/*
 * Holds a seller report that Gson fills from JSON by the SerializedName keys, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes every field in one fixed order,
 * and the Parcel constructor reads them back in exactly that order, so any field added, removed or
 * moved must be changed in both places. Each nullable value is preceded by an int flag, each list
 * also by its size, and enums travel as their names. getCreatedReportsItem turns the report into a
 * CreatedReportsItem.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.core.domain.StoreStatus
import java.util.ArrayList

/**
 * Constructor parameters without defaults (uuid, the pdf and thumbnail strings, store, classified,
 * buildParameters, updatable) must always be given. The others may be null when Gson finds no
 * value for their key.
 */
data class SellerReport(
        @SerializedName("creationDate")
        val creationDate: Long? = null,
        @SerializedName("storeId")
        val storeId: Int? = null,
        @SerializedName("userId")
        val userId: Int? = null,
        @SerializedName("version")
        val version: Int? = null,
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("pdfTitle")
        val pdfTitle: String,
        @SerializedName("pdfUrl")
        val pdfUrl: String,
        @SerializedName("thumbnailUrl")
        val thumbnailUrl: String,
        @SerializedName("status")
        val status: StoreStatus? = null,
        @SerializedName("theme")
        var theme: RealEstateReportColor? = null,
        @SerializedName("user")
        val user: SellerReportUser? = null,
        @SerializedName("store")
        val store: SellerReportStore,
        @SerializedName("classified")
        val classified: BuyerReportClassified,
        @SerializedName("priceIndex")
        val priceIndex: PricePsmIndex? = null,
        @SerializedName("pricePsmIndex")
        val pricePsmIndex: PricePsmIndex? = null,
        @SerializedName("similarClassifieds")
        var similarClassifieds: ArrayList<SimilarClassified>? = null,
        @SerializedName("similarLiveClassifieds")
        var similarLiveClassifieds: ArrayList<SimilarClassified>? = null,
        @SerializedName("unavailablePages")
        var unavailablePages: ArrayList<HiddenPageType>? = null,
        @SerializedName("buildParameters")
        var buildParameters: SellerBuildParameters,
        @SerializedName("officeData")
        val officeData: OfficeData? = null,
        @SerializedName("officeDataComparison")
        val officeDataComparison: OfficeData? = null,
        @SerializedName("userOfficeData")
        val userOfficeData: OfficeData? = null,
        @SerializedName("interestedCustomerCount")
        val interestedCustomerCount: Int? = null,
        @SerializedName("updatable")
        val updatable: Boolean
) : Parcelable {

    // Takes the classified id from the nested classified rather than from a field of this class.
    // The second argument is passed as null. creationDate is handed over as its decimal text, so
    // 1700000000000 becomes "1700000000000".
    fun getCreatedReportsItem(): CreatedReportsItem {
        return CreatedReportsItem(
                this.classified.classifiedId,
                null,
                this.uuid,
                this.pdfTitle,
                this.pdfUrl,
                this.thumbnailUrl,
                this.creationDate.toString(),
                this.classified,
                this.updatable
        )
    }

    // Must mirror writeToParcel step for step. Each "readInt() != 0" consumes the presence flag
    // before the value, so reading one value too few or too many shifts every later field.
    // Required strings use !!, so a missing string stops unparceling with an exception. Enum
    // values are rebuilt with valueOf, which throws if the written name is not a constant of that
    // enum.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) StoreStatus.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) RealEstateReportColor.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) SellerReportUser.CREATOR.createFromParcel(parcel) else null,
            SellerReportStore.CREATOR.createFromParcel(parcel),
            BuyerReportClassified.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) PricePsmIndex.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) PricePsmIndex.CREATOR.createFromParcel(parcel) else null,
            when {
                // After a nonzero flag comes the element count, then that many parceled entries.
                // For example, flag 1, size 2 and two SimilarClassified records give a list of
                // two. Flag 1 with size 0 gives an empty list, which stays distinct from null.
                parcel.readInt() != 0 -> {
                    val size = parcel.readInt()
                    ArrayList<SimilarClassified>(size).apply {
                        (0 until size).forEach { add(SimilarClassified.CREATOR.createFromParcel(parcel)) }
                    }
                }
                else -> null

            },
            when {
                // Same layout as similarClassifieds, read into the second list in the same
                // position it was written.
                parcel.readInt() != 0 -> {
                    val size = parcel.readInt()
                    ArrayList<SimilarClassified>(size).apply {
                        (0 until size).forEach { add(SimilarClassified.CREATOR.createFromParcel(parcel)) }
                    }
                }
                else -> null

            },
            when {
                // Entries are enum names, so each one goes through valueOf instead of a CREATOR.
                parcel.readInt() != 0 -> {
                    val size = parcel.readInt()
                    ArrayList<HiddenPageType>(size).apply {
                        (0 until size).forEach { add(HiddenPageType.valueOf(parcel.readString()!!)) }
                    }
                }
                else -> null
            },
            SellerBuildParameters.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) OfficeData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) OfficeData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) OfficeData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt() != 0) {
    }

    // Returns 0 because the report contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as 1 followed by the value, or as a lone 0 when it is null.
    // The constructor relies on that flag to decide whether to read a value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (creationDate != null) {
            parcel.writeInt(1)
            parcel.writeLong(creationDate)
        } else {
            parcel.writeInt(0)
        }

        if (storeId != null) {
            parcel.writeInt(1)
            parcel.writeInt(storeId)
        } else {
            parcel.writeInt(0)
        }

        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        } else {
            parcel.writeInt(0)
        }

        if (version != null) {
            parcel.writeInt(1)
            parcel.writeInt(version)
        } else {
            parcel.writeInt(0)
        }
        // The four required strings have no flag, because the constructor always reads them.
        parcel.writeString(uuid)
        parcel.writeString(pdfTitle)
        parcel.writeString(pdfUrl)
        parcel.writeString(thumbnailUrl)

        // Enums are written by name, so renaming a constant breaks reading parcels that use the
        // old name.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }


        // theme is a var, so !! is used rather than a smart cast after the null check.
        if (theme != null) {
            parcel.writeInt(1)
            parcel.writeString(theme!!.name)
        } else {
            parcel.writeInt(0)
        }

        if (user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // store and classified are required and are written with no flag, in the same slot where
        // the constructor reads them.
        store.writeToParcel(parcel, 0)
        classified.writeToParcel(parcel, 0)

        // The flag and the value are split across two statements here. The byte layout is still
        // flag then value, as for the other nullable fields.
        if (priceIndex != null) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
        priceIndex?.writeToParcel(parcel, 0)

        if (pricePsmIndex != null) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
        pricePsmIndex?.writeToParcel(parcel, 0)
        // The layout is flag 1, then size, then each element. A null list writes only 0.
        if (similarClassifieds != null) {
            parcel.writeInt(1)
            parcel.writeInt(similarClassifieds!!.size)
            similarClassifieds!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (similarLiveClassifieds != null) {
            parcel.writeInt(1)
            parcel.writeInt(similarLiveClassifieds!!.size)
            similarLiveClassifieds!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        // Page types are written as their names, one string per entry.
        if (unavailablePages != null) {
            parcel.writeInt(1)
            parcel.writeInt(unavailablePages!!.size)
            unavailablePages!!.forEach {
                parcel.writeString(it.name)
            }
        } else {
            parcel.writeInt(0)
        }

        // buildParameters is required and has no flag. It must sit between the lists and the
        // office data, matching the constructor's order.
        buildParameters.writeToParcel(parcel, 0)

        if (officeData != null) {
            parcel.writeInt(1)
            officeData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (officeDataComparison != null) {
            parcel.writeInt(1)
            officeDataComparison.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (userOfficeData != null) {
            parcel.writeInt(1)
            userOfficeData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (interestedCustomerCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(interestedCustomerCount)
        } else {
            parcel.writeInt(0)
        }
        // The Boolean is written as 1 or 0 with no presence flag, and is read back as a nonzero
        // test.
        parcel.writeInt(if (updatable) 1 else 0)
    }

    // Android finds the companion named CREATOR to rebuild the report. It delegates to the Parcel
    // constructor.
    companion object CREATOR : Parcelable.Creator<SellerReport> {
        override fun createFromParcel(parcel: Parcel): SellerReport {
            return SellerReport(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SellerReport?> {
            return arrayOfNulls(size)
        }
    }
}
