/*
 * Hosts the screen where a rating is created or edited, and drives the verification flows that can
 * follow a submit. The composable collects the view model's UI model, detail and create states,
 * loads the detail and the player once, then renders a Scaffold whose body is built by
 * CorporateRatingCreateContent. After a submit, createState picks the next step: a spinner, a
 * snackbar, the success callback, or a launch of CO or EIDS verification through the legacy
 * navigator. The activity results come back to two launchers, which either call model.complete()
 * or report an error. A shared showRatingCancelBS flag lets the back handler and the header open
 * the not-sent sheet, and each popup, page view or click is logged through sendEdrLog with the
 * edit flag from navArg.
 */
package com.jalvera.feature.corporaterating.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.data.corporaterating.remote.response.Action
import com.jalvera.data.corporaterating.remote.response.Component
import com.jalvera.data.corporaterating.remote.response.Page
import com.jalvera.data.corporaterating.remote.response.ResponseStatus
import com.jalvera.feature.corporaterating.bottomsheets.InfoBottomSheet
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

import kotlinx.coroutines.launch

@Composable
fun CorporateRatingCreateScreen(
    model: CorporateRatingCreateViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNavigateToWebView: (title: String?, url: String?) -> Unit,
    onNavigateToClassifiedDetail: (id: String?) -> Unit,
    onSuccessRating: () -> Unit,
    onErrorEidsRating: () -> Unit,
    onErrorCoRating: () -> Unit,
) {
    // These page constants are reused by the logging helpers below, so every not-sent sheet event
    // and every EIDS popup event is tagged with the same page.
    val eidsPopupPage = Page.EIDSPopup
    val notSentPage = Page.NotSentReviewPopup

    // Only the system BackHandler calls this; the header's back arrow calls onBack directly. It
    // either leaves at once or raises showRatingCancelBS, and the sheet further down is composed
    // on the next recomposition.
    fun handleBackPress(
        model: CorporateRatingCreateViewModel,
        onBack: () -> Unit,
        showRatingCancelBS: MutableState<Boolean>,
    ) {
        if (model.hasChanges()) {
            onBack()
        } else {
            showRatingCancelBS.value = true
        }
    }

    // Each collection pauses while the lifecycle is below STARTED and resumes afterwards. The
    // values stay wrapped in State, so only the code that reads them recomposes.
    val uiModelState = model.uiModelFlow.collectAsStateWithLifecycle()
    val detailState = model.detailState.collectAsStateWithLifecycle()
    val createState = model.createState.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()

    val appConfig = LocalAppConfig.current
    val legacyAppNavigator = LocalLegacyAppNavigator.current

    // The back handler, the header and the sheet itself all share this flag; true means the
    // not-sent sheet is on screen. It is remembered, not saved, so it starts again at false
    // whenever the composition is recreated.
    val showRatingCancelBS = remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()

    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so the detail load and the player setup run once each time the screen enters
    // the composition, not on every recomposition.
    LaunchedEffect(Unit) {
        model.loadDetail(context)
        model.initPlayer(context)
    }

    // Intercepts the system back gesture for as long as this screen is composed.
    BackHandler {
        handleBackPress(model, onBack, showRatingCancelBS)
    }

    // Each log helper passes navArg?.isEdit to ResponseStatus.get, and that flag is null when
    // navArg is null.
    fun sendNotSentPopupViewLog() {
        model.sendEdrLog(
            notSentPage,
            Action.NotSentReviewPopupView,
            ResponseStatus.get(model.navArg?.isEdit),
        )
    }

    fun sendCancelClickLog() {
        model.sendEdrLog(
            notSentPage,
            Action.CancelClick,
            ResponseStatus.get(model.navArg?.isEdit),
        )
    }

    fun sendCloseClickLog() {
        model.sendEdrLog(
            notSentPage,
            Action.CloseClick,
            ResponseStatus.get(model.navArg?.isEdit),
        )
    }

    fun sendEidsPopupViewLog() {
        model.sendEdrLog(
            eidsPopupPage,
            Action.EIDSPopupView,
            ResponseStatus.get(model.navArg?.isEdit),
        )
    }

    // Unlike the other helpers, this one names Page.COPopup inline. It is sent just before CO
    // verification is launched.
    fun sendCoPopupViewLog() {
        model.sendEdrLog(
            Page.COPopup,
            Action.COPopupView,
            ResponseStatus.get(model.navArg?.isEdit),
        )
    }

    SahiScreen(model) {
        // The EIDS launcher has to be registered during composition, before any branch below that
        // uses it. RESULT_OK finishes the rating through model.complete(). Any other result code,
        // including a cancelled flow, logs the unsuccessful EIDS page and then calls
        // onErrorEidsRating.
        val eidsRatingLauncher =
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
            ) { activityResult: ActivityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    model.complete()
                } else {
                    model.sendEdrLog(
                        Page.UnsuccessEIDSPage,
                        Action.UnsuccessEIDSPageView,
                        ResponseStatus.get(model.navArg?.isEdit),
                    )
                    onErrorEidsRating()
                }
            }

        // Stores the create state that started the CO flow and stays null until the first CO
        // launch. Any value other than ErrorCO, null included, passes a successful CO result on to
        // EIDS.
        val pendingCoState = remember { mutableStateOf<CorporateRatingCreateUIState?>(null) }

        val coRatingLauncher =
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
            ) { activityResult: ActivityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // pendingCoState holds the state that started the flow, since createState is
                    // reset before launch; with ErrorCO only CO was pending, so completing is
                    // enough, while ErrorCOAndEIDS still needs EIDS verification afterwards.
                    when (pendingCoState.value) {
                        CorporateRatingCreateUIState.ErrorCO -> model.complete()
                        else -> {
                            // Reached for ErrorCOAndEIDS or a null pending state. CO has passed,
                            // so EIDS opens next with the same classified and message ids, and its
                            // result arrives in eidsRatingLauncher.
                            sendEidsPopupViewLog()
                            openSellerRating(
                                legacyAppNavigator,
                                context,
                                eidsRatingLauncher,
                                model.navArg?.classifiedId,
                                model.navArg?.messageId,
                            )
                        }
                    }
                } else {
                    // A CO result other than RESULT_OK ends the flow, whichever state started it.
                    model.sendEdrLog(
                        Page.UnsuccessCOPage,
                        Action.UnsuccessCOPageView,
                        ResponseStatus.get(model.navArg?.isEdit),
                    )
                    onErrorCoRating()
                }
            }

        // The screen creates these two values and passes them into the content; it does not read
        // them itself.
        val isFormValid = remember { mutableStateOf(true) }
        val lazyListState = rememberLazyListState()
        val scrolledItemIndex = remember { mutableIntStateOf(0) }

        // Keyed on the list state, so the collector restarts only when a new LazyListState is
        // created. snapshotFlow emits each distinct first visible index: scrolling from item 0 to
        // item 3 writes 3.
        LaunchedEffect(lazyListState) {
            snapshotFlow { lazyListState.firstVisibleItemIndex }.collect { scrolledItemIndex.intValue = it }
        }

        // Showing the sheet calls sendNotSentPopupViewLog once each time it opens, whichever path
        // set the flag.
        if (showRatingCancelBS.value) {
            LaunchedEffect(Unit) { sendNotSentPopupViewLog() }
            // The texts come from the detail's not-sent component, so all of them are null while
            // detail is null. Dismissing logs a cancel and hides the sheet; confirming logs a
            // close and leaves the screen.
            RatingCancelBottomSheetItem(
                component = model.detail?.rateNotSendPageComponent,
                onDismiss = {
                    sendCancelClickLog()
                    showRatingCancelBS.value = false
                },
                onBack = {
                    sendCloseClickLog()
                    onBack()
                },
            )
        }

        val containerColor = if (isDarkTheme) SColor.Jalvera.Dark.Surface.primary else SColor.Jalvera.Light.Surface.primary

        // The header's other action opens the not-sent sheet. The content receives the raw State
        // objects, the scope and the snackbar host, so it can read state and show snackbars on its
        // own.
        Scaffold(
            modifier =
                Modifier
                    .background(containerColor)
                    .fillMaxWidth(),
            topBar = {
                CorporateRatingCreateHeader(
                    onBack = onBack,
                    showLogoutDialog = {
                        showRatingCancelBS.value = true
                    },
                )
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        ) { paddingValues ->
            CorporateRatingCreateContent(
                detailState, scope, snackbarHostState, isDarkTheme, lazyListState,
                { onNavigateToClassifiedDetail(it.id?.toString()) }, context, uiModelState, model,
                onNavigateToWebView, appConfig, scrolledItemIndex, isFormValid,
            ).renderContent(paddingValues)
        }

        // This block runs on every recomposition while the state holds, so the Success and Error
        // branches act inside LaunchedEffect, and the ErrorCO/ErrorEIDS branches reset the state
        // before acting.
        when (val state = createState.value) {
            // The spinner starts 48dp below the top and fills the rest of the space.
            CorporateRatingCreateUIState.Loading -> {
                SahiLoading(
                    modifier =
                        Modifier
                            .padding(top = 48.dp)
                            .fillMaxSize()
                            // Swallows clicks on the content below while loading
                            .clickable { },
                )
            }

            is CorporateRatingCreateUIState.Error -> {
                // LaunchedEffect compares keys by equality, so the snackbar shows again only when
                // an Error that is not equal to the last one arrives. A null message shows
                // nothing.
                LaunchedEffect(state) {
                    state.message?.let { message ->
                        scope.launch {
                            snackbarHostState.showSnackbar(message)
                        }
                    }
                }
            }

            CorporateRatingCreateUIState.Success -> {
                // Keyed on Unit, so the success log and onSuccessRating fire only once while
                // Success remains the state, even across recompositions.
                LaunchedEffect(Unit) {
                    model.sendEdrLog(
                        Page.SuccessPage,
                        Action.SuccessPageView,
                        ResponseStatus.get(model.navArg?.isEdit),
                    )
                    onSuccessRating()
                }
            }

            CorporateRatingCreateUIState.ErrorCO, CorporateRatingCreateUIState.ErrorCOAndEIDS -> {
                // The order matters here: the state is stored before resetCreateState clears it,
                // so the CO result handler can still tell ErrorCO from ErrorCOAndEIDS.
                pendingCoState.value = state
                model.resetCreateState()
                sendCoPopupViewLog()
                // The context must be an Activity, because startRatingForResult casts it.
                startRatingForResult(
                    legacyAppNavigator,
                    context,
                    coRatingLauncher,
                    model.navArg?.classifiedId,
                )
            }

            CorporateRatingCreateUIState.ErrorEIDS -> {
                // Resetting first stops the next recomposition from launching EIDS a second time.
                model.resetCreateState()
                sendEidsPopupViewLog()
                openSellerRating(
                    legacyAppNavigator,
                    context,
                    eidsRatingLauncher,
                    model.navArg?.classifiedId,
                    model.navArg?.messageId,
                )
            }

            CorporateRatingCreateUIState.Empty -> { }
        }
    }
}

