package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTag
import com.jalvera.feature.london.extensions.identityNumberErrorText
import com.jalvera.feature.london.ui.components.TextFieldWithError
import com.jalvera.feature.london.ui.components.sessioncard.noPaddingTextField
import com.jalvera.feature.london.util.PhoneVisualTransformation

/*
 * Delivery form that asks for the user's name, surname, phone and identity
 * number, together with the validation that runs when field errors are shown.
 */

@Composable
fun DeliveryUserOtherInfo(
  name: MutableState<String>,
  surname: MutableState<String>,
  phone: MutableState<String>,
  identityNumber: MutableState<String>,
  showFieldErrors: MutableState<Boolean>,
) {
  // The name field has no requester because nothing moves focus to it; each Done action moves to
  // the next field in order.
  val surnameFocusRequester = remember { FocusRequester() }
  val phoneFocusRequester = remember { FocusRequester() }
  val identityNumberFocusRequester = remember { FocusRequester() }

  // Errors are held locally and set only by the effect or cleared by edits, not recomputed on
  // every keystroke.
  val nameError = remember { mutableStateOf(false) }
  val surnameError = remember { mutableStateOf(false) }
  val identityNumberError = remember { mutableStateOf(false) }
  val phoneError = remember { mutableStateOf(false) }

  // The text input service may be null, which is why the identity field's Done action calls it
  // with a safe call.
  with(LocalTextInputService.current) {
    // Keyed on the flag so validation runs each time it changes; when it turns false, existing
    // errors are left for the edit handlers to clear.
    LaunchedEffect(showFieldErrors.value) {
      if (showFieldErrors.value) {
        nameError.value = name.value.length < 2
        surnameError.value = surname.value.length < 2
        // Compared against the formatted phone string, not the raw digits; with the
        // "+90-###-#######" mask a full ten-digit entry yields 15 characters (3 + 1 + 3 + 1 + 7).
        phoneError.value = phone.value.length < 15
        // Any non-empty message from identityNumberErrorText counts as an error, and the same
        // function supplies the text shown under the field.
        identityNumberError.value = !identityNumberErrorText(identityNumber.value).isNullOrEmpty()
      }
    }

    TextFieldWithError(
      content = {
        val keyboardOptions = KeyboardOptions.Default.copy(
          keyboardType = KeyboardType.Text,
          imeAction = ImeAction.Done,
        )
        val keyboardActions = KeyboardActions(
          onDone = { surnameFocusRequester.requestFocus() }
        )
        noPaddingTextField(label = "Ad",
          value = name.value,
          onValueChange = {
            if (nameError.value) {
              // Resetting the shared flag lets a later submit set it back to true, which restarts
              // the effect.
              showFieldErrors.value = false
              nameError.value = false
            }
            name.value = it
          },
          valueFontSize = 16.sp,
          isErrorState = nameError.value,
          modifier = Modifier
            .padding(top = 20.dp)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content_name_field"),
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions
        )
      },
      errorText = "En az 2 harften oluşmalıdır.",
      errorState = nameError
    )

    TextFieldWithError(
      content = {
        val keyboardOptions = KeyboardOptions.Default.copy(
          keyboardType = KeyboardType.Text,
          imeAction = ImeAction.Done,
        )
        val keyboardActions = KeyboardActions(
          onDone = { phoneFocusRequester.requestFocus() }
        )
        noPaddingTextField(label = "Soyad",
          value = surname.value,
          onValueChange = {
            if (surnameError.value) {
              showFieldErrors.value = false
              surnameError.value = false
            }
            surname.value = it
          },
          valueFontSize = 16.sp,
          isErrorState = surnameError.value,
          modifier = Modifier
            .padding(top = 20.dp)
            .focusRequester(surnameFocusRequester)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content_surname_field"),
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions
        )
      },
      errorText = "En az 2 harften oluşmalıdır.",
      errorState = surnameError
    )

    // The field shows this raw digit buffer, while the parent's phone receives its formatted form
    // through the transformation callback below.
    val phoneNumber = remember { mutableStateOf("") }

    TextFieldWithError(
      content = {

        // Define keyboard options including Phone keyboard type
        val keyboardOptions = KeyboardOptions.Default.copy(
          keyboardType = KeyboardType.Phone,
          imeAction = ImeAction.Done,
        )

        val keyboardActions = KeyboardActions(
          onDone = { identityNumberFocusRequester.requestFocus() }
        )

        val visualTransformation = PhoneVisualTransformation("+90-###-#######") {
          // Pushes the formatted text into the parent's phone state, so the length check on submit
          // sees the mask's separators and prefix.
          phone.value = it
        }

        noPaddingTextField(
          label = "Cep Telefonu Numaranız",
          value = phoneNumber.value,
          onValueChange = {
            if (it.length < 11) {
              // Editing a field in error clears the shared flag as well, so the effect re-runs the
              // next time the flag is set to true and all fields are checked again.
              if (phoneError.value) {
                showFieldErrors.value = false
                phoneError.value = false
              }
              phoneNumber.value = it
            }
          },
          valueFontSize = 16.sp,
          isErrorState = phoneError.value,
          modifier = Modifier
            .padding(top = 20.dp)
            .focusRequester(phoneFocusRequester)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content_phone_field"),
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions,
          visualTransformation = visualTransformation
        )
      },
      errorText = "Eksik numara girdiniz.",
      errorState = phoneError
    )

    TextFieldWithError(
      content = {
        val keyboardOptions = KeyboardOptions.Default.copy(
          keyboardType = KeyboardType.Number,
          imeAction = ImeAction.Done,
        )
        val keyboardActions = KeyboardActions(
          onDone = { this@with?.hideSoftwareKeyboard() }
        )
        noPaddingTextField(label = "TC Kimlik No",
          value = identityNumber.value,
          onValueChange = {
            if (it.length < 12) {
              if (identityNumberError.value) {
                showFieldErrors.value = false
                identityNumberError.value = false
              }
              // Input is capped at eleven characters; longer values are dropped without updating
              // state or clearing the error.
              identityNumber.value = it
            }
          },
          valueFontSize = 16.sp,
          isErrorState = identityNumberError.value,
          modifier = Modifier
            .padding(top = 20.dp)
            .focusRequester(identityNumberFocusRequester)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content_id_number_field"),
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions
        )
      },
      errorText = identityNumberErrorText(identityNumber.value),
      errorState = identityNumberError
    )
  }
}
