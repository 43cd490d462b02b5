/*
 * Bundles a product, a user breakdown and a classified usage-details record into one object that
 * Gson fills from JSON and Android can parcel. Each part writes itself in turn, and the Creator
 * rebuilds each part through its own CREATOR in the same sequence, since a parcel has no field
 * names and only position tells the parts apart.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsageClassifiedPackage(

        @SerializedName("productDetail")
        val productDetail: ProductPackage,

        @SerializedName("userDetail")
        val userDetail: UserBreakDownPackage,

        @SerializedName("usageDetails")
        val usageDetails: UsageClassifiedDetailsPackage
)
    : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsageClassifiedPackage> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        productDetail.writeToParcel(parcel, 0)
        userDetail.writeToParcel(parcel, 0)
        usageDetails.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<UsageClassifiedPackage> {

        override fun createFromParcel(`in`: Parcel): UsageClassifiedPackage {
            // Kotlin evaluates arguments left to right, so the three reads consume the parcel in
            // the order writeToParcel wrote it.
            return UsageClassifiedPackage(
                    ProductPackage.CREATOR.createFromParcel(`in`),
                    UserBreakDownPackage.CREATOR.createFromParcel(`in`),
                    UsageClassifiedDetailsPackage.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<UsageClassifiedPackage?> {
            return arrayOfNulls(size)
        }

    }
}
