/*
 * Models a classified listing in a report with nullable id, title, image URL, expiration
 * timestamp, currency code and price, and adds display helpers that format the id, expiry date and
 * price through app resources. Parceling writes each nullable number behind a 1/0 presence marker
 * and writes strings directly, and CREATOR reads them back in the same order.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.api.CurrencyType
import com.jalvera.base.ApiApplication
import com.jalvera.arch.util.extension.FormatUtils
import com.jalvera.arch.util.formatter.DateUtils

data class RealEstateReportClassified(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("expirationDateTime")
        val expirationDateTime: String? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("price")
        val price: Double? = null
) : Parcelable {


    /**
     * A null id yields "#null" because the template calls toString on the nullable value; id 42
     * gives "#42".
     */
    val stringId: String
        get() = "#${id.toString()}"

    val formattedExpireDate: String?
        get() {
            // The resource string is used as a String.format pattern that receives the date
            // formatted with "dd MMM yyyy HH:mm"; the result is null when no expiration date is
            // set.
            val format = ApiApplication.getInstance().getString(R.string.label_classified_expire_date)
            return this.expirationDateTime?.let { String.format(format, DateUtils.formatIsoWithPattern(it, "dd MMM yyyy HH:mm")) }
        }

    /**
     * Null when the price is missing or when CurrencyType.resolve gives no currency for the code;
     * otherwise the amount is formatted with an empty prefix.
     */
    val priceString: String?
        get() = price?.let { amount ->
            CurrencyType.resolve(currency)?.currency?.let { priceCurrency ->
                FormatUtils.formatPrice("", ApiApplication.getInstance(), amount, priceCurrency)

            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Primitive writers take no null, so a 1 marker precedes a present id and a lone 0
            // stands for null; createFromParcel reads the marker first to decide whether a long
            // follows.
            id?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
            writeString(title)
            writeString(imageUrl)
            writeString(expirationDateTime)
            writeString(currency)
            // The price uses the same marker scheme, and it is the last entry, so the reader's
            // final readInt decides whether a double follows.
            price?.let {
                writeInt(1)
                writeDouble(it)
            } ?: run {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RealEstateReportClassified> = object : Parcelable.Creator<RealEstateReportClassified> {

            override fun createFromParcel(source: Parcel): RealEstateReportClassified =
                    RealEstateReportClassified(
                            if (source.readInt() != 0) source.readLong() else null,
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            if (source.readInt() != 0) source.readDouble() else null
                    )

            override fun newArray(size: Int): Array<RealEstateReportClassified?> = arrayOfNulls(size)
        }
    }
}
