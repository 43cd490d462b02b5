/*
 * One Gson-mapped category that shows its name as value and label and its id as itemId.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryFilterItem(
    @field:SerializedName("categoryId")
    val categoryId: Int?,
    @field:SerializedName("categoryName")
    val categoryName: String?
) : Parcelable, RadioSelectionItem, FilterEditText.Listable{
    /**
     * Nullable fields go through toString, so a null name yields the string "null" instead of
     * throwing.
     */
    override val value: String get() {
        return this.categoryName.toString()
    }

    override fun getLabel(): String {
        return this.categoryName.toString()
    }

    /**
     * For example, categoryId 7 gives "7", and a null id gives "null".
     */
    override val itemId: String get() {
        return this.categoryId.toString()
    }
}
