/*
 * Renders a price input that shows digits with dot thousand separators while passing only the raw
 * digits to the caller. OfferTextFieldItem keeps the displayed text in its own state. Each edit
 * has its dots stripped by removeDotSeparators, is regrouped by formatPrice, and is dropped unless
 * it is all digits or empty. An optional bottom sheet drives focus: hiding it closes the keyboard,
 * clears focus and empties the field, and other values request focus and the keyboard.
 * keyboardAsState infers keyboard visibility from the window layout, which decides focus clearing
 * and the border colour, and createTextFieldColor supplies the decoration colours.
 */
package com.jalvera.feature.offer.components.offertextfield

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.themeCursorColor
import com.jalvera.common.components.theme.themeErrorColor
import com.jalvera.feature.offer.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.text.Regex

@ExperimentalMaterialApi
@Composable
fun OfferTextFieldItem(
  modifier: Modifier,
  edittextModifier: Modifier,
  label: String?,
  onOfferPriceValueChanged: (String) -> Unit,
  helperText: String = "",
  bottomSheetState: ModalBottomSheetState? = null,
  isFocus: Boolean? = false,
  hasTopSpacing: Boolean = true
) {
  val focusManager = LocalFocusManager.current
  val keyboardController = LocalSoftwareKeyboardController.current
  // The text lives only here, so the caller cannot set or clear it; only a hidden sheet resets it
  // to empty.
  val offerPriceState = remember { mutableStateOf(TextFieldValue("")) }
  val focusRequester = remember { FocusRequester() }
  // Requires at least one character and nothing but digits, so an empty string, a sign, a comma or
  // a letter fails.
  val regex = remember { Regex("^\\d+\$") }
  val keyboardState = keyboardAsState()

  // Keyed on Unit, so the effect starts once and keeps the bottomSheetState and isFocus from the
  // first composition. snapshotFlow emits the current value and then each change. With no sheet it
  // emits null once, so focus is requested only if isFocus was true then.
  LaunchedEffect(Unit) {
    snapshotFlow {
      bottomSheetState?.currentValue
    }.collect { value ->
      if (value == ModalBottomSheetValue.Hidden) {
        keyboardController?.hide()
        focusManager.clearFocus()
        // Emptying the field here does not call onOfferPriceValueChanged, so the caller keeps the
        // last value it received.
        offerPriceState.value = TextFieldValue("")
      } else if (value != null || isFocus == true) {
        keyboardController?.show()
        focusRequester.requestFocus()
      }
    }
  }

  // Re-checked on each recomposition that keyboardState triggers. Closing the keyboard by any
  // means, such as the back key, also drops focus.
  if (keyboardState.value == Keyboard.Closed) {
    focusManager.clearFocus()
  }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    if (label != null) {
      Text(
        text = label,
        modifier = Modifier
          .padding(bottom = 5.dp)
          .fillMaxWidth(),
        style = STypography.Surface.labelStyle().copy(
          color = SColor.Jalvera.Light.Emphasis.text
        ),
        textAlign = TextAlign.Left
      )
    }
    // Error takes precedence: a non-empty helperText keeps the error border even while typing. The
    // focus colour follows keyboard visibility rather than the field's own focus.
    val borderColor = when {
      helperText.isNotEmpty() -> SColor.Primitive.error
      keyboardState.value == Keyboard.Opened -> SColor.Primitive.focus
      else -> SColor.Jalvera.Light.Emphasis.border
    }

    Row(
      modifier = Modifier
        .imePadding()
        .border(1.dp, borderColor, RoundedCornerShape(2.dp))
        .background(SColor.Global.white, RoundedCornerShape(2.dp))
        .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      BasicTextField(
        value = offerPriceState.value,
        onValueChange = {
          val rawText = it.text.removeDotSeparators()
          // Digits-only input is shown with dot thousand separators
          val formattedText = when {
            // Going through Long drops leading zeros: typing "007" is shown as "7" and the
            // callback gets "7". Example: adding "5" to "1.234" arrives as "1.2345", the raw text
            // is "12345", and the field shows "12.345".
            !it.text.isBlank() && rawText.matches(regex) -> rawText.toLongOrNull()?.formatPrice() ?: it.text
            else -> it.text
          }

          if (formattedText.isEmpty() || formattedText.removeDotSeparators().matches(regex)) {
            // The limit applies to the incoming text including dots. Typing one more digit into
            // "12.345.678.901.234" (18 characters) gives 19 and is ignored, so typing stops at 14
            // digits. The cursor is always moved to the end, even after an edit in the middle.
            if (it.text.length < 19) {
              offerPriceState.value = it.copy(
                text = formattedText,
                selection = TextRange(formattedText.length)
              )

              // The callback receives digits only, or "" after deleting everything. A rejected
              // edit, such as pasted "12a" or a blank string, changes nothing and calls nothing.
              onOfferPriceValueChanged.invoke(formattedText.removeDotSeparators())
            }
          }
        },
        modifier = edittextModifier
          .fillMaxWidth()
          .weight(1F)
          .focusRequester(focusRequester)
          .onFocusChanged {
            // Runs on every focus gain, including the one requested by the sheet effect, so the
            // keyboard is asked for twice on that path.
            if (it.isFocused) {
              keyboardController?.show()
            }
          },
        textStyle = STypography.Surface.inputStyle().copy(
          color = SColor.Jalvera.Light.Emphasis.text
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
          keyboardType = KeyboardType.Number,
          imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
          onDone = {
            focusManager.clearFocus()
          }
        ),
        singleLine = true,
        maxLines = 1,
        decorationBox = @Composable { innerTextField ->
          val interactionSource = remember { MutableInteractionSource() }
          Row(
            modifier = Modifier
              .background(Color.White)
              .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
          ) {
            // The placeholder "0" shows while the text is empty. isError switches to the error
            // colours from createTextFieldColor whenever helperText is non-empty.
            TextFieldDefaults.DecorationBox(
              value = offerPriceState.value.text,
              innerTextField = innerTextField,
              singleLine = false,
              enabled = true,
              interactionSource = interactionSource,
              visualTransformation = VisualTransformation.None,
              placeholder = { Text(text = "0") },
              colors = createTextFieldColor(),
              contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
              isError = helperText.isNotEmpty()
            )
          }
        },
      )
      // The suffix sits outside the text field, so it is never part of the value or its length
      // check.
      Text(
        text = stringResource(id = R.string.offer_price_suffix),
        modifier = Modifier.padding(end = 16.dp),
        style = STypography.Surface.inputStyle(),
      )
    }

    // Helper text gets this gap below it, and without helper text a spacer of the same height
    // takes its place.
    val topSpacing = if (hasTopSpacing) 16.dp else 0.dp
    if (helperText.isNotEmpty()) {
      Text(
        text = helperText,
        modifier = Modifier
          .padding(top = 5.dp, bottom = topSpacing)
          .fillMaxWidth(),
        style = STypography.Surface.helperStyle().copy(
          color = SColor.Primitive.error
        ),
        textAlign = TextAlign.Left
      )
    } else {
      Spacer(Modifier.size(topSpacing))
    }
  }
}

