package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor3
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.formatCurrency
import com.jalvera.feature.london.model.AutoOfferMode
import com.jalvera.feature.london.ui.theme.mediumLightGray
import com.ixterio.theme.SColor

/**
 * Overwrites the view model's uiState directly with 1 instead of going through a view model
 * method, so any observer of uiState recomposes from that value.
 */
private fun resetToStepOne(viewModel: AuctionOfferViewModel) {
    viewModel.uiState.value = 1
}

/**
 * Only changes the auto-offer mode to EDIT. The amount shown here is left untouched.
 */
private fun openAutoOfferEdit(viewModel: AuctionOfferViewModel) {
    viewModel.updateAutoOfferState(
        mode = AutoOfferMode.EDIT
    )
}

/**
 * Without an explicit viewModel, hiltViewModel() resolves the instance scoped to the nearest
 * ViewModelStoreOwner, so callers in the same scope share state with this view.
 */
@Composable
fun AutoOfferEnabledViews(
    amount: Long?,
    viewModel: AuctionOfferViewModel = hiltViewModel()
) {
    // Modifier order matters here: the first padding leaves an 18dp gap above the box outside the
    // background, and the second padding insets the content by 16dp inside the tinted area.
    Box(
        modifier = Modifier
            .padding(top = 18.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.Helper.background)
            .padding(16.dp)
            .withTestTag("offer_modal_auto_offer_enabled")
    ) {
        // The text column is pinned to the start and the edit icon to the end of the same Box, so
        // they sit on one row.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterStart)
                .withTestTag("offer_modal_auto_offer_enabled_text")
        ) {
            Text(
                text = "Verilen Otomatik Teklif",
                modifier = Modifier.withTestTag("offer_modal_auto_offer_enabled_text_title"),
                color = paletteColor15,
                fontSize = 12.sp
            )
            Text(
                text = amount.formatCurrency("TL"),
                modifier = Modifier.withTestTag("offer_modal_auto_offer_enabled_text_value"),
                color = mediumLightGray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Edit button that switches the auto offer into edit mode
        Image(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = "offer_modal_auto_offer_enabled_edit_button",
            modifier = Modifier
                .width(14.dp)
                .height(14.dp)
                .align(Alignment.CenterEnd)
                .clickable { openAutoOfferEdit(viewModel) }
                .withTestTag("offer_modal_auto_offer_enabled_edit_button"),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(paletteColor3)
        )
    }
}
