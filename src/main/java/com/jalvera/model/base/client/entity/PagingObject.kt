package com.jalvera.model.base.client.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.api.Entity

/**
 * A class representing a "paging" object.
 *
 */
@StabilityInferred(parameters = 0)
class PagingObject(
    /**
     * Indicates the maximum number of entries that can be listed in a single page.
     */
    var pagingSize: Int = 0,
    /**
     * A value indicating the total number of available entries (without paging).
     */
    var totalResults: Int = 0,
    /**
     * Indicates the index of the first entry of this page.
     */
    var pagingOffset: Int = 0
) : Entity() {

    val next: PagingParameters?
        /**
         * Obtains next page parameters
         *
         * @return PagingParameters object which contains offset and size of
         * next page.
         */
        get() = if (hasNext()) {
            // Offset 20, size 10 gives the next page at offset 30, size 10.
            PagingParameters(
                pagingOffset + pagingSize,
                pagingSize
            )
        } else {
            null
        }

    val previous: PagingParameters?
        /**
         * Obtains previous page parameters
         *
         * @return PagingParameters object which contains offset and size of
         * previous page.
         */
        get() = if (hasPrevious()) {
            // Offset 20, size 10 gives the previous page at offset 10; hasPrevious keeps this at
            // zero or above.
            PagingParameters(
                pagingOffset - pagingSize,
                pagingSize
            )
        } else {
            null
        }

    /**
     * True only when entries remain past this page: total 30, offset 20, size 10 gives false.
     */
    fun hasNext(): Boolean = totalResults > pagingOffset + pagingSize

    /**
     * An offset of 5 with size 10 reports no previous page, though entries 0 to 4 come before it.
     */
    fun hasPrevious(): Boolean = pagingOffset - pagingSize >= 0

    override fun toString(): String {
        return "PagingObject [pagingSize=$pagingSize, totalResults=$totalResults, pagingOffset=$pagingOffset]"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel: size, total, offset.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pagingSize)
        dest.writeInt(totalResults)
        dest.writeInt(pagingOffset)
    }

    companion object {
        /**
         * Creator required for class implementing the parcelable interface.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagingObject> {
            override fun createFromParcel(`in`: Parcel): PagingObject {
                // Built empty, then filled in the order writeToParcel wrote the fields.
                val o = PagingObject()
                o.pagingSize = `in`.readInt()
                o.totalResults = `in`.readInt()
                o.pagingOffset = `in`.readInt()
                return o
            }

            override fun newArray(size: Int): Array<PagingObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
