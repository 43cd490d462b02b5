/*
 * Shows the footer buttons of a classified detail screen and sends each click, by button type, to
 * a call, message, buy or ask-question flow that logs analytics events and then calls into the
 * view model. Two activity-result launchers are registered during composition and handed to the
 * login navigator, so a RESULT_OK return from login resumes the message or question flow here. The
 * call, message and question flows compare currentUserId with data.sellerId and show a toast or
 * info message when the viewer is the seller. Elsewhere, a non-null classifiedDetail?.flagMeta
 * leads to required-action or question-answer handling, and a null one to loadMyInfo in
 * load-topics mode.
 */
package com.jalvera.classifieddetail.ui.footerbuttons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel
import com.jalvera.classifieddetail.ui.RequiredAction
import com.jalvera.classifieddetail.ui.Success
import com.jalvera.classifieddetail.ui.bottomsheet.securitytips.showQuestionIfAvailable
import com.jalvera.classifieddetail.util.analytics.Action
import com.jalvera.classifieddetail.util.analytics.Category
import com.jalvera.classifieddetail.util.classified.ClassifiedDetailMyInfoState
import com.jalvera.classifieddetail.util.classified.SafeMoneyBottomSheetUtils
import com.jalvera.classifieddetail.util.classified.shouldShowSafeMoneyShowcase
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.core.extensions.generateUuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ButtonSectionContent(
    modifier: Modifier,
    viewModel: ClassifiedDetailViewModel,
    data: ClassifiedDetailButtonData,
) {
    // Composition locals are read once per composition and captured by the click lambda, so
    // handlers use the bridge and navigator provided at the call site.
    val context = LocalContext.current
    val legacyAppBridge = LocalLegacyAppBridge.current
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    // Collected as lifecycle-aware state, so each emission of buttonSectionTypeFlow recomposes the
    // buttons with a new performClickType.
    val buttonText by viewModel.buttonSectionTypeFlow.collectAsStateWithLifecycle()
    // Coroutines launched in this scope are cancelled when the composable leaves composition,
    // including those still waiting in their 500 ms delays.
    val scope = rememberCoroutineScope()

    // The launchers, toasts and login navigation all take this Activity.
    val activity = context as Activity

    // Launcher for the message login flow. Only RESULT_OK is handled, and any other result code is
    // ignored.
    val activityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The null guard matters because Kotlin treats null == null as true, so a missing user
            // id with a missing seller id would otherwise count as the seller.
            if (viewModel.currentUserId != null && viewModel.currentUserId == data.sellerId) {
                Toast.makeText(
                    context,
                    context.getString(R.string.o),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // With flagMeta present the MESSAGE required action runs. Otherwise the user's
                // info is loaded in topics mode without showing the question answer.
                if (viewModel.classifiedDetail?.flagMeta != null) {
                    viewModel.handleRequiredAction(
                        context = activity,
                        requiredAction = RequiredAction.MESSAGE
                    )
                } else {
                    viewModel.loadMyInfo(
                        ClassifiedDetailMyInfoState.MY_META_MODE_LOAD_TOPICS,
                        isShowQuestionAnswer = false
                    )
                }
            }
        }
    }

    // Launcher for the question login flow, passed on by onAskQuestionClick. As with the message
    // launcher, only RESULT_OK is handled.
    val activityLauncherForQuestion = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (viewModel.currentUserId != null && viewModel.currentUserId == data.sellerId) {
                // The string is resolved before launching, so the delayed coroutine only assigns
                // an already-read value.
                val text = context.getString(R.string.f1)
                scope.launch {
                    // After 500 ms the info message is set and Unit is written to
                    // answerUpdatedState, in that order.
                    delay(500)
                    viewModel.infoMessage = text
                    viewModel.answerUpdatedState.value = Unit
                }
            } else {
                if (viewModel.classifiedDetail?.flagMeta != null) {
                    // Records the completed login for the question flow, sending 0L when
                    // classifiedId is null.
                    viewModel.edrLogger.sendShoppingQuestionEdr(
                        classifiedId = viewModel.classifiedId ?: 0L,
                        page = "LOGIN",
                        action = "LOGINED",
                        itemType = "QUESTION"
                    )
                    // hasFlaggedAnswer picks between showing the question answer and enabling
                    // secure money, the same choice onAskQuestionClick makes.
                    if (viewModel.hasFlaggedAnswer()) {
                        viewModel.setShowQuestionAnswer(true)
                    } else {
                        viewModel.setSecureMoneyEnabled(true)
                    }
                } else {
                    viewModel.loadMyInfo(
                        ClassifiedDetailMyInfoState.MY_META_MODE_LOAD_TOPICS,
                        isShowQuestionAnswer = false
                    )
                }
            }

            (viewModel.uiStateFlow.value as Success).tabs.information?.let {
                // Runs after every RESULT_OK branch above, seller or not, whenever the current
                // Success state has a non-null information tab.
                viewModel.refreshQuestionAnswer(it)
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Each click passes every captured value to onButtonItemClick. Button types not matched
        // there do nothing.
        ClassifiedDetailButtons(
            list = data.list,
            performClickType = buttonText,
            clickItem = { item ->
                onButtonItemClick(
                    data,
                    viewModel,
                    activity,
                    legacyAppBridge,
                    legacyAppNavigator,
                    activityLauncher,
                    scope,
                    activityLauncherForQuestion,
                    item
                )
            }
        )
    }
}

