/*
 * Drives the classified detail screen by turning one-shot values from the view model's flows into
 * bottom sheets, navigation calls and activity-result launches, around a ModalBottomSheetLayout
 * that hosts the scaffold. A global layout listener on the host view keeps a keyboard-open flag
 * that is passed down to the scaffold. Most sheet triggers follow one order: the sheet type is set
 * on the model, the sheet is shown in a coroutine, and the source value is then cleared so the
 * next recomposition does not open it again. Offer permission results go through
 * handleOfferPermission, which validates, sends the user to login or account screens, opens the
 * offer sheet or an offer result screen, or shows a basic message sheet. The offer sheet and the
 * offer info sheet open each other through the model's bottomSheetManager.
 */
package com.jalvera.classifieddetail.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.data.remote.model.risk.SecurityTips
import com.jalvera.classifieddetail.data.remote.model.topic.response.Topic
import com.jalvera.classifieddetail.ui.bottomsheet.ClassifiedDetailBottomSheetType
import com.jalvera.classifieddetail.ui.bottomsheet.callbottomsheet.ListeningCallButtonBottomSheet
import com.jalvera.classifieddetail.ui.bottomsheet.modal.DetailBottomSheetContent
import com.jalvera.classifieddetail.ui.bottomsheet.offerinfo.ClassifiedDetailOfferInfoBottomSheetContent
import com.jalvera.classifieddetail.ui.listining.PaymentParisListening
import com.jalvera.classifieddetail.ui.offer.OfferBottomSheetContent
import com.jalvera.classifieddetail.ui.tabs.informationlist.ShowFavoriteSellerMenuDialog
import com.jalvera.classifieddetail.util.classified.ClassifiedDetailMyInfoState
import com.jalvera.classifieddetail.util.classified.UserPermissionToOfferType
import com.jalvera.classifieddetail.util.classified.formatCurrency
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.offer.components.offertextfield.Keyboard
import com.jalvera.core.extensions.generateUuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable

/**
 * Builds the screen from the view model's flows; onClickPayment receives the payment key first,
 * then the classified id, and the back and question callbacks are handed to the scaffold
 * unchanged.
 */
