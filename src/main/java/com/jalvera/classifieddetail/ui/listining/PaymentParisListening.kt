/*
 * Runs a purchase flow on a classified detail screen from a composable. When the view model's
 * processing flag turns true, a LaunchedEffect checks in order: login, the isClassifiedValid
 * result, ownership against the seller id, session validity and a remote flag. Depending on the
 * first match it opens login, an error dialog, a share sheet, an info message or the payment
 * callback. Two activity-result launchers feed results back into the private handlers, which may
 * reload the detail or call startProcessing to run the checks again.
 */
package com.jalvera.classifieddetail.ui.listining

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.remote.model.edr.ParisPurchaseFunnelEdr
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.core.extensions.generateUuid
import java.util.UUID

@Composable
fun PaymentParisListening(
    onClickPayment: (
        isSecure: Boolean,
        userId: String?,
        classifiedId: Long,
        type: Int,
        uuid: String,
        buyLoginResultLauncher: ActivityResultLauncher<Intent>
    ) -> Unit,
    viewModel: ClassifiedDetailViewModel
) {
    // The cast throws if the composition's context is not an Activity.
    val localContext = LocalContext.current as Activity
    val buyParisState = viewModel.isProcessingFlow.collectAsStateWithLifecycle()
    val appNavigator = LocalLegacyAppNavigator.current

    // Results of the payment launch handed to onClickPayment are routed to onBuyLoginResult.
    val parisPaymentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onBuyLoginResult(viewModel, localContext, it)
    }

    // Results of the login screen are routed to onParisPaymentResult, which can restart the
    // processing flow.
    val buyLoginLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onParisPaymentResult(viewModel, localContext, it)
    }
    // Keyed on the flag, so the effect restarts on every change; a false value runs a pass that
    // does nothing.
    LaunchedEffect(key1 = buyParisState.value) {
        if (buyParisState.value) {
            // A missing user id sends the user to login first, so every later branch runs only for
            // a signed-in user.
            if (viewModel.currentUserId == null) {
                viewModel.isSocialSignInNewDesign { isNewDesign ->
                    appNavigator.openLoginForResult(
                        localContext, buyLoginLauncher, R.string.F1, isNewDesign, generateUuid()
                    )
                }
            } else if (viewModel.isClassifiedValid()) {
                viewModel.showErrorDialog()
            } else if (viewModel.currentUserId == viewModel.classifiedDetail?.seller?.id) {
                viewModel.showPhoneErrorDialog()
                // Reuses an existing action id so that funnel events from one flow share it, and
                // generates one only when none is set.
                if(viewModel.edrLogger.activeAction == null) {
                    viewModel.edrLogger.activeAction = UUID.randomUUID().toString()
                }
                viewModel.edrLogger.sendParisPurchaseFunnel(
                    ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.ClassifiedDetail,
                    ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction.ClassifiedDetailPurchaseClicked,
                    viewModel.edrLogger.activeAction ?: generateUuid()
                )
            } else if (viewModel.isSessionValid()) {
                viewModel.showShareSheet(localContext)
            } else {
                // The callback receives whether the flag is on; when it is true, an info message
                // is shown instead of starting payment.
                viewModel.checkParisPaymentAFlagEnabled {
                    if (it) {
                        val message: String = localContext.getString(
                            R.string.g1,
                            viewModel.classifiedId.toString()
                        )
                        // Joins the three breadcrumb parts with " | ", for example "a | b | c"; a
                        // null part would appear as the text "null".
                        val breadcrumb = "${viewModel.edrLogger.breadcrumbFirst} | " +
                                "${viewModel.edrLogger.breadcrumbSecond} | " +
                                viewModel.edrLogger.breadcrumbThird

                        appNavigator.openInfoMessage(
                            p0 = localContext,
                            p1 = message,
                            p2 = localContext.getString(com.jalvera.common.feature.R.string.g3),
                            p3 = viewModel.edrLogger.activeAction,
                            p4 = breadcrumb,

                            )
                    } else {
                        // Passes type 1 and a fresh UUID. A null classifiedId becomes 0L, and a
                        // null isOwnClassified result counts as false.
                        onClickPayment(
                            viewModel.isOwnClassified() == true,
                            viewModel.currentUserId,
                            viewModel.classifiedId ?: 0L,
                            1,
                            generateUuid(),
                            parisPaymentLauncher,
                        )
                    }
                }
            }
            // Clears the flag after each true pass, so a later startProcessing changes the key and
            // triggers the effect again.
            viewModel.stopProcessing()
        }
    }
}

/**
 * Reloads the detail on RESULT_OK and finishes the hosting activity on result code 101; every
 * other code, including a cancel, is ignored.
 */
private fun onBuyLoginResult(
    viewModel: ClassifiedDetailViewModel,
    activity: Activity,
    it: ActivityResult
) {
    if (it.resultCode == Activity.RESULT_OK) {
        viewModel.loadClassifiedDetail()
    } else if (it.resultCode == 101) {
        activity.finish()
    }
}

private fun onParisPaymentResult(
    viewModel: ClassifiedDetailViewModel,
    activity: Activity,
    it: ActivityResult
) {
    // Resets the UI state for every result, before the result code is checked.
    viewModel.resetUiState()
    if (it.resultCode == Activity.RESULT_OK) {
        // Re-checks ownership and then session after a successful result. When neither applies,
        // startProcessing sets the flag so the LaunchedEffect runs the whole check sequence again.
        if (viewModel.currentUserId == viewModel.classifiedDetail?.seller?.id) {
            viewModel.showPhoneErrorDialog()
        } else if (viewModel.isSessionValid()) {
            viewModel.showShareSheet(activity)
        } else {
            viewModel.startProcessing()
        }
    }
}
