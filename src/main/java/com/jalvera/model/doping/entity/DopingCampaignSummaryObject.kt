/*
 * Holds one campaign summary: an id, description and note, three product slots (first, second and
 * campaign) that each carry an id, quantity type, quantity and name, plus a campaign type and an
 * expiration value. It can be built from the primary constructor, whose defaults are 0 for numbers
 * and null for strings, or from a Parcel through the secondary constructor, which starts from
 * those defaults and then overwrites every field in turn.
 */
package com.jalvera.model.doping.entity

import android.os.Parcel
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingCampaignSummaryObject(
    var id: Long = 0,
    var description: String? = null,
    var note: String? = null,
    var firstProductId: Long = 0,
    var firstProductQuantityType: String? = null,
    var firstProductQuantity: Int = 0,
    var secondProductId: Long = 0,
    var secondProductQuantityType: String? = null,
    var secondProductQuantity: Int = 0,
    var campaignProductId: Long = 0,
    var campaignProductQuantityType: String? = null,
    var campaignProductQuantity: Int = 0,
    var campaignProductName: String? = null,
    var firstProductName: String? = null,
    var secondProductName: String? = null,
    var campaignType: String? = null,
    var expirationDateTimeForClassified: Long = 0
) : Entity() {

    // Reads the fields in the order they are written to the parcel
    constructor(parcel: Parcel) : this() {
        // Parcel reads are positional, so this sequence must match the writer exactly; reading an
        // Int where a Long was written would shift every later field.
        id = parcel.readLong()
        description = parcel.readString()
        note = parcel.readString()
        firstProductId = parcel.readLong()
        firstProductQuantityType = parcel.readString()
        firstProductQuantity = parcel.readInt()
        secondProductId = parcel.readLong()
        secondProductQuantityType = parcel.readString()
        secondProductQuantity = parcel.readInt()
        campaignProductId = parcel.readLong()
        campaignProductQuantityType = parcel.readString()
        campaignProductQuantity = parcel.readInt()
        campaignProductName = parcel.readString()
        firstProductName = parcel.readString()
        secondProductName = parcel.readString()
        campaignType = parcel.readString()
        expirationDateTimeForClassified = parcel.readLong()
    }
}
