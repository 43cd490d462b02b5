/*
 * Builds the entrance screen of the vehicle virtual tour in Jetpack Compose: a scrolling list of
 * two info cards fills the remaining height, and a fixed footer with a terms link and a start
 * button sits below it. The screen collects the entrance view model's UI state and passes it down
 * to stateless composables, which draw skeleton placeholders while the state is OnLoading and
 * resolved texts once it is OnSuccess. User actions go back up as callbacks. The thumbnail opens a
 * video through the legacy navigator, the start button sends a funnel event before navigating to
 * naming, and the terms link navigates only after a successful load.
 */
package com.jalvera.feature.vehiclevirtualtour.entrance

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.PlaceholderBackground
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticScreen
import com.jalvera.feature.vehiclevirtualtour.common.resolveText
import com.jalvera.feature.vehiclevirtualtour.components.card.VehicleVirtualTourCard
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourContainerScreen
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourMenuType
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourToolbarProperties
import com.jalvera.feature.vehiclevirtualtour.naming.navigation.VehicleVirtualTourNamingState
import com.jalvera.feature.vehiclevirtualtour.theme.ColorSurfaceTint
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.skeleton.skeleton
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
internal fun VehicleVirtualTourEntranceScreen(
    onBack: () -> Unit,
    navigateToTourNaming: (VehicleVirtualTourNamingState) -> Unit,
    navigateToTourTerms: (String) -> Unit,
    model: VehicleVirtualTourEntranceViewModel = hiltViewModel(),
    sharedViewModel: VehicleVirtualTourSharedViewModel
) {
    val context = LocalContext.current
    // Collection follows the lifecycle, so state updates are only gathered while the screen is at
    // least started, and each new state recomposes everything below.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val navigator = LocalLegacyAppNavigator.current

    // Keyed on Unit, so the screen view is tracked once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        sharedViewModel.trackAnalytics(
            GoogleAnalyticScreen.VEHICLE_VIRTUAL_TOUR_ENTRANCE_SCREEN
        )
    }

    // The container's trailing lambda receives padding values as `it`, and the Column applies them
    // so content does not sit under the toolbar.
    VehicleVirtualTourContainerScreen(
        model,
        VehicleVirtualTourToolbarProperties(
            VehicleVirtualTourMenuType.BACK,
            stringResource(id = R.string.vehicle_virtual_tour_entrance_title),
            onBack
        )
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A weight of 1f lets the list take all height left after the footer is measured,
            // which keeps the footer pinned to the bottom while the cards scroll.
            VehicleVirtualTourEntranceContent(
                modifier = Modifier.weight(1f),
                onVideoClick = { url ->
                    navigator.navigateToVideo(context, url.orEmpty(), "VehicleVirtualTourEntranceScreen", false, 0L)
                },
                data = uiState
            )
            // The funnel event is sent before navigating, so it is recorded even if the navigation
            // replaces this screen.
            VehicleVirtualTourEntranceFooter(
                onPrimaryClick = {
                    sharedViewModel.sendEdrFunnel(
                        VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_INFO_PAGE,
                        VehicleVirtualTourEdrFunnelAction.START_TO_CREATE_VIRTUAL_TOUR
                    )
                    navigateToTourNaming(VehicleVirtualTourNamingState.TOURCREATE)
                },
                onSecondaryClick = {
                    // Terms can only be opened once the content has loaded
                    if (uiState is VehicleVirtualTourEntranceUiState.OnSuccess) {
                        // uiState is a delegated property, so Kotlin cannot smart cast it after
                        // the is-check; the safe cast repeats the check to get the OnSuccess
                        // fields.
                        val onSuccess =
                            uiState as? VehicleVirtualTourEntranceUiState.OnSuccess

                        // If walkaroundTerms is null, the terms screen receives an empty string
                        // instead of being skipped.
                        val termsUrl = onSuccess?.walkaroundTerms?.resolveText(context)
                        navigateToTourTerms(termsUrl.orEmpty())
                    }
                },
            )
        }
    }
}

/**
 * Stateless list of two cards. It reads only the passed state, so it can be previewed or tested
 * without a view model.
 */
