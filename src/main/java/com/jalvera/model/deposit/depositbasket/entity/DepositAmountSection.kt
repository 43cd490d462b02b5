/*
 * Holds one section of deposit-basket data, filled from JSON by Gson through the SerializedName
 * keys and carried between Android components as a Parcelable. The Parcel constructor rebuilds an
 * instance by reading fields in exactly the order writeToParcel writes them, and the CREATOR
 * companion is the entry point Android uses to call it.
 */
package com.jalvera.model.deposit.depositbasket.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Some JSON keys
 * differ from the property names: "buttons" fills depositAmountButton and "htmltext" fills
 * htmlText.
 */
data class DepositAmountSection(
    @SerializedName("sectionType")
    var sectionType: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("minDepositPrice")
    var minDepositPrice: Double = 0.0,
    @SerializedName("maxDepositPrice")
    var maxDepositPrice: Double = 0.0,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @SerializedName("checkBoxText")
    var checkBoxText: String? = null,
    @SerializedName("contactName")
    var contactName: String? = null,
    @SerializedName("contactPhoneLabel")
    var contactPhoneLabel: String? = null,
    @SerializedName("contactPhone")
    var contactPhone: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("buttons")
    var depositAmountButton: List<DepositAmountButton>? = null,
    @SerializedName("kvvkText")
    var kvvkText: String? = null,
    @SerializedName("contactMessageLabel")
    var contactMessageLabel: String? = null,
    @SerializedName("usageRules")
    var usageRules: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("deal")
    var deal: String? = null,
    @SerializedName("imageURLString")
    val imageURLString: String? = null,
    @SerializedName("confirmInfoText")
    val confirmInfoText: String? = null,
    @SerializedName("htmltext")
    val htmlText: String? = null,
    @SerializedName("classifiedTitle")
    val classifiedTitle: String? = null,
    @SerializedName("messageError")
    val messageError: String? = null
) : Parcelable {
    // Reads are positional with no field tags, so this list must match the write order one for
    // one. Inserting a field in only one place shifts every later value, for example putting title
    // into sectionType.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(DepositAmountButton.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // writeString keeps null strings as null, and the two prices are written as raw doubles, with
    // 0.0 as their default.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(sectionType)
            writeString(title)
            writeDouble(minDepositPrice)
            writeDouble(maxDepositPrice)
            writeString(errorMessage)
            writeString(checkBoxText)
            writeString(contactName)
            writeString(contactPhoneLabel)
            writeString(contactPhone)
            writeString(text)
            // A null list is written as a -1 length marker, which createTypedArrayList reads back
            // as null rather than an empty list.
            writeTypedList(depositAmountButton)
            writeString(kvvkText)
            writeString(contactMessageLabel)
            writeString(usageRules)
            writeString(description)
            writeString(deal)
            writeString(imageURLString)
            writeString(confirmInfoText)
            writeString(htmlText)
            writeString(classifiedTitle)
            writeString(messageError)
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Android finds a Parcelable's creator by that field
    // name.
    companion object CREATOR : Parcelable.Creator<DepositAmountSection> {
        override fun createFromParcel(parcel: Parcel): DepositAmountSection {
            return DepositAmountSection(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, so size 3 yields three
         * nulls.
         */
        override fun newArray(size: Int): Array<DepositAmountSection?> {
            return arrayOfNulls(size)
        }
    }
}
