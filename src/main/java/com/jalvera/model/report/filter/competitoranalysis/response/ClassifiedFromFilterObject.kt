/*
 * Holds a list of ClassifiedFromItem entries plus one selected text that acts as the list's label
 * in a filter field. Writing classifiedFromFilter changes what getLabel returns, and the list
 * contents are kept apart, so they can change without touching the label.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.jalvera.arch.ui.view.FilterEditText
import kotlinx.parcelize.Parcelize

@Parcelize
class ClassifiedFromFilterObject : ArrayList<ClassifiedFromItem>(), Parcelable,
    FilterEditText.Listable {

    private var selectedFilter: String = ""

    override fun getLabel(): String {
        return selectedFilter
    }

    var classifiedFromFilter: String
        get(): String = selectedFilter
        set(filter) {
            selectedFilter = filter
        }

    override val size: Int
        get() = super.size

    /**
     * Lookups and removal by element rely on ClassifiedFromItem data-class equality, which
     * compares both name and id.
     */
    override fun contains(`element`: ClassifiedFromItem): Boolean {
        return super.contains(`element`)
    }

    override fun indexOf(`element`: ClassifiedFromItem): Int {
        return super.indexOf(`element`)
    }

    override fun lastIndexOf(`element`: ClassifiedFromItem): Int {
        return super.lastIndexOf(`element`)
    }

    override fun removeAt(index: Int): ClassifiedFromItem {
        return super.removeAt(index)
    }

    override fun remove(`element`: ClassifiedFromItem): Boolean {
        return super.remove(`element`)
    }
}
