/*
 * Builds one keyboard listener per View and wraps the changing arguments in states, then
 * constructs ClassifiedDetailScaffoldContent and invokes it in the same composition. Nothing here
 * registers the listener; it is only removed when the view goes away. securityTips is not passed
 * on.
 */
package com.jalvera.classifieddetail.ui

import android.content.Intent
import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import com.jalvera.classifieddetail.data.remote.model.risk.SecurityTips
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.feature.offer.components.offertextfield.Keyboard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The classified detail's Scaffold: hands the screen's values to ClassifiedDetailScaffoldContent,
 * the plain values as states, together with a keyboard listener that the top bar registers again
 * on a favorite click. securityTips is taken as the screen builds it; the sheets read the tips from
 * the view model.
 */
@Suppress("detekt.LongParameterList", "UNUSED_PARAMETER")
@Composable
fun ClassifiedDetailScaffold(
    model: ClassifiedDetailViewModel,
    favoriteLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onBackClick: (Long, Boolean) -> Unit,
    navigate: MutableState<Boolean>,
    actionCompleted: Boolean?,
    nestedScrollConnection: ClassifiedDetailNestedScrollConnection,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    state: ClassifiedDetailUIState,
    navigateToQuestionList: (classifiedId: String, questionId: String, actionType: String) -> Unit,
    onSeeAllQuestionsClick: (classifiedId: String) -> Unit,
    appBridge: LegacyAppBridgeProvider,
    listState: LazyListState,
    isFavoriteClick: MutableState<Boolean>,
    keyboardState: MutableState<Keyboard>,
    providerAppConfig: AppConfigProvider,
    isLoadingState: Boolean,
    securityTips: SecurityTips,
) {
    val view = LocalView.current
    // Keeping the listener in a Ref remembered per view gives it one stable identity, so the top
    // bar's remove-then-add calls and the removal on dispose all act on the same instance.
    val keyboardListener = remember(view) {
        Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>().apply {
            // Same rule as the screen's listener: the keyboard is open when it hides more than 15%
            // of the root view.
            element = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                val screenHeight = view.rootView.height
                // With a root height of 2000 px the threshold is 300 px: a visible bottom of 1200
                // hides 800 px and gives Opened, while a bottom of 1900 hides 100 px and gives
                // Closed.
                keyboardState.value =
                    if (screenHeight - rect.bottom > screenHeight * 0.15) Keyboard.Opened else Keyboard.Closed
            }
        }
    }
    // Keyed on view, so a new View disposes the old listener before a new one is remembered.
    DisposableEffect(view) {
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener.element) }
    }
    // These State objects stay the same across recompositions while their values follow the latest
    // arguments, which lets the content read them as State<*>.
    val actionCompletedState = rememberUpdatedState(actionCompleted)
    val uiState = rememberUpdatedState(state)
    val loadingState = rememberUpdatedState(isLoadingState)
    ClassifiedDetailScaffoldContent(
        model,
        favoriteLauncher,
        onBackClick,
        navigate,
        view,
        keyboardListener,
        actionCompletedState,
        nestedScrollConnection,
        sheetState,
        coroutineScope,
        uiState,
        navigateToQuestionList,
        onSeeAllQuestionsClick,
        appBridge,
        listState,
        isFavoriteClick,
        keyboardState,
        providerAppConfig,
        loadingState
    )()
}
