/*
 * Hosts a Compose layout inside a classic Android view and builds a fixed, top-aligned column of
 * category groups. Content composes CustomScreenC, which stacks four two-item groups and two
 * single-item groups in a set order. Each group gets the same listener and a test-tag string. The
 * listener is stored by setListener and only read while the column composes.
 */
package com.jalvera.ui.browsing.category

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp

class CustomVerticalView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, set, defStyleAttr) {

    /**
     * This is a plain field, not Compose state, so changing it does not trigger recomposition and
     * the groups keep the value read at the last composition. Call setListener before the view is
     * first composed, since the field stays null until then.
     */
    private var listener: CustomHorizontalView.CategoryCustomScreenInterface? = null

    @Composable
    override fun Content() {
        CustomScreenC()
    }

    @Composable
    fun CustomScreenC() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 15.dp, end = 12.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Groups appear top to bottom in call order because the Column uses Arrangement.Top,
            // so reordering these calls reorders the screen.
            HorizontalItemGroup(
                CategoryCustomScreenItem.REAL_ESTATE,
                CategoryCustomScreenItem.VEHICLE,
                listener,
                "category_custom_horizontal_view_item"
            )
            HorizontalItemGroup(
                CategoryCustomScreenItem.JOB_POSTING,
                CategoryCustomScreenItem.SPARE_PART,
                listener,
                "category_custom_horizontal_view_item"
            )
            // The single-line groups take one category each and use a different test tag from the
            // paired groups, so tests can tell the two kinds apart.
            SingleLineItemGroup(
                CategoryCustomScreenItem.SECOND_HAND,
                listener,
                "category_custom_single_line_view_item"
            )
            SingleLineItemGroup(
                CategoryCustomScreenItem.MASTERS_SERVICES,
                listener,
                "category_custom_single_line_view_item"
            )
            HorizontalItemGroup(
                CategoryCustomScreenItem.PRIVATE_LESSON,
                CategoryCustomScreenItem.ANIMALS,
                listener,
                "category_custom_horizontal_view_item"
            )
            HorizontalItemGroup(
                CategoryCustomScreenItem.CONSTRUCTION_MACHINERY,
                CategoryCustomScreenItem.ASSISTANT_SEEKERS,
                listener,
                "category_custom_horizontal_view_item"
            )
        }
    }

    fun setListener(listener: CustomHorizontalView.CategoryCustomScreenInterface) {
        this.listener = listener
    }

}
