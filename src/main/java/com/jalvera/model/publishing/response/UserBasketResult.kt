/*
 * Holds a user's basket response (amounts, items, payment options, agreement texts, warnings,
 * stoppage details) and carries it across Android Parcels. writeToParcel and readFromParcel must
 * handle fields in the same order, and CREATOR builds an all-null instance that readFromParcel
 * then fills. getBasketItems swaps the item list for an immutable copy the first time it is read.
 */
package com.jalvera.model.publishing.response

import android.os.Parcel
import android.os.Parcelable
import com.google.common.collect.ImmutableList
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.arch.util.parcel.ParcelIoUtilities
import com.jalvera.arch.util.parcel.ParcelUtilities
import com.jalvera.model.agreement.entity.AgreementContent
import com.jalvera.model.doping.entity.BasketSummaryIncludingDopingCampaigns
import com.jalvera.model.publishing.entity.BasketItem
import java.math.BigDecimal

data class UserBasketResult(
    var total: BigDecimal? = null,
    var subTotal: BigDecimal? = null,
    var discount: BigDecimal? = null,
    private var basketItems: List<BasketItem>? = null,
    var basketSummaryIncludingDopingCampaigns: BasketSummaryIncludingDopingCampaigns? = null,
    var paymentOptions: JsonElement? = null,
    var agreementContent: AgreementContent? = null,
    var withdrawalRightsContent: AgreementContent? = null,
    var basketSpecialCity: String? = null,
    var basketWarnMessages: List<String>? = null,
    var threeDRequired: Boolean? = null,
    @SerializedName("nonCommissionedStoppage") val nonCommissionedStoppage: NonCommissionedStoppage?,
    @SerializedName("stoppageMessageInfo") val stoppageMessageInfo: StoppageMessageInfo?
) : Entity() {

    // Lazily replaces the stored list with an immutable copy on first access.
    fun getBasketItems(): List<BasketItem>? {
        // A null list returns null at once, without taking the lock.
        val items = basketItems ?: return null
        if (items !is ImmutableList<*>) {
            // The list is checked again under the lock so that two first callers do not both copy
            // it; once the copy is stored, later calls skip the lock.
            synchronized(this) {
                val current = basketItems
                if (current !is ImmutableList<*>) {
                    // Guava's ImmutableList.copyOf throws a NullPointerException if any item is
                    // null.
                    basketItems = ImmutableList.copyOf(current as Collection<BasketItem>)
                }
            }
        }
        return basketItems
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads must follow writeToParcel's order exactly: three amounts, city, items, payment
     * options, two agreements, summary, warnings, then threeDRequired. Any mismatch misreads every
     * later field.
     */
    override fun readFromParcel(`in`: Parcel) {
        // A null written by writeSerializable reads back as null.
        total = `in`.readSerializable() as BigDecimal?
        subTotal = `in`.readSerializable() as BigDecimal?
        discount = `in`.readSerializable() as BigDecimal?
        basketSpecialCity = `in`.readString()
        basketItems = ParcelUtilities.readImmutableList(`in`)
        paymentOptions = ParcelUtilities.readJsonElement(`in`)
        agreementContent = ParcelIoUtilities.readParcelable(`in`) as AgreementContent?
        withdrawalRightsContent =
            ParcelIoUtilities.readParcelable(`in`) as AgreementContent?
        basketSummaryIncludingDopingCampaigns =
            ParcelIoUtilities.readParcelable(`in`) as BasketSummaryIncludingDopingCampaigns?
        val warnMessages = ArrayList<String>()
        basketWarnMessages = warnMessages
        // readStringList adds the parcelled strings to the list it is given, so a null list
        // written out comes back empty.
        `in`.readStringList(warnMessages)
        basketWarnMessages = ImmutableList.copyOf(warnMessages)
        threeDRequired = ParcelUtilities.readBoolean(`in`)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(total)
        out.writeSerializable(subTotal)
        out.writeSerializable(discount)
        out.writeString(basketSpecialCity)
        ParcelUtilities.writeParcelableList(basketItems, out, flags)
        ParcelUtilities.writeJsonElement(paymentOptions, out)
        ParcelIoUtilities.writeParcelable(out, flags, agreementContent)
        ParcelIoUtilities.writeParcelable(out, flags, withdrawalRightsContent)
        ParcelIoUtilities.writeParcelable(out, flags, basketSummaryIncludingDopingCampaigns)
        out.writeStringList(basketWarnMessages)
        ParcelUtilities.writeBoolean(threeDRequired, out)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBasketResult> = object : Parcelable.Creator<UserBasketResult> {
            override fun createFromParcel(source: Parcel): UserBasketResult {
                // One null for each of the 13 constructor parameters. The two stoppage values are
                // not read from the parcel, so they stay null.
                val userBasketResult = UserBasketResult(null, null, null, null, null, null, null, null, null, null, null, null, null)
                userBasketResult.readFromParcel(source)
                return userBasketResult
            }

            override fun newArray(size: Int): Array<UserBasketResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
