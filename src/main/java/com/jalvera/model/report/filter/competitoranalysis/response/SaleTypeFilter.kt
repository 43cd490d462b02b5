/*
 * Holds a list of sale-type strings plus one chosen sale type that doubles as the label shown in a
 * filter field. The saleTypeFilter property reads and writes the same value that getLabel returns.
 * The list contents are handled by the ArrayList methods, and the overrides below only forward to
 * the superclass.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.jalvera.arch.ui.view.FilterEditText
import kotlinx.parcelize.Parcelize

@Parcelize
class SaleTypeFilter : ArrayList<String>(), Parcelable, FilterEditText.Listable {

    private var saleType: String = ""

    override fun getLabel(): String {
        return saleType
    }

    var saleTypeFilter: String
        get(): String = saleType
        set(filter) {
            saleType = filter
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
