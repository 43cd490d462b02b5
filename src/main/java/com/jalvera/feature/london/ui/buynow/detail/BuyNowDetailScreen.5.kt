package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.AppType
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor2
import com.jalvera.common.components.theme.paletteColor21
import com.jalvera.common.components.theme.paletteColor33
import com.jalvera.common.components.theme.paletteColor35
import com.jalvera.common.components.ui.tabsview.TabsView
import com.jalvera.common.components.ui.tabsview.TabsViewData
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

@Composable
private fun TabContentSection(model: BuyNowDetailViewModel) {
    val endingStatus = model.endingStatusFlow.collectAsStateWithLifecycle().value
    // The expanded flag is held only in remember, so it resets to collapsed whenever this
    // composable leaves the composition. It is not saved across configuration changes either.
    val expanded = remember { mutableStateOf(false) }

    // SpaceBetween pins the remaining-time block to the top and the summary card to the bottom of
    // the available height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier
                .testTag("BuyNowDetailContent")
        ) {
            Text(
                text = stringResource(R.string.buy_now),
                modifier = Modifier.testTag("ContentLabel")
            )
            // remainingTime is split into whole minutes and leftover seconds, so 125 gives 2 and
            // 5. Both parts are clamped at zero, which means a negative remaining time shows as
            // zero minutes and zero seconds instead of negative values.
            Text(
                text = stringResource(
                    R.string.leading_zero_seconds_remaining,
                    endingStatus.remainingTime.let { (it / 60).coerceAtLeast(0) }.toInt(),
                    endingStatus.remainingTime.coerceAtLeast(0L) % 60
                ),
                style = AppType.bodyMedium,
                color = paletteColor33,
                modifier = Modifier.testTag("RemainingTimeText")
            )
        }

        // Padding is applied before the background and border and again after them. This leaves a
        // 20dp gap below the card outside its border and 16dp of inner spacing inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp)
                .background(paletteColor11)
                .border(1.dp, paletteColor35)
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.buy_now_summary_title),
                style = AppType.title4,
                modifier = Modifier.testTag("BuyNowSummaryTitle")
            )
            Text(
                text = stringResource(R.string.buy_now_summary, "204.000 USD"),
                color = paletteColor33,
                modifier = Modifier.testTag("BuyNowSummaryAmount")
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The fixed 148dp height, together with maxLines = 6, keeps the description's
            // footprint constant. The full text is never laid out here, and the expanded state is
            // shown as a separate overlay instead.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .height(148.dp)
                    .background(paletteColor2)
                    .border(1.dp, paletteColor35)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    text = stringResource(R.string.buy_now_message),
                    style = AppType.xsRegularText,
                    maxLines = 6,
                    modifier = Modifier
                        .testTag("BuyNowDescription")
                        .fillMaxSize()
                )
                // The gradient runs from fully transparent to solid paletteColor2 over the bottom
                // 64dp. The text cut off at the 148dp box height therefore fades out under the
                // toggle button instead of ending abruptly.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(64.dp)
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(
                                    paletteColor2.copy(alpha = 0f),
                                    paletteColor2.copy(alpha = 0.8f),
                                    paletteColor2
                                )
                            )
                        )
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // The overlay panel is drawn inside the same bottom-aligned column as the
                    // toggle button, so it stacks directly above the button and covers the clipped
                    // description rather than pushing the layout down.
                    if (expanded.value) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(168.dp)
                                .background(paletteColor2)
                                .border(1.dp, paletteColor35)
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.test_user_email),
                                modifier = Modifier
                                    .testTag("BuyNowFallbackText")
                                    .fillMaxSize()
                            )
                            IconButton(
                                onClick = { expanded.value = false },
                                modifier = Modifier.align(Alignment.TopEnd)
                            ) {
                                Icon(
                                    painter = painterResource(id = com.jalvera.common.components.R.drawable.sbds_ic_plus_24),
                                    contentDescription = stringResource(R.string.cancel)
                                )
                            }
                        }
                    }
                    // One button both opens and closes the overlay. The icon button inside the
                    // overlay can only close it, so both paths write the same state and cannot
                    // drift apart.
                    Button(
                        onClick = { expanded.value = !expanded.value },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("BuyNowDescriptionToggle"),
                        shape = RoundedCornerShape(0.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = paletteColor2)
                    ) {
                        Text(
                            text = if (expanded.value) {
                                stringResource(R.string.hide)
                            } else {
                                stringResource(R.string.display)
                            },
                            style = AppType.bodySemibold
                        )
                    }
                }
            }
        }
    }
}

/**
 * The default hiltViewModel() resolves the view model from the nearest owner. Callers in the same
 * screen therefore share one instance with TabContentSection only if they get it from the same
 * owner.
 */
@Composable
private fun TabHeaderSection(
    model: BuyNowDetailViewModel = hiltViewModel(),
) {
    val selectedIndex = model.tabIndexFlow
        .collectAsStateWithLifecycle()
        .value

    Box(
        modifier = Modifier
            .background(SColor.Global.transparent),
    ) {
        // The selected tab is read from tabIndexFlow and written back to it on selection, so the
        // view model's flow is the single source of the current index.
        TabsView(
            data = TabsViewData(
                tabTitles = model.tabTitles,
                currentIndex = selectedIndex
            ).apply {
                setModifier(
                    Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .height(36.dp)
                        .background(SColor.Global.Helper.helper)
                )
            },
            currentBackgroundColor = paletteColor21,
            currentTextColor = Color.White,
            defaultTextColor = paletteColor21,
            defaultBackgroundColor = paletteColor13,
            onTabSelected = { model.tabIndexFlow.value = it }
        )
        // The divider is aligned to the bottom of the Box and overlaps the tabs instead of sitting
        // below them, because a Box stacks its children in the same space.
        HorizontalDivider(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            thickness = 3.dp,
            color = paletteColor21
        )
    }
}
