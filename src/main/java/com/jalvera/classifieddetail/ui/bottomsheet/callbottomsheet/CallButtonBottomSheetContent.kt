/*
 * Renders the call bottom sheet of the classified detail screen and handles its buttons: phoning
 * the seller, the secure-money flow (with a login detour for signed-out users), buying with Paris
 * and opening info links. The sheet is driven by the view model's callBottomSheetFlow. Funnel
 * events go through the view model's edrLogger, whose activePage, activeTrackId and activeAction
 * fields are shared across these functions and keep the steps of one call attempt under the same
 * key. launchCallIntent sets shouldRefreshData before dismissing, so dismissCallSheet can tell a
 * completed call from a cancel.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.callbottomsheet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.remote.model.edr.ClassifiedCallLeadFunnelRequest
import com.jalvera.classifieddetail.data.remote.model.edr.ParisPurchaseFunnelEdr
import com.jalvera.classifieddetail.model.CallBottomSheetUIModel
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel
import com.jalvera.classifieddetail.ui.containerComponents.messagedialog.MessageDialogData
import com.jalvera.classifieddetail.util.analytics.Action
import com.jalvera.classifieddetail.util.analytics.Category
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.core.extensions.generateUuid
import com.jalvera.common.feature.R as CommonR

@Composable
internal fun ListeningCallButtonBottomSheet(model: ClassifiedDetailViewModel = hiltViewModel()) {
    // The sheet and its step-1 funnel logging exist only while the collected value is non-null.
    val phoneRevealedResult by model.callBottomSheetFlow.collectAsState()

    phoneRevealedResult?.let {
        // A track id is generated only when no page id is active, so the funnel key below falls
        // back to it. For example, with activePage null a new UUID becomes the key.
        if (model.edrLogger.activePage == null) {
            model.edrLogger.activeTrackId = generateUuid()
        }
        // The same "activePage, else activeTrackId" key expression is used in dismissCallSheet and
        // launchCallIntent, so step 1, step 2 and cancel events share one key.
        model.edrLogger.sendCallLeadFunnel(
            false,
            model.edrLogger.activePage ?: model.edrLogger.activeTrackId.toString(),
            ClassifiedCallLeadFunnelRequest.Page.CLASSIFIED_DETAIL.label,
            ClassifiedCallLeadFunnelRequest.Action.CALL_STEP_1.label,
            null,
            false
        )
        // A fresh action id is made on each pass, and both Paris events below carry that same id.
        model.edrLogger.activeAction = generateUuid()
        if (model.classifiedDetail?.isParis == true) {
            model.edrLogger.sendParisPurchaseFunnel(
                ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.ClassifiedDetail,
                ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction.CallClicked,
                model.edrLogger.activeAction.toString()
            )
            model.edrLogger.sendParisPurchaseFunnel(
                ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.ClassifiedDetail,
                ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction.SafeMoneyShowed,
                model.edrLogger.activeAction.toString()
            )
        }
        ShowCallButtonBottomSheet { dismissCallSheet(model) }
    }
}

/**
 * Clears the sheet state and logs a cancel only when no call was started. launchCallIntent sets
 * shouldRefreshData to true before invoking the dismiss callback, so a completed call skips this
 * branch.
 */
private fun dismissCallSheet(model: ClassifiedDetailViewModel) {
    model.callBottomSheetState.value = null
    if (!model.shouldRefreshData) {
        model.edrLogger.sendCallLeadFunnel(
            true,
            model.edrLogger.activePage ?: model.edrLogger.activeTrackId.toString(),
            ClassifiedCallLeadFunnelRequest.Page.CLASSIFIED_DETAIL.label,
            ClassifiedCallLeadFunnelRequest.Action.CALL_STEP_CANCEL_CLICK.label,
            null,
            false
        )
        // Resetting both ids makes the next opening of the sheet start a new funnel key.
        model.edrLogger.activePage = null
        model.edrLogger.activeTrackId = null
    }
}

