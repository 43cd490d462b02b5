/*
 * Shows a four-page intro carousel for the vehicle virtual tour, with back and forward arrows, a
 * dot indicator and, on the last page, a checkbox and a button. The top-level screen owns the
 * pager state and the checkbox state and passes both down through the pager container to the pager
 * and the footer, so the page index decides which arrows, dot and footer are shown. On entry it
 * logs one analytics screen event. Navigation is driven by the intro view model's uiAction flow:
 * when it yields OnNavigateScreen, the screen sends an EDR funnel event through the shared view
 * model and then calls navigateToCapture with the view model's argValue.
 */
package com.jalvera.feature.vehiclevirtualtour.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticScreen
import com.jalvera.feature.vehiclevirtualtour.components.card.VehicleVirtualTourCard
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourContainerScreen
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourMenuType
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourToolbarProperties
import com.jalvera.feature.vehiclevirtualtour.theme.ColorShadowSoft
import com.jalvera.feature.vehiclevirtualtour.theme.ColorSurfaceTint
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.component.checkbox.SCheckBox
import com.ixterio.component.checkbox.SCheckBoxData
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.label.SLabelData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import kotlinx.coroutines.launch

/**
 * The footer button does not navigate by itself. It only passes the checkbox value to
 * viewModel.onUpdateCheckState. Navigation happens only if uiAction later yields OnNavigateScreen,
 * which the keyed effect below observes.
 */
@Composable
internal fun VehicleVirtualTourIntroScreen(
    onBack: () -> Unit,
    navigateToCapture: (String) -> Unit,
    sharedViewModel: VehicleVirtualTourSharedViewModel,
    viewModel: VehicleVirtualTourIntroViewModel = hiltViewModel(),
) {
    // The checkbox state is hoisted here rather than remembered inside the footer, so the value
    // survives when the last-page card leaves composition after a swipe back. It also lets the
    // onNavigateNext lambda read the value the user last set.
    val checkState = remember { mutableStateOf(false) }

    // With initialValue null, the effect below sees null until the flow emits and does nothing.
    // Collection is tied to the lifecycle, so emissions arriving while the screen is not active
    // are not collected here.
    val action by viewModel.uiAction.collectAsStateWithLifecycle(initialValue = null)

    // The page count is fixed at 4, and the later checks treat index 0 as the first page and index
    // 3 as the last. Because introItems is indexed by currentPage, it needs at least four entries.
    val pagerState =
        rememberPagerState(pageCount = {
            4
        })

    // Keying on Unit runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        sharedViewModel.trackAnalytics(
            GoogleAnalyticScreen.VEHICLE_VIRTUAL_TOUR_INTRO_SCREEN
        )
    }

    // This check runs inside an effect keyed on the action, so the funnel event and the
    // navigation call happen once when the action becomes OnNavigateScreen, not on every
    // recomposition.
    LaunchedEffect(action) {
        if (action == VehicleVirtualTourIntroUiAction.OnNavigateScreen) {
            // The funnel event is sent before navigateToCapture, so it is recorded while this
            // screen is still current. Both calls fall back to an empty string when argValue is
            // null.
            sharedViewModel.sendEdrFunnel(
                edrPage = VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_PREPARING_PAGE,
                edrAction = VehicleVirtualTourEdrFunnelAction.START_TO_CREATE_VIRTUAL_TOUR,
                edrTitle = viewModel.argValue ?: "",
            )

            navigateToCapture(viewModel.argValue ?: "")
        }
    }

    // These properties are rebuilt on each recomposition, and stringResource resolves the title
    // for the current configuration.
    val toolbarProperties =
        VehicleVirtualTourToolbarProperties(
            menuType = VehicleVirtualTourMenuType.BACK,
            title = stringResource(R.string.vehicleVirtualTourIntroToolbarTitle),
            onBackClick = onBack,
        )

    VehicleVirtualTourContainerScreen(
        viewModel = viewModel,
        properties = toolbarProperties,
    ) { contentPadding ->
        VehicleVirtualTourPagerContainer(
            padding = contentPadding,
            pagerState = pagerState,
            data = viewModel.introItems,
            onNavigateNext = {
                viewModel.onUpdateCheckState(
                    isShow = checkState.value,
                )
            },
            checkedState = checkState,
        )
    }

}



