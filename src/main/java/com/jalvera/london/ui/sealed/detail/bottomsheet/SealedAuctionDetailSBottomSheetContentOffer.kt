/*
 * Builds the body of a bottom sheet in which the user types a whole-number offer for a sealed
 * auction and confirms it. The sheet shows the remaining time and the starting price, then the
 * offer field, then a confirm button. The caller owns the `text` and `errorMessage` states: the
 * field writes digit-only input into `text`, and the caller's `onConfirmClicked` reads it and may
 * set `errorMessage`. Whenever `errorMessage` holds text, the field is drawn in the error colour
 * and the error replaces the `softFloor` hint. A launched effect follows `bottomSheetState`,
 * showing the keyboard and focusing the field when the sheet opens, and hiding the keyboard and
 * clearing focus when it closes.
 */
package com.jalvera.london.ui.sealed.detail.bottomsheet

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

import com.jalvera.common.components.theme.errorColor
import com.jalvera.common.components.theme.handleColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.london.R
import com.jalvera.feature.london.ui.components.sessioncard.CustomTextField
import com.jalvera.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.london.ui.theme.red
import com.jalvera.london.ui.util.ThreeCharVisualTransformation
import com.ixterio.theme.SColor

/**
 * Every constructor value is fixed for the life of the instance. Only the two `MutableState`
 * values and `remainingTime` change what is drawn. If `text` is null, the field always shows an
 * empty string and drops every keystroke, because the write at `text?.value = it` does nothing.
 */