/**
 * Opens CO verification through the legacy navigator and sends its result to the given launcher.
 * The cast throws ClassCastException when context is not an Activity. The literal arguments are
 * passed through unchanged.
 */
private fun startRatingForResult(
    provider: LegacyAppNavigatorProvider,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    classifiedId: String?,
) {
    provider.openCoVerification(
        context as Activity,
        launcher,
        14,
        -1,
        classifiedId,
        null,
        true,
    )
}

/**
 * Opens EIDS verification under the fixed SELLER_RATING key with the given ids, and its result
 * arrives in launcher. Unlike the CO call, the context is passed without a cast.
 */
private fun openSellerRating(
    provider: LegacyAppNavigatorProvider,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    classifiedId: String?,
    messageId: Long?,
) {
    provider.openEidsVerification(
        context,
        "SELLER_RATING",
        classifiedId,
        messageId,
        launcher,
    )
}

/**
 * The submit button of the rating screen: validation results go to enableFeedbackButton and
 * messages to showFeedbackSnackbar.
 */
@Composable
internal fun renderActionButton(
    enableFeedbackButton: (Boolean) -> Unit,
    showFeedbackSnackbar: (String) -> Unit,
) = ActionButton(onShowError = showFeedbackSnackbar, onValidationChanged = enableFeedbackButton)

