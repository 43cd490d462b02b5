/*
 * A Compose view that can sit in a classic View hierarchy and draws a fixed layout of category
 * tiles. It shows two rows that each pair two horizontal items, then two full-width single-line
 * items, then one row of four vertical items. The same listener is handed to every item. Each item
 * receives a constant test tag, and all items of the same kind share that tag.
 */
package com.jalvera.ui.browsing.category

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp

/**
 * JvmOverloads generates the (context) and (context, attrs) constructors, which XML layout
 * inflation needs.
 */
class CustomHorizontalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Read while composing, but it is a plain field rather than Compose state. Assigning it after
     * the first composition does not by itself make the items recompose with the new value.
     */
    @JvmField
    var listener: CategoryCustomScreenInterface? = null

    /**
     * AbstractComposeView calls this to build its content, so the whole layout comes from
     * renderCustomScreen.
     */
    @Composable
    override fun Content() {
        renderCustomScreen()
    }

    @Composable
    fun renderCustomScreen() {
        // 12dp padding on each side, 15dp on top and 4dp at the bottom. Children are stacked from
        // the top and aligned to the start.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 15.dp, end = 12.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Items in the same group share one test tag string, so a test that looks items up by
            // tag finds several matching nodes.
            HorizontalItemGroup(
                type1 = CategoryCustomScreenItem.REAL_ESTATE,
                type2 = CategoryCustomScreenItem.VEHICLE,
                ccsi = listener,
                testTag = "category_custom_horizontal_view_item"
            )
            HorizontalItemGroup(
                type1 = CategoryCustomScreenItem.JOB_POSTING,
                type2 = CategoryCustomScreenItem.SPARE_PART,
                ccsi = listener,
                testTag = "category_custom_horizontal_view_item"
            )
            SingleLineItemGroup(
                type = CategoryCustomScreenItem.SECOND_HAND,
                ccsi = listener,
                testTag = "category_custom_single_line_view_item"
            )
            SingleLineItemGroup(
                type = CategoryCustomScreenItem.MASTERS_SERVICES,
                ccsi = listener,
                testTag = "category_custom_single_line_view_item"
            )
            // Each of the four items has weight 1f, so they split the space left after the row's
            // 4dp padding and three 8dp gaps. For example, a 344dp row gives 344 - 8 - 24 = 312dp,
            // or 78dp per item.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                VerticalItem(
                    modifier = Modifier.weight(1f),
                    type = CategoryCustomScreenItem.PRIVATE_LESSON,
                    ccsi = listener,
                    testTag = "category_custom_vertical_view_item"
                )
                VerticalItem(
                    modifier = Modifier.weight(1f),
                    type = CategoryCustomScreenItem.ANIMALS,
                    ccsi = listener,
                    testTag = "category_custom_vertical_view_item"
                )
                VerticalItem(
                    modifier = Modifier.weight(1f),
                    type = CategoryCustomScreenItem.ASSISTANT_SEEKERS,
                    ccsi = listener,
                    testTag = "category_custom_vertical_view_item"
                )
                VerticalItem(
                    modifier = Modifier.weight(1f),
                    type = CategoryCustomScreenItem.CONSTRUCTION_MACHINERY,
                    ccsi = listener,
                    testTag = "category_custom_vertical_view_item"
                )
            }
        }

    }

    /**
     * Does the same as assigning the public listener field, which JvmField exposes directly to
     * Java callers.
     */
    fun setListener(listener: CategoryCustomScreenInterface) {
        this.listener = listener
    }

    /**
     * Callback that takes the chosen CategoryCustomScreenItem; it is implemented by whoever owns
     * this view.
     */
    interface CategoryCustomScreenInterface {
        fun onItemSelected(item: CategoryCustomScreenItem)
    }
}