data class SealedAuctionDetailSBottomSheetContentOffer(
    private val text: MutableState<String?>? = null,
    private val errorMessage: MutableState<String?>? = null,
    private val softFloor: String? = null,
    private val resetErrorState: () -> Unit = {},
    private val onConfirmClicked: () -> Unit = {},
    private val remainingTime: StateFlow<Long?>,
    private val animationStartTime: Long? = null,
    private val startingPrice: String?,
    private val bottomSheetState: ModalBottomSheetState? = null
) : SBottomSheetContent() {

    // Reads `startingPrice` and `softFloor` once per recomposition. Each new `remainingTime`
    // value, and each write to `text` or `errorMessage`, causes a recomposition.
    @Composable
    override fun Content() {
        // The focus manager and keyboard controller come from composition locals, so they belong
        // to the host window. The `FocusRequester` is remembered so that the effect below and the
        // text field's modifier use the same instance.
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Keyed on `Unit`, so the effect starts once when this content enters composition and is
        // not restarted on recomposition. `snapshotFlow` emits the current value first and then
        // each change. If `bottomSheetState` is null, the flow emits a single null, which goes to
        // the else branch and opens the keyboard right away.
        LaunchedEffect(Unit) {
            snapshotFlow { bottomSheetState?.currentValue }.collect { state ->
                if (state == ModalBottomSheetValue.Hidden) {
                    // Any value other than `Hidden`, such as `Expanded` or `HalfExpanded`, falls
                    // to the else branch. A move between two visible states therefore shows the
                    // keyboard again.
                    keyboardController?.hide()
                    focusManager.clearFocus()
                } else {
                    keyboardController?.show()
                    // `requestFocus` needs the requester to be attached through the text field's
                    // `focusRequester` modifier. The effect runs after the first composition has
                    // applied that modifier.
                    focusRequester.requestFocus()
                }

            }
        }

        // The padding is set before the background, so the white fill covers only the inner area
        // and not the 10 dp bands above and below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 10.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //1. Handle
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .background(handleColor, RoundedCornerShape(100.dp))
                    .height(5.dp)
                    .width(100.dp)
            )

            //2. Kalan Süre
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.remaining_time),
                    fontSize = 14.sp,
                    color = secondaryTextColor,
                )
                // `collectAsStateWithLifecycle` stops collecting `remainingTime` while the
                // lifecycle is below STARTED. Whatever value it last held, including null, is
                // passed to the timer as `timeToShow`.
                AuctionTimer(
                    AuctionTimerData(
                        animationStartTime = animationStartTime,
                        textColor = red,
                        numberFontSize = 14.sp,
                        textFontSize = 12.sp,
                        timeToShow = remainingTime.collectAsStateWithLifecycle().value,
                    )
                )
            }

            //3. Acilis Fiyat
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.starting_price),
                    fontSize = 14.sp,
                    color = secondaryTextColor,
                )
                // A null `startingPrice` shows an empty text, so the row keeps its label with
                // nothing beside it.
                Text(
                    text = startingPrice ?: "",
                    fontWeight = FontWeight.Bold,
                    color = primaryTextColor
                )
            }

            //4. CustomTextField
            Column(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The field shows `text` after `ThreeCharVisualTransformation("TL")` is applied
                // for display only. The stored value is the raw digit string.
                CustomTextField(
                    value = text?.value ?: "",
                    onValueChange = {
                        if (TextUtils.isDigitsOnly(it)) {
                            // `TextUtils.isDigitsOnly` returns true for an empty string, so
                            // clearing the field is accepted. An input such as "12a" is rejected
                            // as a whole, and the field keeps its previous value.
                            text?.value = it
                            // Any accepted edit clears the error, which brings back the default
                            // label, colours and `softFloor` hint on the next recomposition.
                            errorMessage?.value = null
                        }
                    },
                    visualTransformation = ThreeCharVisualTransformation("TL"),
                    modifier = Modifier
                        .padding(top = 9.dp)
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // Showing the keyboard on focus covers focus gained by a tap, not only
                            // focus requested by the sheet-state effect.
                            if (it.isFocused) keyboardController?.show()
                        },
                    label = {
                        Text(
                            text = if (errorMessage?.value.isNullOrBlank()) "Teklif Tutarınız (Teklif bir kez verilir, değiştirilemez)"
                            else "Teklif Tutarınız",
                            color = if (errorMessage?.value.isNullOrBlank()) SColor.Primitive.primary else errorColor
                        )
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                        }
                    ),
                    colors = if (errorMessage?.value.isNullOrBlank()) TextFieldDefaults.textFieldColors(
                        disabledTextColor = Color.Transparent,
                        backgroundColor = Color.Transparent,
                        focusedIndicatorColor = SColor.Primitive.primary,
                        unfocusedIndicatorColor = SColor.Primitive.primary,
                        disabledIndicatorColor = Color.Transparent,
                    ) else TextFieldDefaults.textFieldColors(
                        disabledTextColor = Color.Transparent,
                        backgroundColor = Color.Transparent,
                        focusedIndicatorColor = errorColor,
                        unfocusedIndicatorColor = errorColor,
                        disabledIndicatorColor = Color.Transparent,
                    )
                )

                // This check uses `isNullOrEmpty`, while the label and colours use
                // `isNullOrBlank`. With a null or empty error, the hint row is shown.
                if (errorMessage?.value.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // `contentDescription` is null, so screen readers skip the icon and read
                        // only the hint text next to it.
                        Icon(
                            painter = painterResource(id = com.jalvera.common.feature.R.drawable.ic_info),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = Color(0x66111214)
                        )
                        // `softFloor` is inserted into the string as given. With a value of "50",
                        // for example, the hint begins with "50".
                        Text(
                            text = "$softFloor katlarında teklif verebilirsiniz",
                            fontSize = 12.sp,
                            modifier = Modifier.padding(start = 8.dp),
                            color = Color(0xA3111214)
                        )
                    }
                } else {
                    // Shows the caller's error message in the error colour, in place of the hint
                    // row. The `?: ""` only guards the type, because this branch is reached only
                    // when the value is neither null nor empty.
                    Text(
                        text = errorMessage?.value ?: "",
                        modifier = Modifier.padding(top = 8.dp),
                        color = errorColor,
                        fontSize = 12.sp
                    )
                }
            }

            //5. Islem Buton
            Button(
                onClick = onConfirmClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = SColor.Primitive.primary
                )
            ) {
                // No `enabled` flag is passed, so the button can be pressed while the field is
                // empty or an error is showing. `onConfirmClicked` takes no arguments, so any
                // check on the offer must read `text` on the caller's side.
                Text(text = "Teklif Ver")
            }
        }
    }
}
