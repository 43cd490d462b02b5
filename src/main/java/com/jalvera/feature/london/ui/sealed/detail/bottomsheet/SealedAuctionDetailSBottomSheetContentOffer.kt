/*
 * Renders the body of a sealed-auction offer bottom sheet: remaining time, starting price, a
 * digits-only offer field and a confirm button. The caller owns the text and errorMessage states.
 * This content reads them on each recomposition, writes accepted input back into text, and clears
 * errorMessage on each digits-only edit, so the error styling goes away as soon as the user types.
 * A one-time effect watches the sheet's current value and hands it to SheetStateCollector, which
 * drives the keyboard and focus through the same FocusRequester attached to the input field.
 */
package com.jalvera.feature.london.ui.sealed.detail.bottomsheet

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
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
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor18
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.feature.R as CommonFeatureR
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.feature.london.ui.components.sessioncard.CustomTextField
import com.jalvera.feature.london.ui.theme.errorTone
import com.jalvera.feature.london.util.ThreeCharVisualTransformation
import com.ixterio.theme.SColor
import kotlinx.coroutines.flow.StateFlow

/**
 * The fields are inputs from the caller. text and errorMessage are shared mutable holders, so when
 * either is null the field shows empty and edits or error updates are silently dropped.
 * remainingTime is collected inside Content, so the timer row recomposes on each emitted value.
 */
@OptIn(ExperimentalMaterialApi::class)
data class SealedAuctionDetailSBottomSheetContentOffer(
    val text: MutableState<String?>? = null,
    val errorMessage: MutableState<String?>? = null,
    val softFloor: String? = null,
    val resetErrorState: () -> Unit = {},
    val onConfirmClicked: () -> Unit = {},
    val remainingTime: StateFlow<Long?>,
    val animationStartTime: Long? = null,
    val startingPrice: String?,
    val bottomSheetState: ModalBottomSheetState? = null
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // The focus manager, requester and keyboard controller are captured here so the same
        // instances reach both the sheet-state effect and the text field modifiers.
        val localFocusManager = LocalFocusManager.current
        // Remembered so that the requester attached to the text field is the one the collector
        // later calls requestFocus on. A new instance on each recomposition would be unattached.
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current

        // Keyed on Unit, so it starts once when Content enters composition and runs until it
        // leaves. snapshotFlow emits the sheet's current value at start and again on each change.
        // If bottomSheetState is null it emits null once, which the collector treats as not
        // hidden, so it shows the keyboard and focuses the field. Effects run after composition,
        // by which time focusRequester is attached to the field below.
        LaunchedEffect(Unit) {
            snapshotFlow { bottomSheetState?.currentValue }.collect(SheetStateCollector(
                controller = keyboardController,
                manager = localFocusManager,
                requester = focusRequester
            ))
        }

        // imePadding lifts the column's content above the on-screen keyboard, which this sheet
        // opens on its own.
        Column(
            modifier = Modifier
                .imePadding()
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 0.dp, vertical = 10.dp)
                .background(color = Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A rounded 100×5 dp bar drawn at the top of the sheet.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .background(paletteColor18, RoundedCornerShape(100.dp))
                    .height(5.dp)
                    .width(100.dp)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = stringResource(id = R.string.sealed_auction_remaining_time), color = paletteColor15, fontSize = 14.sp)
                // Collected with the lifecycle, so collection pauses while the owner is below
                // STARTED. A null time is passed through to AuctionTimer as is.
                val timeToShow by remainingTime.collectAsStateWithLifecycle()

                AuctionTimer(
                    data = AuctionTimerData(
                        timeToShow = timeToShow,
                        textColor = errorTone,
                        numberFontSize = 14.sp,
                        textFontSize = 12.sp,
                        animationStartTime = animationStartTime
                    )
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = stringResource(id = R.string.sealed_auction_starting_price), color = paletteColor15, fontSize = 14.sp)
                // A null price renders as an empty string rather than hiding the row.
                Text(text = startingPrice.orEmpty(), color = paletteColor11, fontWeight = FontWeight.Bold)
            }

            Column(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Recomputed from the shared holder on each recomposition, so outside writes to
                // text show up at once.
                val valueState = text?.value.orEmpty()
                val visualTransformation = ThreeCharVisualTransformation("TL")

                // The indicator colours switch to the error colour only when errorMessage holds
                // non-blank text. Null, empty or whitespace all keep the accent.
                val focusedIndicatorColor = if (errorMessage?.value.isNullOrBlank()) SColor.Primitive.accent() else paletteColor13
                val unfocusedIndicatorColor = if (errorMessage?.value.isNullOrBlank()) SColor.Primitive.accent() else paletteColor13
                val customTextFieldColors = TextFieldDefaults.textFieldColors(
                    disabledTextColor = SColor.Global.surface(),
                    backgroundColor = SColor.Global.surface(),
                    focusedIndicatorColor = focusedIndicatorColor,
                    unfocusedIndicatorColor = unfocusedIndicatorColor,
                    disabledIndicatorColor = SColor.Global.surface()
                )
                CustomTextField(
                    value = valueState,
                    onValueChange = {
                        if (TextUtils.isDigitsOnly(it)) {
                            // Any non-digit character rejects the whole edit. A digits-only edit
                            // longer than 15 characters is not stored, so the field keeps its
                            // previous value, yet the error below is still cleared. For example,
                            // pasting 16 digits leaves the old text but removes the message.
                            if (it.length <= 15) text?.value = it
                            errorMessage?.value = null
                        }
                    },
                    modifier = Modifier
                        .padding(top = 9.dp)
                        .defaultMinSize(minHeight = 42.dp)
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // This also fires when the collector's requestFocus lands, so the
                            // keyboard is shown both on a tap and when the sheet opens.
                            if (it.isFocused) keyboardController?.show()
                        },
                    visualTransformation = visualTransformation,
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                    }),
                    colors = customTextFieldColors,
                    label = {
                        val labelRes = if (errorMessage?.value.isNullOrBlank()) R.string.sealed_auction_offer_label else R.string.sealed_auction_offer_label_error
                        Text(
                            text = stringResource(id = labelRes),
                            color = if (errorMessage?.value.isNullOrBlank()) SColor.Primitive.accent() else paletteColor13
                        )
                    }
                )

                // The message line and the soft-floor hint are mutually exclusive: any non-empty
                // errorMessage replaces the hint.
                val msg = errorMessage?.value
                if (!msg.isNullOrEmpty()) {
                    Text(
                        text = msg,
                        modifier = Modifier.padding(top = 8.dp),
                        color = paletteColor13,
                        fontSize = 12.sp
                    )
                } else {
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = CommonFeatureR.drawable.ic_info),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = Color(0x66111214)
                        )
                        // A null softFloor is formatted into the string resource as an empty
                        // argument.
                        Text(
                            text = stringResource(id = R.string.sealed_auction_soft_floor_info, softFloor.orEmpty()),
                            modifier = Modifier.padding(start = 8.dp),
                            color = Color(0xA3111214),
                            fontSize = 12.sp,
                        )
                    }
                }
            }

            // The button calls onConfirmClicked directly, with no validation here. Checking the
            // entered text and setting errorMessage are left to the caller.
            Button(
                onClick = onConfirmClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = SColor.Primitive.accent()
                ),
                content = {
                    Text(text = stringResource(id = R.string.sealed_auction_offer_confirm))
                }
            )
        }
    }
}
