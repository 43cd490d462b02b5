/*
 * Builds the data model for a set of filters: a list of titled containers, each holding groups of
 * sub-items whose itemType is either a single-choice option or an editable text field.
 * buildFilters is the only logic here. It turns the current delivery setting and price bounds into
 * preselected options and prefilled fields, while the nested data classes just carry those values.
 */
package com.jalvera.feature.mostfavorite.model.filter

import com.jalvera.feature.mostfavorite.R

/**
 * Holds one titled section. filterItemList defaults to an empty list but may be set to null, so
 * readers must handle both.
 */
data class FilterContainerModel(
    var filterTitle: Int? = null,
    var filterItemList: List<FilterItemModel>? = arrayListOf(),
) {
    /**
     * Reads no state from this instance, so a default-constructed FilterContainerModel can call
     * it. sendingType picks which delivery option starts selected. min and max prefill the price
     * fields as decimal strings, or stay null when absent.
     */
    fun buildFilters(
        sendingType: Boolean?,
        min: Int?,
        max: Int?,
    ): List<FilterContainerModel> {
        // Returns two sections in fixed order, delivery first and price second. For any
        // sendingType exactly one DELIVERY_OPTION item is selected: true gives FACE_TO_FACE false,
        // CARGO true, ALL false, and null selects only ALL. The three options share one key, so a
        // consumer can treat them as one group told apart by their value keys. MAX_PRICE starts
        // with errorState false and an error message resource attached, ready to be switched on;
        // MIN_PRICE has neither. With min = 100, MIN_PRICE gets value "100".
        return listOf(
            // sendingType values:
            // null => all
            // false => face to face send
            // true => cargo send
            FilterContainerModel(
                filterTitle = R.string.o,
                filterItemList = listOf(
                    FilterItemModel(
                        subItemList = listOf(
                            FilterSubItemModel(
                                itemType = SingleSelectionItemType(
                                    itemTitle = R.string.p,
                                    key = "DELIVERY_OPTION",
                                    value = SingleSelectionItemValue(
                                        key = "FACE_TO_FACE",
                                        selected = sendingType != null && sendingType == false
                                    ),
                                ),
                            ),
                            FilterSubItemModel(
                                itemType = SingleSelectionItemType(
                                    itemTitle = R.string.n,
                                    key = "DELIVERY_OPTION",
                                    value = SingleSelectionItemValue(
                                        key = "CARGO",
                                        selected = sendingType != null && sendingType == true
                                    ),
                                    itemSubTitle = R.string.h,
                                    itemSubIcon = R.drawable.b,
                                ),
                            ),
                            FilterSubItemModel(
                                itemType = SingleSelectionItemType(
                                    itemTitle = R.string.m,
                                    key = "DELIVERY_OPTION",
                                    value = SingleSelectionItemValue(
                                        key = "ALL",
                                        selected = sendingType == null
                                    ),
                                ),
                            ),
                        ),
                    )
                ),
            ),
            FilterContainerModel(
                filterTitle = R.string.u,
                filterItemList = listOf(
                    FilterItemModel(
                        subTitle = R.string.s,
                        subItemList = listOf(
                            FilterSubItemModel(
                                itemType = EditableAreaItemType(
                                    itemTitle = R.string.r,
                                    key = "MIN_PRICE",
                                    value = min?.toString(),
                                    hint = R.string.t
                                ),
                            ),
                            FilterSubItemModel(
                                itemType = EditableAreaItemType(
                                    itemTitle = R.string.q,
                                    key = "MAX_PRICE",
                                    value = max?.toString(),
                                    hint = R.string.t,
                                    errorState = false,
                                    errorMessage = R.string.g,
                                ),
                            ),
                        ),
                    ),
                ),
            ),
        )
    }
}
