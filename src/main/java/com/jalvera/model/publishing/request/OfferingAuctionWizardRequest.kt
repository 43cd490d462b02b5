/*
 * Offering auction wizard request that Android passes between components as a Parcel.
 * writeToParcel and readFromParcel must keep the same field order: elementValues, id, step,
 * ownerId, stepOrder. categorySpecializedFlowEnabled is never written, so a rebuilt instance gets
 * its default of false. CREATOR builds an empty instance and then fills it through readFromParcel.
 */
package com.jalvera.model.publishing.request

import android.os.Parcel
import android.os.Parcelable

import com.google.common.collect.ImmutableList
import com.google.gson.JsonObject
import com.jalvera.api.Entity
import com.jalvera.arch.util.parcel.ParcelUtilities

data class OfferingAuctionWizardRequest(
    var categorySpecializedFlowEnabled: Boolean? = false,
    private var elementValues: JsonObject? = null,
    private var id: Long? = null,
    private var step: String? = null,
    private var ownerId: String? = null,
    private var stepOrder: List<String>? = null
) : Entity() {
    override fun readFromParcel(parcel: Parcel) {
        // The cast throws if the parcel carries a non-object JSON element.
        elementValues = ParcelUtilities.readJsonElement(parcel) as JsonObject?
        id = parcel.readLong()
        step = parcel.readString()
        ownerId = parcel.readString()
        // Read into a mutable list first; the stored list is immutable
        val readStepOrder = ArrayList<String>()
        parcel.readStringList(readStepOrder)
        stepOrder = ImmutableList.copyOf(readStepOrder)
    }

    /**
     * Takes a non-null Boolean, while the property itself also accepts null.
     */
    fun setCategorySpecializedFlowEnabled(enabled: Boolean) {
        categorySpecializedFlowEnabled = enabled
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtilities.writeJsonElement(elementValues, dest)
        // Requires a non-null id; a null id throws NullPointerException here, after elementValues
        // has already been written.
        dest.writeLong(id!!)
        dest.writeString(step)
        dest.writeString(ownerId)
        dest.writeStringList(stepOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Takes stepOrder before ownerId, unlike the primary constructor;
     * categorySpecializedFlowEnabled keeps its default of false.
     */
    constructor(
        elementValues: JsonObject?,
        id: Long?,
        step: String?,
        stepOrder: List<String>?,
        ownerId: String?
    ) : this() {
        this.id = id
        this.step = step
        this.ownerId = ownerId
        this.stepOrder = stepOrder
        this.elementValues = elementValues
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferingAuctionWizardRequest> =
            object : Parcelable.Creator<OfferingAuctionWizardRequest> {
                override fun createFromParcel(parcel: Parcel): OfferingAuctionWizardRequest {
                    // The no-argument primary constructor leaves every field at its default until
                    // the parcel overwrites it.
                    val rtn = OfferingAuctionWizardRequest()
                    rtn.readFromParcel(parcel)
                    return rtn
                }

                override fun newArray(size: Int): Array<OfferingAuctionWizardRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
