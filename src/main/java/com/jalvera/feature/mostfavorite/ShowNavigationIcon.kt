/*
 * Draws a back-arrow icon button in the global white tint that calls onClick when tapped.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ixterio.theme.SColor

@Composable
fun showNavigationIcon(onClick: () -> Unit) {
    IconButton(
        onClick = onClick
    ) {
        // The content description gives screen readers the label Back.
        Icon(
            painter = painterResource(com.ixterio.ui.R.drawable.li_new_arrow_left),
            contentDescription = "Back",
            tint = SColor.Global.white
        )
    }
}
