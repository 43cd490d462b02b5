/*
 * Carries a classified id, its products, campaigns and a doping source, and moves them through a
 * Parcel by hand. writeToParcel writes the id, then a presence byte and list for products, then
 * the same for campaigns, then the source. readFromParcel reads back in exactly that order. Both
 * the Parcel constructor and CREATOR run it on a default-built instance.
 */
package com.jalvera.model.doping.request

import android.os.Parcel
import android.os.Parcelable
import com.jalvera.api.Entity
import com.jalvera.model.doping.entity.Product

class AddDopingToBasketRequest(
    var classifiedId: String? = null,
    var products: MutableList<Product>? = ArrayList(),
    private var campaigns: List<Any>? = null,
    private var dopingSource: String? = "classified_detail"
) : Entity() {

    constructor(`in`: Parcel) : this() {
        readFromParcel(`in`)
    }

    override fun readFromParcel(`in`: Parcel) {
        classifiedId = `in`.readString()
        // A byte of 1 means a list follows; any other value leaves products null, matching the 0
        // written for a null list.
        if (`in`.readByte() == 1.toByte()) {
            val productList = arrayListOf<Product>()
            `in`.readList(productList, Product::class.java.classLoader)
            products = productList
        } else {
            products = null
        }
        if (`in`.readByte() == 1.toByte()) {
            val productList = arrayListOf<Any>()
            // Entries are read back with the class loader of Any, so campaign entries must be
            // types that loader can resolve.
            `in`.readList(productList, Any::class.java.classLoader)
            campaigns = productList
        } else {
            campaigns = null
        }
        // Overwrites the classified_detail default with whatever string was written, including
        // null.
        dopingSource = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(classifiedId)
        if (products == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeList(products)
        }
        if (campaigns == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeList(campaigns)
        }
        dest.writeString(dopingSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddDopingToBasketRequest> =
            object : Parcelable.Creator<AddDopingToBasketRequest> {
                override fun createFromParcel(`in`: Parcel): AddDopingToBasketRequest {
                    // Starts from the defaults; readFromParcel then replaces every field.
                    val product = AddDopingToBasketRequest()
                    product.readFromParcel(`in`)
                    return product
                }

                override fun newArray(size: Int): Array<AddDopingToBasketRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
