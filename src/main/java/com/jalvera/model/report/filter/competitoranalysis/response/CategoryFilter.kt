/*
 * Parcelable list of category items that also keeps one selected filter string and shows it as its
 * FilterEditText label.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.jalvera.arch.ui.view.FilterEditText
import kotlinx.parcelize.Parcelize

@Parcelize
class CategoryFilter: ArrayList<CategoryFilterItem>(), Parcelable, FilterEditText.Listable{
    /**
     * Empty until set; both the getter and getLabel return it, and Parcelize does not write it.
     */
    private var selectedFilter: String = ""

    fun getSelectedCategoryFilter(): String {
        return selectedFilter
    }

    fun setSelectedCategoryFilter(filter: String) {
        this.selectedFilter = filter
    }

    override fun getLabel(): String {
        return this.selectedFilter
    }
}
