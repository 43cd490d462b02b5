/*
 * Shows a list of services with pull-to-refresh and a fixed promotional label at the bottom.
 * Sahi360ServicesScreen collects the view model's UI state, asks for a first load only when no
 * services are held yet, and passes that state down to Sahi360ServicesContent, which turns each
 * service into a MenuItem360 row. Taps go out through the callbacks the caller supplies. A tap on
 * the bottom label is first reported to the view model, then forwarded together with the app
 * config provider and the current state.
 */
package com.jalvera.feature.sahi360.services

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.feature.LocalAppConfigProvider
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.sahi360.model.QuickLinkDomainModel
import com.jalvera.feature.sahi360.R
import com.jalvera.feature.sahi360.components.menuitem360.MenuItem360
import com.jalvera.feature.sahi360.components.menuitem360.MenuItem360Data
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.TextSize

/**
 * Hosts the screen inside SahiScreen and wires the view model to the stateless content and the
 * bottom label.
 */
@Composable
fun Sahi360ServicesScreen(
    onBackClick: () -> Unit,
    onItemClick: (QuickLinkDomainModel) -> Unit,
    onTouchPointClick: (AppConfigProvider, Sahi360ServicesUiState) -> Unit,
    model: Sahi360ServicesViewModel = hiltViewModel(),
) {
    SahiScreen(model) {
        // Collection pauses while the lifecycle is below STARTED, so the state reflects the latest
        // value only while the screen is visible.
        val state by model.getUiState().collectAsStateWithLifecycle()

        // rememberLazyListState is saveable, so the scroll position survives recomposition and
        // configuration changes.
        val listState = rememberLazyListState()

        // Read here during composition because a composition local cannot be read inside the
        // non-composable click lambda below.
        val appConfigProvider = LocalAppConfigProvider.current

        // Keyed on Unit, so this runs once per entry into composition. The empty check keeps a
        // view model that already holds services from loading again when the screen is shown a
        // second time.
        LaunchedEffect(Unit) {
            if (state.serviceList.isNullOrEmpty()) {
                model.loadServices()
            }
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = stringResource(R.string.sahi360_services_title))
                    },
                    modifier = Modifier.fillMaxWidth(),
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null)
                        }
                    }
                )
            },
            bottomBar = {
                OtobidTouchPointLabel(onTouchPointClick = {
                    model.trackTouchPointClick()
                    onTouchPointClick(appConfigProvider, state)
                })
            },
        ) { paddingValues ->
            Sahi360ServicesContent(
                paddingValues = paddingValues,
                state = state,
                onRefresh = { model.refresh() },
                listState = listState,
                onItemClick = onItemClick
            )
        }
    }
}

/**
 * Stateless body: refresh and item taps go back out through callbacks, and all data comes from
 * state.
 */
@Composable
private fun Sahi360ServicesContent(
    paddingValues: PaddingValues,
    state: Sahi360ServicesUiState,
    onRefresh: () -> Unit,
    listState: LazyListState,
    onItemClick: (QuickLinkDomainModel) -> Unit,
) {
    // The indicator follows state.loading, so it also shows during the first loadServices call and
    // not only on a pull.
    PullToRefreshBox(
        isRefreshing = state.loading,
        onRefresh = onRefresh,
        modifier = Modifier.padding(paddingValues),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // A null or empty list emits no items at all, not even the two 8dp spacers, leaving
            // only the refresh container.
            state.serviceList?.takeIf { it.isNotEmpty() }?.let { serviceList ->
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }
                itemsIndexed(items = serviceList) { index, item ->
                    Column(modifier = Modifier.background(Color.White)) {
                        // Modifier is set through apply after construction. Because clickable
                        // comes before padding, the whole padded row, not just its text, responds
                        // to taps.
                        val data = run {
                            MenuItem360Data(
                                title = item.title,
                                subtitle = item.description,
                                imageUrl = item.iconURL,
                                badgeText = stringResource(R.string.sahi360_services_new_badge).takeIf { item.new }
                            ).apply {
                                modifier = Modifier
                                    .clickable { onItemClick(item) }
                                    .fillMaxWidth()
                                    .padding(16.dp)
                            }
                        }
                        MenuItem360(data)
                        // A divider goes under every row except the last. With three services,
                        // lastIndex is 2, so dividers appear after indexes 0 and 1. The 68dp start
                        // inset leaves the leading image area undivided.
                        if (index != serviceList.lastIndex) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .padding(start = 68.dp)
                                    .height(0.5.dp),
                                color = paletteColor17
                            )
                        }
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

/**
 * Full-width tappable banner with a logo, a one-line title and an outlined button-style label; all
 * taps go to onTouchPointClick.
 */
@Composable
fun OtobidTouchPointLabel(onTouchPointClick: () -> Unit) {
    // Text sizes are divided by the font scale so the label keeps a fixed size
    val fontScale = LocalDensity.current.fontScale
    // Order matters: the outer 8dp padding is a margin outside the rounded background, and the
    // inner padding sits inside it. Clickable comes after both paddings, so it covers only the
    // area inside the inner padding. IntrinsicSize.Min lets the fillMaxSize row take the height of
    // its tallest child.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .background(SColor.Primitive.labelBackground, RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .height(IntrinsicSize.Min)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onTouchPointClick() }
            )
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_otobid_logo),
                contentDescription = null,
                modifier = Modifier.size(64.dp, 22.dp)
            )
            Spacer(modifier = Modifier.width(5.dp))
            // Weight 1f gives the title whatever width the logo and button leave, and it ends with
            // an ellipsis on one line.
            Text(
                text = stringResource(R.string.otobid_touch_point_title),
                modifier = Modifier.weight(1f),
                color = SColor.Global.textOnColor,
                fontSize = (16 / fontScale).sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = STypography.Surface.title.copy(
                    color = SColor.Global.textOnColor,
                    fontSize = TextSize.large
                )
            )
            Spacer(modifier = Modifier.width(5.dp))
            val shape = RoundedCornerShape(4.dp)
            // Border comes before padding, so the outline encloses the 20dp by 8dp padding around
            // the text.
            Text(
                text = stringResource(R.string.otobid_touch_point_button),
                modifier = Modifier
                    .border(BorderStroke(1.dp, SColor.Global.textOnColor), shape)
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                color = SColor.Global.textOnColor,
                fontSize = (12 / fontScale).sp,
                style = STypography.Surface.body.copy(
                    color = SColor.Global.textOnColor,
                    fontSize = TextSize.small
                )
            )
        }
    }
}
