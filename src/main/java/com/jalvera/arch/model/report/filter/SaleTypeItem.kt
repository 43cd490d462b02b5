/*
 * Holds a sale type name and id from JSON, used as a radio-selection and filter option. It follows
 * the same pattern as the other string-pair items: the name is used for display and value, the id
 * is the item key, and both are parcelled name first.
 */
package com.jalvera.arch.model.report.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.RadioSelectionItem
import com.jalvera.arch.ui.view.FilterEditText.FilterOption

data class SaleTypeItem(
    @SerializedName("saleName") var saleName: String?,
    @SerializedName("saleId") var saleId: String?
) : Parcelable, RadioSelectionItem, FilterOption {

    /**
     * toString keeps a null saleId from throwing and returns "null" instead.
     */
    override fun getItemId(): String = saleId.toString()

    override fun getLabel(): String = saleName.toString()

    override fun getValue(): String = saleName.toString()

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SaleTypeItem> =
                object : Parcelable.Creator<SaleTypeItem> {
                    override fun createFromParcel(parcel: Parcel): SaleTypeItem {
                        // The first string read becomes saleName, and the second becomes saleId.
                        return SaleTypeItem(
                                parcel.readString(),
                                parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<SaleTypeItem?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this write order in step with the reads in CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(saleName)
        parcel.writeString(saleId)
    }
}
