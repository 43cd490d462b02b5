/*
 * Describes one sale type read from JSON through Gson and lets the same object serve as a radio
 * choice and as an entry in a filter list.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleTypeItem(
        @SerializedName("saleName")
        var saleName: String?,
        @SerializedName("saleId")
        var saleId : String?
) : Parcelable, RadioSelectionItem,FilterEditText.Listable {

    /**
     * Calling toString on a null saleId gives the text "null", so itemId is never null.
     */
    override val itemId: String
        get() = saleId.toString()

    override fun getLabel(): String =
            saleName.toString()

    /**
     * Both value and getLabel come from saleName, so the shown label and the value are always the
     * same text.
     */
    override val value: String
        get() = saleName.toString()
}
