/*
 * Holds a list of plain strings plus one selected string that serves as the list's label in a
 * filter field. The classifiedFromFilter property and getLabel share the same backing value, so
 * setting the property changes the label, and the list itself is untouched by the selection.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.jalvera.arch.ui.view.FilterEditText
import kotlinx.parcelize.Parcelize

@Parcelize
class ClassifiedFromFilter : ArrayList<String>(), Parcelable, FilterEditText.Listable {

    private var selectedFilter: String = ""

    override fun getLabel(): String {
        return selectedFilter
    }

    /**
     * No check ties the selected value to any string in the list.
     */
    var classifiedFromFilter: String
        get(): String = selectedFilter
        set(filter) {
            selectedFilter = filter
        }

    override val size: Int
        get() = super.size

    override fun contains(`element`: String): Boolean {
        return super.contains(`element`)
    }

    override fun indexOf(`element`: String): Int {
        return super.indexOf(`element`)
    }

    override fun lastIndexOf(`element`: String): Int {
        return super.lastIndexOf(`element`)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }

    override fun remove(`element`: String): Boolean {
        return super.remove(`element`)
    }
}
