/*
 * Draws one user-name choice as a radio button followed by its label, and both call the view
 * model's updateUserNameOption with this option. The selection is not stored here but derived: the
 * button is checked when the option equals uiState.selectedUserNameOption. A tap therefore shows
 * only after the view model publishes a new Success state. optionContent emits two sibling
 * composables, so the caller's layout decides how they are arranged.
 */
package com.jalvera.feature.accountinformation.personalinformation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.accountinformation.model.UserNameViewOptionDomainModel
import com.ixterio.theme.SColor

internal class PersonalInformationUserNameOption(
    private val option: UserNameViewOptionDomainModel,
    private val uiState: PersonalInformationUiState.Success,
    private val model: PersonalInformationViewModel,
    private val source: MutableInteractionSource
) {

    @Composable
    fun optionContent() {
        val onRadioSelected = remember(model, option) {
            { model.updateUserNameOption(userNameOptionItem = option) }
        }
        // The check uses the domain model's equality, so any option equal to the selected one also
        // shows as checked.
        RadioButton(
            selected = option == uiState.selectedUserNameOption,
            onClick = onRadioSelected,
            colors = RadioButtonDefaults.colors(
                selectedColor = SColor.Primitive.radioSelected()
            ),
            modifier = Modifier.withTestTag("USER_NAME_OPTIONS_RADIO")
        )
        // Tapping the label does the same as the radio button, so the whole row responds to a tap.
        val onTextSelected = remember(model, option) {
            { model.updateUserNameOption(userNameOptionItem = option) }
        }
        // A null username is shown as empty text, and the label's clickable has no indication, so
        // tapping it shows no ripple.
        Text(
            text = option.username.orEmpty(),
            style = TextStyle(
                color = paletteColor11,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            ),
            modifier = Modifier
                .padding(start = 8.dp)
                .withTestTag("USER_NAME_OPTIONS_TEXT")
                .clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = onTextSelected
                )
        )
    }
}
