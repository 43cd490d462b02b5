/*
 * Lays out the classified detail screen as a Material 3 Scaffold, with a top bar, a snackbar host
 * slot and the main content. Each part comes from a helper class that is built from the values
 * held here on each composition and invoked right away, so this class only routes dependencies.
 * The view model, the shared function and the first MutableState go to both the top bar and the
 * content, so both work on the same objects. The snackbar slot gets only the snackbar state and
 * the model, and it is filled by ClassifiedDetailBottomBar.
 */
package com.jalvera.classifieddetail.ui

import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Most fields are star-projected, so this class cannot read or write their values. It can only
 * hand them on in the order each helper's constructor expects, and a change to a helper's
 * parameters means this call site must change too.
 */
class ClassifiedDetailScaffoldContent(
    private val model: ClassifiedDetailViewModel,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val function: Function2<*, *, *>,
    private val state: MutableState<*>,
    private val view: View,
    private val ref: Ref.ObjectRef<*>,
    private val snackbarState: State<*>,
    private val nestedScrollConnection: ClassifiedDetailNestedScrollConnection,
    private val bottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val contentState: State<*>,
    private val contentAction: Function3<*, *, *, *>,
    private val secondaryContentAction: Function1<*, *>,
    private val legacyAppBridgeProvider: LegacyAppBridgeProvider,
    private val listState: LazyListState,
    private val contentMutableState: MutableState<*>,
    private val secondaryContentMutableState: MutableState<*>,
    private val appConfigProvider: AppConfigProvider,
    private val secondaryContentState: State<*>,
) {
    @Composable
    operator fun invoke() {
        // Scaffold computes padding values for the space its bars take up. The content slot passes
        // those values to ClassifiedDetailContent's invoke so the content can account for the
        // bars.
        Scaffold(
            topBar = {
                ClassifiedDetailTopBar(
                    model,
                    launcher,
                    function,
                    state,
                    view,
                    ref
                )()
            },
            snackbarHost = {
                ClassifiedDetailBottomBar(
                    snackbarState,
                    model
                )()
            },
            content = { paddingValues ->
                ClassifiedDetailContent(
                    nestedScrollConnection,
                    bottomSheetState,
                    model,
                    scope,
                    function,
                    contentState,
                    contentAction,
                    secondaryContentAction,
                    legacyAppBridgeProvider,
                    state,
                    listState,
                    contentMutableState,
                    secondaryContentMutableState,
                    appConfigProvider,
                    secondaryContentState
                )(paddingValues)
            }
        )
    }
}