@Composable
internal fun VehicleVirtualTourEntranceContent(
    modifier: Modifier,
    onVideoClick: (String?) -> Unit,
    data: VehicleVirtualTourEntranceUiState,
) {
    val context = LocalContext.current

    // Exactly one of these flags applies per state: OnLoading gives a skeleton with empty text,
    // and OnSuccess gives resolved text. Any other state gives empty text with no skeleton.
    val isLoading = data is VehicleVirtualTourEntranceUiState.OnLoading
    val success = data as? VehicleVirtualTourEntranceUiState.OnSuccess
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            VehicleVirtualTourCard {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Every text falls back to an empty string, so a missing field shows as a
                    // blank line rather than failing.
                    Text(
                        modifier = Modifier
                            .skeleton(isLoading)
                            .fillMaxWidth(),
                        text = success?.whatsVirtualTourTitle?.resolveText(context).orEmpty(),
                        style = STypography.Surface.title,
                        color = SColor.Jalvera.Light.Emphasis.primary
                    )
                    Text(
                        modifier = Modifier
                            .skeleton(isLoading)
                            .fillMaxWidth(),
                        text = success?.whatsVirtualTourDesc?.resolveText(context).orEmpty(),
                        style = STypography.Surface.body,
                        color = SColor.Jalvera.Light.Emphasis.primary
                    )
                    // The image gets the same click callback and loading flag, so it shimmers in
                    // step with the texts and can open the video.
                    VehicleVirtualTourEntranceImage(
                        onImageClick = onVideoClick,
                        success = success,
                        loading = isLoading
                    )
                }
            }
        }

        item {
            VehicleVirtualTourCard {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        modifier = Modifier
                            .skeleton(isLoading)
                            .fillMaxWidth(),
                        text = success?.whatsVirtualTourCreateTitle?.resolveText(context).orEmpty(),
                        style = STypography.Surface.title,
                        color = SColor.Jalvera.Light.Emphasis.primary
                    )
                    Text(
                        modifier = Modifier
                            .skeleton(isLoading)
                            .fillMaxWidth(),
                        text = success?.whatsVirtualTourCreateDescription?.resolveText(context).orEmpty(),
                        style = STypography.Surface.body,
                        color = SColor.Jalvera.Light.Emphasis.primary
                    )
                }
            }
        }
    }
}

/**
 * Thumbnail with a centred play icon. The whole box, icon included, is the tap target.
 */
@Composable
private fun VehicleVirtualTourEntranceImage(
    onImageClick: (String?) -> Unit,
    success: VehicleVirtualTourEntranceUiState.OnSuccess?,
    loading: Boolean
) {
    // The whole box, play icon included, is clickable; a tap does nothing until a video URL is
    // available.
    Box(
        modifier = Modifier
            .skeleton(loading)
            .clickable { success?.whatsVirtualTourVideoUrl?.let(onImageClick) }
    ) {
        // The thumbnail source is null until success. The fixed 165dp height and placeholder
        // background keep the card the same size before and after the image loads.
        SahiAsyncImage(
            data = SahiAsyncImageData(
                success?.whatsVirtualTourVideoThumbnail,
                null,
                null,
                ContentScale.FillBounds
            ).apply {
                // The modifier is set on the data object after construction, not passed as a
                // constructor argument.
                modifier = Modifier
                    .background(
                        color = PlaceholderBackground
                    )
                    .fillMaxWidth()
                    .height(height = 165.dp)
            }
        )
        Image(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_vehicle_virtual_tour_play),
            contentDescription = null
        )
    }
}

/**
 * Footer drawn outside the lazy list, so it never scrolls away. From top to bottom it shows a
 * divider, the terms text and the full-width start button.
 */
@Composable
private fun VehicleVirtualTourEntranceFooter(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    VehicleVirtualTourCard {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            SDivider(
                data = SHorizontalDividerData(
                    color = ColorSurfaceTint
                )
            )
            // The footer's secondary click is handed to the terms text under that composable's
            // onPrimaryClick parameter name.
            VehicleVirtualTourEntranceTerms(onSecondaryClick)
            SButton(
                data = SButtonData(
                    text = stringResource(R.string.vehicle_virtual_tour_entrance_start_button),
                    onClick = onPrimaryClick
                ).apply {
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                }
            )
        }
    }
}

/**
 * Builds the terms line from two string resources: a link-coloured part followed by a plain part.
 */
@Composable
private fun VehicleVirtualTourEntranceTerms(onPrimaryClick: () -> Unit) {
    val info = stringResource(id = R.string.vehicle_virtual_tour_entrance_terms)
    val infoLink = stringResource(id = R.string.vehicle_virtual_tour_entrance_terms_info)
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = SColor.Primitive.link
            )
        ) {
            // Only the styled first part carries an annotation, tagged with its own text. The
            // appended second part has none, so taps on it do nothing.
            pushStringAnnotation(tag = info, annotation = info)
            append(info)
        }
        append(" $infoLink")
    }
    ClickableText(
        text = annotatedString,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = STypography.Surface.footnote.copy(color = Color.Black),
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset)
                .firstOrNull()?.also {
                    onPrimaryClick.invoke()
                }
        }
    )
}