/**
 * The view model comes from hiltViewModel, so under the same ViewModelStoreOwner this is the same
 * instance the screen uses. Each click runs the checks in order and stops at the first one that
 * matches; model.complete() is called only when none of them match.
 */
@Composable
private fun ActionButton(
    model: CorporateRatingCreateViewModel = hiltViewModel(),
    onShowError: (String) -> Unit,
    onValidationChanged: (Boolean) -> Unit,
) {
    val isDarkTheme = isSystemInDarkTheme()

    Column(
        modifier =
            Modifier.background(
                if (isDarkTheme) SColor.Jalvera.Dark.Surface.secondary() else SColor.Jalvera.Light.Surface.secondary(),
            ),
    ) {
        SDivider(
            SHorizontalDividerData(
                color = if (isDarkTheme) SColor.Jalvera.Dark.Surface.border else SColor.Jalvera.Light.Surface.border,
            ),
        )
        val buttonData =
            SButtonData(
                text = "Gönder",
                onClick = {
                    when {
                        // This check comes first: when there is no score, an error message is
                        // shown and nothing else runs.
                        !model.hasScore() -> onShowError("Henüz bir değerlendirme yapmadınız.")
                        // An invalid comment length only reports false through
                        // onValidationChanged; this branch shows no message.
                        model.isCommentLengthInvalid() -> onValidationChanged(false)
                        model.isReadyToSubmit() ->
                            onShowError("Danışman değerlendirmenizi tamamlamak için tüm zorunlu alanları doldurmanız gerekmektedir.")
                        model.hasChanges() -> onShowError("Henüz değerlendirmenizi güncellemediniz.")
                        else -> model.complete()
                    }
                },
            )
        // The modifier is set on the data object after it is built and before SButton reads it.
        buttonData.modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.Primitive.large, vertical = Spacing.Primitive.medium)
        SButton(buttonData)
    }
}

/**
 * Maps the server component onto the bottom sheet: its title, body text and the confirm and cancel
 * labels, with null for any missing piece. Both the secondary click and the sheet's own dismiss go
 * to onDismiss, while the primary click goes to onBack.
 */
@Composable
fun RatingCancelBottomSheetItem(
    component: Component?,
    onDismiss: () -> Unit,
    onBack: () -> Unit,
) {
    InfoBottomSheet(
        titleText = component?.title,
        messageText = component?.properties?.bodyText,
        actionText = component?.properties?.confirmButton,
        linkText = component?.properties?.cancelButton,
        onSecondaryClick = { onDismiss() },
        onPrimaryClick = { onBack() },
        onDismiss = { onDismiss() },
    )
}
