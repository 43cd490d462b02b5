/*
 * Draws the top app bar for the auto-reject offers screen. It has a title, a back arrow that calls
 * the caller's onBackClick, and an info icon that runs the callback stored in the UI model.
 * AutoRejectTopBar places the two private helpers in TopAppBar's title and actions slots. Every
 * element gets a test tag through withTag.
 */
package com.jalvera.feature.offer.autoreject.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.extensions.withTag
import com.jalvera.feature.offer.R
import com.ixterio.theme.fontFamily

@Composable
@Suppress("FunctionName")
fun AutoRejectTopBar(data: AutoRejectOfferTopBarUIModel, onBackClick: () -> Unit) {
    // The back click comes in as its own parameter, while the info click is read from data, so the
    // model carries only that one callback.
    TopAppBar(
        title = { TopAppBarTitle() },
        modifier = Modifier
            .fillMaxWidth()
            .background(paletteColor1)
            .withTag("auto_reject_offers_toolbar"),
        navigationIcon = {
            IconButton(
                onClick = onBackClick,
                content = {
                    Icon(
                        Icons.Filled.ArrowBack,
                        contentDescription = null,
                    )
                },
            )
        },
        actions = { TopAppBarActions(data.onInformationClick) },
    )
}

@Composable
@Suppress("FunctionName")
private fun TopAppBarActions(onInformationClick: () -> Unit) {
    // Clickable comes after the padding in the modifier chain, so only the inner 20.dp square
    // reacts to taps. The 18.dp end gap is not part of the tap area.
    Icon(
        painter = painterResource(R.drawable.i_info_tokenized),
        contentDescription = "",
        modifier = Modifier
            .padding(end = 18.dp)
            .size(20.dp)
            .clickable { onInformationClick() }
            .withTag("auto_reject_offers_toolbar_information_icon"),
        tint = Color.White,
    )
}

@Composable
@Suppress("FunctionName")
private fun TopAppBarTitle() {
    // The title ignores the model and always shows the offer_title string resource in the shared
    // font at 20.sp and weight 500.
    Text(
        text = stringResource(R.string.offer_title),
        modifier = Modifier.withTag("auto_reject_offers_toolbar_text"),
        fontSize = 20.sp,
        fontWeight = FontWeight.W500,
        fontFamily = fontFamily,
    )
}