@Composable
fun keyboardAsState(): State<Keyboard> {
  // Starts as Closed until the first layout pass reports otherwise.
  val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
  val view = LocalView.current
  // Keyed on the view, so a new view registers a fresh listener. onDispose removes it so it stops
  // writing state after leaving composition.
  DisposableEffect(view) {
    val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
      val rect = Rect()
      view.getWindowVisibleDisplayFrame(rect)
      val screenHeight = view.rootView.height
      // This is the height hidden below the visible frame. Example: a root of 2000 px with a
      // visible bottom of 1200 gives 800, above 300, so Opened. A bottom of 1950 gives 50, so
      // Closed.
      val keypadHeight = screenHeight - rect.bottom
      // The keyboard counts as open once it covers more than 15% of the root view
      keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
        Keyboard.Opened
      } else {
        Keyboard.Closed
      }
    }
    view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)

    onDispose {
      view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
    }
  }

  return keyboardState
}

@Composable
fun createTextFieldColor(): TextFieldColors {
  // The container and the non-error indicators share one colour, so no underline shows except in
  // the error state. The visible outline comes from the outer Row's border.
  val colors = TextFieldDefaults.colors(
    focusedContainerColor = SColor.Global.container,
    unfocusedContainerColor = SColor.Global.container,
    disabledContainerColor = SColor.Global.container,
    errorContainerColor = SColor.Global.container,
    cursorColor = themeCursorColor,
    errorCursorColor = themeErrorColor,
    focusedIndicatorColor = SColor.Global.container,
    unfocusedIndicatorColor = SColor.Global.container,
    disabledIndicatorColor = SColor.Global.container,
    errorIndicatorColor = themeErrorColor,
    errorLabelColor = themeErrorColor
  )
  return colors
}

/**
 * Removes every dot, including one typed as a decimal point: "12." becomes "12", so the point is
 * swallowed and decimals cannot be entered.
 */
fun String.removeDotSeparators(): String = replace(".", "")

fun Long.formatPrice(): String {
  // DecimalFormat uses US symbols, so the grouping symbol is always a comma, which the
  // replacement below turns into a dot. Example: 1234567 gives "1,234,567", then "1.234.567".
  val formatted = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(this)
  return formatted.replace(",", ".")
}
