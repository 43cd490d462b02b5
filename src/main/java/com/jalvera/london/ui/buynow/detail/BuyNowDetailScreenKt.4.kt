package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.accentColor
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.inactiveTabColor
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.components.theme.surfaceColor
import com.jalvera.common.components.ui.tabsview.TabsView
import com.jalvera.common.components.ui.tabsview.TabsViewData
import com.ixterio.theme.SColor

@Composable
fun SubtitleItem(subtitle: String) {
    // Dividers on both sides frame the subtitle band, so consecutive SubtitleItems produce two
    // adjacent 1dp lines.
    HorizontalDivider(modifier = Modifier
        .height(1.dp)
        .fillMaxWidth(), color = dividerColor)

    Text(
        text = subtitle,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = surfaceColor)
            .padding(16.dp),
        color = secondaryTextColor,
        fontSize = 11.sp
    )
    HorizontalDivider(modifier = Modifier
        .height(1.dp)
        .fillMaxWidth(), color = dividerColor)
}

@Composable
fun TabContentSection(model: BuyNowDetailViewModel = hiltViewModel()) {
    val selectedTabIndex by model.selectedTabIndexState.collectAsStateWithLifecycle()
    // Render content based on selected tab
    when (selectedTabIndex) {
        0 -> CarInfoTabContent()
        1 -> ExpertiseTabContent()
        2 -> TechnicalDetailsTabContent()
    }
}

@Composable
fun TabHeaderSection(model: BuyNowDetailViewModel = hiltViewModel()) {
    // Selected tab index from the view model
    val selectedTabIndex by model.selectedTabIndexState.collectAsStateWithLifecycle()

    Box(modifier = Modifier
        .background(color = SColor.Global.backgroundColor)
    ) {
        val data = TabsViewData(
            tabNames = model.tabNames,
            selectedIndex = selectedTabIndex,
        )
        data.modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .height(36.dp)
            .background(color = surfaceColor)
        TabsView(
            data
            , activeTextColor = accentColor
            , activeBackgroundColor = Color.White
            , inActiveTextColor = accentColor
            , inActiveBackgroundColor = inactiveTabColor
            , onItemSelected = { index ->
                model.selectedTabIndexState.value = index
            })
        // Aligned to the bottom of the Box so the 3dp accent line sits under the 36dp tab row
        // rather than stacking above it.
        HorizontalDivider(modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(), thickness = 3.dp, color = accentColor)
    }
}