/**
 * Routes a clicked button by its type. CAll, MESSAGE, BUY_PARIS and ASK_QUESTION each have a flow,
 * and other types fall through to an empty branch.
 */
fun onButtonItemClick(
    data: ClassifiedDetailButtonData,
    viewModel: ClassifiedDetailViewModel,
    activity: Activity,
    legacyAppBridge: LegacyAppBridgeProvider,
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    scope: CoroutineScope,
    activityLauncherForQuestion: ManagedActivityResultLauncher<Intent, ActivityResult>,
    item: ClassifiedDetailButtonItem
) {
    when (item.type) {
        ButtonSectionType.CAll -> onCallPhoneClick(
            item = item,
            data = data,
            viewModel = viewModel,
            context = activity,
            bridgeProvider = legacyAppBridge
        )

        ButtonSectionType.MESSAGE -> {
            onSendMessageClick(
                item,
                data,
                viewModel,
                activity,
                legacyAppBridge,
                legacyAppNavigator,
                activityLauncher
            )
            // Logged after onSendMessageClick returns, so it follows that flow's own events
            // whichever branch ran.
            legacyAppBridge.logEvent("z0csjy")
        }

        // No seller check is made here. The event and GA hit are sent, then processing starts.
        ButtonSectionType.BUY_PARIS -> {
            legacyAppBridge.logEvent(item.type.adjustEvents)
            viewModel.edrLogger.sendGaEvent(
                eventCategory = Category.SAFE_MONEY.label,
                eventAction = Action.BUY_WITH_PARIS.label,
                label = viewModel.edrLogger.getBreadcrumbPath()
            )
            viewModel.startProcessing()
        }

        ButtonSectionType.ASK_QUESTION -> {
            legacyAppBridge.logEvent("4tlnf9")
            // Either value may be null when classifiedDetail or flagMeta is null. Both go
            // unchanged to showQuestionIfAvailable.
            val isFlag = viewModel.classifiedDetail?.flagMeta?.securityTips
            val isParis =
                viewModel.classifiedDetail?.isParis
            if (viewModel.currentUserId != null && viewModel.currentUserId == data.sellerId) {
                val text = activity.getString(R.string.f1)
                scope.launch {
                    delay(500)
                    viewModel.infoMessage = text
                    viewModel.answerUpdatedState.value = Unit

                    // Sent inside the coroutine after the delay, so this view event is skipped if
                    // the scope is cancelled first.
                    viewModel.edrLogger.sendShoppingQuestionEdr(
                        classifiedId = viewModel.classifiedId ?: 0L,
                        page = "WARNING_PAGE",
                        action = "VIEWED",
                        itemType = "QUESTION",
                        contentId = activity.getString(R.string.y0),
                        contentName = text
                    )
                }
            } else if (showQuestionIfAvailable(isParis, isFlag, activity)) {
                // When showQuestionIfAvailable returns true, the QUESTION required action runs
                // instead of the regular ask flow.
                viewModel.handleRequiredAction(
                    context = activity,
                    requiredAction = RequiredAction.QUESTION
                )
            } else {
                onAskQuestionClick(
                    data,
                    viewModel,
                    activity,
                    legacyAppNavigator,
                    scope,
                    activityLauncherForQuestion
                )
            }
        }

        else -> {}
    }
}

