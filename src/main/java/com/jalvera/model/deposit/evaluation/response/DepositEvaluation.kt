/*
 * Holds one deposit evaluation: a category id, separate DepositAction lists for the seller and the
 * buyer, and four nullable text fields. Gson fills it from the JSON keys named in the annotations,
 * and it travels between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.jalvera.model.deposit.evaluation.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.deposit.evaluation.entity.DepositAction

data class DepositEvaluation(
    @SerializedName("categoryId")
    var categoryId: Int = 0,
    @SerializedName("sellerActions")
    var sellerActions: List<DepositAction>? = null,
    @SerializedName("buyerActions")
    var buyerActions: List<DepositAction>? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("info")
    var info: String? = null,
    @SerializedName("subTitle")
    var subTitle: String? = null,
    @SerializedName("buttonText")
    var buttonText: String? = null,
) : Parcelable {
    /**
     * Starts from the no-argument defaults, then assigns the fields in the order writeToParcel
     * writes them. Reordering either side would make every later read land on the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readInt()
        // Uses the DepositAction companion as the element creator, so a null list written by
        // writeTypedList comes back as null.
        sellerActions = parcel.createTypedArrayList(DepositAction)
        buyerActions = parcel.createTypedArrayList(DepositAction)
        title = parcel.readString()
        info = parcel.readString()
        subTitle = parcel.readString()
        buttonText = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeTypedList(sellerActions)
        parcel.writeTypedList(buyerActions)
        parcel.writeString(title)
        parcel.writeString(info)
        parcel.writeString(subTitle)
        parcel.writeString(buttonText)
    }

    /**
     * Returns 0 to declare that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositEvaluation> {
        override fun createFromParcel(parcel: Parcel): DepositEvaluation {
            return DepositEvaluation(parcel)
        }

        override fun newArray(size: Int): Array<DepositEvaluation?> {
            return arrayOfNulls(size)
        }
    }
}
