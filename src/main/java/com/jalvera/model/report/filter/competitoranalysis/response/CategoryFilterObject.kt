/*
 * Holds a list of category items plus one separate label string, so the whole list can appear as a
 * single entry in a filter field showing that string. setCategoryTypeFilter stores the string, and
 * getLabel and getSaleTypeFilter both read it back; the list contents and the label change
 * independently of each other.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.jalvera.arch.ui.view.FilterEditText
import kotlinx.parcelize.Parcelize

@Parcelize
class CategoryFilterObject : ArrayList<CategoryTypeItem>(), FilterEditText.Listable, Parcelable {

    private var categoryType: String = ""

    override fun getLabel(): String {
        return categoryType
    }

    fun getSaleTypeFilter(): String {
        return categoryType
    }

    fun setCategoryTypeFilter(filter: String) {
        categoryType = filter
    }

    override val size: Int
        get() = super.size

    /**
     * Matching uses CategoryTypeItem data-class equality, so an item is found only when both its
     * name and its id are equal.
     */
    override fun contains(`element`: CategoryTypeItem): Boolean {
        return super.contains(`element`)
    }

    override fun indexOf(`element`: CategoryTypeItem): Int {
        return super.indexOf(`element`)
    }

    override fun lastIndexOf(`element`: CategoryTypeItem): Int {
        return super.lastIndexOf(`element`)
    }

    override fun removeAt(index: Int): CategoryTypeItem {
        return super.removeAt(index)
    }

    override fun remove(`element`: CategoryTypeItem): Boolean {
        return super.remove(`element`)
    }
}
