/*
 * Runs the favorite flow of a classified detail screen as Compose bottom sheets driven by two view
 * model state flows. When favoriteListStateFlow holds a value and classifiedId is set, a sheet
 * lists the folders and also lets the user type a new folder name. Picking a folder or confirming
 * a new name stores the name and a navigation flag in local state, then asks the view model to add
 * the classified. When favoriteFolderStatusFlow later holds true, FavoriteSuccessBottomSheet shows
 * the stored name, and the add-to-favorite screen opens if the flag is set. When it holds false, a
 * toast is shown and the state is reset.
 */
package com.jalvera.classifieddetail.ui

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.containsEmoji
import com.jalvera.classifieddetail.util.classified.isValidText
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.utils.urlEncode
import com.jalvera.core.extensions.generateUuid
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.TextSize
import kotlinx.coroutines.launch

/**
 * Both flows are read again on each recomposition, so which sheets appear depends only on their
 * current values plus the remembered local state below. Both sheets can be composed at the same
 * time if both flows hold values.
 */
@ExperimentalMaterial3Api
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FavoriteStateListening(
    viewModel: ClassifiedDetailViewModel,
    onFavoriteStateChanged: ((Boolean) -> Unit)?,
    onFavoritePopupClose: () -> Unit
) {
    // Used only in the success branch to open the add-to-favorite screen.
    val legacyAppNavigator = LocalLegacyAppNavigator.current

    val applicationContext = LocalContext.current
    // With skipPartiallyExpanded set, the folder sheet opens straight to its full height instead
    // of stopping halfway.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    // Holds either the tapped folder's name or the typed new name. The success branch reads it for
    // its message and for selectFolderText. It stays null until the first choice, so the message
    // is then formatted with "".
    val selectedFolder = remember { mutableStateOf<String?>(null) }
    // Starts as true and is overwritten from isComingFromPriceHistory just before each add
    // request, so the success branch reads the value chosen for that request.
    var favoriteNavigation by remember { mutableStateOf(true) }
    // Does not show a separate sheet. It switches the bottom section of the folder sheet between
    // the "new folder" link and the text field with its confirm button.
    var isAddToFolderSheetVisible by remember { mutableStateOf(false) }
    // Together with focusRequester, this lets the note field scroll itself into view when it gains
    // focus, for example when the keyboard covers the sheet.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val focusRequester = remember { FocusRequester() }
    // Text of the new folder field. It is cleared on folder click, on confirm and on dismiss, so a
    // reopened sheet starts empty.
    var inputValue by remember { mutableStateOf(TextFieldValue("")) }
    // A null value means no add result has arrived yet, so neither the success sheet nor the
    // failure toast is produced.
    val favoriteStateResponse =
        viewModel.favoriteFolderStatusFlow.collectAsStateWithLifecycle().value

    favoriteStateResponse?.let { isFavorite ->
        if (isFavorite) {
            onFavoriteStateChanged?.invoke(true)
            // Trims whitespace at both ends for the message only, for example "  Cars " becomes
            // "Cars". A null name stays null and is replaced by "" in the format call.
            val noteText = selectedFolder.value?.trimStart()?.trimEnd()
            // The success sheet stays composed for as long as the flow holds true. Its own dismiss
            // and buttons call resetUiState to leave this state.
            FavoriteSuccessBottomSheet(
                viewModel,
                stringResource(R.string.R1, noteText ?: ""),
                selectedFolder.value,
                onFavoritePopupClose
            )
            if (favoriteNavigation) {
                // With the Unit key, the effect runs once while this branch stays in composition,
                // not on every recomposition. If classifiedDetail is null, no screen is opened.
                // Each launch passes a freshly generated UUID.
                LaunchedEffect(Unit) {
                    viewModel.classifiedDetail?.let {
                        legacyAppNavigator.openAddToFavoriteScreen(
                            applicationContext,
                            it.id,
                            it.categoryId,
                            generateUuid(),
                            "CLASSIFIED_DETAIL",
                            false,
                            null
                        )
                    }
                }
            }
        } else {
            // The callback gets false, the short toast is shown, and resetUiState is called in the
            // same composition pass.
            onFavoriteStateChanged?.invoke(false)
            Toast
                .makeText(
                    applicationContext,
                    stringResource(R.string.S1),
                    Toast.LENGTH_SHORT
                )
                .show()
            viewModel.resetUiState()
        }
    }

    // The folder sheet below is built only when this list state is non-null and
    // viewModel.classifiedId is also non-null. The id is used only as that gate.
    val favoriteListResponse =
        viewModel.favoriteListStateFlow.collectAsStateWithLifecycle().value

    if (favoriteListResponse != null) {
        viewModel.classifiedId?.let {
            val shape = RoundedCornerShape(
                topStart = 4.dp,
                topEnd = 4.dp
            )
            // Used by both the sheet's dismiss request and the cancel button. It hides the note
            // field and clears the text before calling the close callback and resetUiState.
            val clearBottomSheetState = {
                isAddToFolderSheetVisible = false
                inputValue = TextFieldValue("")
                onFavoritePopupClose()
                viewModel.resetUiState()
            }

            // The zero contentWindowInsets stop the sheet from adding its own inset padding. The
            // navigationBarsPadding on the inner Column provides the bottom spacing instead.
            ModalBottomSheet(
                onDismissRequest = clearBottomSheetState,
                sheetState = sheetState,
                shape = shape,
                containerColor = Color.White,
                dragHandle = { BottomSheetDefaults.DragHandle() },
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
            ) {
                // The note limit is checked against the full new text in onValueChange, not by
                // cutting it down.
                val maxNoteLength = 25
                // Charset name passed to urlEncode, only for the folder name sent to
                // createFavoriteFolderAndAddClassified.
                val urlEncoding = "UTF-8"
                Column(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .fillMaxWidth()
                        .background(Color.White)
                ) {
                    // Header
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp, bottom = 16.dp),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        text = stringResource(R.string.v0),
                        color = paletteColor11,
                        textAlign = TextAlign.Center
                    )
                    HorizontalDivider(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth(),
                        color = paletteColor14
                    )

                    // Content
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // Each row calls the close callback, fixes the navigation flag and the
                        // selected name, and then requests the add using the folder's itemId.
                        itemsIndexed(favoriteListResponse.list) { index, folder ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        onFavoritePopupClose()
                                        isAddToFolderSheetVisible = false
                                        // This is assigned before addClassifiedToFavorite runs so that
                                        // the success branch above reads the same flag when the
                                        // result arrives. A null isComingFromPriceHistory counts as
                                        // true.
                                        favoriteNavigation = favoriteListResponse.isComingFromPriceHistory ?: true
                                        selectedFolder.value = folder.name
                                        inputValue = TextFieldValue("")
                                        // The folder is identified by itemId here, while
                                        // selectedFolder keeps the display name for the success
                                        // message.
                                        viewModel.addClassifiedToFavorite(folder.itemId, favoriteNavigation)
                                    }
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                            ) {
                                // A folder with a null name still gets a clickable row, but it
                                // shows no text.
                                Text(
                                    color = paletteColor11,
                                    text = folder.name ?: "",
                                    style = STypography.Surface.body
                                )
                            }
                            // Draws dividers only between rows, so a list of three folders gets
                            // two dividers and a single folder gets none.
                            if (index != favoriteListResponse.list.lastIndex) {
                                HorizontalDivider(color = paletteColor14)
                            }
                        }
                    }

                    // Bottom Section
                    Column(modifier = Modifier.padding(vertical = 16.dp)) {
                        // Note Input
                        if (isAddToFolderSheetVisible) {
                            // Shown only after the link in the else branch sets
                            // isAddToFolderSheetVisible to true.
                            BasicTextField(
                                value = inputValue,
                                onValueChange = { newValue: TextFieldValue ->
                                    if (newValue.text.length <= maxNoteLength &&
                                        !containsEmoji(newValue.text)
                                    ) {
                                        inputValue = newValue
                                    }
                                },
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                                    .bringIntoViewRequester(bringIntoViewRequester)
                                    .focusRequester(focusRequester)
                                    .onFocusEvent { focusState: FocusState ->
                                        if (focusState.isFocused) {
                                            // bringIntoView is a suspend function, so it is
                                            // launched in the remembered composition scope each
                                            // time the field becomes focused.
                                            coroutineScope.launch {
                                                bringIntoViewRequester.bringIntoView()
                                            }
                                        }
                                    },
                                textStyle = STypography.Surface.body.copy(
                                    color = paletteColor11,
                                    fontSize = TextSize.midium
                                ),
                                maxLines = 5,
                                decorationBox = { innerTextField ->
                                    Row {
                                        Box(
                                            modifier = Modifier.padding(
                                                vertical = 10.dp,
                                                horizontal = 8.dp
                                            )
                                        ) {
                                            // The placeholder shows only while the text is empty.
                                            // innerTextField is still drawn after it, so the
                                            // cursor and the typed text appear over the same box.
                                            if (inputValue.text.isEmpty()) {
                                                Text(
                                                    text = stringResource(R.string.w0),
                                                    color = SColor.Neutrals.colorN100,
                                                    fontSize = TextSize.midium
                                                )
                                            }
                                            innerTextField()
                                        }
                                    }
                                }
                            )
                        } else {
                            // Tapping this link is the only way to show the note field and the
                            // confirm button. The cancel button and dismiss hide them again.
                            Text(
                                text = stringResource(R.string.s0),
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .clickable { isAddToFolderSheetVisible = true }
                                    .padding(vertical = 10.dp)
                                    .padding(bottom = 4.dp),
                                color = SColor.Primitive.blue,
                                style = STypography.Surface.link
                            )
                        }

                        HorizontalDivider(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .height(1.dp)
                                .fillMaxWidth(),
                            color = paletteColor14
                        )

                        // The cancel button is always shown. The confirm button is added only
                        // while the note field is visible, and the weights then split the row
                        // evenly between the two.
                        Row(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Secondary Button
                            SecondaryButton(
                                SecondaryButtonData(
                                    label = stringResource(R.string.A0),
                                    action = clearBottomSheetState
                                ).apply {
                                    // weight can be applied here because the modifier is created
                                    // inside the Row's scope, even though it is set on the data
                                    // object after construction.
                                    modifier = Modifier
                                        .height(44.dp)
                                        .weight(1f)
                                }
                            )

                            // Primary Button
                            if (isAddToFolderSheetVisible) {
                                // onClick calls the close callback first, whether or not the text
                                // passes isValidText. Invalid text leaves the field and its
                                // content in place and shows a long toast.
                                SButton(
                                    SButtonData(
                                        text = stringResource(com.jalvera.common.feature.R.string.A3),
                                        type = ButtonType.BUTTON,
                                        style = ButtonStyle.PRIMARY,
                                        onClick = {
                                            onFavoritePopupClose()
                                            if (inputValue.text.isValidText()) {
                                                isAddToFolderSheetVisible = false
                                                // Same order as the folder click: the flag must be
                                                // set before createFavoriteFolderAndAddClassified, because the
                                                // success branch reads it.
                                                favoriteNavigation = favoriteListResponse.isComingFromPriceHistory ?: true
                                                // The raw text is kept for the success message,
                                                // while the view model gets the URL-encoded form. If
                                                // urlEncode returns null, an empty name is sent.
                                                selectedFolder.value = inputValue.text
                                                viewModel.createFavoriteFolderAndAddClassified(
                                                    inputValue.text.urlEncode(urlEncoding) ?: "",
                                                    favoriteNavigation
                                                )
                                                // Cleared only after the request is started, because
                                                // the two lines above still read the typed text.
                                                inputValue = TextFieldValue("")
                                            } else {
                                                // getString is used instead of stringResource
                                                // because onClick is not a composable context.
                                                Toast
                                                    .makeText(
                                                        applicationContext,
                                                        applicationContext.getString(R.string.t0),
                                                        Toast.LENGTH_LONG
                                                    )
                                                    .show()
                                            }
                                        }
                                    ).apply {
                                        modifier = Modifier.weight(1f)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shown while the add result is true. Only dismissal, the secondary button or a RESULT_OK from the
 * folder list screen call the close callback and resetUiState. Any other result code leaves this
 * sheet on screen.
 */
@Composable
@ExperimentalMaterial3Api
fun FavoriteSuccessBottomSheet(
    viewModel: ClassifiedDetailViewModel,
    successText: String?,
    selectFolderText: String?,
    onFavoritePopupClose: () -> Unit
) {

    val legacyAppNavigatorActivity = LocalLegacyAppNavigator.current

    val context = LocalContext.current
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The launcher is handed to openFavoriteListSelection, so the folder list screen reports back
    // here. Only RESULT_OK closes the flow.
    val favoriteListActivityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            onFavoritePopupClose()
            viewModel.resetUiState()
        }
    }

    // Shared by the sheet's dismiss request and the secondary button, so both ways of leaving end
    // in the same state.
    val clearCurrentState = {
        onFavoritePopupClose()
        viewModel.resetUiState()
    }

    ModalBottomSheet(
        onDismissRequest = clearCurrentState,
        sheetState = sheetState,
        containerColor = Color.White,
        shape = RoundedCornerShape(
            topStart = 4.dp,
            topEnd = 4.dp
        ),
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally

        ) {

            // Fixed at 60 by 60 dp and tinted green. The contentDescription is a fixed English
            // string rather than a string resource.
            Icon(
                painter = painterResource(id = com.ixterio.R.drawable.S3),
                contentDescription = "success icon",
                modifier = Modifier
                    .width(60.dp)
                    .height(60.dp),
                tint = SColor.Primitive.green
            )

            // Receives the already formatted message from the caller. A null value shows nothing.
            Text(
                text = successText ?: "",
                textAlign = TextAlign.Center,
                color = paletteColor11,
                style = STypography.Surface.subtitle,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            // Shown under the caller's message as a second centered line from a fixed string
            // resource.
            Text(
                text = stringResource(R.string.u0),
                textAlign = TextAlign.Center,
                color = paletteColor11,
                style = STypography.Surface.subtitle,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor14
            )

            // Opens the folder list screen through the launcher above, passing the classified id
            // as a string, the chosen folder name, and two fixed source and target identifiers. A
            // null folder name is passed as "".
            SButton(
                SButtonData(
                    text = stringResource(R.string.Y),
                    type = ButtonType.BUTTON,
                    style = ButtonStyle.PRIMARY,
                    onClick = {
                        legacyAppNavigatorActivity.openFavoriteListSelection(
                            context,
                            favoriteListActivityResultLauncher,
                            viewModel.classifiedId.toString(),
                            selectFolderText ?: "",
                            "AUCTION_DETAIL",
                            "FAVORITE_AUCTIONS"
                        )
                    }
                ).apply {
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                }
            )

            // The secondary button runs the same reset as swiping the sheet away.
            SecondaryButton(
                SecondaryButtonData(
                    label = stringResource(R.string.L0),
                    action = clearCurrentState
                ).apply {
                    modifier = Modifier
                        .height(44.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                }
            )
        }
    }
}