/**
 * Splits the area inside the container's padding into an upper arrow-and-pager row and a lower
 * indicator-and-footer column. It reads pagerState.currentPage directly, so every page change
 * recomposes the arrows, the dots and the footer together.
 */
@Composable
private fun VehicleVirtualTourPagerContainer(
    padding: PaddingValues,
    pagerState: PagerState,
    data: List<VehicleVirtualTourIntroData>,
    onNavigateNext: () -> Unit,
    checkedState: MutableState<Boolean>,
) {
    // The scope is bound to this composable, so a pending arrow scroll animation is cancelled if
    // the container leaves composition.
    val coroutineScope =
        rememberCoroutineScope()

    // Padding is applied before background, so the white fill covers only the area inside the
    // container's content padding.
    Column(
        modifier =
            Modifier
                .padding(padding)
                .background(color = Color.White)
                .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weights 0.75 and 0.25 share the column height 3:1. For example, 800 px of height
        // gives 600 px to this row and 200 px to the lower column.
        Row(
            modifier =
                Modifier
                    .weight(0.75f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The fixed 24dp slot stays in place even when the arrow is hidden, so the pager keeps
            // the same width on the first page as on the others.
            Box(
                Modifier
                    .size(24.dp)
                    .padding(1.dp)
                    .align(Alignment.CenterVertically),
            ) {
                // The back arrow is omitted on page 0. On a click, currentPage is read at click
                // time, so from page 2 it scrolls to page 1.
                if (pagerState.currentPage != 0) {
                    IconButton(
                        onClick = {
                            coroutineScope.launch {
                                // animateScrollToPage is a suspending call, so it runs in the
                                // remembered scope rather than directly in onClick.
                                pagerState.animateScrollToPage(
                                    pagerState.currentPage - 1,
                                )
                            }
                        },
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.amakisehir),
                                contentDescription = R.drawable.amakisehir.toString(),
                                tint = Color.Unspecified,
                            )
                        },
                    )
                }
            }
            // With weight 1f, the pager takes whatever row width is left after the two 24dp arrow
            // slots.
            VehicleVirtualTourPager(
                modifier =
                    Modifier
                        .weight(1f),
                pagerState = pagerState,
                data = data[pagerState.currentPage],
            )

            // The forward arrow reuses the amakisehir drawable rotated 180 degrees. It is hidden
            // on index 3, the last of the four pages.
            Box(
                Modifier
                    .size(24.dp)
                    .padding(1.dp)
                    .align(Alignment.CenterVertically),
            ) {
                if (pagerState.currentPage != 3) {
                    IconButton(
                        onClick = {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(
                                    pagerState.currentPage + 1,
                                )
                            }
                        },
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.amakisehir),
                                contentDescription = R.drawable.amakisehir.toString(),
                                tint = Color.Unspecified,
                                modifier =
                                    Modifier
                                        .rotate(
                                            180f,
                                        ),
                            )
                        },
                    )
                }
            }
        }
        // Arrangement.Bottom pushes the dots and the footer to the bottom of this quarter-height
        // area. On pages without the footer card, the dots sit at the very bottom.
        Column(
            modifier = Modifier.weight(0.25f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier =
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Draws one dot per page and highlights the one matching currentPage. For example,
                // on page 2 the third dot takes the primary color and the other three use
                // ColorShadowSoft.
                repeat(pagerState.pageCount) {
                    val color =
                        if (pagerState.currentPage == it) {
                            SColor.JalveraPro.Light.Primary
                                .base()
                        } else {
                            ColorShadowSoft
                        }

                    Box(
                        modifier =
                            Modifier
                                .padding(2.dp)
                                .clip(CircleShape)
                                .background(color)
                                .size(8.dp),
                    )
                }
            }

            // The lambda forwards to onNavigateNext, which reads the hoisted checkbox state at
            // click time rather than at composition time.
            VehicleVirtualTourPagerFooter(
                modifier =
                    Modifier
                        .wrapContentHeight(),
                pagerState = pagerState,
                onNext = { onNavigateNext() },
                checkedState = checkedState,
            )
        }
    }
}

