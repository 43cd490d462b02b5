package com.jalvera.feature.london.ui.offer

import android.content.Context
import android.media.MediaPlayer
import android.widget.Toast
import androidx.annotation.RawRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.model.AutoOfferMode
import com.jalvera.feature.london.ui.components.enterExpandAnimation
import com.jalvera.feature.london.ui.components.exitCollapseAnimation
import com.jalvera.feature.london.ui.components.sessioncard.CustomTextField
import com.jalvera.feature.london.util.ThreeCharVisualTransformation
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * These top-level vars are shared by every caller in the process and outlive any single
 * composition, so a value set by one screen is seen by the next.
 */
private var soundEnabled = true

var auctionEndHandled = false

private var autoOfferEditEnabled = false

private var textInputService: TextInputService? = null

private var mediaPlayer: MediaPlayer? = null

@Composable
fun ManuelOfferTextField(
    text: MutableState<String>,
    model: AuctionOfferViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection stops reading the error flow while the screen is below STARTED.
    val cardDetail = model.offerErrorMessage().collectAsStateWithLifecycle()
    // Remembered so the focus flag survives recomposition; it is updated by onFocusChanged below.
    val isFocused = remember { mutableStateOf(false) }
    val inputService = LocalTextInputService.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomTextField(
            value = text.value, onValueChange = { onDigitsInputChanged(model, text, it) },
            visualTransformation = ThreeCharVisualTransformation("TL"), label = {
                Text(
                    text = "Son Teklif", color = if (lastBidText(cardDetail)?.isNotBlank() == true) {
                        paletteColor13
                    } else {
                        SColor.Primitive.neutralColor()
                    }
                )
            }, colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = SColor.Global.fieldBackground(),
                backgroundColor = SColor.Global.fieldBackground(),
                focusedIndicatorColor = if (readText(cardDetail)?.isNotBlank() == true) {
                    paletteColor13
                } else {
                    SColor.Primitive.neutralColor()
                }, unfocusedIndicatorColor = if (readText(cardDetail)?.isNotBlank() == true) {
                    paletteColor13
                } else {
                    SColor.Primitive.neutralColor()
                }, disabledIndicatorColor = SColor.Global.fieldBackground()
            ), keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
            ), keyboardActions = KeyboardActions(onDone = { hideKeyboard(inputService, this) }),
            modifier = Modifier
                .padding(top = 9.dp)
                .fillMaxWidth()
                .onFocusChanged { onFocusChanged(isFocused, it) }
                .withTestTag("offer_modal_offer_manuel_text_field"),
        )
        // The error line is shown only while the current error text is non-blank.
        AnimatedVisibility(
            modifier = Modifier.padding(top = 8.dp),
            enter = enterExpandAnimation(),
            exit = exitCollapseAnimation(),
            visible = readText(cardDetail).isNullOrBlank().not(),
        ) {
            lastBidText(cardDetail)?.let {
                Text(
                    modifier = Modifier
                        .withTestTag("offer_modal_offer_manuel_text_field_error"),
                    text = it,
                    color = paletteColor13,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Returns null when there is no error; callers treat null and blank the same.
 */
private fun readText(state: State<String?>): String? = state.value

/**
 * Plays only when the global sound switch and isCanJoin are both true. Each call makes a new
 * player and keeps only the latest in mediaPlayer, so pauseSound reaches just the most recent
 * sound.
 */
fun playSound(context: Context, @RawRes resId: Int, isCanJoin: Boolean) {
    if (soundEnabled && isCanJoin) {
        val player = MediaPlayer.create(context, resId)
        player.start()
        mediaPlayer = player
    }
}

/**
 * Does nothing if no sound has been played yet, because mediaPlayer is still null.
 */
fun pauseSound() {
    mediaPlayer?.pause()
}

private fun onOfferSubmitted(model: AuctionOfferViewModel, context: Context) {
    // Safe-call: if no input service was stored, the keyboard is left as it is and the event and
    // toast still happen.
    textInputService?.hideSoftwareKeyboard()
    model.trackEvent("MobileAuthPage", "MobileAuthDone")
    Toast.makeText(context, "Teklif başarıyla verildi.", Toast.LENGTH_SHORT).show()
}

@OptIn(ExperimentalMaterial3Api::class)
private fun onSheetStateChanged(
    modalSheetState: SheetState,
    isCanJoin: State<Boolean>,
    viewSound: MutableState<Boolean>,
    scope: CoroutineScope,
    autoOfferMode: State<AutoOfferMode?>,
    model: AuctionOfferViewModel,
    controller: NavHostController,
) {
    // A hidden sheet means the offer flow is being left: the edit flag is set and the back stack
    // is popped instead of touching the sheet.
    if (modalSheetState.isVisible) {
        if (modalSheetState.isVisible) {
            // Set at most once per visibility, and only when joining is allowed, so the sound flag
            // is not re-triggered on every state change.
            if ((isCanJoin.value && viewSound.value == false)) {
                viewSound.value = true
            }
            // show() suspends, so it runs in the caller's scope rather than inline.
            scope.launch {
                modalSheetState.show()
            }
        } else {
            // Leaving edit mode puts auto offer back to ENABLED instead of closing the sheet.
            if (autoOfferMode.value == AutoOfferMode.EDIT) {
                model.updateAutoOfferMode(mode = AutoOfferMode.ENABLED)
            } else {
                scope.launch {
                    modalSheetState.hide()
                }
            }
        }
    } else {
        autoOfferEditEnabled = true
        controller.popBackStack()
    }
}