@Composable
fun ClassifiedDetailScreen(
    onBackClick: (Long, Boolean) -> Unit,
    onSeeAllQuestionsClick: (classifiedId: String) -> Unit,
    navigateToQuestionList: (classifiedId: String, questionId: String, actionType: String) -> Unit,
    onClickPayment: (uniqueKey: String,
                     classifiedId: String,
                     domainName: String,
                     description: String,
                     packageName: String?,
                     adType: String?,
    ) -> Unit,
    model: ClassifiedDetailViewModel = hiltViewModel()
) {


    val view = LocalView.current
    val providerAppConfig = LocalAppConfig.current

    // Set inside the DisposableEffect below and read again by the FavoriteStateListening
    // callback, which does nothing while it is unset.
    val onGlobalListenerRef = remember { mutableStateOf<ViewTreeObserver.OnGlobalLayoutListener?>(null) }
    // Starts as Closed and is only changed by the layout listener below; the scaffold reads it
    // through keyboardState.
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }

    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The keyboard counts as open when it hides more than 15% of the root view
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            // Example: with a root height of 2000 px and a visible frame bottom of 1200,
            // keypadHeight is 800, above the 300 px limit, so the state becomes Opened; a bottom
            // of 1900 gives 100 and Closed.
            val keypadHeight = screenHeight - rect.bottom
            keyboardState.value = if (keypadHeight > screenHeight * 0.15) Keyboard.Opened else Keyboard.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)
        // The same instance is stored so the favorite callback further down can remove and add it
        // again.
        onGlobalListenerRef.value = onGlobalListener

        onDispose {
            // The reference is cleared before the listener is removed, so a late favorite callback
            // finds null and does not register a listener that belongs to a disposed view.
            onGlobalListenerRef.value = null
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }

    // Only the classified id, type and key of the payment event are forwarded; domain and
    // description go out as empty strings and packageName as null, with the id and type turned
    // into strings.
    PaymentParisListening(
        onClickPayment = { _, _, classifiedId, type, uuid, _ ->
            onClickPayment(uuid, classifiedId.toString(), "", "", null, type.toString())
        },
        viewModel = model
    )

    SahiScreen(model) {
        val state by model.uiStateFlow.collectAsStateWithLifecycle()
        val isLoadingState by model.loadingFlow.collectAsStateWithLifecycle()
        val coroutineScope = rememberCoroutineScope()
        // With half-expanded skipped, the sheet moves only between Hidden and Expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )

        val keyboard = LocalSoftwareKeyboardController.current
        val appBridge = LocalLegacyAppBridge.current

        // The cast throws ClassCastException when the local context is not an Activity; the topic
        // navigation and the account screen call both need an Activity.
        val context = LocalContext.current as Activity
        val navigator = LocalLegacyAppNavigator.current
        val listState = rememberLazyListState()
        // Keyed on the settled sheet value, so the keyboard is hidden each time the sheet reaches
        // a visible state.
        LaunchedEffect(sheetState.currentValue) {
            if (sheetState.currentValue != ModalBottomSheetValue.Hidden) keyboard?.hide()
        }
        // Set to true when the item becomes a favorite and false when it is removed; the scaffold
        // receives it as navigate.
        val navigate = remember { mutableStateOf(false) }
        // Remembered so nested scrolling keeps one connection instance across recompositions.
        val nestedScrollConnection = remember { ClassifiedDetailNestedScrollConnection() }

        // The safe cast makes the state update a no-op unless the screen is in the Success state,
        // while navigate and the event log still follow the new value.
        val onFavoriteStateChanged: (Boolean) -> Unit = { isFavorite ->
            (state as? Success)?.updateFavorite(isFavorite)
            navigate.value = isFavorite
            if (isFavorite) {
                appBridge.logEvent("lzl1xa")
            }
        }

        val messageDialogData by model.messageDialogDataFlow.collectAsStateWithLifecycle()
        if (messageDialogData != null) {
            showBasicBottomSheet(
                model = model,
                context = context,
                title = messageDialogData?.title,
                message = messageDialogData?.message
            ) { model.messageDialogDataState.value = null }
            // Cleared right after the sheet is requested during composition, so the next
            // recomposition sees null and does not open a second sheet; the dismiss callback
            // clears it as well.
            model.messageDialogDataState.value = null
        }

        ListeningCallButtonBottomSheet()

        //  REQUIRED ACTION
        val requiredAction by model.requiredActionFlow.collectAsStateWithLifecycle()
        // Keyed on Unit, the hide runs once while a required action stays non-null; it runs again
        // only after the value turns null and then non-null, because the effect leaves and
        // re-enters composition.
        requiredAction?.let {
            LaunchedEffect(Unit) {
                sheetState.hide()
            }
        }
        //  ADD CLASSIFICATION BOTTOM SHEETS
        val isBadge = model.showCaseTypeFlow.collectAsStateWithLifecycle().value
        // Any non-null value opens the publication criteria sheet; the value itself is not read.
        if (isBadge != null) {
            showClassifiedDetailBottomSheet(
                sheetState, coroutineScope,
                ClassifiedDetailBottomSheetType.PUBLICATION_CRITERIA,
                model
            )
            model.resetShowCaseType()
        }

        val sendQuestionDto by model.questionSentFlow.collectAsStateWithLifecycle()
        // A sent question opens the prepared question sheet, then resetUiState clears the trigger.
        if (sendQuestionDto != null) {
            showClassifiedDetailBottomSheet(
                sheetState,
                coroutineScope,
                ClassifiedDetailBottomSheetType.PREPARED_QUESTION,
                model
            )
            model.resetUiState()
        }
        val offerResultCode by model.validateOfferStateFlow.collectAsStateWithLifecycle()
        // A non-null offer validation result opens the prepared answers sheet and is then set back
        // to null directly.
        if (offerResultCode != null) {
            showClassifiedDetailBottomSheet(
                sheetState,
                coroutineScope,
                ClassifiedDetailBottomSheetType.PREPARED_ANSWERS,
                model
            )
            model.validateOfferState.value = null
        }
        val answerUpdated by model.answerUpdatedFlow.collectAsStateWithLifecycle()
        // An updated answer opens the general error message sheet before its state is set back to
        // null.
        if (answerUpdated != null) {
            showClassifiedDetailBottomSheet(
                sheetState,
                coroutineScope,
                ClassifiedDetailBottomSheetType.GENERAL_ERROR_MESSAGE,
                model
            )
            model.answerUpdatedState.value = null
        }
        val pornalarTuzlakTxt by model.adultContentWarningTextFlow.collectAsStateWithLifecycle()
        pornalarTuzlakTxt?.let {
            // The sheet reads this text and its confirm button clears it, so the text stays set;
            // keyed on the text, the sheet is opened once per warning rather than per recomposition.
            LaunchedEffect(it) {
                showClassifiedDetailBottomSheet(
                    sheetState,
                    coroutineScope,
                    ClassifiedDetailBottomSheetType.ADULT_CONTENT_WARNING,
                    model
                )
            }
        }
        val offerErrorMessage by model.offerErrorMessageFlow.collectAsStateWithLifecycle()
        // An offer error message opens the personal information warning sheet; resetUiState clears
        // the trigger afterwards.
        if (offerErrorMessage != null) {
            showClassifiedDetailBottomSheet(
                sheetState,
                coroutineScope,
                ClassifiedDetailBottomSheetType.SHARE_PERSONAL_INFO_WARNING,
                model
            )
            model.resetUiState()
        }
        //  REDIRECT TO TOPIC SCREEN
        val topic by model.selectedTopicFlow.collectAsStateWithLifecycle()
        topic?.let {
            // The topic is encoded with the nullable serializer, matching the type the navigator's
            // topicJson is built from, and the active tracking id travels with it.
            val topicJson = model.json.encodeToString(Topic.serializer().nullable, it)
            navigator.navigateToTopic(
                activity = context,
                requestCode = null,
                topicJson = topicJson,
                isRequestNeededForReload = true,
                edrl = model.edrLogger.activeTrackId
            )
            // Reset after navigating so the same topic does not start a second navigation on
            // recomposition.
            model.resetUiState()
        }

        val shareUrlDto by model.shareUrlFlow.collectAsStateWithLifecycle()
        // A share URL opens the custom share sheet, after which resetUiState clears it.
        if (shareUrlDto != null) {
            showClassifiedDetailBottomSheet(
                sheetState,
                coroutineScope,
                ClassifiedDetailBottomSheetType.CUSTOM_SHARE_DETAIL,
                model
            )
            model.resetUiState()
        }
        // END ADD CLASSIFICATION BOTTOM SHEETS

        val startForResultActivity =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only a successful result reloads the favorite lists; cancelling leaves the
                // current data as it is.
                if (it.resultCode == Activity.RESULT_OK) {
                    model.loadMyInfo(ClassifiedDetailMyInfoState.MY_META_GET_FAVORITES_LISTS, false)
                }
            }
        // Saveable so the favorite seller dialog stays open across configuration changes.
        val isFavoriteClick = rememberSaveable { mutableStateOf(false) }
        if (isFavoriteClick.value) {
            ShowFavoriteSellerMenuDialog(isFavoriteClick, model, startForResultActivity)
        }


        val actionCompleted by model.actionCompletedFlow.collectAsStateWithLifecycle()
        // Keyed on the value, the reset runs when it becomes true; false and null leave state
        // alone.
        LaunchedEffect(actionCompleted) {
            if (actionCompleted == true) {
                model.resetUiState()
            }
        }
        // OFFER
        val userLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Used for the login and account screens: state is reset first, and on success the
                // offer flow starts again through onGiveOfferClicked.
                model.resetUiState()
                if (it.resultCode == Activity.RESULT_OK) {
                    model.onGiveOfferClicked()
                }
            }


        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = {
                model.resetUiState()
                if (it.resultCode == Activity.RESULT_OK) {
                    // Used for the offer result screen; a successful return reloads the whole
                    // classified detail.
                    model.loadClassifiedDetail()
                }
            }
        )
        val userPermissionToOfferResultCode by model.offerPermissionTypeFlow.collectAsStateWithLifecycle()
        // Because handleOfferPermission clears the type when it finishes, the same type arriving
        // again goes from null to that type and restarts this effect.
        LaunchedEffect(userPermissionToOfferResultCode) {
            userPermissionToOfferResultCode?.let {
                handleOfferPermission(
                    model,
                    context,
                    userLauncher,
                    navigator,
                    it,
                    launcher,
                    appBridge
                )
            }
        }
        // END OFFER
        FavoriteStateListening(model, onFavoriteStateChanged) {
            // Registers the current listener instance once more, so the keyboard state is
            // recomputed on later layout passes.
            onGlobalListenerRef.value?.let {
                view.viewTreeObserver.removeOnGlobalLayoutListener(it)
                view.viewTreeObserver.addOnGlobalLayoutListener(it)
            }
        }

        // Only the top corners are rounded, since the sheet rises from the bottom edge.
        val roundedShapeForSheet = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
        // The sheet content picks what to show from bottomSheetTypeFlow, which
        // showClassifiedDetailBottomSheet sets before it shows the sheet.
        ModalBottomSheetLayout(
            sheetContent = {
                DetailBottomSheetContent(model, sheetState, model.bottomSheetTypeFlow.collectAsStateWithLifecycle().value)
            },
            sheetState = sheetState,
            sheetShape = roundedShapeForSheet
        ) {
            // Security tips are rebuilt on each recomposition from whatever classified detail the
            // model holds at that time.
            ClassifiedDetailScaffold(
                model = model,
                favoriteLauncher = startForResultActivity,
                onBackClick = onBackClick,
                navigate = navigate,
                actionCompleted = actionCompleted,
                nestedScrollConnection = nestedScrollConnection,
                sheetState = sheetState,
                coroutineScope = coroutineScope,
                state = state,
                navigateToQuestionList = navigateToQuestionList,
                onSeeAllQuestionsClick = onSeeAllQuestionsClick,
                appBridge = appBridge,
                listState = listState,
                isFavoriteClick = isFavoriteClick,
                keyboardState = keyboardState,
                providerAppConfig = providerAppConfig,
                isLoadingState = isLoadingState,
                securityTips = buildSecurityTips(model)
            )
        }
    }
}

