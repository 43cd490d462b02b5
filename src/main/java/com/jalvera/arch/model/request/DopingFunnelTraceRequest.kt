/*
 * Carries a Gson-serialized funnel trace payload and lets it move between Android components as a
 * Parcelable. writeToParcel streams every field in constructor order, and Creator.createFromParcel
 * reads them back in exactly that order, so both methods must change together whenever a field is
 * added, removed or reordered. Strings go through writeString/readString, which carry null on
 * their own, while nullable Ints and Int lists carry an explicit presence flag. The companion
 * CREATOR hands the framework the Creator it uses to rebuild instances.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DopingFunnelTraceRequest(
    @SerializedName("uniqTrackId") var uniqTrackId: String? = null,
    @SerializedName("userId") var userId: Int? = null,
    @SerializedName("storeId") var storeId: Int? = null,
    @SerializedName("page") var page: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("eventType") var eventType: Int? = null,
    @SerializedName("classifiedId") var classifiedId: Int? = null,
    @SerializedName("auctionState") var auctionState: String? = null,
    @SerializedName("categoryId") var categoryId: String? = null,
    @SerializedName("classifiedLastUpdate") var classifiedLastUpdate: Int? = null,
    @SerializedName("productIds") var productIds: ArrayList<Int>? = null,
    @SerializedName("suggestedProductIds") var suggestedProductIds: ArrayList<Int>? = null,
    @SerializedName("paymentDetailIds") var paymentDetailIds: String? = null,
    @SerializedName("paymentId") var paymentId: String? = null,
    @SerializedName("dopingCampaignIds") var dopingCampaignIds: Int? = null,
    @SerializedName("clientRepo") var clientRepo: String? = "ral",
    @SerializedName("source") var source: String? = null,
    @SerializedName("clientType") var clientType: String? = null,
    @SerializedName("browserType") var browserType: Int? = null,
    @SerializedName("OS") var OS: Int? = null,
    @SerializedName("clientUserAgent") var clientUserAgent: String? = null,
    @SerializedName("clientIP") var clientIP: String? = null,
    @SerializedName("url") var url: String? = "https://www.classifieds.example/"
) : Parcelable {

    // No file descriptors are written, so there are no special contents to flag.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The sequence of writes below is the whole wire layout, since a Parcel holds no field
        // names.
        parcel.writeString(uniqTrackId)
        // With userId = 42 this writes 1 then 42; with null it writes only 0, so an absent Int
        // takes one slot and a present one takes two.
        userId.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else
                parcel.writeInt(0)
        }
        storeId.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else
                parcel.writeInt(0)
        }
        parcel.writeString(page)
        parcel.writeString(action)
        eventType.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else
                parcel.writeInt(0)
        }
        classifiedId.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else
                parcel.writeInt(0)
        }
        parcel.writeString(auctionState)
        parcel.writeString(categoryId)
        classifiedLastUpdate.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else
                parcel.writeInt(0)
        }
        // A list is written as flag, size, then elements: [5, 9] becomes 1, 2, 5, 9. An empty list
        // becomes 1, 0 and so reads back as empty, not null.
        productIds.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeInt(it)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        suggestedProductIds.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeInt(it)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(paymentDetailIds)
        parcel.writeString(paymentId)
        dopingCampaignIds.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else
                parcel.writeInt(0)
        }
        // clientRepo is written as it stands, default or not.
        parcel.writeString(clientRepo)
        parcel.writeString(source)
        parcel.writeString(clientType)

        browserType.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else
                parcel.writeInt(0)
        }

        OS.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else
                parcel.writeInt(0)
        }

        parcel.writeString(clientUserAgent)
        parcel.writeString(clientIP)
        // url is the last value written, so the reader must also consume it last.
        parcel.writeString(url)
    }

    // Reads the values in the same order writeToParcel wrote them; any mismatch shifts every later
    // read onto the wrong value.
    class Creator : Parcelable.Creator<DopingFunnelTraceRequest> {
        override fun createFromParcel(parcel: Parcel): DopingFunnelTraceRequest {
            val uniqTrackId = parcel.readString()
            // Any nonzero flag counts as present, and the value int is read only then, matching
            // the one-slot or two-slot form written for that field.
            val userId = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            val storeId = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            val page = parcel.readString()
            val action = parcel.readString()
            val eventType = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            val classifiedId = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            val auctionState = parcel.readString()
            val categoryId = parcel.readString()
            val classifiedLastUpdate = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            // The range 0 until parcel.readInt() is built once, so the size is read a single time
            // before the loop reads that many elements.
            val productIds = if (parcel.readInt() != 0) {
                arrayListOf<Int>().apply {
                    for (i in 0 until parcel.readInt())
                        add(parcel.readInt())
                }
            } else null

            val suggestedProductIds = if (parcel.readInt() != 0) {
                arrayListOf<Int>().apply {
                    for (i in 0 until parcel.readInt())
                        add(parcel.readInt())
                }
            } else null
            val paymentDetailIds = parcel.readString()
            val paymentId = parcel.readString()
            val dopingCampaignIds = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            // A null read here is passed explicitly to the constructor, so the "ral" default is
            // not restored; the same holds for url.
            val clientRepo = parcel.readString()
            val source = parcel.readString()
            val clientType = parcel.readString()

            val browserType = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            val OS = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            val clientUserAgent = parcel.readString()
            val clientIP = parcel.readString()
            val url = parcel.readString()

            // Arguments are positional in declaration order. Neighbouring values of the same type,
            // such as userId and storeId, would still compile if swapped, so the order has to be
            // checked by eye.
            return DopingFunnelTraceRequest(
                uniqTrackId,
                userId,
                storeId,
                page,
                action,
                eventType,
                classifiedId,
                auctionState,
                categoryId,
                classifiedLastUpdate,
                productIds,
                suggestedProductIds,
                paymentDetailIds,
                paymentId,
                dopingCampaignIds,
                clientRepo,
                source,
                clientType,
                browserType,
                OS,
                clientUserAgent,
                clientIP,
                url
            )
        }

        /**
         * Returns a null-filled array of the requested length, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<DopingFunnelTraceRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DopingFunnelTraceRequest> = com.jalvera.arch.model.request.DopingFunnelTraceRequest.Creator()
    }


}
