/*
 * Report carries a summary report whose fields Gson fills by their SerializedName keys, and
 * Android passes it between components as a Parcelable. Two computed properties turn the raw
 * timestamp and visit count into display text. writeToParcel writes fields in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Nested objects write and read themselves through their own writeToParcel and CREATOR.
 * Nullable lists are encoded as a presence flag followed, when present, by a size and then each
 * element.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.arch.util.extension.FormatUtils

/**
 * The JSON keys match the property names except saleAndRentCount, which Gson reads from the key
 * requestCount; classifiedUsages has no annotation and is the only var property.
 */
data class Report(
    @SerializedName("userType") val userType: String,

    @SerializedName("totalViewCount") val totalViewCount: String,
    @SerializedName("totalFavoriteCount") val totalFavoriteCount: String,
    @SerializedName("totalMessageCount") val totalMessageCount: String,
    @SerializedName("totalLiveClassifiedCount") val totalLiveClassifiedCount: String,
    @SerializedName("totalPromotionCount") val totalPromotionCount: String,
    @SerializedName("totalCallClickCount") val totalCallClickCount: String,

    @SerializedName("comparisons") val comparisons: Comparisons = Comparisons(),

    @SerializedName("classifiedCount") val classifiedCount: ClassifiedCount,

    @SerializedName("totalCount") val totalCount: Int = 0,
    @SerializedName("usageCount") val usageCount: Int = 0,
    @SerializedName("remainingCount") val remainingCount: Int = 0,
    @SerializedName("productName") val productName: String,
    @SerializedName("dateStart") val dateStart: String,
    @SerializedName("dateEnd") val dateEnd: String,
    @SerializedName("invoices") val invoices: List<Invoice>,
    @SerializedName("clients") val clients: ArrayList<Client>?,
    @SerializedName("contracts") val contracts: ArrayList<Contract>?,
    @SerializedName("dopings") val dopings: ArrayList<Doping>?,

    @SerializedName("latestUpdate") val latestUpdate: Long = 0,
    @SerializedName("visitCount") val visitCount: Int = 0,
    @SerializedName("requestCount") val saleAndRentCount: SaleAndRentCount,
    @SerializedName("items") val items: ArrayList<PerformanceReportItem>? = ArrayList(),
    var classifiedUsages: ArrayList<ClassifiedUsage>?

) : Parcelable {

    // The pattern gives a two-digit day, the full month name, a four-digit year, a literal " - "
    // taken from the quoted section, and then 24-hour hours and minutes.
    val latestUpdateFormat: String
        get() {
            return DateUtils.formatTimestampWithPattern(
                this.latestUpdate,
                "dd MMMM yyyy' - 'HH:mm"
            )
        }

    val visitCountFormat: String
        get() {
            // Zero is returned as the plain string "0", and any other count goes through the
            // shared FormatUtils.decimalFormat.
            return if (visitCount == 0) {
                visitCount.toString()
            } else {
                FormatUtils.decimalFormat.format(visitCount)
            }
        }

    // The write order here is the exact read order in createFromParcel, which is also the
    // constructor's parameter order, so inserting, removing or reordering a field must be done in
    // all three places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userType)
        parcel.writeString(totalViewCount)
        parcel.writeString(totalFavoriteCount)
        parcel.writeString(totalMessageCount)
        parcel.writeString(totalLiveClassifiedCount)
        parcel.writeString(totalPromotionCount)
        parcel.writeString(totalCallClickCount)
        // The nested objects write their fields inline at this point in the stream, so the reader
        // must call their CREATORs at the same position.
        comparisons.writeToParcel(parcel, 0)
        classifiedCount.writeToParcel(parcel, 0)
        parcel.writeInt(totalCount)
        parcel.writeInt(usageCount)
        parcel.writeInt(remainingCount)
        parcel.writeString(productName)
        parcel.writeString(dateStart)
        parcel.writeString(dateEnd)
        // invoices is non-nullable, so only its size and then its elements are written, with no
        // presence flag; for example, two invoices write 2 followed by two invoice records.
        parcel.writeInt(invoices.size)
        invoices.forEach {
            it.writeToParcel(parcel, 0)
        }
        // A null list writes only 0, while a present list writes 1, its size and its elements, so
        // an empty list writes 1 then 0 and is read back as an empty list rather than null.
        if (clients != null) {
            parcel.writeInt(1)
            parcel.writeInt(clients.size)
            clients.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (contracts != null) {
            parcel.writeInt(1)
            parcel.writeInt(contracts.size)
            contracts.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (dopings != null) {
            parcel.writeInt(1)
            parcel.writeInt(dopings.size)
            dopings.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(latestUpdate)
        parcel.writeInt(visitCount)
        saleAndRentCount.writeToParcel(parcel, 0)
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // classifiedUsages is a var, so Kotlin cannot smart-cast it after the null check, and each
        // access asserts non-null with !!.
        if (classifiedUsages != null) {
            parcel.writeInt(1)
            parcel.writeInt(classifiedUsages!!.size)
            classifiedUsages!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android looks up when it
    // unparcels a Report.
    companion object CREATOR : Parcelable.Creator<Report> {
        override fun createFromParcel(parcel: Parcel): Report {
            // The arguments are positional and follow the write order; each !! asserts that a
            // string written from a non-null property came back non-null.
            return Report(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Comparisons.CREATOR.createFromParcel(parcel),
                ClassifiedCount.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<Invoice>().apply {
                    // The count written before the invoices decides how many are read, so a count
                    // of 0 yields an empty list.
                    repeat(parcel.readInt()) {
                        add(Invoice.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() != 0) {
                    // The readInt just before this is the presence flag; any non-zero value means
                    // a size and that many Client records follow.
                    ArrayList<Client>().apply {
                        repeat(parcel.readInt()) {
                            add(Client.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    ArrayList<Contract>().apply {
                        repeat(parcel.readInt()) {
                            add(Contract.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    ArrayList<Doping>().apply {
                        repeat(parcel.readInt()) {
                            add(Doping.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                parcel.readLong(),
                parcel.readInt(),
                SaleAndRentCount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) {
                    ArrayList<PerformanceReportItem>().apply {
                        repeat(parcel.readInt()) {
                            add(PerformanceReportItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    // This is the last field in the stream, so its flag, size and elements must
                    // remain the final entries written by writeToParcel.
                    ArrayList<ClassifiedUsage>().apply {
                        repeat(parcel.readInt()) {
                            add(ClassifiedUsage.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
            )
        }

        /**
         * Android uses this to allocate typed arrays of Report, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<Report?> {
            return arrayOfNulls(size)
        }
    }
}
