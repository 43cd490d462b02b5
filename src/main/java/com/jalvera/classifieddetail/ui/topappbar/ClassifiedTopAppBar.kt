/*
 * Draws the classified detail top bar with back, share and favorite buttons, reading the
 * navigator, app config and context from composition locals. Button taps go to the view model:
 * share logs an analytics event and then asks for a short URL. Favorite either calls loadMyInfo
 * with a remove or fetch-lists state, or, for a logged-out user, starts login through the launcher
 * the caller passes in. The isFavorite parameter, with null counting as not favorite, decides both
 * what a favorite tap does and which icon is shown.
 */
package com.jalvera.classifieddetail.ui.topappbar

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel
import com.jalvera.classifieddetail.util.analytics.Action
import com.jalvera.classifieddetail.util.analytics.Category
import com.jalvera.classifieddetail.util.classified.ClassifiedDetailMyInfoState
import com.jalvera.common.bridge.App
import com.jalvera.common.components.theme.paletteColor23
import com.jalvera.common.components.theme.paletteColor4
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.core.extensions.generateUuid
import com.ixterio.theme.SColor
import com.ixterio.theme.fontFamily

/**
 * The login result arrives wherever favoriteLoginLauncher was registered, not here.
 * onFavoriteClick runs on every favorite tap, before the login check.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ClassifiedTopAppBar(
    viewModel: ClassifiedDetailViewModel,
    data: ClassifiedTopAppBarData,
    favoriteLoginLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    isFavorite: Boolean?,
    onBackClick: (classifiedIdValue: Long, isFavorite: Boolean) -> Unit,
    onFavoriteClick: () -> Unit
) {
    // These locals are read in the composable body because the click lambdas below run outside
    // composition and cannot read .current.
    val navigator = LocalLegacyAppNavigator.current
    val appConfig = LocalAppConfig.current
    val context = LocalContext.current
    // Only the PRO app gets its own bar background; every other App value falls back to
    // paletteColor4.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = when (appConfig.getApp()) {
            App.PRO -> SColor.Global.proAppBarBackground
            else -> paletteColor4
        }
    )
    // The icons use fixed identifier strings as contentDescription, the same as their test tags,
    // so screen readers get these ids rather than localized text.
    TopAppBar(
        title = {
            Text(
                text = data.title,
                fontSize = 20.sp,
                fontWeight = FontWeight.W500,
                fontFamily = fontFamily
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("classified_detail_screen"),
        navigationIcon = {
            IconButton(onClick = {
                viewModel.classifiedId?.let {
                    // Back does nothing while viewModel.classifiedId is null. Otherwise the id
                    // goes through toLong, and a null isFavorite is passed as false.
                    onBackClick(it.toLong(), isFavorite ?: false)
                }
            }) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "classified_detail_screen_back_icon",
                    modifier = Modifier.withTestTag("classified_detail_screen_back_icon")
                )
            }
        },
        actions = {
            IconButton(onClick = {
                viewModel.edrLogger.sendGaEvent(
                    Category.CLASSIFIED_DETAIL.label,
                    Action.SHARE.label
                )
                viewModel.generateShortUrl()
            }) {
                // In the share click above, the GA event is logged before generateShortUrl is
                // called, so it is sent whatever the URL request does.
                Icon(
                    painter = painterResource(id = FeatureR.drawable.ic_share),
                    contentDescription = "classified_detail_screen_share_icon",
                    modifier = Modifier
                        .size(26.dp)
                        .withTestTag("classified_detail_screen_share_icon"),
                    tint = Color.White
                )
            }

            IconButton(onClick = {
                onFavoriteClick()
                if (viewModel.isUserLoggedIn()) {
                    // Comparing strictly with true sends both false and null down the add path.
                    if (isFavorite == true) {
                        // Removing sends no analytics event, while adding does.
                        viewModel.loadMyInfo(
                            ClassifiedDetailMyInfoState.MY_META_REMOVE_CLASSIFIED_FROM_FAVORITES,
                            false
                        )
                    } else {
                        viewModel.edrLogger.sendGaEvent(
                            Category.CLASSIFIED_DETAIL.label,
                            Action.ADD_FAVORITE.label
                        )
                        // Adding does not write a favorite directly; it requests the user's
                        // favorite lists through the MY_META_GET_FAVORITES_LISTS state.
                        viewModel.loadMyInfo(
                            ClassifiedDetailMyInfoState.MY_META_GET_FAVORITES_LISTS,
                            false
                        )
                    }
                } else {
                    // Not logged in: open the login screen through the favorite login launcher
                    viewModel.isSocialSignInNewDesign {
                        // isSocialSignInNewDesign hands its value to this lambda as it. That value
                        // is forwarded to openLoginForResult together with a new UUID for each
                        // tap.
                        navigator.openLoginForResult(
                            context,
                            favoriteLoginLauncher,
                            it,
                            generateUuid()
                        )
                    }
                }
            }) {
                // The icon uses the same isFavorite == true test as the click handler, so the icon
                // shown matches what a tap will do.
                if (isFavorite == true) {
                    Icon(
                        painter = painterResource(id = FeatureR.drawable.ic_remove_favorite),
                        contentDescription = "classified_detail_screen_remove_favorite_icon",
                        modifier = Modifier
                            .size(26.dp)
                            .withTestTag("classified_detail_screen_remove_favorite_icon"),
                        tint = paletteColor23
                    )
                } else {
                    // The add icon comes from this module's R, while the remove icon comes from
                    // the feature module's resources.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_add_favorite),
                        contentDescription = "classified_detail_screen_add_favorite_icon",
                        modifier = Modifier
                            .size(26.dp)
                            .withTestTag("classified_detail_screen_add_favorite_icon"),
                        tint = Color.White
                    )
                }
            }
        },
        colors = topAppBarColors
    )
}
