/*
 * Renders an offer's detail screen in Compose. The screen shows a blocking loading dialog, a top
 * bar whose title is filled in once the offer loads, the classified header, and a chat-style list
 * split into outgoing and incoming messages. Below the list is an action area whose buttons lead
 * to payment, questions, accepting or declining, or a phone call. State comes from
 * OfferDetailViewModel flows collected with lifecycle awareness. The UI closes overlays by writing
 * back through the view model's mutable fields, such as setting mutableUserPhone or mutableError
 * to null. Loading starts once when ScreenContent enters composition, and every action is routed
 * through the single onAction handler in OfferStatusView.
 */
package com.jalvera.feature.offer.detail.flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalLegacyAppBridgeProvider
import com.jalvera.common.feature.LocalLegacyAppNavigatorProvider
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.offer.R
import com.jalvera.feature.offer.detail.flow.components.AutoDeclineInfoBottomSheet
import com.jalvera.feature.offer.detail.flow.components.CallBottomSheet
import com.jalvera.feature.offer.detail.flow.components.FavoriteSellerMenuBottomSheet
import com.jalvera.feature.offer.detail.flow.components.IncomingChatMessageItem
import com.jalvera.feature.offer.detail.flow.components.OfferClassifiedView
import com.jalvera.feature.offer.detail.flow.components.OfferDetailStatusView
import com.jalvera.feature.offer.detail.flow.components.OutgoingMessageItem
import com.jalvera.feature.offer.detail.flow.model.OfferActionType
import com.jalvera.feature.offer.detail.flow.model.OfferDetailUIModel
import com.jalvera.feature.offer.detail.flow.model.OfferMessageItemUIModel
import com.jalvera.classifieddetail.ui.navigation.model.QAResult
import com.jalvera.classifieddetail.ui.navigation.model.QAResultType
import com.jalvera.feature.offer.detail.flow.model.UserActionUIModel
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import com.jalvera.common.feature.R as CommonR

/**
 * Hosts the overlays that span the whole screen: the loading dialog, the favorite-seller menu, the
 * phone sheet and a one-button error sheet. All of them sit around ScreenContent, which draws the
 * page itself and shares the favorite-menu flag with it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfferDetailScreen(
    viewModel: OfferDetailViewModel = hiltViewModel(),
    onClickPayment: (Boolean?, Boolean, String?, Long?, Int, String?, ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit,
    onBackClick: () -> Unit,
) {
    // A non-null phone model keeps CallBottomSheet composed, and its dismiss sets mutableUserPhone
    // back to null, which removes the sheet on the next recomposition.
    val state by viewModel.userPhone.collectAsStateWithLifecycle()
    val error by viewModel.error.collectAsStateWithLifecycle()

    // The MutableState itself, not its value, is passed to ScreenContent so that the top bar's
    // action can set it to true and open the menu from there.
    var showFavoriteMenuBottomSheet = remember {
        mutableStateOf(false)
    }

    val coroutineScope = rememberCoroutineScope()
    // The positional true is skipPartiallyExpanded, so the error sheet opens only fully expanded.
    val oneActionBottomSheetState = androidx.compose.material3.rememberModalBottomSheetState(true)

    // This takes its own view model through hiltViewModel() rather than the viewModel parameter.
    ShowLoadingDialog()

    if (showFavoriteMenuBottomSheet.value) {
        FavoriteSellerMenuBottomSheet(
            onDismiss = { showFavoriteMenuBottomSheet.value = false }
        )
    }
    val uiModel = state
    uiModel?.let { model ->
        CallBottomSheet(model, onDismiss = {
            viewModel.mutableUserPhone.value = null
        })
    }

    // While an error is set, every recomposition asks the sheet to show, so the sheet stays up
    // until OK or dismiss clears mutableError.
    if (error != null) {
        coroutineScope.launch {
            oneActionBottomSheetState.show()
        }
    }
    ScreenContent(viewModel, onBackClick, onClickPayment, showFavoriteMenuBottomSheet)
    // The sheet's content is composed only while the sheet state reports it visible.
    if (oneActionBottomSheetState.isVisible) {
        // OK starts the hide animation and clears the error in the same click, so the check above
        // stops requesting show().
        val bottomSheetData = SOneActionBottomSheetData(
            stringResource(id = CommonR.string.ok),
            onClick = {
                coroutineScope.launch { oneActionBottomSheetState.hide() }
                viewModel.mutableError.value = null
            },
        )
        // Title and text fall back to empty strings because the error can already be null while
        // the sheet is still animating out after OK.
        val data = SBottomSheetData(
            state = oneActionBottomSheetState,
            title = error?.title ?: "",
            buttons = bottomSheetData,
            content = {
                Text(
                    text = error?.content ?: "",
                    style = STypography.Surface.body,
                    textAlign = TextAlign.Center,
                    color = SColor.Primitive.textPrimary,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(16.dp)
                )
            },
            onDismiss = {
                viewModel.mutableError.value = null
            }
        )
        SBottomSheet(data)
    }
}

/**
 * Draws the top bar and, once the state is Success, the header, the messages and the action area.
 * Any other state leaves the content empty and shows only the top bar.
 */
