/*
 * Holds the title, button text, component list and name of a deposit price-update step, filled by
 * Gson from JSON and passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must handle the four fields in the same order, and CREATOR is what Android uses to
 * rebuild the object from a parcel.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepositUpdatePriceStepInformation(
    @SerializedName("pageTitle")
    private val pageTitle: String?,

    @SerializedName("buttonText")
    private val buttonText: String?,

    @SerializedName("components")
    private var components: List<DepositComponent>? = null,

    @SerializedName("name")
    private val name: String?
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a component list written as
     * null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(DepositComponent.CREATOR),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTitle)
        dest.writeString(buttonText)
        dest.writeTypedList(components)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositUpdatePriceStepInformation> {
        override fun createFromParcel(parcel: Parcel): DepositUpdatePriceStepInformation? {
            return DepositUpdatePriceStepInformation(parcel)
        }

        override fun newArray(size: Int): Array<DepositUpdatePriceStepInformation?> {
            return arrayOfNulls(size)
        }
    }
}
