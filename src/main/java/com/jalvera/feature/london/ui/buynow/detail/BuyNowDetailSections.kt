/*
 * Builds three parts of the buy-now detail screen. The header shows either a permission
 * requirement bar or the view model's info banner. The price and rules sections collect
 * BuyNowDetailViewModel.uiState with lifecycle awareness and draw nothing until it is Success.
 * Both of those sections default to hiltViewModel(), so they get the same instance as the screen
 * when composed under the same view model store owner.
 */
package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.domain.london.model.response.offer.PermissionRequirementDomainModel
import com.jalvera.feature.london.R

/**
 * Sticky header of the buy-now detail list: the permission requirement bar while a requirement is
 * pending, the info banner otherwise.
 */
@Composable
fun BuyNowDetailHeader(
    viewModel: BuyNowDetailViewModel,
    permissionRequirement: PermissionRequirementDomainModel?,
) {
    if (permissionRequirement != null) {
        AuthDocumentStatusBar(
            iconRes = R.drawable.ic_permission_requirement,
            title = permissionRequirement.title,
            htmlSubtitle = permissionRequirement.text,
        )
    } else {
        // Initialize is called during composition, so the banner manager draws its banner here
        // whenever no requirement is pending.
        viewModel.infoBannerManager.Initialize()
    }
}

/** The buy-now price of the auction; "0 TL" means no price was set. */
@Composable
fun BuyNowPriceSection(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // In a loading or error state the function returns early and the section stays empty.
    val detail = (state as? BuyNowDetailUiState.Success)?.data ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // This compares the formatted text, so only the exact string "0 TL" counts as no price. A
        // null startingPrice passes the check and shows the label with no value below it.
        if (detail.startingPrice != "0 TL") {
            Text(
                text = stringResource(R.string.buy_now_price_label),
                color = getPaletteColor15(),
                fontSize = 12.sp
            )
            detail.startingPrice?.let { price ->
                Text(
                    text = price,
                    color = getPaletteColor11(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        } else {
            Text(
                text = stringResource(R.string.buy_now_no_price_label),
                color = getPaletteColor15(),
                fontSize = 12.sp
            )
        }
    }
}

/** The info texts (sale rules) that the auction's tabs carry. */
@Composable
fun BuyNowRulesSection(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Keeps the infoText of each tab when it is non-null and not blank, in tab order. A missing
    // tabs list becomes an empty list.
    val rules = (state as? BuyNowDetailUiState.Success)?.data?.tabs
        ?.mapNotNull { it.infoText?.takeIf { text -> text.isNotBlank() } }
        .orEmpty()
    // With no rules, the Column and its padding are skipped entirely.
    if (rules.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        rules.forEach { rule ->
            HtmlText(modifier = Modifier.padding(vertical = 4.dp), html = rule)
        }
    }
}
