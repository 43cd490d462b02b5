package com.jalvera.london.ui.buynow.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.jalvera.london.ui.buynow.detail.navigation.BuyNowDetailArg

// Scaffold content of the buy now list screen.
internal fun buyNowListScreenInnerContent(
    onNavigateBuyNowDetail: (BuyNowDetailArg) -> Unit
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    BuyNowListScaffoldContent(onNavigateBuyNowDetail, innerPadding)
}
