/*
 * Holds the test tag strings PairView attaches to its row, key and value.
 */
package com.jalvera.feature.london.ui.components.sessioncard

object PairViewTestTags {
    const val PAIR_VIEW_PARENT = "pair_view_parent"
    const val PAIR_VIEW_KEY = "pair_view_key"
    const val PAIR_VIEW_VALUE = "pair_view_value"
}
