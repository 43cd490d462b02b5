/*
 * Holds a list of sale type items and also carries one filter string, which it shows as its own
 * label in a filter field.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.jalvera.arch.ui.view.FilterEditText
import kotlinx.parcelize.Parcelize

@Parcelize
class SaleTypeFilterObject : ArrayList<SaleTypeItem>(),
        FilterEditText.Listable,
        Parcelable {

    private var saleType: String = ""

    /**
     * Reads and writes saleType directly; it starts empty, and any value set here is what getLabel
     * returns.
     */
    var saleTypeFilter: String
        get() = saleType
        set(filter) {
            saleType = filter
        }

    override fun getLabel(): String =
            saleType
}
