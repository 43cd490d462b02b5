/*
 * Holds the data for saving a classified and moves it across Android parcels by hand.
 * writeToParcel and readFromParcel handle the same eleven fields in the same order, so a change to
 * one must be copied to the other. CREATOR builds an empty instance through the all-default
 * constructor and then fills it with readFromParcel. The secondary constructor sets neither step
 * nor stepOrder, so callers set those through their setters.
 */
package com.jalvera.model.publishing.request

import android.os.Parcel
import android.os.Parcelable
import com.google.common.collect.ImmutableList
import com.google.gson.JsonObject
import com.jalvera.api.Entity
import com.jalvera.arch.util.parcel.ParcelUtilities
import com.jalvera.model.classifieds.entity.ExpertiseDetailReport

data class SaveClassifiedObject(
    private var classifiedType: String? = null,
    var id: String? = null,
    var category: String? = null,
    private var storeId: String? = null,
    var quantity: Int = 0,
    private var ownerId: String? = null,
    private var elementValues: JsonObject? = null,
    private var promotionBundleId: Int = 0,
    private var expertiseDetailReport: ExpertiseDetailReport? = null,
    private var step: String? = null,
    private var stepOrder: List<String>? = null
) : Entity() {

    /**
     * Leaves step and stepOrder at their defaults of null.
     */
    constructor(
        classifiedType: String?,
        id: String?,
        category: String?,
        storeId: String?,
        quantity: Int,
        ownerId: String?,
        elementValues: JsonObject?,
        promotionBundleId: Int,
        expertiseDetailReport: ExpertiseDetailReport?
    ) : this() {
        this.classifiedType = classifiedType
        this.id = id
        this.category = category
        this.storeId = storeId
        this.quantity = quantity
        this.ownerId = ownerId
        this.elementValues = elementValues
        this.promotionBundleId = promotionBundleId
        this.expertiseDetailReport = expertiseDetailReport
    }

    /**
     * Reads must follow writeToParcel's order exactly, because a parcel has no field names; a
     * shifted read would put, for example, ownerId's string into storeId.
     */
    override fun readFromParcel(parcel: Parcel) {
        classifiedType = parcel.readString()
        id = parcel.readString()
        category = parcel.readString()
        storeId = parcel.readString()
        quantity = parcel.readInt()
        ownerId = parcel.readString()
        // The cast allows null, so only a parcel whose element values were written as a
        // non-object JSON element makes this line throw.
        elementValues = ParcelUtilities.readJsonElement(parcel) as JsonObject?
        promotionBundleId = parcel.readInt()
        // The cast allows null, so an empty expertise report reads back as null rather than
        // throwing.
        expertiseDetailReport = ParcelUtilities.readParcelable(parcel) as ExpertiseDetailReport?
        step = parcel.readString()
        // Read into a mutable list first; the immutable copy cannot be filled in place
        val list = ArrayList<String>()
        // With Android's readStringList, a stepOrder that was written as null adds nothing here,
        // so it reads back as an empty list, not null.
        parcel.readStringList(list)
        // After a read, stepOrder is always an immutable non-null list, even though setStepOrder
        // accepts any list or null.
        stepOrder = ImmutableList.copyOf(list)
    }

    fun setStep(step: String?) {
        this.step = step
    }

    fun setStepOrder(stepOrder: List<String>?) {
        this.stepOrder = stepOrder
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the same field order that readFromParcel expects.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(classifiedType)
        out.writeString(id)
        out.writeString(category)
        out.writeString(storeId)
        out.writeInt(quantity)
        out.writeString(ownerId)
        ParcelUtilities.writeJsonElement(elementValues, out)
        out.writeInt(promotionBundleId)
        out.writeParcelable(expertiseDetailReport, flags)
        out.writeString(step)
        out.writeStringList(stepOrder)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveClassifiedObject?> = object : Parcelable.Creator<SaveClassifiedObject?> {
            override fun createFromParcel(source: Parcel): SaveClassifiedObject {
                // Every field is overwritten by readFromParcel, so the defaults used here never
                // reach the caller.
                val `object` = SaveClassifiedObject()
                `object`.readFromParcel(source)
                return `object`
            }

            override fun newArray(size: Int): Array<SaveClassifiedObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
