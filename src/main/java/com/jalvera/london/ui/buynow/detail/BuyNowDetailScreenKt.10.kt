package com.jalvera.london.ui.buynow.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.R as ComponentsR
import com.jalvera.common.components.theme.iconColor
import com.jalvera.london.R
import com.jalvera.london.ui.theme.gray

@Composable
internal fun CityInfo (city: String? = null) {
    Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // city text beside it.
        Icon (painter = painterResource (R.drawable.ic_location), contentDescription = null, modifier = Modifier.size (13.dp), tint = iconColor)
        // When city is null only the icon is drawn; the 5.dp start padding lives on the Text, so
        // the icon keeps no trailing gap.
        city?.let { Text (text = it, modifier = Modifier.padding (start = 5.dp), color = gray, fontSize = 14.sp) }
    }
}

@Composable
private fun ExpandableArrow (degrees: Float, onClick: () -> Unit) {
    IconButton (onClick = onClick) {
        Icon (
            painter = painterResource (ComponentsR.drawable.ic_expand_arrow),
            contentDescription = "Expandable Arrow",
            modifier = Modifier.size (24.dp).rotate (degrees),
            tint = iconColor
        )
    }
}

@Composable
private fun ExpandableContent (visible: Boolean = true, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    AnimatedVisibility (
        visible = visible,
        enter = expandEnterTransition (),
        exit = collapseExitTransition (),
        content = content
    )
}
