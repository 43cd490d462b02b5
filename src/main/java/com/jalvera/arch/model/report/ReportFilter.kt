/*
 * Parcelable, data-binding-observable report filter read from JSON: a title, a filter kind that
 * defaults to period, a multi-select flag and its ReportFilterItem choices. Both derived
 * properties rescan filterList on every read, so they follow the items' current selected flags.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.base.ApiApplication
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportFilter(
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "key") val filterType: ReportFilterType = ReportFilterType.period,
    @SerializedName(value = "multiSelect") val multiSelect: Boolean = false,
    @SerializedName(value = "list") val filterList: ArrayList<ReportFilterItem>
) : BaseObservable(), Parcelable {

    /**
     * Returns the first selected index, or 0 when nothing is selected or the list is empty.
     */
    val selectedFilterIndex: Int
        get() {
            filterList.forEachIndexed { index, reportFilterItem ->
                if (reportFilterItem.selected) {
                    return index
                }
            }
            return 0
        }

    @get:Bindable
    val selectFilter: String
        get() {
            var selectedListString: String? = null
            // With multiSelect the labels are comma-joined, so selecting A and C gives "A, C";
            // otherwise the last selected label wins.
            filterList.forEach {
                if (it.selected) {
                    selectedListString = if (multiSelect) {
                        if (selectedListString == null) {
                            it.label
                        } else {
                            "$selectedListString, ${it.label}"
                        }
                    } else {
                        it.label
                    }
                }
            }
            // Falls back to the default text when nothing is selected
            return selectedListString
                ?: ApiApplication.getInstance().getString(R.string.report_filter_default_selection)
        }

}
