/*
 * Holds request fields that Gson maps to the JSON names given in @SerializedName, and carries the
 * same fields between Android components as a Parcel. writeToParcel writes the fields in a fixed
 * order, and the private constructor reads them back in that same order, so the two must always
 * change together. Strings go through writeString, which carries null on its own. The nullable
 * lists and classifiedId first write a presence flag: 1 if a value follows, 0 if not.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DopingFunnelTriggerRequest(
    @SerializedName("url")
    var url: String? = "https://www.listings.example/",
    @SerializedName("clientRepo")
    var clientRepo: String? = "ral",
    @SerializedName("page")
    var page: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("productIds")
    var productIds: ArrayList<Int>? = null,
    @SerializedName("suggestedProductIds")
    var suggestedProductIds: ArrayList<Int>? = null,
    @SerializedName("classifiedId")
    var classifiedId: Int? = null,
    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.let {
            // The presence flag comes first. For productIds [5, 7] the parcel holds 1, 2, 5, 7,
            // and for null it holds just 0.
            if (it.readInt() != 0) {
                val size = it.readInt()
                val array = arrayListOf<Int>()
                var pos = 0
                // The post-increment compares pos before it goes up, so the loop runs exactly size
                // times. A size of 0 gives an empty list, which stays different from null.
                while (pos++ != size) {
                    array.add(it.readInt())
                }
                array
            } else {
                null
            }
        },
        parcel.let {
            if (it.readInt() != 0) {
                val size = it.readInt()
                val array = arrayListOf<Int>()
                var pos = 0
                while (pos++ != size) {
                    array.add(it.readInt())
                }
                array
            } else {
                null
            }
        },
        parcel.let {
            // The flag is followed by the Int only when classifiedId was non-null.
            if (it.readInt() != 0) {
                it.readInt()
            } else {
                null
            }
        },
        parcel.readString()
    )

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<DopingFunnelTriggerRequest> {
        override fun createFromParcel(parcel: Parcel): DopingFunnelTriggerRequest {
            return DopingFunnelTriggerRequest(parcel)
        }

        override fun newArray(size: Int): Array<DopingFunnelTriggerRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in the private constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(clientRepo)
        parcel.writeString(page)
        parcel.writeString(action)
        // let returns Unit here, which is never null, so the elvis branch only writes 0 when the
        // list itself is null.
        productIds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { parcel.writeInt(it) }
        } ?: parcel.writeInt(0)
        suggestedProductIds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { parcel.writeInt(it) }
        } ?: parcel.writeInt(0)
        classifiedId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(uniqTrackId)
    }
}
