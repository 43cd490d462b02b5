/*
 * Holds a nullable list of last-visited deposit classifieds and a nullable title, and passes them
 * through an Android Parcel with hand-written code. The Parcel constructor must read in the same
 * order that writeToParcel writes: the typed list first, then the title.
 */
package com.jalvera.model.deposit.lastvisitedlist.response

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.model.deposit.lastvisitedlist.entity.DepositLastVisitedClassified

@StabilityInferred(parameters = 0)
data class DepositLastVisitedClassifiedList(
    var classifieds: List<DepositLastVisitedClassified>?,
    var sendDepositTitle: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(DepositLastVisitedClassified.CREATOR),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(classifieds)
        parcel.writeString(sendDepositTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR by name to rebuild instances, and createFromParcel hands the
     * Parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<DepositLastVisitedClassifiedList> {
        override fun createFromParcel(parcel: Parcel): DepositLastVisitedClassifiedList {
            return DepositLastVisitedClassifiedList(parcel)
        }

        override fun newArray(size: Int): Array<DepositLastVisitedClassifiedList?> {
            return arrayOfNulls(size)
        }
    }
}
