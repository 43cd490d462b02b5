/*
 * Renders the pro navigation drawer as one scrolling column: a user header, a balance row, the
 * view model's drawer entries in groups, and the user's phone number at the bottom.
 * ProNavigationDrawer collects the view model's UI state and reads the navigator and bridge
 * objects from composition locals. It passes them, with the tapped entry, to navigateToItem, which
 * maps each entry to one navigator call. UserInfoLabel and UserProfilePicture read profile data
 * from the same bridge local and fall back to empty text or a placeholder image when values are
 * missing. The selected entry lives in remembered state, so one tap both highlights the entry and
 * triggers navigation.
 */
package com.jalvera.common.feature.navigation.prodrawer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.borderColor
import com.jalvera.common.components.theme.placeholderColor
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.pronavigationdraweritem.ProNavigationDrawerItem
import com.jalvera.common.components.ui.pronavigationdraweritem.ProNavigationDrawerItemData
import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.LocalAppNavigatorProvider
import com.jalvera.common.feature.R
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.common.feature.theme.drawerShape
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import java.util.UUID

@Composable
fun ProNavigationDrawer(
    viewModel: ProNavigationDrawerViewModel = hiltViewModel(),
) {
    val systemUiController = rememberSystemUiController()
    val lazyListState = rememberLazyListState()
    // Null until the view model emits. With a null state or a null item list, the column holds
    // only the header, the balance row and the phone text, with no entries and no dividers.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val appNavigator = LocalAppNavigatorProvider.current
    val appBridge = LocalAppBridgeProvider.current
    // Held with remember rather than saveable state, so the highlight is lost when the drawer
    // leaves composition. It starts as null, so no entry is highlighted at first.
    val lastSelectedItem = remember {
        mutableStateOf<ProNavigationItemEnum?>(null)
    }

    // Keyed on Unit, so the status bar colour is applied once when the drawer enters composition
    // and not on each recomposition.
    LaunchedEffect(Unit) {
        systemUiController.applyStatusBarColor(true)
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentWidth()
            .background(shape = drawerShape(), color = Color.White),
        state = lazyListState,
    ) {
        item {
            UserInfoLabel()
        }

        item {
            RemainingBalanceItem()
        }

        // items are shown grouped by groupId, each group followed by a divider
        uiState?.navigationDrawerItemList?.groupBy {
            // groupBy keeps groups in the order in which each groupId first appears, and keeps
            // list order within a group. For example, entries with ids A, B, A yield group A
            // (first and third entries) and then group B.
            it.groupId
        }?.forEach { mutableEntryValue ->
            mutableEntryValue.value.forEach { item ->
                item {
                    // The entry equal to lastSelectedItem swaps to its selected icon and the
                    // highlight background. Every entry except EXIT shows the end icon. A tap
                    // records the entry before navigating, and that state write recomposes the
                    // list with the new highlight.
                    ProNavigationDrawerItem(
                        ProNavigationDrawerItemData(
                            title = item.navTextResId?.let { stringResource(it) },
                            iconResId = if (lastSelectedItem.value == item) item.selectedNavIconResId else item.navIconResId,
                            color = item.textColor,
                            backgroundColor = if (lastSelectedItem.value == item) Color(0xFFF1F2F7) else SColor.Global.surface,
                            showEndIcon = item != ProNavigationItemEnum.EXIT,
                            action = {
                                lastSelectedItem.value = item
                                navigateToItem(context, item, appNavigator, appBridge)
                            })
                    )
                }
            }
            // Emitted after every group, including the last, so a divider always sits above the
            // phone text whenever at least one group exists.
            item {
                Divider(
                    modifier = Modifier.padding(8.dp),
                    color = SColor.Global.divider,
                    thickness = 1.dp
                )
            }
        }
        item {
            // Shows an empty string when the bridge returns no phone number.
            Text(
                text = appBridge.getUserCellPhone() ?: "",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp, vertical = 32.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // Only an explicit true opens the wallet; false or null leaves the tap
                        // without effect. Because the indication is null, no ripple is drawn in
                        // either case.
                        if (appBridge.getGoldSubscriptionStatus() == true) {
                            appNavigator.openWalletScreen(context)
                        }
                    },
                color = SColor.Alpha.Black.secondary,
                textAlign = TextAlign.Center,
                style = STypography.Surface.caption,
            )
        }
    }
}

