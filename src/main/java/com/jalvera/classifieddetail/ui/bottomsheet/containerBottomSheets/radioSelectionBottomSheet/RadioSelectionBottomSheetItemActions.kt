/*
 * Renders the action row at the bottom of a radio-selection sheet: a divider, then up to two
 * equally weighted buttons, each drawn only when its text in the sheet data is non-null. The
 * outlined button only forwards its click. The filled button reads the shared selection state
 * before acting. The three MutableState holders come from the caller, so the values written by the
 * selection logic are the ones the confirm button reads here. Setting showError recomposes
 * whatever reads that state.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet.model.RadioSelectionBottomSheetData
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItemData
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.SColor

/**
 * Holds no state of its own. hasSelection and selectedItem must be the same instances the
 * selection logic updates, or the confirm check never sees the user's choice.
 */
class RadioSelectionBottomSheetItemActions(
    private val data: RadioSelectionBottomSheetData,
    private val onFirstButtonClick: (() -> Unit)?,
    private val onSecondButtonClick: ((InfoRadioButtonItemData?) -> Unit)?,
    private val hasSelection: MutableState<Boolean>,
    private val selectedItem: MutableState<InfoRadioButtonItemData?>,
    private val showError: MutableState<Boolean>
) {

    /**
     * Declared on LazyItemScope so it can be emitted as one item of the sheet's lazy list. The
     * body itself uses only the Row scope.
     */
    @Composable
    fun LazyItemScope.renderItemActions() {
        // Emitted before the row, so it sits between the preceding list content and the buttons.
        HorizontalDivider(thickness = 1.dp, color = paletteColor17)
        // Each button has weight(1f). With both buttons present they split the width evenly, with
        // 4.dp of padding on each side of the middle (8.dp gap). With only one present, it fills
        // the row.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // A null firstButtonText drops the button entirely. A null onFirstButtonClick keeps
            // the button, but clicking it does nothing.
            data.firstButtonText?.let { buttonText ->
                OutlinedButton(
                    onClick = { onFirstButtonClick?.invoke() },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(4.dp),
                    border = BorderStroke(1.dp, SColor.Primitive.borderColor),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(text = buttonText)
                }
            }

            data.secondButtonText?.let { buttonText ->
                Button(
                    onClick = {
                        // Confirm only after a choice was made, otherwise flag the missing selection
                        if (hasSelection.value) {
                            // Only hasSelection gates this call. The argument is whatever
                            // selectedItem holds at click time, so null is passed if it was never
                            // set.
                            onSecondButtonClick?.invoke(selectedItem.value)
                        } else {
                            // Only ever set to true in this class. Resetting it is left to the
                            // code that owns the state.
                            showError.value = true
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF1064BC)
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(text = buttonText)
                }
            }
        }
    }
}
