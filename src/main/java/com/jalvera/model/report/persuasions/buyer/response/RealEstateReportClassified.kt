/*
 * Carries one classified listing from a report response, with every field nullable and defaulted
 * so any may be absent. Computed properties turn the raw fields into display strings through the
 * ApiApplication singleton, so the application must be initialized before they are read.
 */
package com.jalvera.model.report.persuasions.buyer.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.api.CurrencyType
import com.jalvera.arch.util.extension.FormatUtils
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.base.ApiApplication
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateReportClassified(@SerializedName("id")val id: Long? = null,
                                      @SerializedName("title")val title: String? = null,
                                      @SerializedName("imageUrl")val imageUrl: String? = null,
                                      @SerializedName("expirationDateTime") val expirationDateTime: String? = null,
                                      @SerializedName("currency")val currency: String? = null,
                                      @SerializedName("price")val price: Double? = null) : Parcelable {

    /**
     * Null without an expiration date; otherwise the ISO date, reformatted as dd MMM yyyy HH:mm,
     * fills the R.string.fk template.
     */
    val formattedExpireDate: String?
        get() = expirationDateTime?.let {
            String.format(
                ApiApplication.getInstance().getString(R.string.fk),
                DateUtils.formatIsoWithPattern(expirationDateTime, "dd MMM yyyy HH:mm")
            )
        }

    val priceString: String?
        get() = price?.let {
            CurrencyType.resolve(currency)?.currency?.let { resolvedCurrency -> FormatUtils.formatPrice("", ApiApplication.getInstance(), price, resolvedCurrency) }
        }

    /**
     * Never actually null: a missing id yields "#null", and id 42 yields "#42".
     */
    val stringId: String?
        get() = "#" + id?.toString()
}
