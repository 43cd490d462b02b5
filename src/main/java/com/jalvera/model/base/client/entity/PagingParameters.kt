/*
 * Data class carrying a nullable page offset and size, parceled with a presence flag before each
 * field so that null survives the round trip.
 */
package com.jalvera.model.base.client.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.api.Entity

@StabilityInferred(parameters = 0)
data class PagingParameters(
    /**
     * Denotes offset value of paging
     */
    var pagingOffset: Int? = 0,
    /**
     * Denotes size value of paging
     */
    var pagingSize: Int? = 0
) : Entity() {

    /**
     * Lists both fields, printing null where one is unset.
     */
    override fun toString(): String {
        return "PagingParameters [pagingOffset=" + pagingOffset + ", pagingSize=" + pagingSize + "]"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0; a value writes 1 and then the value. Example: offset null and size
        // 20 give 0, 1, 20.
        if (pagingOffset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pagingOffset!!)
        }
        if (pagingSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pagingSize!!)
        }
    }

    companion object {
        /**
         * Creator required for class implementing the parcelable interface.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PagingParameters> = object : Parcelable.Creator<PagingParameters> {
            override fun createFromParcel(`in`: Parcel): PagingParameters {
                // Arguments are evaluated in written order, so the offset flag and value are read
                // before the size ones, matching writeToParcel.
                return PagingParameters(
                    pagingOffset = if (`in`.readInt() == 0) null else `in`.readInt(),
                    pagingSize = if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<PagingParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
