package com.jalvera.arch.ui.london.ui.bid.buyer

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

// Title shown in the buyer search screen's top bar
internal val screenTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.T4),
        modifier = Modifier.withTestTag(BuyerSearchScreenTestTags.ScreenTitle),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp
    )
}

// Slot content that draws nothing
internal val emptyContent: @Composable () -> Unit = {
}
