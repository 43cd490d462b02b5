/*
 * Shows a category's quick links in a pull-to-refresh list, with an optional banner, and sends a
 * tapped link to a next page, a client route or a web page. The screen collects three view model
 * flows, and its side effects run from LaunchedEffect keys. The first composition loads the list
 * and sends analytics. A change in menu visibility opens the selected link's URL, and a change in
 * client route opens a native screen when its type matches. A tap stores the link as
 * selectedQuickLink first, because the activity-result callback and the menu handler read it back
 * later instead of receiving it.
 */
package com.jalvera.feature.sahi360.categories

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.domain.model.ClientRouteDomainModel
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.core.extensions.generateUuid
import com.jalvera.domain.sahi360.model.QuickLinkDomainModel

@Composable
fun Sahi360CategoryScreen(
    onBackClick: () -> Unit,
    categoryViewModel: Sahi360CategoriesViewModel = hiltViewModel(),
    listState: LazyListState = rememberLazyListState(),
) {
    SahiScreen(categoryViewModel) {
        val state by categoryViewModel.uiState.collectAsStateWithLifecycle()
        val menuVisible by categoryViewModel.menuVisibleState.collectAsStateWithLifecycle()
        val clientRoute by categoryViewModel.uiClientRouteState.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // The hard cast throws a ClassCastException if the composition's context is not an
        // Activity.
        val activity = LocalContext.current as Activity
        val provider: LegacyAppNavigatorProvider = LocalLegacyAppNavigator.current
        val bridge: LegacyAppBridgeProvider = LocalLegacyAppBridge.current
        val resultContract = ActivityResultContracts.StartActivityForResult()
        // Only RESULT_OK resumes navigation, and it reads selectedQuickLink as it is when the
        // result arrives. Any other result code drops the tap.
        val launcher = rememberLauncherForActivityResult(resultContract) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                navigateToQuickLink(
                    categoryViewModel,
                    context,
                    provider,
                    categoryViewModel.selectedQuickLink
                )
            }
        }
        // takeIf turns an empty URL into null, so a blank banner URL creates no painter and starts
        // no image request. Size.ORIGINAL asks Coil to load the image at full resolution.
        val bannerUrl = state.quickMenuService?.bannerUrl.takeIf { !it.isNullOrEmpty() }
        val bannerPainter = bannerUrl?.let {
            rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(it)
                    .listener(bannerImageListener(categoryViewModel))
                    .crossfade(true)
                    .size(Size.ORIGINAL)
                    .build()
            )
        }
        // With the Unit key this runs once each time the screen enters composition, and it gets
        // the state collected at that first composition, not later updates.
        LaunchedEffect(Unit) {
            observeUiState(categoryViewModel, state)
        }
        // This runs on first composition and on every change of menuVisible. A false value does
        // nothing in the handler.
        LaunchedEffect(menuVisible) {
            observeMenuVisible(menuVisible, categoryViewModel, provider, context)
        }
        // This re-runs whenever the view model publishes a different client route, including the
        // route loaded after a redirect link is tapped.
        LaunchedEffect(clientRoute) {
            observeClientRoute(
                "VehicleDamageInquiry",
                categoryViewModel,
                provider,
                activity,
                clientRoute,
                context,
                launcher
            )
        }
        // The Scaffold's inner padding goes to the content, so the list starts below the top bar.
        Scaffold(
            topBar = {
                drawTopBar(bridge, state, onBackClick)
            }
        ) { values ->
            Sahi360CategoryContent(
                values = values,
                state = state,
                painter = bannerPainter,
                onRefresh = { categoryViewModel.loadServiceList() },
                listState = listState,
                onItemClick = { quickLink ->
                    checkAndNavigateQuickLink(categoryViewModel, launcher, context, provider, quickLink)
                }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Sahi360CategoryContent(
    values: PaddingValues,
    state: Sahi360CategoryUiState,
    painter: AsyncImagePainter?,
    onRefresh: () -> Unit,
    listState: LazyListState,
    onItemClick: (QuickLinkDomainModel) -> Unit
) {
    // The view model's isLoading drives the refresh indicator, and a pull calls onRefresh to
    // reload the service list.
    PullToRefreshBox(
        isRefreshing = state.isLoading,
        onRefresh = onRefresh,
        modifier = Modifier.padding(values)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            when {
                // The banner row is added only when a painter exists and errorState is exactly
                // true. A null errorState counts as false here.
                painter != null && state.errorState == true -> {
                    item {
                        drawCategoryImage(painter)
                    }
                }
            }

            // If the service is null or its quickLinks are null or empty, neither link rows nor
            // the footer are emitted.
            state.quickMenuService?.let { service ->
                service.quickLinks
                    ?.takeIf { links -> links.isNotEmpty() }
                    ?.let { links ->
                        itemsIndexed(links) { index, item ->
                            drawQuickLinkItem(links, links, onItemClick, index, item)
                        }
                        // The footer follows the last link row and appears only when at least one
                        // link exists.
                        item {
                            drawQuickLinksFooter()
                        }
                    }
            }
        }
    }
}

private fun navigateToQuickLink(
    categoryViewModel: Sahi360CategoriesViewModel,
    context: Context,
    provider: LegacyAppNavigatorProvider,
    quickLink: QuickLinkDomainModel?
) {
    quickLink?.let { link ->
        when {
            // nextPageType takes priority over redirectionURL. A link with neither set does
            // nothing.
            !link.nextPageType.isNullOrEmpty() -> {
                // This reads the field again to get a non-null value; if it is null, the let ends
                // without navigating.
                val nextPage = link.nextPageType ?: return@let
                val title = categoryViewModel.categoryTitle
                val vehicle = categoryViewModel.vehicleType
                val code = categoryViewModel.categoryCode
                val filter = categoryViewModel.categoryFilter
                val trackingId = categoryViewModel.trackingId
                val title2 = link.title
                val hasBanner = categoryViewModel.hasBanner
                // The category values come from the view model at call time and go in this order,
                // with the link title placed between vehicle type and category code.
                provider.v1(
                    context,
                    nextPage,
                    title,
                    vehicle,
                    title2,
                    code,
                    filter,
                    trackingId,
                    hasBanner
                )
            }
            !link.redirectionURL.isNullOrEmpty() -> {
                // The empty-string fallback is never reached, because the branch condition has
                // already ruled out null and empty.
                categoryViewModel.loadClientRoute(link.redirectionURL ?: "")
            }
        }
    }
}

private fun checkAndNavigateQuickLink(
    categoryViewModel: Sahi360CategoriesViewModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    provider: LegacyAppNavigatorProvider,
    quickLink: QuickLinkDomainModel?
) {
    quickLink?.let { link ->
        categoryViewModel.selectedQuickLink = link
        val isLoggedIn = categoryViewModel.isLoggedIn()
        // For links that the view model gates on login state, navigation waits for the launched
        // flow. The launcher's RESULT_OK then calls navigateToQuickLink.
        if (categoryViewModel.shouldShowQuickLink(isLoggedIn, link)) {
            // The design flag arrives through a callback, so the launch happens whenever the view
            // model invokes it.
            categoryViewModel.isSocialSignInNewDesign { isNewDesign ->
                openQuickLinkWithPermission(provider, context, launcher, isNewDesign)
            }
        } else {
            navigateToQuickLink(categoryViewModel, context, provider, link)
        }
    }
}

private fun openQuickLinkWithPermission(
    provider: LegacyAppNavigatorProvider,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    isNewDesign: Boolean
) {
    // The safe cast passes null for a non-Activity context instead of throwing. A fresh UUID is
    // generated on every call.
    provider.O2(context as? Activity, launcher, isNewDesign, generateUuid())
}

/**
 * On entering the page: loads the services unless a load already finished, and logs the page view.
 */
private fun observeUiState(categoryViewModel: Sahi360CategoriesViewModel, state: Sahi360CategoryUiState) {
    // isFinished comes from the state captured on entry, so an already finished load is not
    // repeated when the screen comes back.
    if (!state.isFinished) {
        categoryViewModel.loadServiceList()
    }
    // Both analytics events are sent on every entry into composition, whether or not a load was
    // started.
    categoryViewModel.sendMainPageViewed()
    categoryViewModel.sendWebScreenAnalytics()
}

/**
 * When the view model shows the menu for the selected quick link, its page opens in the in-app
 * browser and the menu state is cleared again.
 */
private fun observeMenuVisible(
    menuVisible: Boolean,
    categoryViewModel: Sahi360CategoriesViewModel,
    provider: LegacyAppNavigatorProvider,
    context: Context
) {
    if (menuVisible) {
        // A null or empty URL skips the web page, but hideMenu still runs. That resets the flag,
        // so the next true value triggers this handler again.
        categoryViewModel.selectedQuickLink?.redirectionURL?.takeIf { it.isNotEmpty() }?.let { url ->
            provider.navigateToWebPage(context, url)
        }
        categoryViewModel.hideMenu()
    }
}

/**
 * A resolved route of [routeType] opens its native screen.
 */
private fun observeClientRoute(
    routeType: String,
    categoryViewModel: Sahi360CategoriesViewModel,
    provider: LegacyAppNavigatorProvider,
    activity: Activity,
    clientRoute: ClientRouteDomainModel?,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // A null route or one of another type is ignored. For example, a route whose type is
    // "VehicleDamageInquiry" leads to navigateToRoute with that same string.
    if (clientRoute?.routeType == routeType) {
        provider.navigateToRoute(context, routeType)
    }
}
