/*
 * Describes one category from a response, read by Gson from the categoryName and categoryId keys,
 * and offers it both as a radio selection item and as a filter entry.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTypeItem(
    @SerializedName("categoryName")
    var categoryName: String?,
    @SerializedName("categoryId")
    var categoryId: String?
) : Parcelable, RadioSelectionItem, FilterEditText.Listable {

    /**
     * A null id turns into the text "null" here, not an empty string.
     */
    override val itemId: String get() = categoryId.toString()

    override fun getLabel(): String = categoryName.toString()

    override val value: String get() = categoryName.toString()
}
