/*
 * Holds one section of a deposit detail screen: Gson fills it from JSON using the keys in the
 * SerializedName annotations, and Parcelable lets it travel through an Android Parcel. Writing and
 * reading form one contract. writeToParcel emits the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Nullable numbers carry
 * a presence byte. The nested notification and button lists are rebuilt by their own element
 * Creators.
 */
package com.jalvera.model.deposit.detail.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "hasUnreadNotification" maps to isHasUnreadNotification. Unlike the other scalars,
 * that Boolean is non-null, so a missing key cannot be stored as null.
 */
data class DepositDetailSection(
    @SerializedName("sectionType")
    var sectionType: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("shortName")
    var shortName: String?,
    @SerializedName("priceLabel")
    var priceLabel: String?,
    @SerializedName("stateLabel")
    var stateLabel: String?,
    @SerializedName("stateText")
    var stateText: String?,
    @SerializedName("stateColor")
    var stateColor: String?,
    @SerializedName("sendDateLabel")
    var sendDateLabel: String?,
    @SerializedName("sendDateText")
    var sendDateText: String?,
    @SerializedName("howItWorksInformationTitle")
    var howItWorksInformationTitle: String?,
    @SerializedName("commentText")
    var commentText: String?,
    @SerializedName("hasUnreadNotification")
    var isHasUnreadNotification: Boolean,
    @SerializedName("contactName")
    var contactName: String?,
    @SerializedName("contactPhone")
    var contactPhone: String?,
    @SerializedName("infoText")
    var infoText: String?,
    @SerializedName("confirmInfoText")
    var confirmInfoText: String?,
    @SerializedName("notifications")
    var notifications: List<DepositDetailNotificationSection>?,
    @SerializedName("buttons")
    var buttons: List<DepositDetailButton>?,
    @SerializedName("contactMessageLabel")
    var contactMessageLabel: String?,
    @SerializedName("rejectInfoHeaderButton")
    val rejectInfoHeaderButton: String?,
    @SerializedName("whyItWorksInformationTitle")
    val whyItWorksInformationTitle: String?
) : Parcelable {
    // This constructor must read the fields in exactly the order writeToParcel writes them. Adding
    // a field means inserting it at the same position in both places, or every later read picks up
    // the wrong bytes.
    constructor(parcel: Parcel) : this(
        sectionType = parcel.readString(),
        title = parcel.readString(),
        description = parcel.readString(),
        imageUrl = parcel.readString(),
        price = if (parcel.readByte() == 0.toByte()) null else parcel.readDouble(),
        id = if (parcel.readByte() == 0.toByte()) null else parcel.readInt(),
        shortName = parcel.readString(),
        priceLabel = parcel.readString(),
        stateLabel = parcel.readString(),
        stateText = parcel.readString(),
        stateColor = parcel.readString(),
        sendDateLabel = parcel.readString(),
        sendDateText = parcel.readString(),
        howItWorksInformationTitle = parcel.readString(),
        commentText = parcel.readString(),
        isHasUnreadNotification = parcel.readByte() != 0.toByte(),
        contactName = parcel.readString(),
        contactPhone = parcel.readString(),
        infoText = parcel.readString(),
        confirmInfoText = parcel.readString(),
        notifications = parcel.createTypedArrayList(DepositDetailNotificationSection),
        buttons = parcel.createTypedArrayList(DepositDetailButton),
        contactMessageLabel = parcel.readString(),
        rejectInfoHeaderButton = parcel.readString(),
        whyItWorksInformationTitle = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionType)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // A presence byte precedes the optional value. For example, price 12.5 writes byte 1 and
        // then the double 12.5, while null writes only byte 0. The reader checks that byte and
        // skips readDouble, so the stream stays aligned.
        if (price == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            // The `!!` is needed because price is a var, so Kotlin cannot smart-cast it after the
            // null check.
            parcel.writeDouble(price!!)
        }
        if (id == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(shortName)
        parcel.writeString(priceLabel)
        parcel.writeString(stateLabel)
        parcel.writeString(stateText)
        parcel.writeString(stateColor)
        parcel.writeString(sendDateLabel)
        parcel.writeString(sendDateText)
        parcel.writeString(howItWorksInformationTitle)
        parcel.writeString(commentText)
        // The Boolean is stored as byte 1 or 0 and is decoded on read by comparing against 0.
        parcel.writeByte(if (isHasUnreadNotification) 1 else 0)
        parcel.writeString(contactName)
        parcel.writeString(contactPhone)
        parcel.writeString(infoText)
        parcel.writeString(confirmInfoText)
        // writeTypedList writes a count and then each element through that element's own
        // writeToParcel. A null list is written as a marker that createTypedArrayList turns back
        // into null.
        parcel.writeTypedList(notifications)
        parcel.writeTypedList(buttons)
        parcel.writeString(contactMessageLabel)
        parcel.writeString(rejectInfoHeaderButton)
        parcel.writeString(whyItWorksInformationTitle)
    }

    // Returning 0 means no file descriptors are embedded in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up this CREATOR to rebuild instances, and it delegates to the Parcel
    // constructor above.
    companion object CREATOR : Parcelable.Creator<DepositDetailSection> {
        override fun createFromParcel(parcel: Parcel): DepositDetailSection {
            return DepositDetailSection(parcel)
        }

        /**
         * This builds an array of the requested size with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<DepositDetailSection?> {
            return arrayOfNulls(size)
        }
    }

}
