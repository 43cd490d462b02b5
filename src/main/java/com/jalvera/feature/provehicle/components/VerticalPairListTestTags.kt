/*
 * The pair list puts these tag strings on its grid, titles and descriptions so UI tests can find
 * them.
 */
package com.jalvera.feature.provehicle.components

object VerticalPairListTestTags {
    const val VERTICAL_PAIR_LIST_PARENT_KEY = "vertical_pair_list_parent"
    const val VERTICAL_PAIR_LIST_KEY = "vertical_pair_list_key"
    const val VERTICAL_PAIR_LIST_VALUE = "vertical_pair_list_value"
}
