/*
 * Defines a lazy-list item lambda that renders HeaderFilter with a fixed two-entry list built in
 * place; it reads no state, so it shows the same row on every composition.
 */
package com.jalvera.feature.offer.list.flow.subscreen.buyer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.feature.offer.list.flow.components.HeaderFilter
import com.jalvera.feature.offer.list.flow.model.HeaderFilterUIModel

// Sample header filter row with a no-op click handler
internal val buyerHeaderFilterItem: @Composable LazyItemScope.() -> Unit = {
            HeaderFilter(
                list = arrayListOf<HeaderFilterUIModel>().apply {
                    add(
                        HeaderFilterUIModel(
                            1,
                            title = "Tümü",
                            selected = false
                        )
                    )
                    // Of the two entries only this one passes selected = true; the first, with id
                    // 1, passes false.
                    add(
                        HeaderFilterUIModel(
                            2,
                            title = "En iyi teklifler",
                            selected = true
                        )
                    )
                },
                itemClick = { }
            )
}
