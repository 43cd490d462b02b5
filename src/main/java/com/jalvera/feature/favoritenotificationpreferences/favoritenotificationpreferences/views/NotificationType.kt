/*
 * Compose UI for picking a favorite-notification type from three radio-style rows, with two price
 * fields that appear only for the limit option. NotificationType keeps no selection state. It
 * draws a title and three NotificationTypeItem rows, treats a null selectedType as NONE, and sends
 * each row click to onTypeSelected, so the highlight moves only when the caller passes a new
 * selectedType. When PRICE_DECREASE_LIMIT is selected, it adds a read-only PriceTextField for
 * priceLimit and an editable one whose digit-only edits go to onAlertPriceChanged. PriceTextField
 * holds its own text state, which is seeded from value.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor13
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.domain.favoritenotificationpreferences.model.NotificationTypeDomainModel
import com.jalvera.feature.favoritenotificationpreferences.R
import com.ixterio.theme.SColor

/**
 * Rows are drawn in a fixed order: price decrease, price decrease with limit (followed by its
 * fields when selected), then none. The default of NONE applies only when the argument is omitted;
 * an explicit null is mapped to NONE at each row.
 */
@Composable
internal fun NotificationType(
    selectedType: NotificationTypeDomainModel? = NotificationTypeDomainModel.NONE,
    priceLimit: Float?,
    alertPrice: Float?,
    supportingText: String?,
    onAlertPriceChanged: (String) -> Unit,
    onTypeSelected: (NotificationTypeDomainModel) -> Unit
) {

    Column(
        modifier = Modifier.padding(top = 20.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SColor.Global.white)
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.notification_type_title),
                Modifier
                    .padding(bottom = 2.dp),
                fontWeight = FontWeight.Bold,
                fontSize = 17.sp,
                color = getPaletteColor11()
            )


            NotificationTypeItem(
                model = NotificationTypeDomainModel.PRICE_DECREASE,
                label = stringResource(R.string.notification_type_price_decrease),
                selectedModel = selectedType ?: NotificationTypeDomainModel.NONE,
                onClick = { onTypeSelected(NotificationTypeDomainModel.PRICE_DECREASE) }
            )

            NotificationTypeItem(
                model = NotificationTypeDomainModel.PRICE_DECREASE_LIMIT,
                label = stringResource(R.string.notification_type_price_decrease_limit),
                selectedModel = selectedType ?: NotificationTypeDomainModel.NONE,
                onClick = { onTypeSelected(NotificationTypeDomainModel.PRICE_DECREASE_LIMIT) }
            )

            // A null selectedType fails this check, so the price fields stay hidden. When another
            // type is chosen, both fields leave the composition. Re-selecting the limit option
            // then re-seeds their text from the current values.
            if (selectedType == NotificationTypeDomainModel.PRICE_DECREASE_LIMIT) {
                Spacer(modifier = Modifier.height(16.dp))
                // This field only displays a value; it is disabled and its change callback does
                // nothing. The float is truncated toward zero, so 1999.9f shows "1999", and a
                // missing limit shows "0".
                PriceTextField(
                    enabled = false,
                    value = (priceLimit ?: 0f).toLong().toString(),
                    placeholder = "",
                    label = stringResource(R.string.price_limit_label),
                    supportingText = null,
                    onValueChange = {}
                )
                Spacer(modifier = Modifier.height(16.dp))
                // A null alertPrice becomes an empty string, so the placeholder appears. A value
                // such as 150.7f is shown as "150".
                PriceTextField(
                    enabled = true,
                    value = alertPrice?.toLong()?.toString() ?: "",
                    placeholder = stringResource(R.string.alert_price_placeholder),
                    label = stringResource(R.string.alert_price_label),
                    onValueChange = { onAlertPriceChanged(it) },
                    supportingText = supportingText
                )
            }


            NotificationTypeItem(
                model = NotificationTypeDomainModel.NONE,
                label = stringResource(R.string.notification_type_none),
                selectedModel = selectedType ?: NotificationTypeDomainModel.NONE,
                onClick = { onTypeSelected(NotificationTypeDomainModel.NONE) }
            )

            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}

