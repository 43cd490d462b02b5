/*
 * Renders one dropdown item per string in selectionList, each labelled through
 * MonthAndYearOptionText. A click passes the chosen string, the change callback and both shared
 * MutableState holders (selected text and expanded flag) to MonthAndYearOptionClick, so any state
 * update happens in that function rather than here.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class MonthAndYearSelectorMenuContent(
    private val selectionList: List<String>,
    private val onChangeSelection: (String) -> Unit,
    private val selectedOptionText: MutableState<String>,
    private val expanded: MutableState<Boolean>
) {

    @Composable
    fun invoke(exposedDropDownMenu: ColumnScope) {
        // An empty list renders no items, and duplicate strings render as separate items.
        selectionList.forEach { selectionOption ->
            DropdownMenuItem(
                text = { MonthAndYearOptionText(selectionOption) },
                onClick = {
                    MonthAndYearOptionClick(
                        selectionOption,
                        onChangeSelection,
                        selectedOptionText,
                        expanded
                    )
                }
            )
        }
    }

}
