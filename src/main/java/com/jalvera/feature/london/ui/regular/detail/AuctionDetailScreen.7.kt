package com.jalvera.feature.london.ui.regular.detail

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor

/**
 * This is a bottom sheet for adding a note. Save, cancel and keyboard-close are passed in as
 * callbacks so the caller decides what happens; this composable only shows the note held by the
 * ViewModel.
 */
@Composable
fun AddNoteBottomSheetContent(
    onValueChanged: (String) -> Unit,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    onCloseKeyboard: () -> Unit,
    vm: AuctionDetailViewModel = hiltViewModel()
) {
    val noteText by vm.noteTextState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 10.dp)
            .background(color = SColor.Global.white)
            .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_content"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 15.dp)
                .wrapContentSize()
                .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_title"),
            text = "Not Ekle",
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Divider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_divider"),
            color = paletteColor17
        )
        // The field is bound to the ViewModel's note state, not to local state: each keystroke
        // goes out through onValueChanged and only shows up once the caller writes it back into
        // noteTextState. If the callback does not update that state, typing appears to do nothing.
        TextField(
            modifier = Modifier
                .padding(horizontal = 25.dp, vertical = 15.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_text_field"),
            value = noteText ?: "",
            singleLine = false,
            onValueChange = onValueChanged,
            textStyle = TextStyle(color = paletteColor11, fontSize = 16.sp, fontWeight = FontWeight.Medium),
            placeholder = {
                Text(text = "Notunuzu yazın")
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                onCloseKeyboard()
            }),
            colors = TextFieldDefaults.colors(
                disabledTextColor = paletteColor17,
                focusedContainerColor = SColor.Global.white,
                unfocusedContainerColor = SColor.Global.white,
                disabledContainerColor = SColor.Global.white,
                focusedIndicatorColor = paletteColor17,
                unfocusedIndicatorColor = paletteColor17,
                disabledIndicatorColor = paletteColor17
            )
        )
        Divider(
            modifier = Modifier
                .padding(bottom = 10.dp)
                .height(1.dp)
                .fillMaxWidth()
                .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_divider"),
            color = paletteColor17
        )
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = 5.dp)
                .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_buttons_row"),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons get weight(1f), so they split the row width equally after the 6.dp
            // spacing.
            Surface(modifier = Modifier.weight(1f).withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_cancel_button")) {
                SecondaryButton(
                    SecondaryButtonData(
                        text = "Vazgeç",
                        action = onCancelClick
                    )
                )
            }
            Surface(modifier = Modifier.weight(1f).withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_save_button")) {
                PrimaryButton(
                    PrimaryButtonData(
                        text = "Kaydet",
                        action = onSaveClick
                    )
                )
            }
        }
    }
}

private fun configureWebView(provider: LegacyAppBridgeProvider, webView: WebView) {
    // The provider is flushed before the settings are applied, so this order is kept for every
    // WebView set up here.
    provider.flush()
    webView.settings.apply {
        // JavaScript and DOM storage are both switched on because the loaded pages may depend on
        // scripts and on localStorage or sessionStorage; turning either off changes how those
        // pages behave.
        javaScriptEnabled = true
        // Pinch zoom stays available while the on-screen zoom buttons are hidden;
        // builtInZoomControls must stay true for zooming to work at all.
        builtInZoomControls = true
        displayZoomControls = false
        domStorageEnabled = true
    }
}
