package com.jalvera.classifieddetail.ui

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.ui.topappbar.ClassifiedTopAppBar
import com.jalvera.classifieddetail.ui.topappbar.ClassifiedTopAppBarData
import kotlin.jvm.internal.Ref

/**
 * Top bar slot of ClassifiedDetailScaffoldContent. The favorite state is the one the screen's
 * favorite listener writes, and a favorite click registers the keyboard listener held in ref again,
 * so the keyboard state follows the favorite folder sheet's text field.
 */
class ClassifiedDetailTopBar(
    private val model: ClassifiedDetailViewModel,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val function: Function2<*, *, *>,
    private val state: MutableState<*>,
    private val view: View,
    private val ref: Ref.ObjectRef<*>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
        // The favorite flag changes together with Success.updateFavorite, so reading it here
        // recomposes the bar on each favorite change.
        state.value
        val success = uiState as? Success
        ClassifiedTopAppBar(
            viewModel = model,
            data = ClassifiedTopAppBarData(
                title = success?.title?.title ?: "",
                isFavorite = success?.isClassifiedFavorite ?: false
            ),
            favoriteLoginLauncher = launcher as ManagedActivityResultLauncher<Intent, ActivityResult>,
            isFavorite = success?.isClassifiedFavorite,
            onBackClick = function as (Long, Boolean) -> Unit,
            onFavoriteClick = {
                (ref.element as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(it)
                    view.viewTreeObserver.addOnGlobalLayoutListener(it)
                }
            }
        )
    }
}