/**
 * Maps one offer permission result to its action and then clears the result on the model,
 * whichever branch ran.
 */
@Suppress("detekt.CyclomaticComplexMethod", "detekt.LongParameterList")
private fun handleOfferPermission(
    model: ClassifiedDetailViewModel,
    context: Context,
    userLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    navigator: LegacyAppNavigatorProvider,
    userPermissionToOfferResultCode: UserPermissionToOfferType,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    appBridge: LegacyAppBridgeProvider
) {
    when (userPermissionToOfferResultCode) {
        UserPermissionToOfferType.CONTINUE_SERVICE_VALIDATION -> {
            // The service validation step is left to the model; nothing is shown from here.
            model.validateClassifiedDetail()
        }
        UserPermissionToOfferType.LOGGED_OUT_USER -> {
            // The model supplies the social sign-in flag asynchronously, and each login attempt
            // gets a fresh generated id; the result returns through userLauncher.
            model.isSocialSignInNewDesign {
                navigator.navigateToLogin(
                    context = context,
                    requestCode = userLauncher,
                    customErrorMessageRes = com.jalvera.classifieddetail.R.string.C,
                    isSocialSignInEnabled = it,
                    edrs = generateUuid()
                )
            }
        }
        UserPermissionToOfferType.CO_NEEDED -> {
            // Opens the account screen for a result through userLauncher, so a successful return
            // retries the offer; the context is cast to Activity here.
            navigator.navigateToMyAccountActivityForResult(
                context = context as Activity,
                activityResultLauncher = userLauncher,
                requestCode = 8001,
                sourceId = -1,
                name = "",
                accountIds = model.classifiedId.toString(),
                multiSelectionOnly = false
            )
        }
        UserPermissionToOfferType.VALID -> {
            // A valid permission goes straight to the offer entry sheet.
            showOfferBottomSheet(
                model,
                context,
                navigator,
                appBridge
            )
        }
        UserPermissionToOfferType.ALREADY_MADE_AN_OFFER,
        UserPermissionToOfferType.SELLER_ACCEPTED_OFFER,
        UserPermissionToOfferType.SELLER_DECLINED_OFFER,
        UserPermissionToOfferType.BUYER_ACCEPTED_OFFER,
        UserPermissionToOfferType.BUYER_DECLINED_OFFER,
        UserPermissionToOfferType.WAITING_SELLER_RESPONSE,
        UserPermissionToOfferType.WAITING_BUYER_RESPONSE,
        UserPermissionToOfferType.OFFER_HAS_EXPIRED -> {
            // All eight existing-offer states open the offer result screen, but only when the
            // model holds an offer result code; otherwise nothing is opened. The result comes back
            // through launcher, which reloads the detail.
            model.offerResultCode?.let {
                navigator.openOfferResult(
                    activity = context,
                    offerResultCode = it,
                    advertId = "OTHER",
                    isForSending = true,
                    activityResultLauncher = launcher
                )
            }
        }
        else -> {
            // Any other type shows the model's validation title and message in a basic sheet whose
            // button callback does nothing.
            showBasicBottomSheet(
                model = model,
                context = context,
                title = model.offerValidationInfo.title,
                message = model.offerValidationInfo.message,
                function = { }
            )
        }
    }
    // Runs after every branch, including those that opened nothing.
    model.resetOfferPermissionType()
}

