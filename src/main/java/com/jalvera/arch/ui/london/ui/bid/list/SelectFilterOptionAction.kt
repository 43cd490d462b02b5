/*
 * Opens the filter dialog for one fixed option: stores that option as the one to show before
 * setting the shared dialog flag to true.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.runtime.MutableState
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption

internal class SelectFilterOptionAction(
	private val filterOptionToShow: MutableState<FilterOption?>,
	private val filterOption: FilterOption,
	private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        filterOptionToShow.value = filterOption
        showDialog.value = true
    }
}
