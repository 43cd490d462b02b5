/*
 * Shows the navigation drawer as a lazy list built from the view model's UI state and routes taps
 * on its entries to the legacy app navigator. The items are requested once, when the composable
 * first enters composition, using the locale's language, the bridge's session id and its badge
 * count. Menu entries are dispatched by their type string, and category entries open either a web
 * address or the native category screen.
 */
package com.jalvera.app.main.ui.navigationdrawer

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.app.main.ui.navigationdrawer.components.navigationdraweritem.NavigationDrawerCategoryItem
import com.jalvera.app.main.ui.navigationdrawer.components.navigationdraweritem.NavigationDrawerItemData
import com.jalvera.app.main.ui.navigationdrawer.components.navigationdraweritem.NavigationDrawerMenuItem
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.theme.noCornerShape
import com.jalvera.core.extensions.generateUuid

@Composable
fun NavigationDrawer(
    viewModel: NavigationDrawerViewModel = hiltViewModel(),
) {
    val listState = rememberLazyListState()
    // The state is collected only while the lifecycle is at least STARTED, and it may be null
    // until the view model emits, which is why the list falls back to empty below.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val legacyAppBridge = LocalLegacyAppBridge.current
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    // These bridge values are read again on every recomposition, but only the ones read on the
    // first composition reach the view model.
    val userNameSurname = legacyAppBridge.getSessionId()
    val totalUnreadNotificationsCount = legacyAppBridge.getBadgeCount()

    // Keyed on Unit, so it runs once per entry into composition, and later changes to locale or
    // badge count do not reload the items.
    LaunchedEffect(Unit) {
        viewModel.loadNavigationItems(
            legacyAppBridge.getLocale().language,
            userNameSurname,
            totalUnreadNotificationsCount
        )
    }

    Scaffold {
        // padding(it) applies the Scaffold's content insets, so items are not drawn under its
        // slots.
        LazyColumn(
            modifier = Modifier
                .padding(it)
                .fillMaxHeight()
                .wrapContentWidth()
                .background(color = Color.White, shape = noCornerShape),
            state = listState
        ) {
            // A null state gives an empty list, so nothing is drawn instead of failing.
            items(uiState?.navigationDrawerItemList ?: listOf()) { item ->
                if (item is NavigationDrawerItemData.Menu) {
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .clickable { navigateToMenu(item, viewModel, context, legacyAppNavigator) }) {
                        NavigationDrawerMenuItem(item)
                    }
                }
                // The two checks are independent, and an item that is neither Menu nor Category
                // takes a list slot but draws nothing.
                if (item is NavigationDrawerItemData.Category) {
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .clickable { navigateToCategory(item, context, legacyAppNavigator) }) {
                        NavigationDrawerCategoryItem(item)
                    }
                }
            }
        }
    }
}

private fun navigateToCategory(
    item: NavigationDrawerItemData.Category,
    context: Context,
    navigator: LegacyAppNavigatorProvider
) {
    // Both a null and a blank address choose the native screen, so a webUrl of "  " opens the
    // category by id.
    when (item.webUrl.isNullOrBlank()) {
        true -> {
            navigator.openCategory(
                context = context,
                categoryId = item.categoryId,
                categoryName = item.title,
                categoryHasChild = item.hasChildren,
            )
        }

        else -> {
            // The address is non-blank on this branch, so let only unwraps it and always
            // navigates.
            item.webUrl?.let {
                navigator.navigateToUrl(context, it)
            }
        }
    }
}

private fun navigateToMenu(
    item: NavigationDrawerItemData.Menu,
    model: NavigationDrawerViewModel,
    context: Context,
    navigator: LegacyAppNavigatorProvider
) {
    // Matching is exact and case-sensitive, and any other type string makes the tap do nothing.
    when (item.type) {
        "OTOBID" -> {
            // The same id goes to both the log call and the navigation, so the two can be matched.
            val trackId = generateUuid()
            model.sendSellWithAutoBidLog(trackId)
            // Without a configured button address, the native auto-bid route is used and gets the
            // id directly.
            if (item.navigationButtonUrl == null) {
                navigator.navigateOtoBid(context, trackId)
            } else {
                // The logged track id is passed on with the target url
                navigator.navigateToUrl(context, item.navigationButtonUrl + "?track_id=$trackId")
            }
        }

        "HOME" -> navigator.navigateToHomepage(context)
        "MY_ACCOUNT" -> navigator.navigateToMyAccountActivity(context)
        "POST_CLASSIFIED" -> navigator.navigateToPostClassified(context)
        "SERVICES" -> navigator.navigate360Services(context)
    }
}