@Composable
fun ShowCallButtonBottomSheet(
    model: ClassifiedDetailViewModel = hiltViewModel(),
    onDismissRequest: () -> Unit
) {
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    val legacyAppBridge = LocalLegacyAppBridge.current
    // The local context must be an Activity, or this cast throws.
    val activity = LocalContext.current as Activity
    // The launcher is remembered across recompositions, so the login screen's result reaches
    // onCallActivityResult.
    val callLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onCallActivityResult(model, activity, it)
    }
    CallButtonBottomSheet(
        model.callBottomSheetModel ?: CallBottomSheetUIModel(),
        onPhoneClick = { intent, phoneNumber ->
            launchCallIntent(model, activity, onDismissRequest, intent, phoneNumber)
        },
        onSecureMoneyShippableClicked = { onCallButtonClick(model, activity, legacyAppNavigator, callLauncher) },
        onParisBuyClicked = { onBuyWithParis(legacyAppBridge, model, onDismissRequest) },
        onHtmlLinkClicked = { parisInfoLink -> openUrl(activity, parisInfoLink) },
        onDismissRequest = onDismissRequest
    )
}

private fun launchCallIntent(
    model: ClassifiedDetailViewModel,
    activity: Activity,
    onDismissRequest: () -> Unit,
    intent: Intent,
    phoneNumber: String?
) {
    // Reuses the funnel key of step 1 so the step-2 event joins the same attempt, and the dialed
    // number is attached to it.
    val trackId = model.edrLogger.activePage ?: model.edrLogger.activeTrackId
    model.edrLogger.sendCallLeadFunnel(
        true,
        trackId.toString(),
        ClassifiedCallLeadFunnelRequest.Page.CLASSIFIED_DETAIL.label,
        ClassifiedCallLeadFunnelRequest.Action.CALL_STEP_2.label,
        phoneNumber,
        false
    )
    // Order matters here. The step-2 event is logged first, then the dialer starts.
    // shouldRefreshData is set before onDismissRequest, so dismissCallSheet sees true and skips
    // the cancel event.
    activity.startActivity(intent)
    model.sendCallClick()
    model.shouldRefreshData = true
    onDismissRequest.invoke()
}

private fun onCallButtonClick(
    model: ClassifiedDetailViewModel,
    activity: Activity,
    legacyAppNavigator: LegacyAppNavigatorProvider,
    callLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // A logged-in user who is the seller gets a message dialog instead of the secure-money check.
    // A logged-out user is sent to login, and an OK result repeats this seller check in
    // onCallActivityResult.
    if (model.isUserLoggedIn()) {
        model.classifiedDetail?.seller?.id.let { sellerId ->
            if (model.currentUserId != null && model.currentUserId == sellerId) {
                model.messageDialogDataState.value = MessageDialogData(
                    activity.getString(R.string.s),
                    activity.getString(R.string.r),
                    activity.getString(CommonR.string.b3)
                )
            } else {
                model.createCheckSecureMoneyRequest()
            }
        }
    } else {
        // The flag from the view model callback is passed unchanged to the login screen.
        model.isSocialSignInNewDesign { isBoldVersion ->
            launchCallFromNavigator(legacyAppNavigator, activity, callLauncher, isBoldVersion)
        }
    }
}

private fun launchCallFromNavigator(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity,
    callLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    isBoldVersion: Boolean
) {
    // Each login launch is given a newly generated UUID.
    legacyAppNavigator.openLoginForResult(
        activity,
        callLauncher,
        isBoldVersion,
        generateUuid()
    )
}

private fun onBuyWithParis(
    legacyAppBridge: LegacyAppBridgeProvider,
    model: ClassifiedDetailViewModel,
    onDismissRequest: () -> Unit
) {
    // Analytics events are sent before the sheet closes. startProcessing runs only after dismissal
    // has been requested.
    legacyAppBridge.logEvent("1cdbc8")
    model.edrLogger.sendGaEvent(
        Category.SAFE_MONEY.label,
        Action.BUY_WITH_PARIS.label,
        model.classifiedId?.toString()
    )

    onDismissRequest.invoke()
    model.startProcessing()
}

private fun openUrl(
    activity: Activity,
    url: String
) {
    // Any exception from starting the viewer is caught and ignored, so a link that no app can open
    // leaves the sheet as it is.
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
    }
}

private fun onCallActivityResult(
    model: ClassifiedDetailViewModel,
    activity: Activity,
    it: ActivityResult
) {
    // Any result other than RESULT_OK, such as a cancelled login, leaves everything unchanged.
    if (it.resultCode == Activity.RESULT_OK) {
        model.classifiedDetail?.seller?.id.let { sellerId ->
            if (model.currentUserId != null && model.currentUserId == sellerId) {
                model.messageDialogDataState.value = MessageDialogData(
                    activity.getString(R.string.s),
                    activity.getString(R.string.r),
                    activity.getString(CommonR.string.b3)
                )
            } else {
                model.createCheckSecureMoneyRequest()
            }
        }
    }
}