/**
 * Missing offer info yields an empty title and body; the right button goes back to the offer
 * sheet, the reverse of the info action in showOfferBottomSheet.
 */
private fun showOfferInfoSheet(
    model: ClassifiedDetailViewModel,
    context: Context,
    navigator: LegacyAppNavigatorProvider,
    appBridge: LegacyAppBridgeProvider
) {
    val offerInfoResponse = model.classifiedDetail?.offerInfoResponse
    model.bottomSheetManager.showBottomSheet(
        ClassifiedDetailOfferInfoBottomSheetContent(
            titleString = offerInfoResponse?.offerInfoTextTitle ?: "",
            rightButtonTextString = ContextCompat.getString(context, com.jalvera.classifieddetail.R.string.L0),
            htmlString = offerInfoResponse?.offerInfoText ?: "",
            rightButtonAction = { showOfferBottomSheet(model, context, navigator, appBridge) },
            bottomSheetState = model.bottomSheetManager.bottomSheetState
        )
    )
}

/**
 * Null-safe throughout: without a classified detail or tips, every text is null and the cookie
 * validation period is 0.
 */
private fun buildSecurityTips(model: ClassifiedDetailViewModel): SecurityTips {
    val flagMeta = model.classifiedDetail?.flagMeta
    val securityTips = flagMeta?.securityTips

    return SecurityTips(
        title = securityTips?.title,
        cookieValidationPeriod = securityTips?.cookieValidationPeriod ?: 0L,
        content = securityTips?.content,
        popupContent = securityTips?.popupContent,
        description = securityTips?.description,
    )
}

