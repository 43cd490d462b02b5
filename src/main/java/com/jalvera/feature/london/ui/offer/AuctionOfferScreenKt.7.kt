package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.AutoOfferMode
import com.jalvera.feature.london.ui.components.TextFieldWithError
import com.jalvera.feature.london.ui.components.sessioncard.CustomTextField
import com.jalvera.feature.london.util.ThreeCharVisualTransformation
import com.ixterio.theme.SColor

/**
 * Top-level mutable flags are shared by every screen in the process and are not Compose state, so
 * changing them does not trigger recomposition.
 */
var auctionEndHandled = false
var autoOfferEditEnabled=false

@Composable
fun AutoOfferSelectionViews(
    onBoardingQuestionClicked: () -> Unit,
    minimumAmount: Long?,
    showAutoOfferError: MutableState<Boolean>,
    keyboardController: TextInputService?,
    model: AuctionOfferViewModel = hiltViewModel()
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen is
    // below STARTED and the last value is kept.
    val autoOfferMode = model.autoOfferMode.collectAsStateWithLifecycle().value
    val autoOfferViewText = model.autoOfferErrorText.collectAsStateWithLifecycle().value

    Column(modifier = Modifier.padding(top = 20.dp)
        .fillMaxWidth()
        .wrapContentHeight()
        .withTestTag("offer_modal_auto_offer_selection"), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("offer_modal_auto_offer_selection_title"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title and the help icon below both depend on DISABLED, so any other mode shows
            // the update title without the icon.
            Text(
                text = if (autoOfferMode == AutoOfferMode.DISABLED) "Otomatik Teklif Modu" else "Otomatik Teklifi Güncelle",
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                color = paletteColor11,
                modifier = Modifier
                    .wrapContentWidth()
                    .withTestTag("offer_modal_auto_offer_selection_title_text")
            )

            if (autoOfferMode == AutoOfferMode.DISABLED) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_question),
                    contentDescription = "offer_modal_auto_offer_selection_title_question",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .width(14.dp)
                        .height(14.dp)
                        .clickable {
                            onBoardingQuestionClicked()
                        }
                        .withTestTag("offer_modal_auto_offer_selection_title_question"),
                    tint = SColor.Primitive.accent
                )
            }
        }


        // tutarlar
        var isHasFocus by remember { mutableStateOf(false) }
        // The Box lets the cancel text overlay the field at the top end instead of taking its own
        // row.
        Box(
            modifier = Modifier.padding(top = 9.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .withTestTag("offer_modal_auto_offer_selection_textfield"),
            contentAlignment = Alignment.TopStart
        ) {
            TextFieldWithError(
                text = autoOfferViewText ?: "",
                isError = mutableStateOf(autoOfferViewText.isNullOrBlank().not()),
                content = {
                    CustomTextField(
                        text = minimumAmount?.toString() ?: "",
                        onTextChange = {
                            val digits = it.filter { itx -> itx.isDigit() }
                            // amounts longer than 18 digits are ignored
                            if (digits.length <= 18) {
                                // Blank or symbol-only input stores null rather than zero, so "no
                                // amount" stays distinct from 0. The 18-digit cap keeps toLong()
                                // within Long range (max is 19 digits, about 9.22e18), so it
                                // cannot throw NumberFormatException; a 19th digit leaves the
                                // previous amount in place.
                                model.autoOfferAmount.value = if (digits.isEmpty()) null else digits.toLong()
                            }
                            showAutoOfferError.value = false
                            model.checkAutoOfferAmount(message = null)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusChanged {
                                // isHasFocus is tracked here but is not read anywhere else in this
                                // composable.
                                isHasFocus = it.isFocused
                            }.withTestTag("offer_modal_auto_offer_selection_textfield_textfield"),
                        label = {
                            Text(text = autoOfferViewText ?: "")
                        },
                        visualTransformation = ThreeCharVisualTransformation("TL"),
                        colors = TextFieldDefaults.textFieldColors(
                            disabledTextColor = SColor.Global.background,
                            backgroundColor = SColor.Global.background,
                            focusedIndicatorColor = if (autoOfferViewText.isNullOrBlank().not()) paletteColor13 else SColor.Primitive.accent,
                            unfocusedIndicatorColor = if (autoOfferViewText.isNullOrBlank().not()) paletteColor13 else SColor.Primitive.accent,
                            disabledIndicatorColor = SColor.Global.background
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hideSoftwareKeyboard()
                        }),
                    )
                }
            )
            // The cancel action only appears in EDIT mode; tapping it calls enableAutoOffer().
            if (autoOfferMode == AutoOfferMode.EDIT) {
                Text(
                    text = "Vazgeç",
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                    color = SColor.Primitive.accent,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 6.dp)
                        .clickable {
                        model.enableAutoOffer()
                    }
                        .withTestTag("offer_modal_auto_offer_selection_textfield_cancel_button")
                )
            }
        }
    }
}
