package com.jalvera.classifieddetail.ui.containerComponents.inputbox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.feature.R

// Content of the thread input box's button: a white icon of 17x19 dp.
internal val threadInputBoxButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.V3),
        contentDescription = "",
        modifier = Modifier.width(17.dp).height(19.dp),
        tint = Color.White
    )
}