/**
 * The right button hides the sheet through bottomSheetManager and hands function to
 * hideBottomSheet; callers pass the follow-up work, such as clearing dialog data, as function.
 */
private fun showBasicBottomSheet(
    model: ClassifiedDetailViewModel,
    context: Context,
    title: String?,
    message: String?,
    function: () -> Unit
) {
    model.bottomSheetManager.showBottomSheet(
        BasicSBottomSheet(
            titleString = title,
            descriptionString = message,
            rightButtonTextString = ContextCompat.getString(context, com.jalvera.common.feature.R.string.b3),
            rightButtonAction = { model.bottomSheetManager.hideBottomSheet(function) }
        )
    )
}

/**
 * The type is set before the sheet is shown so that the sheet content composes with the new type;
 * show is a suspend call, so it runs in the given scope.
 */
private fun showClassifiedDetailBottomSheet(
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    isCheck: ClassifiedDetailBottomSheetType,
    model: ClassifiedDetailViewModel
) {
    model.setBottomSheetType(type = isCheck)
    coroutineScope.launch {
        sheetState.show()
    }
}

/**
 * Opens the offer entry sheet; the formatted price is null when no classified detail is loaded,
 * and the raw price is passed next to it.
 */
private fun showOfferBottomSheet(
    model: ClassifiedDetailViewModel,
    context: Context,
    navigator: LegacyAppNavigatorProvider,
    appBridge: LegacyAppBridgeProvider
) {
    val formattedOfferPrice = model.classifiedDetail?.let {
        it.price.formatCurrency(model.classifiedDetail?.currency.toString())
    }
    model.bottomSheetManager.showBottomSheet(
        OfferBottomSheetContent(
            formattedOfferPrice,
            model.classifiedDetail?.price,
            {
                // A null result from isOwnClassified counts as not own, so the second event name
                // is logged; the offer is then posted with the price the sheet returns.
                appBridge.logEvent(if (model.isOwnClassified() == true) "c9aq6y" else "pstrn9")
                model.postOffer(price = it)
            },
            model.bottomSheetManager::hideBottomSheet,
            { showOfferInfoSheet(model, context, navigator, appBridge) },
            { model.startProcessing() },
            model.isOwnClassified() ?: false,
            model.bottomSheetManager.bottomSheetState
        )
    )
}