@Composable
private fun VehicleVirtualTourPager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    data: VehicleVirtualTourIntroData,
) {
    // HorizontalPager handles swipes itself and writes the settled page into pagerState. That same
    // state drives the arrows, dots and footer in the container.
    HorizontalPager(
        state = pagerState,
        modifier =
            modifier
                .padding(16.dp),
    ) {
        VehicleVirtualTourIntroPage(data)
    }
}

@Composable
private fun VehicleVirtualTourPagerFooter(
    modifier: Modifier,
    pagerState: PagerState,
    checkedState: MutableState<Boolean>,
    onNext: () -> Unit,
) {
    // The Box is always composed, but it stays empty except on page 3, so the checkbox and button
    // appear only on the last page.
    Box(
        modifier = modifier,
    ) {
        if (pagerState.currentPage == 3) {
            VehicleVirtualTourCard(
                modifier =
                    Modifier
                        .wrapContentHeight(),
            ) {
                Column(
                    modifier =
                        Modifier
                            .wrapContentHeight(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    SDivider(
                        SHorizontalDividerData(
                            color = ColorSurfaceTint,
                        ),
                    )
                    Column(
                        modifier =
                            Modifier
                                .padding(16.dp)
                                .wrapContentHeight()
                                .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The checkbox writes straight into the hoisted MutableState, so the value
                        // shown and the value later sent through onNavigateNext are the same.
                        SCheckBox(
                            data =
                                SCheckBoxData(
                                    checked = checkedState.value,
                                    onCheckedChange = {
                                        checkedState.value = it
                                    },
                                    label =
                                        SLabelData(
                                            text = stringResource(R.string.vehicleVirtualTourIntroCheckboxLabel),
                                        ),
                                ).apply {
                                    // SCheckBoxData takes its modifier as a property assigned
                                    // after construction, which is why apply is used here and on
                                    // the button data.
                                    this.modifier =
                                        Modifier
                                            .fillMaxWidth()
                                },
                        )
                        // The button has no enabled condition tied to the checkbox. Pressing it
                        // with the box unchecked still calls onNext, and the view model then
                        // receives false.
                        sButton(
                            data =
                                SButtonData(
                                    text = stringResource(R.string.vehicleVirtualTourIntroButtonText),
                                    onClick = onNext,
                                ).apply {
                                    this.modifier =
                                        Modifier
                                            .wrapContentHeight()
                                            .fillMaxWidth()
                                },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out one intro page: the title and subtitle are stacked at the top centre, and the image is
 * centred in the full page box independently of the text.
 */
@Composable
private fun VehicleVirtualTourIntroPage(data: VehicleVirtualTourIntroData) {
    val context = LocalContext.current

    Box(
        Modifier
            .fillMaxSize(),
    ) {
        Column(
            modifier =
                Modifier
                    .align(Alignment.TopCenter)
                    .wrapContentHeight()
                    .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // data.titleRes and data.subTitleRes are string resource ids, resolved through the current
            // context.
            Text(
                text = context.getString(data.titleRes),
                style = STypography.Surface.title().copy(color = Color.Black),
                textAlign = TextAlign.Center,
            )
            Text(
                text = context.getString(data.subTitleRes),
                style = STypography.Surface.body().copy(color = Color.Black),
                textAlign = TextAlign.Center,
            )
        }
        // The aspect ratio of 1.3333334 is 4:3 width to height. For example, an image 300dp wide
        // is drawn 225dp tall. The resource id converted to text serves as the content
        // description.
        Image(
            painterResource(data.drawableRes),
            contentDescription = data.drawableRes.toString(),
            modifier =
                Modifier
                    .align(
                        Alignment.Center,
                    ).aspectRatio(1.3333334f),
        )
    }
}
