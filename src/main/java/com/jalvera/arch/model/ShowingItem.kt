/*
 * Holds one showing record whose fields map to JSON keys for Gson, and lets it pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor walk all seventeen
 * fields in the same fixed order. Each nullable number, flag and the client is preceded by a
 * presence marker. CREATOR hands that constructor to the framework, so any added, removed or
 * reordered field must change both sides in the same way.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.myaccount.ClassifiedObject
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and defaults to null, so ShowingItem() builds an empty record.
 */
data class ShowingItem(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("clientId")
    val clientId: Int? = null,
    @SerializedName("feedbackLocation")
    val feedbackLocation: Boolean? = null,
    @SerializedName("agentName")
    val agentName: String? = null,
    @SerializedName("classified")
    val classified: ClassifiedObject? = null,
    @SerializedName("storeId")
    val storeId: Int? = null,
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("feedback")
    val feedback: String? = null,
    @SerializedName("feedbackPrice")
    val feedbackPrice: Boolean? = null,
    @SerializedName("classifiedId")
    val classifiedId: Int? = null,
    @SerializedName("client")
    val client: RealEstateClient? = null,
    @SerializedName("feedbackQuality")
    val feedbackQuality: Boolean? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("requestId")
    val requestId: Long? = null,
    @SerializedName("feedbackSpace")
    val feedbackSpace: Boolean? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * Rebuilds an item by reading the parcel in the order writeToParcel wrote it. Named arguments
     * are evaluated in the order they are written here, not in parameter order, so this listing
     * fixes the read sequence. Each marker-guarded field reads one int first and reads its value
     * only when that int is non-zero.
     */
    constructor(parcel: Parcel) : this(
        date = parcel.readString(),
        note = parcel.readString(),
        clientId = if (parcel.readInt() != 0) parcel.readInt() else null,
        feedbackLocation = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        agentName = parcel.readString(),
        classified = parcel.readParcelable(ShowingItem::class.java.classLoader),
        storeId = if (parcel.readInt() != 0) parcel.readInt() else null,
        userId = if (parcel.readInt() != 0) parcel.readInt() else null,
        feedback = parcel.readString(),
        feedbackPrice = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        classifiedId = if (parcel.readInt() != 0) parcel.readInt() else null,
        client = if (parcel.readInt() != 0) parcelableCreator<RealEstateClient>().createFromParcel(parcel) else null,
        feedbackQuality = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        id = if (parcel.readInt() != 0) parcel.readLong() else null,
        requestId = if (parcel.readInt() != 0) parcel.readLong() else null,
        feedbackSpace = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        status = parcel.readString()
    )

    /**
     * Strings are written directly because a Parcel string carries its own null. Every nullable
     * Int, Long, Boolean and the client goes behind a leading 1 or 0 presence marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(note)
        // Example: clientId 42 writes 1 then 42, while null writes only 0, so the reader skips the
        // value read.
        if (clientId != null) {
            parcel.writeInt(1)
            parcel.writeInt(clientId)
        } else {
            parcel.writeInt(0)
        }
        // Booleans become two ints: true writes 1,1, false writes 1,0, and null writes a lone 0.
        if (feedbackLocation != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (feedbackLocation) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(agentName)
        // writeParcelable records the class and handles null itself, so no separate marker is
        // written and readParcelable on the other side finds the creator.
        parcel.writeParcelable(classified, flags)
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
        parcel.writeString(feedback)
        if (feedbackPrice != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (feedbackPrice) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (classifiedId != null) {
            parcel.writeInt(1)
            parcel.writeInt(classifiedId)
        } else {
            parcel.writeInt(0)
        }
        // client is written inline through its own writeToParcel after a marker, so the reader
        // must use the RealEstateClient creator directly and not readParcelable.
        if (client != null) {
            parcel.writeInt(1)
            client.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (feedbackQuality != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (feedbackQuality) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // id and requestId are Longs, so after the int marker the value uses writeLong and must be
        // read back with readLong.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        if (requestId != null) {
            parcel.writeInt(1)
            parcel.writeLong(requestId)
        } else {
            parcel.writeInt(0)
        }
        if (feedbackSpace != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (feedbackSpace) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
    }

    /**
     * Zero means the parcel holds no file descriptors that need special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowingItem> = object : Parcelable.Creator<ShowingItem> {
            override fun createFromParcel(parcel: Parcel): ShowingItem {
                return ShowingItem(parcel)
            }

            // Only allocates a null-filled array for the framework to fill when it unparcels
            // arrays of items.
            override fun newArray(size: Int): Array<ShowingItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
