/*
 * Shows two featured categories, FIRE_SALE and LAST_48HOURS, side by side on a white strip inside
 * a classic Android view, split by a thin grey divider. Content composes FeaturedCustomScreen,
 * which lays out two FeaturedCategoryItem rows with equal weight. Tapping an item reports its
 * category through the listener registered with setListener. With no listener the tap does
 * nothing.
 */
package com.jalvera.ui.browsing.category

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.fontFamily

class FeaturedCategoryCustomScreen @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, set, defStyleAttr) {

    /**
     * This is read inside each click lambda at tap time, so setListener takes effect even after
     * composition.
     */
    private var listener: FeaturedCategoryCustomScreenInterface? = null

    @Composable
    override fun Content() {
        FeaturedCustomScreen()
    }

    /**
     * Callback contract for taps; it receives the exact enum constant the tapped item was built
     * with.
     */
    interface FeaturedCategoryCustomScreenInterface {
        fun onItemSelected(item: CategoryCustomScreenItem)
    }

    @Composable
    fun FeaturedCategoryItem(modifier: Modifier = Modifier, type: CategoryCustomScreenItem) {
        // clickable comes after height in the chain, so the whole 53dp-tall, full-width area
        // reacts to taps, not just the icon or the text.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(53.dp)
                .clickable(onClick = { listener?.onItemSelected(type) })
                .withTestTag("category_custom_screen_featured_item"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // type.image and type.title are resource ids resolved here. The image has no content
            // description, so accessibility relies on the text beside it.
            Image(
                painter = painterResource(id = type.image),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                alignment = Alignment.Center
            )
            Text(
                text = stringResource(id = type.title),
                color = Color.DarkGray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily
            )
        }
    }

    @Composable
    fun FeaturedCustomScreen() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both items use weight(1f), so they split the width left after the 1dp divider
            // equally: on a 361dp-wide row, each gets 180dp.
            FeaturedCategoryItem(
                modifier = Modifier.weight(1f),
                type = CategoryCustomScreenItem.FIRE_SALE
            )
            // Because background comes before padding in the chain, the grey fill spans the
            // divider's whole sized box. The 26dp top padding only insets what the divider itself
            // draws.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(
                        Color(
                            android.graphics.Color.parseColor("#D7D7D7")
                        )
                    )
                    .padding(start = 0.dp, top = 26.dp, end = 0.dp, bottom = 0.dp)
            )
            FeaturedCategoryItem(
                modifier = Modifier.weight(1f),
                type = CategoryCustomScreenItem.LAST_48HOURS
            )
        }
    }

    fun setListener(listener: FeaturedCategoryCustomScreenInterface) {
        this.listener = listener
    }

}