/**
 * One selectable row made of a radio button and a label that are both clickable. Only the radio
 * button is marked when model equals selectedModel.
 */
@Composable
fun NotificationTypeItem(
    model: NotificationTypeDomainModel,
    label: String,
    selectedModel: NotificationTypeDomainModel,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val selected = model == selectedModel

        // The radio button ignores taps on the row that is already selected. The label, by
        // contrast, calls onClick every time, so a caller can receive the same type again.
        RadioButton(
            selected = selected,
            onClick = { if (model != selectedModel) onClick() },
                modifier= Modifier
                    .size(size =10.dp)
                    .padding(start = 10.dp),
                    colors = RadioButtonDefaults.colors(selectedColor = SColor.Primitive.selection)
        )

        // The interaction source is remembered and passed with a null indication, so tapping the
        // label shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        Text(
            label,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(interactionSource, null, onClick = { onClick() })
                .padding(start = 20.dp),
            textAlign= TextAlign.Start,
            fontSize= 14.sp,
            color = getPaletteColor11()
        )
    }
}

/**
 * A numeric text field with an optional label above it and an optional supporting text below it.
 * Text typed by the user is filtered here before it reaches onValueChange.
 */
@Composable
fun PriceTextField(
    enabled: Boolean = true,
    value: String,
    placeholder: String? = null,
    label: String? = null,
    supportingText: String? = null,
    onValueChange: ((String) -> Unit)? = null,
) {
    // The state is seeded from value only when this call first enters the composition. Later
    // changes to value from the caller do not replace the text while the field stays on screen.
    var text by remember { mutableStateOf(value) }
    // The pattern matches one or more ASCII-range digits only. It is remembered so it is not
    // rebuilt on every recomposition.
    val numericRegex = remember { Regex("^\\d+$") }

    Column {
        if (label != null) {
            Text(
                text = label,
                color = getPaletteColor15(),
                fontSize = 12.sp,
                modifier = Modifier.padding(bottom = 4.dp)
            )
        }

        OutlinedTextField(
            value = text,
            onValueChange = { newText ->
                if (newText.isEmpty() || numericRegex.matches(newText)) {
                    // The limit allows at most 10 characters: "1234567890" is accepted, while an
                    // 11-digit string is dropped. Input such as "12a" or "-5" already fails the
                    // regex above. A rejected edit leaves the text unchanged and sends no
                    // callback.
                    if (newText.length < 11) {
                        text = newText
                        // The callback receives only accepted strings. An empty string is one of
                        // them, so the caller sees the field being cleared.
                        onValueChange?.invoke(text)
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(if (enabled) SColor.Global.white else SColor.Global.Helper.disabled),
            enabled = enabled,
            textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.End),
            placeholder = {
                Text(
                    text = placeholder ?: "",
                    color = Color(0xFFD7D7D7)
                )
            },
            visualTransformation = if (text != "") NumberDotTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            ),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = getPaletteColor11(),
                unfocusedTextColor = getPaletteColor11(),
                disabledTextColor = getPaletteColor17(),
                focusedContainerColor = if (enabled) SColor.Global.white else SColor.Global.Helper.disabled,
                unfocusedContainerColor = if (enabled) SColor.Global.white else SColor.Global.Helper.disabled,
                disabledContainerColor = if (enabled) SColor.Global.white else SColor.Global.Helper.disabled,
                unfocusedBorderColor = getPaletteColor17(),
                disabledBorderColor = getPaletteColor17()
            )
        )

        // The text appears only when it is non-null and non-empty. The alert price field uses it
        // to show the caller's message under the input.
        if (!supportingText.isNullOrEmpty()) {
            Text(
                text = supportingText,
                modifier = Modifier.padding(top = 4.dp),
                color = getPaletteColor13(),
                fontSize = 14.sp
            )
        }
    }
}
