/*
 * Draws a 56 dp top bar from an STopBarUIModel. Each slot is optional: the navigation button,
 * leading icon, page icon and trailing button appear only when the model supplies their drawable,
 * and the title column takes whatever width is left. The background comes from the model's dark or
 * light colour depending on the theme. Content colour is always the light navigation content
 * colour, whatever the theme.
 */
package com.ixterio.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.core.isDarkTheme
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

/**
 * A top bar drawn from an STopBarUIModel: the navigation icon (or image) calls onNavigation, the
 * page icon and page title call onAction and the trailing icon calls onTrailing. The bar takes the
 * model's colour for the current mode, or the navigation colour when the model has none.
 */
@Composable
fun STopBar(model: STopBarUIModel) {
    // The dark or light model colour is chosen first; only if that one colour is null does the bar
    // fall back to the light navigation background.
    val background = (if (isDarkTheme()) model.darkColor else model.lightColor)
        ?: SColor.Jalvera.Light.Navigation.background
    val content = SColor.Jalvera.Light.Navigation.content
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(background)
            .padding(horizontal = Spacing.Primitive.space4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        (model.navigationIcon ?: model.navigationImage)?.let { icon ->
            IconButton(onClick = model.onNavigation) {
                // Shows navigationIcon, or navigationImage when the icon is null; with both null
                // there is no navigation button.
                Icon(painterResource(icon), contentDescription = "back", tint = content)
            }
        }
        // The leading icon is decorative only and has no click handler.
        model.leadingIcon?.let { icon ->
            Icon(
                painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(end = Spacing.Primitive.space8).size(24.dp),
                tint = content
            )
        }
        // weight(1f) lets the titles fill the remaining width, which pushes the page action and
        // trailing button to the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = model.title, color = content, style = STypography.Surface.title)
            Text(text = model.subTitle, color = content, style = STypography.Surface.bodySmall)
        }
        // The whole row is clickable, so a tap on the page icon or the page title runs onAction.
        Row(
            modifier = Modifier.clickable(onClick = model.onAction).padding(Spacing.Primitive.space8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            model.pageIcon?.let { icon ->
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = content)
            }
            Text(text = model.pageTitle, color = content, style = STypography.Surface.button)
        }
        // Without a trailingIcon, onTrailing cannot be reached.
        model.trailingIcon?.let { icon ->
            IconButton(onClick = model.onTrailing) {
                Icon(painterResource(icon), contentDescription = "action", tint = content)
            }
        }
    }
}
