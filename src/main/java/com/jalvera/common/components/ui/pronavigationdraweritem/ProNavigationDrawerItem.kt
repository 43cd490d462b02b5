/*
 * Renders one full-width, clickable drawer row from a ProNavigationDrawerItemData: an optional
 * leading icon, a one-line title and an optional end icon pushed to the right edge. Each null
 * field in the data falls back to a theme default, so callers may leave the colours, icon and
 * title unset. The row, icons and title carry tags from ProNavigationDrawerItemTestTags so UI
 * tests can find them.
 */
package com.jalvera.common.components.ui.pronavigationdraweritem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.R
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Pro icon text component (Composable)
 *
 * @param data Composable Parameters
 */
@Composable
fun ProNavigationDrawerItem(data: ProNavigationDrawerItemData) {
    // Padding comes after clickable and background in the chain, so the touch area and the
    // background both cover the full row, including its 16dp and 6dp insets.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { data.action() }
            .background(data.backgroundColor ?: SColor.Global.background)
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .withTestTag(ProNavigationDrawerItemTestTags.PRO_NAVIGATION_ITEM),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The leading icon is drawn only when iconResId is non-null. spacedBy puts gaps only
        // between children that are present, so with no icon the title starts right at the padding
        // edge.
        data.iconResId?.let { iconResId ->
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = ProNavigationDrawerItemTestTags.PRO_NAVIGATION_ITEM_ICON,
                modifier = Modifier
                    .size(24.dp)
                    .withTestTag(ProNavigationDrawerItemTestTags.PRO_NAVIGATION_ITEM_ICON)
            )
        }

        // A null title renders as an empty string, and a null color falls back to the theme text
        // colour at 80% alpha. maxLines = 1 keeps every row one line tall.
        Text(modifier = Modifier.withTestTag(ProNavigationDrawerItemTestTags.PRO_NAVIGATION_ITEM_TEXT),
            text = data.title.orEmpty(),
            style = STypography.Surface.body,
            color = data.color ?: SColor.Primitive.text.copy(alpha = 0.8f),
            maxLines = 1
        )

        // The weight(1f) spacer takes all remaining width, which pushes the end icon to the right
        // edge instead of leaving it just after the title.
        Spacer(modifier = Modifier.weight(1f))

        // showEndIcon is nullable, so null hides the end icon just as false does.
        if (data.showEndIcon == true) {
            // This icon reuses the leading icon's test tag and content description, so a row with
            // both icons has two nodes under that tag.
            Icon(painter = painterResource(id = R.drawable.ic_navigation_end),
                contentDescription = ProNavigationDrawerItemTestTags.PRO_NAVIGATION_ITEM_ICON,
                modifier = Modifier.size(20.dp)
                    .withTestTag(ProNavigationDrawerItemTestTags.PRO_NAVIGATION_ITEM_ICON),
                tint = SColor.Alpha.Black.iconTint)
        }
    }
}