/**
 * Logs the click, resets UI state and sends a GA hit, then branches on login state, flagMeta and
 * session validity.
 */
private fun onAskQuestionClick(
    data: ClassifiedDetailButtonData,
    viewModel: ClassifiedDetailViewModel,
    activity: Activity,
    legacyAppNavigator: LegacyAppNavigatorProvider,
    scope: CoroutineScope,
    activityLauncherForQuestion: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    viewModel.edrLogger.sendShoppingQuestionEdr(
        classifiedId = viewModel.classifiedId ?: 0L,
        page = "CLASSIFIED_DETAIL_PAGE",
        action = "ASKQUESTION_CLICKED",
        itemType = "QUESTION"
    )

    // Reset comes before the GA hit and all branching, so each branch starts from a cleared UI
    // state.
    viewModel.resetUiState()
    viewModel.edrLogger.sendGaEvent(
        eventCategory = Category.CLASSIFIED_DETAIL.label,
        eventAction = Action.ASK_QUESTION.label,
        label = viewModel.edrLogger.secondBreadcrumbWithFlag()
    )
    if (viewModel.isUserLoggedIn()) {
        if (viewModel.classifiedDetail?.flagMeta != null) {
            // An invalid session switches to tab 0 and, after 500 ms, shows the answer or enables
            // secure money. A valid session shows an info message instead.
            if (!viewModel.isSessionValid()) {
                // Set at once, before the delay, so the tab change comes ahead of the delayed
                // state change.
                viewModel.tabIndex.value = 0
                scope.launch {
                    delay(500)
                    if (viewModel.hasFlaggedAnswer()) {
                        viewModel.setShowQuestionAnswer(true)
                    } else {
                        viewModel.setSecureMoneyEnabled(true)
                    }
                }
            } else {
                val message = activity.getString(R.string.X)
                scope.launch {
                    delay(500)
                    viewModel.infoMessage = message
                    viewModel.answerUpdatedState.value = Unit
                    viewModel.edrLogger.sendShoppingQuestionEdr(
                        classifiedId = viewModel.classifiedId ?: 0L,
                        page = "WARNING_PAGE",
                        action = "VIEWED",
                        itemType = "QUESTION",
                        contentId = activity.getString(R.string.y0),
                        contentName = message
                    )
                }
            }
        } else {
            viewModel.loadMyInfo(
                ClassifiedDetailMyInfoState.MY_META_MODE_LOAD_TOPICS,
                isShowQuestionAnswer = false
            )
        }
    } else {
        // Logged-out users get a login-view event, then the login screen, whose result returns to
        // activityLauncherForQuestion.
        viewModel.edrLogger.sendShoppingQuestionEdr(
            classifiedId = viewModel.classifiedId ?: 0L,
            page = "LOGIN",
            action = "LOGIN_VIEW",
            itemType = "QUESTION"
        )

        // Navigation happens inside the callback, so it runs whenever the view model supplies the
        // design flag. Each navigation gets a fresh UUID.
        viewModel.isSocialSignInNewDesign { isNewDesign ->
            legacyAppNavigator.navigateToLoginScreen(
                activity,
                activityLauncherForQuestion,
                R.string.S0,
                isNewDesign,
                generateUuid()
            )
        }
    }
}

/**
 * Sends a GA hit, then either shows the seller toast or logs the phone events and runs the CALL
 * required action or callMerchant.
 */
