/*
 * Builds the root Compose navigation host: it picks the start route from the start argument's
 * class name, applies shared slide transitions, and registers each feature's destinations on one
 * NavHostController so they share a single back stack. Two features receive callbacks that open
 * the OtoBid landing screen, either through the legacy navigator's deep link handling or by
 * serializing an OtoBidLandingArg into a route.
 */
package com.jalvera.app.main.ui

import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jalvera.app.main.ui.splash.SplashArg
import com.jalvera.app.main.ui.splash.splashScreen
import com.jalvera.classifieddetail.ui.classifiedDetailNavGraph
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.feature.classifiedclip.vehicleClassifiedClipNavGraph
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.accountinformation.accountInformationNavGraph
import com.jalvera.feature.corporaterating.addCorporateRatingGraph
import com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.addFavoriteNotificationGraph
import com.jalvera.feature.london.buildLondonNavGraph
import com.jalvera.feature.masterpass.masterpassNavGraph
import com.jalvera.feature.mostfavorite.registerMostFavoriteGraph
import com.jalvera.feature.myclassifieds.myClassifiedNavGraph
import com.jalvera.feature.notificationpreferences.addNotificationPreferenceGraph
import com.jalvera.feature.offer.offerNavGraph
import com.jalvera.feature.otobid.addOtobidNavGraph
import com.jalvera.feature.otobid.ui.otobidlanding.navigation.OtoBidLandingArg
import com.jalvera.feature.payment.addPaymentGraph
import com.jalvera.feature.sahi360.addSahi360NavGraph
import com.jalvera.feature.showlogs.showLogsNavGraph
import com.jalvera.feature.unusualaccesserror.addGraph
import com.jalvera.feature.vehiclevirtualtourweb.addVehicleVirtualWebNavGraph
import kotlinx.serialization.json.Json

@Composable
fun SahiMainNavGraph(
    modifier: Modifier = Modifier,
    navHostController: NavHostController = rememberNavController(),
    appNavigator: LegacyAppNavigatorProvider = LocalLegacyAppNavigator.current,
    startDestination: BaseNavArg
) {
    // The route pattern is the argument class's simple name followed by an {arg} placeholder, so a
    // SplashArg start gives SplashArg/{arg}. A destination registered below must use that pattern,
    // or NavHost cannot resolve the start.
    NavHost(
        navHostController,
        startDestination = startDestination::class.simpleName + "/{arg}",
        // No navigation bar padding when starting at the splash screen
        modifier = modifier.let {
            // The check compares by equality with the SplashArg object, so every other start
            // argument gets bottom inset padding.
            if (startDestination == SplashArg) it else it.navigationBarsPadding()
        },
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(250)
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(
                    250
                )
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.End,
                animationSpec = tween(
                    250
                )
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.End,
                animationSpec = tween(
                    250
                )
            )
        },
    ) {
        // Each builder below adds destinations to this NavHost's graph with the same controller,
        // and some of them also receive appNavigator.
        splashScreen(navHostController)
        addSahi360NavGraph(
            navHostController,
            navigateToOtoBidLanding = { deepLink, trackId ->
                if (deepLink != null) {
                    appNavigator.navigateToDeepLink(navHostController.context, deepLink + "?track_id=" + trackId)
                } else {
                    // Only the track id is set, and the other three constructor fields are passed
                    // as null.
                    val otoBidArg = OtoBidLandingArg(trackId, null, null, null)
                    // This nav type instance only produces the JSON string and is not registered
                    // as an argument type here.
                    val otoBidArgNavStrType = Sahi360OtoBidArgNavType(
                        isNullableAllowed = true,
                        json = Json {
                            // Both callbacks use the same settings so the two nav types encode
                            // identically.
                            ignoreUnknownKeys = true
                            isLenient = true
                            // With encodeDefaults off, properties that still equal their declared
                            // defaults are left out of the JSON, which keeps the route shorter.
                            encodeDefaults = false
                        }
                    )
                    val otoBidSerialized = otoBidArgNavStrType.serializeAsValue(otoBidArg)
                    // Uri.encode escapes the braces, quotes and slashes in the JSON so the whole
                    // string fills the single path segment after OtoBidLandingArg/.
                    navHostController.navigate("${OtoBidLandingArg::class.simpleName}/${Uri.encode(otoBidSerialized)}") {}
                }
            }
        )
        showLogsNavGraph(navHostController)
        classifiedDetailNavGraph(navHostController, appNavigator)
        addGraph(navHostController)
        myClassifiedNavGraph(navHostController)
        registerMostFavoriteGraph(navHostController)
        offerNavGraph(navHostController, appNavigator)
        addNotificationPreferenceGraph(navHostController)
        accountInformationNavGraph(navHostController)
        masterpassNavGraph(navHostController)
        addOtobidNavGraph(navHostController, appNavigator)
        addCorporateRatingGraph(navHostController, appNavigator)
        // This callback mirrors the Sahi360 one but uses LondonOtoBidArgNavType, and both produce
        // the same route shape, OtoBidLandingArg/ followed by the encoded JSON.
        buildLondonNavGraph(
            navHostController,
            appNavigator,
            navigateToOtoBidLanding = { previewDeepLink, trackId ->
                if (previewDeepLink != null) {
                    appNavigator.navigateToDeepLink(navHostController.context, previewDeepLink + "?track_id=" + trackId)
                } else {
                    val otoBidArg = OtoBidLandingArg(trackId, null, null, null)
                    val otoBidArgNavStrType = LondonOtoBidArgNavType(
                        isNullableAllowed = true,
                        json = Json {
                            ignoreUnknownKeys = true
                            isLenient = true
                            encodeDefaults = false
                        }
                    )
                    val otoBidSerialized = otoBidArgNavStrType.serializeAsValue(otoBidArg)
                    navHostController.navigate("${OtoBidLandingArg::class.simpleName}/${Uri.encode(otoBidSerialized)}") {}
                }
            }
        )
        addFavoriteNotificationGraph(navHostController)
        addPaymentGraph(navHostController, appNavigator)
        addVehicleVirtualWebNavGraph(navHostController)
        vehicleClassifiedClipNavGraph(navHostController)
    }
}
