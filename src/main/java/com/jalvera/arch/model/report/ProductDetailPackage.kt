/*
 * Pairs a product with its usage details for Gson mapping and parcels it by delegating to each
 * part's own writer, so the parcel holds the product record followed directly by the usage record.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductDetailPackage(
        @SerializedName("productDetail")
        val productDetail: ProductPackage,
        @SerializedName("usageDetails")
        val usageDetails: UsageDetailsPackage
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Order matters: createFromParcel reads a ProductPackage first and then a
            // UsageDetailsPackage, with no length or marker between them.
            productDetail.writeToParcel(this, 0)
            usageDetails.writeToParcel(this, 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailPackage> = object : Parcelable.Creator<ProductDetailPackage> {

            override fun createFromParcel(source: Parcel): ProductDetailPackage =
                    ProductDetailPackage(
                            ProductPackage.CREATOR.createFromParcel(source),
                            UsageDetailsPackage.CREATOR.createFromParcel(source)
                    )

            override fun newArray(size: Int): Array<ProductDetailPackage?> = arrayOfNulls(size)
        }
    }
}
