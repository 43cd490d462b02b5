/*
 * Renders a Material 3 top app bar on a surface with a 4 dp shadow, showing an optional white
 * title and subtitle stacked in a column. The navigation slot shows a drawer icon when a drawer
 * state is given, otherwise a white icon button tied to the click handler, and stays empty when
 * both are null. Actions pass straight through, with an empty slot when none are given. The bar,
 * title, subtitle and icon button carry test tags from a private object so UI tests can locate
 * them.
 */
package com.jalvera.feature.london.ui.components.londontopappbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

/**
 * The opt-in is required because Material 3 marks TopAppBar as experimental, so callers do not
 * need their own opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LondonTopAppBar(
    title: String?,
    titleFontSize: TextUnit = 18.sp,
    subtitle: String? = null,
    subTitleFontSize: TextUnit = 16.sp,
    drawerState: DrawerState? = null,
    onNavigationClick: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    // The shadow comes from this wrapping surface rather than from the app bar itself.
    Surface(shadowElevation = 4.dp) {
        TopAppBar(
            title = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title emits no Text at all, so the subtitle, if any, moves to the top
                    // of the column.
                    if (title != null) {
                        Text(
                            modifier = Modifier.withTestTag(TestTags.LONDON_TOP_APP_BAR_TITLE),
                            text = title,
                            color = Color.White,
                            fontSize = titleFontSize,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // With both title and subtitle null the column is empty and the bar shows only
                    // its navigation and action slots.
                    if (subtitle != null) {
                        Text(
                            modifier = Modifier.withTestTag(TestTags.LONDON_TOP_APP_BAR_SUBTITLE),
                            text = subtitle,
                            color = Color.White,
                            fontSize = subTitleFontSize,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag(TestTags.LONDON_TOP_APP_BAR),
            navigationIcon = {
                // A drawer takes precedence over a plain navigation click handler
                if (drawerState != null) {
                    // On this branch onNavigationClick is ignored even when it is non-null.
                    TopAppBarNavigationIcon(
                        TopAppBarNavigationIconData(drawerState = drawerState)
                    )
                } else if (onNavigationClick != null) {
                    // Only this button gets the navigation icon test tag.
                    IconButton(
                        modifier = Modifier.withTestTag(TestTags.LONDON_TOP_APP_BAR_NAVIGATION_ICON),
                        onClick = onNavigationClick
                    ) {
                        // A null content description leaves the button without a spoken label for
                        // accessibility services.
                        Icon(painter = painterResource(id = com.ixterio.R.drawable.k), contentDescription = null, tint = SColor.Global.white)
                    }
                }
            },
            actions = actions ?: {}
        )
    }
}


/**
 * Being private, these constants cannot be imported by tests in other files, which must match the
 * raw strings instead.
 */
private object TestTags {
    const val LONDON_TOP_APP_BAR = "top_app_bar"
    const val LONDON_TOP_APP_BAR_TITLE = "top_app_bar_title"
    const val LONDON_TOP_APP_BAR_SUBTITLE = "top_app_bar_sub_title"
    const val LONDON_TOP_APP_BAR_NAVIGATION_ICON = "top_app_bar_navigation_icon"
}
