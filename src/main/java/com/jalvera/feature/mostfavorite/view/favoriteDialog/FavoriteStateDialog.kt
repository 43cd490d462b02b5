/*
 * Shows a dialog listing the user's favorite lists and adds a classified to the list the user
 * picks or to a newly named one. On first composition it asks the view model to load the lists.
 * Once the list flow holds a value, the lists are mapped to dialog items and handed to
 * CustomDialog with two callbacks. Picking a list or entering a valid name stores that name
 * locally and calls the view model. The add-result flow then drives a toast and the caller's
 * callback before the view model is reset; closing without a choice resets and dismisses.
 */
package com.jalvera.feature.mostfavorite.view.favoriteDialog

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.customdialog.CustomDialog
import com.jalvera.common.components.ui.customdialog.CustomDialogData
import com.jalvera.common.components.ui.listdialog.listitem.ListDialogItem
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.mostfavorite.R
import com.jalvera.feature.mostfavorite.mapper.MyFavoriteListUIMapper
import com.jalvera.domain.mostfavorite.model.MyFavoriteListDomainModel
import com.jalvera.feature.mostfavorite.utils.isValidInput

@Composable
fun FavoriteStateDialog(
    model: FavoriteDialogViewModel = hiltViewModel(),
    classifiedId: Long? = null,
    classifiedSource: String? = null,
    onAddedToFavorite: ((Boolean) -> Unit)? = null,
    onDismissDialog: () -> Unit
) {
    val context = LocalContext.current
    // Keeps the target list's name across recompositions so the success toast can show it; while
    // it is still null the toast gets an empty string.
    val selectedListName = remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so loading runs once each time the dialog enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.getFavoriteList()
    }

    // Null means no add attempt has reported yet; true takes the success branch and false the
    // failure branch, each calling onAddedToFavorite when it is set.
    model.addedToFavoriteStateFlow.collectAsStateWithLifecycle().value?.let { result ->
        if (result) {
            onAddedToFavorite?.invoke(true)
            Toast.makeText(
                context,
                stringResource(R.string.G, selectedListName.value ?: ""),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            onAddedToFavorite?.invoke(false)
            Toast.makeText(
                context,
                stringResource(R.string.H),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Runs after either branch, once the result has been reported through the callback and
        // toast.
        model.resetStates()
    }

    // Nothing renders until the list flow emits a non-null value.
    model.favoriteListStateFlow.collectAsStateWithLifecycle().value?.let { favoriteLists ->
        CustomDialog(
            CustomDialogData(
                title = stringResource(R.string.d),
                description = stringResource(R.string.c),
                list = favoriteLists.list.filterIsInstance<MyFavoriteListDomainModel>().map {
                    with(MyFavoriteListUIMapper) { it.map() }
                },
                actionConfirmButton = stringResource(R.string.a),
                actionDismissButton = stringResource(R.string.a),
                actionText = stringResource(com.jalvera.common.feature.R.string.c),
                hintText = stringResource(com.jalvera.common.feature.R.string.b3)
            ).apply {
                // The test tag lets UI tests find the dialog popup.
                modifier = Modifier
                    .background(Color.White)
                    .withTestTag("favorite_dialog_favorite_list_selection_dialog_popup")

            },
            remember(model, classifiedId, classifiedSource, onDismissDialog) {
                { item: Any? ->
                    handleListSelection(
                        selectedListName = selectedListName,
                        model = model,
                        classifiedId = classifiedId,
                        classifiedSource = classifiedSource,
                        onDismiss = onDismissDialog,
                        item = item as? ListDialogItem
                    )
                }
            },
            remember(model, classifiedId, classifiedSource, context) {
                { newListName: String? ->
                    handleNewListName(
                        selectedListName = selectedListName,
                        model = model,
                        classifiedId = classifiedId,
                        classifiedSource = classifiedSource,
                        context = context,
                        listName = newListName
                    )
                }
            }
        )
    }
}

// A null item means the dialog was closed without choosing a list.
private fun handleListSelection(
    selectedListName: MutableState<String?>,
    model: FavoriteDialogViewModel,
    classifiedId: Long?,
    classifiedSource: String?,
    onDismiss: () -> Unit,
    item: ListDialogItem?
) {
    // The label is stored before the add call so the success toast can name the list; itemId
    // selects the target list.
    if (item != null) {
        selectedListName.value = item.label
        model.addClassifiedToFavorite(classifiedId, item.itemId, classifiedSource)
    } else {
        // The view model is reset before the caller's dismiss callback runs.
        model.resetStates()
        onDismiss()
    }
}

/**
 * A null name or one failing isValidInput only shows a long toast; the view model is not called
 * and the dialog stays open.
 */
private fun handleNewListName(
    selectedListName: MutableState<String?>,
    model: FavoriteDialogViewModel,
    classifiedId: Long?,
    classifiedSource: String?,
    context: Context,
    listName: String?
) {
    if (listName != null && listName.isValidInput()) {
        selectedListName.value = listName
        // Folder creation and adding the classified go through one view-model call, and its result
        // arrives through the same add-result flow.
        model.createFavoriteFolderAndAddClassified(classifiedId, listName, classifiedSource)
    } else {
        Toast.makeText(context, context.getString(R.string.b), Toast.LENGTH_LONG).show()
    }
}
