/*
 * Describes a store by name, description, city, town and quarter ids, coordinates, address, logo
 * URL, tenure and type. It is filled from JSON by the Gson names and passed between Android
 * components as a Parcelable. writeToParcel writes every field in declaration order with no
 * presence flags. CREATOR.createFromParcel reads the fields back in that same order through named
 * constructor arguments. Two helpers put the store name into localized string resources.
 */
package com.jalvera.arch.model.report

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.R

data class SellerReportStore(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("cityId") val cityId: Int,
    @SerializedName("townId") val townId: Int,
    @SerializedName("quarterId") val quarterId: Int,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("address") val address: String,
    @SerializedName("logoUrl") val logoUrl: String,
    @SerializedName("tenure") val tenure : Int,
    @SerializedName("type") val type: String
) : Parcelable {

    /**
     * The possibly null name is passed as the resource's format argument.
     */
    fun storeCustomer(context: Context) = context.getString(R.string.seller_report_customer_title, name)

    fun storeName(context: Context) = context.getString(R.string.seller_report_price_store_name_format, name)

    /**
     * The field order and types here must match createFromParcel exactly, because nothing marks
     * where one value ends.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(cityId)
        parcel.writeInt(townId)
        parcel.writeInt(quarterId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(address)
        parcel.writeString(logoUrl)
        parcel.writeInt(tenure)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellerReportStore> {
        override fun createFromParcel(parcel: Parcel): SellerReportStore {
            // address, logoUrl and type are non-null in the constructor, so readString()!! throws
            // if a null string is read for them. name and description stay nullable.
            return SellerReportStore(
                name = parcel.readString(),
                description = parcel.readString(),
                cityId = parcel.readInt(),
                townId = parcel.readInt(),
                quarterId = parcel.readInt(),
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                address = parcel.readString()!!,
                logoUrl = parcel.readString()!!,
                tenure = parcel.readInt(),
                type = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SellerReportStore?> {
            return arrayOfNulls(size)
        }
    }

}
