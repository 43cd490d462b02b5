/*
 * Renders the offer detail's action area from a UserActionUIModel. It shows informational texts,
 * an optional digits-only price field and one full-width button per allowed action. The typed
 * price is the only local state. It is kept in composition and tied to the classified, while
 * everything else is read from the model on each recomposition. User input leaves through two
 * callbacks: onSendMessage receives the typed price, and onAction receives the tapped action
 * unchanged.
 */
package com.jalvera.feature.offer.detail.flow.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalvera.feature.offer.detail.flow.model.ClassifiedUIModel
import com.jalvera.feature.offer.detail.flow.model.OfferActionType
import com.jalvera.feature.offer.detail.flow.model.UserActionInfoUIModel
import com.jalvera.feature.offer.detail.flow.model.UserActionUIModel
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * The offer's action area: the timer and info texts, a price field that sends a counter offer,
 * and one button per action the offer allows.
 */
@Composable
fun OfferDetailStatusView(
    userActionUIModel: UserActionUIModel,
    classified: ClassifiedUIModel?,
    onSendMessage: (String) -> Unit,
    onAction: (UserActionInfoUIModel) -> Unit,
) {
    // The state is keyed on the classified id, so switching to another classified resets the field
    // to empty; a null id counts as a key of its own.
    var price by remember(classified?.classifiedId) { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Null texts are dropped and empty ones filtered out, so only present texts show, always
        // in the order timer, due date, counter offer, face-to-face.
        listOfNotNull(
            userActionUIModel.timerText,
            userActionUIModel.dueDate,
            userActionUIModel.counterOfferInfoText,
            userActionUIModel.faceToFaceInfoText
        ).filter { it.isNotEmpty() }.forEach {
            Text(text = it, style = STypography.Surface.getBodyStyle(), color = SColor.Primitive.textPrimary)
        }
        // The field depends only on the counter offer text being non-null, so an empty text still
        // shows the field even though the text itself was filtered out above.
        if (userActionUIModel.counterOfferInfoText != null) {
            OutlinedTextField(
                value = price,
                onValueChange = { text -> price = text.filter { it.isDigit() } },
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Send),
                // The keyboard's send action sends the typed price as a counter offer.
                keyboardActions = KeyboardActions(onSend = {
                    if (price.isNotEmpty()) {
                        // An empty field sends nothing, and after a send the field is cleared back
                        // to empty.
                        onSendMessage(price)
                        price = ""
                    }
                }),
                singleLine = true
            )
        }
        // A null action list shows no buttons. DECLINE_OFFER is drawn as a ghost button and every
        // other key as primary, and a null text gives an empty label.
        userActionUIModel.userActions.orEmpty().forEach { action ->
            SButton(
                data = SButtonData(
                    text = action.text.orEmpty(),
                    type = ButtonType.BUTTON,
                    style = if (action.key == OfferActionType.DECLINE_OFFER) ButtonStyle.GHOST else ButtonStyle.PRIMARY,
                    onClick = { onAction(action) }
                ).apply {
                    // The modifier is assigned on the built data object rather than passed in the
                    // constructor call.
                    modifier = Modifier.fillMaxWidth()
                }
            )
        }
    }
}