private fun onCallPhoneClick(
    item: ClassifiedDetailButtonItem,
    data: ClassifiedDetailButtonData,
    viewModel: ClassifiedDetailViewModel,
    context: Context,
    bridgeProvider: LegacyAppBridgeProvider
) {
    viewModel.edrLogger.sendGaEvent(
        eventCategory = Category.CLASSIFIED_DETAIL.label,
        eventAction = Action.CALL_PHONE.label,
        label = viewModel.edrLogger.fullBreadcrumbWithFlag()
    )

    // The seller gets only a toast, and no further events are logged after the first GA hit.
    if (viewModel.currentUserId != null && viewModel.currentUserId == data.sellerId) {
        Toast.makeText(
            context,
            context.getString(R.string.n),
            Toast.LENGTH_SHORT
        ).show()
    } else {
        // isParis true selects the seller showcase, while false or a null classifiedDetail selects
        // the buyer showcase.
        val showCaseType = if (viewModel.classifiedDetail?.isParis == true) {
            SafeMoneyBottomSheetUtils.ShowCaseType.SAFE_MONEY_SELLER
        } else {
            SafeMoneyBottomSheetUtils.ShowCaseType.SAFE_MONEY_BUYER
        }
        // Comparing with true sends a null classifiedDetail to the else branch, which calls the
        // merchant directly.
        if (viewModel.classifiedDetail?.shouldShowSafeMoneyShowcase(
                context,
                showCaseType
            ) == true
        ) {
            bridgeProvider.logEvent(item.type.adjustEvents)
            if (item.type == ButtonSectionType.CAll) {
                bridgeProvider.logEvent(ButtonSectionType.SHOPPING_CALL.adjustEvents)
            }
            viewModel.edrLogger.sendGaEvent(
                eventCategory = Category.CLASSIFIED_DETAIL.label,
                eventAction = Action.SHOW_PHONE_NUMBER.label
            )
            bridgeProvider.logEvent("jnsgdv")
            // Both branches log the same events, and they differ only in this final step.
            viewModel.handleRequiredAction(
                context,
                RequiredAction.CALL
            )
        } else {
            bridgeProvider.logEvent(item.type.adjustEvents)
            if (item.type == ButtonSectionType.CAll) {
                bridgeProvider.logEvent(ButtonSectionType.SHOPPING_CALL.adjustEvents)
            }
            viewModel.edrLogger.sendGaEvent(
                eventCategory = Category.CLASSIFIED_DETAIL.label,
                eventAction = Action.SHOW_PHONE_NUMBER.label
            )

            bridgeProvider.logEvent("jnsgdv")
            // Reached when the showcase check returns false or classifiedDetail is null.
            viewModel.callMerchant()
        }
    }
}

/**
 * Logs events, resets UI state and sends two GA hits, then branches on login state, flagMeta and
 * seller identity.
 */
private fun onSendMessageClick(
    item: ClassifiedDetailButtonItem,
    data: ClassifiedDetailButtonData,
    viewModel: ClassifiedDetailViewModel,
    activity: Activity,
    legacyAppBridge: LegacyAppBridgeProvider,
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // The type's own event is logged first, and the extra shopping-message event is added for
    // MESSAGE.
    legacyAppBridge.logEvent(item.type.adjustEvents)
    if (item.type == ButtonSectionType.MESSAGE) {
        legacyAppBridge.logEvent(ButtonSectionType.SHOPPING_MESSAGE.adjustEvents)
    }

    // Reset happens before the GA hits, matching onAskQuestionClick.
    viewModel.resetUiState()
    viewModel.edrLogger.sendGaEvent(
        eventCategory = Category.CLASSIFIED_DETAIL.label,
        eventAction = Action.SEND_MESSAGE.label,
        label = viewModel.edrLogger.fullBreadcrumbWithFlag()
    )

    viewModel.edrLogger.sendGaEvent(
        eventCategory = Category.MESSAGE_DETAIL.label,
        eventAction = Action.CLICK_SEND_MESSAGE.label
    )

    if (viewModel.isUserLoggedIn()) {
        if (viewModel.classifiedDetail?.flagMeta != null) {
            // The seller check is reached only when flagMeta is present. Without flagMeta,
            // loadMyInfo runs even for the seller.
            if (viewModel.currentUserId != null && viewModel.currentUserId == data.sellerId) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.o),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                viewModel.handleRequiredAction(
                    context = activity,
                    requiredAction = RequiredAction.MESSAGE
                )
            }
        } else {
            viewModel.loadMyInfo(
                ClassifiedDetailMyInfoState.MY_META_MODE_LOAD_TOPICS,
                isShowQuestionAnswer = false
            )
        }
    } else {
        // Logged-out users go to the message login screen, whose RESULT_OK is handled by
        // activityLauncher in ButtonSectionContent.
        viewModel.isSocialSignInNewDesign { isNewDesign ->
            legacyAppNavigator.navigateToMessageLoginScreen(
                activity,
                activityLauncher,
                isNewDesign,
                generateUuid()
            )
        }
    }
}
