/*
 * Parcelable carrier for saving a customer request: a map of query parameters, a SearchMetaObject
 * and two ids. writeToParcel stores the map as a count followed by key/value pairs, and
 * createFromParcel reads the same layout back in the same order.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvera.api.entities.browsing.SearchMetaObject

data class SaveCustomerRequestModel(
    val queryParameters: Map<String, String>,
    val searchMetaObject: SearchMetaObject,
    val storeId: Long,
    val requestId: Long

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many pairs follow.
        parcel.writeInt(queryParameters.size)
        queryParameters.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        // writeParcelable stores the object's class along with its data, so reading it back needs
        // a class loader.
        parcel.writeParcelable(searchMetaObject, flags)
        parcel.writeLong(storeId)
        parcel.writeLong(requestId)
    }

    companion object CREATOR : Parcelable.Creator<SaveCustomerRequestModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SaveCustomerRequestModel {
            val queryParamsSize = parcel.readInt()
            // Keys and values are stored as read, without rejecting nulls.
            val queryParams = LinkedHashMap<String?, String?>(queryParamsSize)
            // When the size is 0 the range 1..0 is empty and no pairs are read.
            for (i in 1..queryParamsSize) {
                queryParams[parcel.readString()] = parcel.readString()
            }
            // This class's loader is used to resolve the SearchMetaObject class on read.
            val searchMetaObject = parcel.readParcelable<SearchMetaObject>(
                SaveCustomerRequestModel::class.java.classLoader
            )
            val storeId = parcel.readLong()
            val requestId = parcel.readLong()

            // The cast is unchecked, and !! throws a NullPointerException if the meta object was
            // read as null.
            return SaveCustomerRequestModel(
                queryParams as Map<String, String>, searchMetaObject!!, storeId, requestId
            )
        }

        override fun newArray(size: Int): Array<SaveCustomerRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
