/*
 * Pairs a PublishClassifiedModel with a SecureTradeExtensionView click callback as an Entity that
 * can be parceled. Equality, hashing and parceling use only the model. The callback is never
 * written, so an instance rebuilt through CREATOR has a null callback. CREATOR makes an empty
 * instance and then calls readFromParcel, so that method must read back exactly the single value
 * writeToParcel writes.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcel
import android.os.Parcelable

import com.jalvera.api.Entity
import com.jalvera.arch.util.parcel.ParcelIoUtilities
import com.jalvera.ui.publishing.PublishClassifiedModel
import com.jalvera.ui.publishing.view.SecureTradeExtensionView

class SecureTradeExtensionExtensionViewObject : Entity {

    var publishClassifiedModel: PublishClassifiedModel? = null
    /**
     * Left out of equals, hashCode and the parcel; it has to be set again after unparceling.
     */
    var onElementClicked: SecureTradeExtensionView.onSecuredViewExtensionEvent? = null

    constructor(publishClassifiedModel: PublishClassifiedModel?,
                onElementClicked: SecureTradeExtensionView.onSecuredViewExtensionEvent?) {
        this.publishClassifiedModel = publishClassifiedModel
        this.onElementClicked = onElementClicked
    }

    /**
     * No-argument constructor needed by CREATOR, which fills the model afterwards through
     * readFromParcel.
     */
    constructor() : super() {

    }

    /**
     * Equal when both models are equal or both are null; the callback is ignored, so objects with
     * different listeners compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is SecureTradeExtensionExtensionViewObject)
            return false

        if (publishClassifiedModel != null) {
            if (publishClassifiedModel != other.publishClassifiedModel)
                return false
        } else if (other.publishClassifiedModel != null)
            return false

        return true
    }

    override fun hashCode(): Int {
        // A null model hashes to 0, in line with equals treating two null models as equal.
        return if (publishClassifiedModel != null) publishClassifiedModel!!.hashCode() else 0
    }

    override fun readFromParcel(parcel: Parcel?) {
        // Cast to the nullable type so that a null model written out comes back as null.
        publishClassifiedModel = ParcelIoUtilities.readParcelable(parcel) as PublishClassifiedModel?
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        ParcelIoUtilities.writeParcelable(out, flags, publishClassifiedModel)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SecureTradeExtensionExtensionViewObject> = object : Parcelable.Creator<SecureTradeExtensionExtensionViewObject> {
            override fun createFromParcel(source: Parcel): SecureTradeExtensionExtensionViewObject {
                val obj = SecureTradeExtensionExtensionViewObject()
                obj.readFromParcel(source)
                return obj
            }

            override fun newArray(size: Int): Array<SecureTradeExtensionExtensionViewObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
