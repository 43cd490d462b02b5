/*
 * Builds the offer flow's navigation graph of offer detail, offer list and auto-reject offers
 * screens, all hosted in one SahiActivity taken from the nav controller's context. The back
 * actions finish that activity, and the detail screen's back action sets RESULT_OK first. A
 * payment click on the detail screen either shows a message dialog or opens the offer through the
 * legacy app navigator, depending on its state flag. The list screen reaches auto-reject offers by
 * encoding that screen's argument as JSON into the route.
 */
package com.jalvera.feature.offer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.SahiActivity
import com.jalvera.feature.offer.autoreject.navigation.AutoRejectOffersArg
import com.jalvera.feature.offer.autoreject.navigation.autoRejectOffersScreen
import com.jalvera.feature.offer.detail.flow.navigation.offerDetailScreen
import com.jalvera.feature.offer.detail.flow.navigation.offerListScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.offerNavGraph(
    navController: NavHostController,
    appNavigator: LegacyAppNavigatorProvider,
) {
    // This is a hard cast, so the graph must be built inside a SahiActivity; otherwise it throws
    // ClassCastException before any destination is added.
    val context = navController.context as SahiActivity<*>
    offerDetailScreen(
        navController = navController,
        onBackClick = context::finishWithResult,
        onClickPayment = { state, shouldShowOffer, clickId, offerId, pos, title, launcher ->
            offerDetailAction(context, appNavigator, state, shouldShowOffer, clickId, offerId, pos, title, launcher)
        },
    )
    offerListScreen(
        navController = navController,
        onBackClick = context::closeOfferList,
        navigateAutoRejectOffers = navController::openAutoRejectOffers
    )
    autoRejectOffersScreen(navController) {
        context.closeAutoReject()
    }
}
/**
 * Sets the activity result to OK before finishing, so the caller that launched the activity
 * receives a successful return from the detail screen.
 */
private fun SahiActivity<*>.finishWithResult() {
    setResult(Activity.RESULT_OK)
    finish()
}

private fun offerDetailAction(
    context: SahiActivity<*>,
    appNavigator: LegacyAppNavigatorProvider,
    state: Boolean?,
    shouldShowOffer: Boolean,
    clickId: String?,
    offerId: Long?,
    pos: Int?,
    title: String?,
    launcher: ActivityResultLauncher<Intent>?,
) {
    // Only an explicit true shows the dialog, while false and null both fall through to opening
    // the offer.
    if (state == true) {
        appNavigator.showMessageDialog(
            context,
            String.format(
                context.getString(R.string.offer_message_format),
                offerId.toString(),
            ),
            context.getString(R.string.offer_message_label),
        )
    } else {
        // The offer id is passed as text, so a null id arrives as the string "null".
        appNavigator.openOffer(
            context,
            shouldShowOffer,
            offerId.toString(),
            clickId,
            pos,
            title,
            launcher,
        )
    }
}

private fun SahiActivity<*>?.closeOfferList() {
    this?.finish()
}

/**
 * Opens auto-reject offers by putting the argument into the route as URI-encoded JSON. For a
 * serializable object this JSON is the empty object {}, so the route ends in /%7B%7D.
 */
private fun NavHostController.openAutoRejectOffers() {
    val arg: AutoRejectOffersArg? = AutoRejectOffersArg
    if (arg != null) {
        val json = Json {
            isLenient = true
            ignoreUnknownKeys = true
            explicitNulls = false
        }
        // The argument travels through the route as JSON.
        val navType = object : NavType<AutoRejectOffersArg?>(true) {
            override fun get(bundle: Bundle, key: String): AutoRejectOffersArg? =
                bundle.getString(key)?.let { parseValue(it) }

            override fun parseValue(value: String): AutoRejectOffersArg? =
                json.decodeFromString<AutoRejectOffersArg?>(value)

            override fun put(bundle: Bundle, key: String, value: AutoRejectOffersArg?) {
                bundle.putString(key, serializeAsValue(value))
            }

            override fun serializeAsValue(value: AutoRejectOffersArg?): String =
                json.encodeToString<AutoRejectOffersArg?>(value)
        }
        // Uri.encode escapes the braces and quotes of the JSON so that they stay within one route
        // segment.
        navigate(
            AutoRejectOffersArg::class.qualifiedName + "/" + Uri.encode(navType.serializeAsValue(arg)),
        ) {
        }
    } else {
        navigate(
            AutoRejectOffersArg::class.qualifiedName + "/{arg}",
        ) {
        }
    }
}

private fun SahiActivity<*>?.closeAutoReject() {
    this?.finish()
}
