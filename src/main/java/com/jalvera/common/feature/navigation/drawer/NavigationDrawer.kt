/*
 * Renders a side drawer as a lazy list of entries built by NavigationDrawerViewModel and sends
 * taps to the navigator taken from a composition local. On first composition, a one-time effect
 * asks the view model to build the list from a language code, the user's name and the unread badge
 * count read from the bridge. The list then arrives through the collected uiState. Plain item rows
 * are routed by their type string, and category rows by their link or category fields. Every
 * navigation call is null-safe, so taps do nothing when no navigator is provided.
 */
package com.jalvera.common.feature.navigation.drawer

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.navigationdrawer.categoryitem.navigationDrawerCategoryItem
import com.jalvera.common.components.ui.navigationdrawer.data.NavigationDrawerCategoryItemData
import com.jalvera.common.components.ui.navigationdrawer.data.NavigationDrawerItemData
import com.jalvera.common.components.ui.navigationdrawer.item.NavigationDrawerItem
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.LocalAppNavigatorProvider
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.common.feature.theme.navigationDrawerShape
import com.jalvera.core.extensions.generateUuid

@Composable
fun NavigationDrawer(
    viewModel: NavigationDrawerViewModel = hiltViewModel(),
) {
    // Remembered across recompositions, so the scroll position survives state updates.
    val listState = rememberLazyListState()
    // Collection follows the lifecycle, and the state may be null until the view model publishes
    // one.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val appBridgeProvider = LocalAppBridgeProvider.current
    val appNavigator = LocalAppNavigatorProvider.current

    // A fixed value, passed regardless of the device locale.
    val language = "tr"
    // Read on every recomposition, but only the values from the first composition reach the view
    // model because the effect below is keyed on Unit.
    val userNameSurname = appBridgeProvider.getUserName()
    val totalUnreadNotificationsCount = appBridgeProvider.getBadgeCount()

    // The Unit key runs this once per entry into composition, so later name or badge changes do
    // not rebuild the list.
    LaunchedEffect(Unit) {
        viewModel.createNavigationAllItemList(
            language = language,
            userNameSurname = userNameSurname,
            totalUnreadNotificationsCount = totalUnreadNotificationsCount
        )
    }

    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentWidth()
            .background(
                color = Color.White,
                shape = navigationDrawerShape
            )
    ) {
        // A null state or list gives an empty drawer. Entries of any other type fall to the empty
        // branch and draw nothing.
        items(uiState?.navigationDrawerItemList ?: emptyList()) { currentItem ->
            when (currentItem) {
                is NavigationDrawerItemData -> {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The view model is passed along so the auto-bid entry can log its
                                // click.
                                openNavigationItem(
                                    currentItem,
                                    viewModel,
                                    context,
                                    appNavigator
                                )
                            }
                    ) {
                        NavigationDrawerItem(data = currentItem)
                    }
                }
                is NavigationDrawerCategoryItemData -> {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                openCategoryItem(
                                    currentItem,
                                    context,
                                    appNavigator
                                )

                            }
                    ) {
                        navigationDrawerCategoryItem(navigationDrawerCategoryItem = currentItem)
                    }
                }
                else -> {}
            }
        }
    }
}

// Categories with a link open it directly; the others open the category screen.
private fun openCategoryItem(
    item: NavigationDrawerCategoryItemData,
    context: Context,
    appNavigator: AppNavigatorProvider?
) {
    // A blank link, such as empty or whitespace only, counts as missing and falls through to the
    // category route.
    if (!item.deepLink.isNullOrBlank()) {
        // The local copy and null check give the call below a non-null value.
        val deepLink = item.deepLink
        if (deepLink != null) {
            appNavigator?.openDeepLink(context, deepLink)
        }
    } else {
        appNavigator?.openCategory(context, item.categoryId, item.categoryName, item.categoryPath)
    }
}

private fun openNavigationItem(
    item: NavigationDrawerItemData,
    viewModel: NavigationDrawerViewModel,
    context: Context,
    appNavigator: AppNavigatorProvider?
) {
    // Exact, case-sensitive matches on the type string. An unknown type makes the row clickable
    // but inert.
    when (item.type) {
        "SERVICES" -> appNavigator?.openServices(context)
        "OTOBID" -> {
            // One id is generated per tap. It is logged first and then handed to the opened
            // screen, so both refer to the same click.
            val id = generateUuid()
            viewModel.logSellWithAutoBidClick(id)
            appNavigator?.openOtobid(context, id)
        }
        "POST_CLASSIFIED" -> appNavigator?.openPostClassified(context)
        "HOME" -> appNavigator?.openHome(context, extras = null)
        "MY_ACCOUNT" -> appNavigator?.openMyAccount(context, extras = null)
        else -> {}
    }
}
