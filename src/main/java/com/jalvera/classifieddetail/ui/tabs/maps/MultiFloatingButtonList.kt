/*
 * Lays out the expanded menu as a right-aligned lazy column of icon-only fabs, 15dp apart.
 * renderList only supplies the LazyColumn and passes its LazyListScope to buildList in the
 * companion, which can also fill any other lazy list. Each tap first reports the Collapsed state
 * and only then passes the tapped item on, so the collapse is reported before the item's action
 * runs.
 */
package com.jalvera.classifieddetail.ui.tabs.maps

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UnusedPrivateProperty")
class MultiFloatingButtonList(
    private val items: List<MinFabItem>,
    private val scope: ColumnScope,
    private val onStateChange: (MultiFloatingState) -> Unit,
    private val onItemClick: (MinFabItem) -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.renderList() {
        LazyColumn(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.End,
            content = {
                buildList(
                    items = items,
                    scope = scope,
                    onStateChange = onStateChange,
                    onItemClick = onItemClick,
                    lazyListScope = this
                )
            }
        )
    }

    companion object {
        /**
         * Emits one lazy entry per item followed by one empty entry, so a list of 3 items gives 4
         * entries.
         */
        fun buildList(
            items: List<MinFabItem>,
            scope: ColumnScope,
            onStateChange: (MultiFloatingState) -> Unit,
            onItemClick: (MinFabItem) -> Unit,
            lazyListScope: LazyListScope
        ) {
            lazyListScope.items(
                count = items.size
            ) {
                // Here it is the index from items(count), running from 0 to items.size - 1, so the
                // lookup stays in range.
                val item = items[it]

                // Modifier.align is taken from the ColumnScope given to the class, since the lazy
                // item scope offers no such call. The label is always hidden in this list.
                MinFab(
                    modifier = scope.run { Modifier.align(Alignment.End) },
                    item = item,
                    showLabel = false,
                ) {
                    // Inside this lambda, it is the MinFabItem that MinFab hands back, not the
                    // index.
                    onStateChange(MultiFloatingState.Collapsed)
                    onItemClick(it)
                }
            }

            // Trailing entry after the fab items
            lazyListScope.item {
            }
        }
    }
}