@Composable
private fun ScreenContent(
    viewModel: OfferDetailViewModel,
    onBackClick: () -> Unit,
    onClickPayment: (Boolean?, Boolean, String?, Long?, Int, String?, ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit,
    showFavoriteMenuBottomSheet: MutableState<Boolean>,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The cast assumes the composition runs inside an Activity and throws a ClassCastException
    // otherwise.
    val context = LocalContext.current as Activity
    val navigationProvider = LocalLegacyAppNavigatorProvider.current
    // Holds the top-bar title despite its name. It starts as offer_detail_title and is replaced on
    // every Success composition.
    var realErrorMessage = remember { mutableStateOf(context.getString(R.string.offer_detail_title)) }
    val isRealError = viewModel.isRealError.collectAsStateWithLifecycle()
    // Stays false until the first Success and is passed to the top bar as showAction, so the bar's
    // action is hidden before the offer loads.
    var detailUIModel = remember { mutableStateOf(false) }
    val actionState by viewModel.actionType.collectAsStateWithLifecycle()

    val uiModel by viewModel.autoDeclineInfo.collectAsStateWithLifecycle()

    // Keying on Unit runs loadOfferDetail once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.loadOfferDetail()
    }

    SahiScreen(viewModel) {
        Scaffold(
            topBar = {
                ScreenContentTopBar(
                    title = realErrorMessage,
                    onBack = onBackClick,
                    showAction = detailUIModel,
                    actionTriggered = showFavoriteMenuBottomSheet
                )
            },
            content = { paddingValues ->
                when (val detailState = state) {
                    is OfferDetailUIState.Success -> {
                        val offerDetailUIModel = detailState.success
                        // This is recomputed on every Success recomposition. For example, with
                        // isSeller true and prettyName "Bike", the title uses the own format with
                        // "Bike" in place. A null isSeller counts as false, and a null classified
                        // gives an empty name.
                        realErrorMessage.value = formatOfferTitle(
                            viewModel.isSeller == true,
                            context,
                            offerDetailUIModel.classified?.prettyName.orEmpty()
                        )
                        detailUIModel.value = true
                        Column(
                            modifier = Modifier
                                .padding(paddingValues)
                                .fillMaxSize()
                        ) {
                            OfferClassifiedHeaderItem(offerDetailUIModel)

                            // A non-null autoDeclineInfo keeps its sheet composed, and
                            // hideAutoDeclineInfo is what removes it.
                            uiModel?.let { AutoDeclineInfoBottomSheet(it, onDismiss = viewModel::hideAutoDeclineInfo) }

                            offerDetailUIModel.messages?.forEach { messageItem: OfferMessageItemUIModel ->
                                val onProfileClick = { model: OfferMessageItemUIModel? ->
                                    onMessageItemClick(
                                        model,
                                        viewModel,
                                        navigationProvider,
                                        context
                                    )
                                }
                                // The sender id is compared as a string, which decides which side
                                // of the chat the bubble is drawn on.
                                if (viewModel.isCurrentUser(messageItem.fromUserId?.toString())) {
                                    OutgoingMessageItem(messageItem, onProfileClick)
                                } else {
                                    IncomingChatMessageItem(messageItem, onProfileClick)
                                }
                            }

                            // The action area is hidden while isRealError is true or while the
                            // current action is DECLINE_OFFER, but the messages stay visible in
                            // both cases.
                            val isLoading =
                                isRealError.value || actionState == OfferActionType.DECLINE_OFFER
                            if (!isLoading) {
                                offerDetailUIModel.userActions?.let { userAction ->
                                    OfferStatusView(
                                        userAction,
                                        offerDetailUIModel,
                                        onClickPayment,
                                        viewModel
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            })
    }
}

// Title is picked by whether the offer belongs to the current user, with the name filled in.
private fun formatOfferTitle(isOwnOffer: Boolean, context: Context, name: String): String {
    // String.format swaps the name into the chosen resource using the default locale.
    val resId = if (isOwnOffer) R.string.offer_detail_title_own_format else R.string.offer_detail_title_other_format
    return String.format(context.getString(resId), name)
}

/**
 * Handles a tap on a message. An auto-declined message is sent back to the view model, and any
 * other message, including a null one, opens a conversation through the navigator.
 */
internal fun onMessageItemClick(
    offerDetailActionListener: OfferMessageItemUIModel?,
    viewModel: OfferDetailViewModel,
    legacyAppNavigatorProvider: LegacyAppNavigatorProvider,
    context: Context
) {
    if (offerDetailActionListener?.isAutoDeclined == true) {
        viewModel.onMessageAction(offerDetailActionListener)
    } else {
        // loggedIn is true only when the tapped message's sender is the current user.
        val hasUser = viewModel.isCurrentUser(offerDetailActionListener?.fromUserId?.toString())
        val title = offerDetailActionListener?.name ?: ""
        // A missing or non-numeric offerId gives a null storeId rather than an exception.
        val storeId = viewModel.offerId?.toLongOrNull()
        // The sender id is passed as the nick, or an empty string when there is none.
        val userNick = offerDetailActionListener?.fromUserId?.toString() ?: ""
        // The classified id comes from the view model, not from the message, and is empty when
        // unknown.
        val classifiedId = viewModel.classified?.classifiedId?.toString() ?: ""

        legacyAppNavigatorProvider.openConversation(
            context,
            storeId,
            title,
            userNick,
            classifiedId = classifiedId,
            targetPage = 0L,
            loggedIn = hasUser,
            loggedInUserId = viewModel.currentUserId
        )
    }
}


/**
 * Turns the user-action model into OfferDetailStatusView and maps each action key to a view-model
 * call or a navigation step.
 */
@Composable
private fun OfferStatusView(
    userActionUIModel: UserActionUIModel,
    offerDetailUIModel: OfferDetailUIModel,
    onClickPayment: (Boolean?, Boolean, String?, Long?, Int, String?, ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit,
    viewModel: OfferDetailViewModel = hiltViewModel(),
) {
    val activity = LocalContext.current as Activity
    val navigationProvider = LocalLegacyAppNavigatorProvider.current
    val legacyApplicationBridgeProvider = LocalLegacyAppBridgeProvider.current

    // The launcher is registered here and handed to onClickPayment. Only RESULT_OK triggers
    // onPaymentResult, so a cancelled or failed result leaves the state as it is.
    val topUpLaunch =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.onPaymentResult()
            }
        }

    // The sent text is paired with the current offer model so that sendMessage knows which offer
    // it belongs to.
    OfferDetailStatusView(
        userActionUIModel = userActionUIModel,
        classified = offerDetailUIModel.classified,
        onSendMessage = {
            viewModel.sendMessage(
                offerDetailUIModel,
                it
            )
        },
        onAction = { userActionInfoUIModel ->
            when (userActionInfoUIModel.key) {
                OfferActionType.BUY -> {
                    // The arguments are passed in the callback's positional order: isSeller, true,
                    // sellerId, classifiedId, 1, offerId and the launcher.
                    onClickPayment(
                        viewModel.isSeller,
                        true,
                        viewModel.sellerId,
                        offerDetailUIModel.classified?.classifiedId,
                        1,
                        viewModel.offerId,
                        topUpLaunch
                    )
                }

                OfferActionType.ASK_QUESTION -> {
                    viewModel.trackAction("Soru Sor", "PGsiz")
                    // When the secure-trade info must be shown first, the question is stored as a
                    // pending action and the notice's validity period is handed to the bridge instead of
                    // opening the question screen.
                    if (legacyApplicationBridgeProvider.toggleFeature(false)) {
                        // The period reaches the bridge only when both secureTradeContent and its
                        // period are non-null. The pending action is recorded either way.
                        viewModel.secureTradeContent?.cookieValidationPeriod?.let {
                            legacyApplicationBridgeProvider.setTimeout(it)
                        }
                        viewModel.setPendingAction(OfferActionType.ASK_QUESTION)
                    } else {
                        // The result is serialized with the view model's Json as a nullable
                        // QAResult and passed on as a string.
                        val qAResult = QAResult(
                            type = QAResultType.QUESTION,
                            analyticExtras = true,
                        )
                        // A missing classified id is sent as 0L.
                        navigationProvider.openQuestionAnswer(
                            activity,
                            classifiedId = offerDetailUIModel.classified?.classifiedId ?: 0L,
                            isUserMember = true,
                            retrieveFrom = "OfferDetail",
                            result = viewModel.json.encodeToString<QAResult?>(qAResult)
                        )
                    }
                }

                // Accepting and declining hand the whole offer model to the view model, which does
                // the work.
                OfferActionType.ACCEPT_OFFER -> viewModel.acceptOffer(offerDetailUIModel)

                OfferActionType.DECLINE_OFFER -> viewModel.declineOffer(offerDetailUIModel)

                // Follows the same gate as ASK_QUESTION. Otherwise it fetches the phone, and the
                // phone sheet in OfferDetailScreen appears once userPhone becomes non-null.
                OfferActionType.CALL -> {
                    viewModel.trackAction("Ara", "PGsiz")
                    if (legacyApplicationBridgeProvider.toggleFeature(false)) {
                        viewModel.secureTradeContent?.cookieValidationPeriod?.let {
                            legacyApplicationBridgeProvider.setTimeout(it)
                        }
                        viewModel.setPendingAction(OfferActionType.CALL)
                    } else {
                        viewModel.fetchUserPhone()
                    }
                }

                else -> {}
            }
        }
    )
}

/**
 * Draws the classified card. Tapping it opens the classified only when it is live. Otherwise a
 * long toast shows the offer's classified status text, or nothing readable when that text is null.
 */
@Composable
private fun OfferClassifiedHeaderItem(
    offerDetailUIModel: OfferDetailUIModel
) {
    val navigationProvider = LocalLegacyAppNavigatorProvider.current
    val context = LocalContext.current as Activity
    OfferClassifiedView(
        model = offerDetailUIModel.classified,
        onClickAction = { classified ->
            if (classified.live == true) {
                // A null classifiedId is sent as 0L.
                navigationProvider.openClassifiedDetail(context, classified.classifiedId ?: 0L, true, "OfferDetail")
            } else {
                Toast.makeText(context, offerDetailUIModel.userActions?.classifiedStatusText ?: "", Toast.LENGTH_LONG).show()
            }
        }
    )
}

/**
 * Shows a blocking spinner while the view model reports loading.
 */
@Composable
private fun ShowLoadingDialog(
    viewModel: OfferDetailViewModel = hiltViewModel(),
) {
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    if (isLoading) {
        // DialogProperties(false, false) turns off dismissal by back press and by tapping outside,
        // and onDismissRequest does nothing, so only isLoading becoming false removes the dialog.
        Dialog(onDismissRequest = { }, properties = DialogProperties(false, false)) {
            SahiLoading()
        }
    }
}