@Composable
fun UserInfoLabel() {
    val appBridge = LocalAppBridgeProvider.current
    // All four values are read from the bridge on every recomposition of this label. The cookie
    // map is only forwarded to the image loader for the profile picture.
    val userAgent = appBridge.getUserAgent()
    val userName = appBridge.getUserName()
    val profileImageUrl = appBridge.getProfileImageUrl()
    val tbCookieHeader = appBridge.getTbHeader()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(136.dp)
            .background(SColor.Global.primary)
            .padding(16.dp)
            .withTag("user_info"),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            UserProfilePicture(profileImageUrl, tbCookieHeader)

            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                // The first, larger line shows the bridge's user agent value and the second shows
                // its user name. Each line is limited to one line of text and is blank when its
                // value is null.
                Text(
                    text = userAgent ?: "",
                    modifier = Modifier.withTag("user_info_user_name"),
                    color = SColor.Global.surface,
                    maxLines = 1,
                    style = STypography.Surface.title,
                )
                Text(
                    text = userName ?: "",
                    modifier = Modifier.withTag("user_info_user_store"),
                    color = SColor.Global.surface,
                    maxLines = 1,
                    style = STypography.Surface.subtitle,
                )
            }
        }
    }
}

@Composable
fun UserProfilePicture(profilePictureUrl: String?, tbCookieHeader: HashMap<String, String>) {
    // A null, empty or whitespace-only URL shows the local placeholder drawable. Any other URL is
    // loaded remotely, with the cookie map attached.
    if (profilePictureUrl.isNullOrBlank()) {
        // The placeholder gets a background fill in the circle shape before the clip, so the
        // colour shows behind a transparent drawable, and a 1 dp border on top.
        Image(
            painter = painterResource(R.drawable.ic_user_info_placeholder),
            contentDescription = "user_info_icon_place_holder",
            modifier = Modifier
                .size(50.dp)
                .background(placeholderColor(), CircleShape)
                .clip(CircleShape)
                .border(1.dp, borderColor(), CircleShape)
                .withTag("user_info_icon_place_holder")
        )
    } else {
        SahiAsyncImage(
            SahiAsyncImageData(
                url = profilePictureUrl,
                null,
                tbCookies = tbCookieHeader,
                contentScale = ContentScale.Crop,
            ).apply {
                // The modifier is assigned after construction through apply. It matches the
                // placeholder's 50 dp circle and border, so both branches take the same space in
                // the row.
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .border(1.dp, borderColor(), CircleShape)
                    .withTag("user_info_icon")
            }
        )
    }
}

/**
 * Does nothing when appNavigator is null. The else branch covers a null item and any constant not
 * listed here, so those taps only move the highlight.
 */
private fun navigateToItem(
    context: Context,
    item: ProNavigationItemEnum?,
    appNavigator: AppNavigatorProvider?,
    appBridge: AppBridgeProvider?
) {
    // A new random UUID string is made on every call, and only the S_ATS branch passes it on, so
    // each S_ATS tap sends a different value.
    val sAtsUserDomain = UUID.randomUUID().toString()

    when (item) {
        ProNavigationItemEnum.SUMMARY -> appNavigator?.navigateToSummaryFragment(context)
        ProNavigationItemEnum.SEARCH -> appNavigator?.navigateToHomepage(context)
        // Opens the tab at index 0.
        ProNavigationItemEnum.CLASSIFIEDS -> appNavigator?.openTab(context, 0)
        ProNavigationItemEnum.MESSAGES -> appNavigator?.openMainScreen(context)
        // Passes null and false as the message arguments.
        ProNavigationItemEnum.AUTO_GALLERY -> appNavigator?.openMessageWithFlag(context, null, false)
        ProNavigationItemEnum.FAVORITES -> appNavigator?.openMessagesScreen(context)
        ProNavigationItemEnum.ACCOUNT_INFO -> appNavigator?.openWatchlistScreen(context)
        // The ATS status is read from the bridge at tap time and is null when appBridge is null;
        // the last argument is passed as null.
        ProNavigationItemEnum.S_ATS -> appNavigator?.openAddOnWithFlags(
            context = context,
            sAtsUserDomain = sAtsUserDomain,
            userStatus = appBridge?.getAtsApplicationStatus(),
            null
        )
        ProNavigationItemEnum.SETTINGS -> appNavigator?.openProfileEditScreen(context)
        ProNavigationItemEnum.HELP -> appNavigator?.openNotificationsScreen(context)
        ProNavigationItemEnum.SUGGESTION -> appNavigator?.openFavoritesList(context)
        ProNavigationItemEnum.EXIT -> appNavigator?.openMyMessages(context)
        else -> {
            // no-op
        }
    }
}
