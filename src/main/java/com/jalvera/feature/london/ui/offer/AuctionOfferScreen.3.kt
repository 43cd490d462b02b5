package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.extensions.testTag
import com.ixterio.theme.SColor

@Composable
internal fun AuctionOtpErrorBottomSheet(
    onPrimaryAction: () -> Unit
) {
    // With showCloseIcon false, the buttons are the only way out of this sheet.
    SBottomSheetContentLayout(
        title = com.jalvera.feature.london.R.string.O2,
        description = com.jalvera.feature.london.R.string.N2,
        negativeText = com.jalvera.common.feature.R.string.b3,
        showCloseIcon = false,
        onClickPositiveButton = onPrimaryAction
    )
}

@Composable
internal fun AuctionStreamingPauseInfoBottomSheetContent(
    onDismiss: () -> Unit
) {
    SBottomSheetContentLayout(
        title = com.jalvera.feature.london.R.string.m1,
        description = com.jalvera.feature.london.R.string.l1,
        negativeText = com.jalvera.common.feature.R.string.b3,
        onClickPositiveButton = onDismiss
    )
}

/**
 * Does nothing when no text input service is available.
 */
internal fun KeyboardActionScope.hideKeyboardOnAction(textInputService: TextInputService?) {
    textInputService?.hideSoftwareKeyboard()
}

internal fun onOfferInputFocusChanged(
    isFocusedState: MutableState<Boolean>,
    focusState: FocusState
) {
    // Mirrors the field's focus into state that the caller owns, so the rest of the screen can
    // react to it.
    isFocusedState.value = focusState.isFocused
}

/**
 * Keeps the view model amount and the displayed digit string in step; both change together or not
 * at all.
 */
internal fun onDigitsInputChanged(
    viewModel: AuctionOfferViewModel,
    offerInputDigitsState: MutableState<String>,
    input: String
) {
    // Separators, signs and pasted spaces are stripped, so "1.250 TL" becomes "1250" and sets the
    // amount to 1250.
    val digitsOnly = buildString {
        input.forEach { char ->
            if (char.isDigit()) {
                append(char)
            }
        }
    }
    // At most 18 digits, so the value always fits in a Long
    if (digitsOnly.length <= 18) {
        // An empty field maps to null, meaning no offer, which is kept apart from a typed 0.
        viewModel.offerAmountFlow.value =
            if (digitsOnly.isEmpty()) null else digitsOnly.toLongOrNull() ?: 0L
        offerInputDigitsState.value = digitsOnly
    }
    // Runs on every keystroke, even a rejected one, so any earlier error message is cleared as
    // soon as the user types.
    viewModel.refreshOfferState(errorMessage = null)
}

@Composable
internal fun AuthDocumentStatusBar(
    iconRes: Int? = null,
    title: String? = null,
    titleColor: androidx.compose.ui.graphics.Color? = null,
    description: String? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.white)
            .padding(18.dp)
            .testTag("auction_status_bar_row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon and its end padding appear only when iconRes is given, so the text then starts
        // at the row's edge.
        iconRes?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 9.dp)
                    .width(20.dp)
                    .height(20.dp)
                    .testTag("auction_status_bar_icon"),
                contentScale = ContentScale.Fit
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.testTag("auction_status_bar_title"),
                    color = titleColor ?: paletteColor15,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            description?.let {
                // The description is rendered as HTML, so markup in it is interpreted rather than
                // shown as text.
                HtmlText(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .testTag("auction_status_bar_subtitle"),
                    text = it,
                    textStyle = TextStyle(
                        color = paletteColor19,
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}
