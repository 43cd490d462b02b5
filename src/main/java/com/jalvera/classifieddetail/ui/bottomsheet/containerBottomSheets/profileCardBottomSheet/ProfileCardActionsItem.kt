/*
 * Renders the action strip of a profile card bottom sheet as a lazy list item: a thin divider
 * followed by a row of up to two buttons. The button texts come from the shared data object, and
 * the two optional callbacks are wired to the buttons' clicks. A button appears only when its text
 * is non-null. Label rendering is delegated to ProfileCardBottomSheetRenderer.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.profileCardBottomSheet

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.profileCardBottomSheet.model.ProfileCardBottomSheetData
import com.jalvera.common.components.theme.dividerColor
import com.ixterio.theme.SColor

/**
 * Holds the data and callbacks at construction, so the composable below reads them without taking
 * parameters.
 */
class ProfileCardActionsItem(
    private val data: ProfileCardBottomSheetData,
    private val secondaryAction: (() -> Unit)?,
    private val primaryAction: (() -> Unit)?
) {

    @Composable
    fun LazyItemScope.composeContent() {
        HorizontalDivider(
            thickness = 1.dp,
            color = dividerColor()
        )
        // If both button texts are null, only the padded empty row remains below the divider.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The secondary button is emitted first, so it sits at the start of the row. Both
            // buttons use weight 1f, so when both are present they split the width equally.
            data.secondButtonText?.let { secondButtonText ->
                OutlinedButton(
                    onClick = { secondaryAction?.invoke() },
                    modifier = Modifier
                        .weight(1f) // Equal width
                        .padding(end = 4.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(4.dp),
                    border = BorderStroke(1.dp, SColor.Primitive.outlineBorderColor()),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    ProfileCardBottomSheetRenderer.renderOutlinedButtonLabel(secondButtonText)
                }
            }

            // The primary filled button sits at the end of the row, with 4dp start padding that
            // mirrors the secondary button's end padding.
            data.firstButtonText?.let { firstButtonText ->
                Button(
                    onClick = { primaryAction?.invoke() },
                    modifier = Modifier
                        .weight(1f) // Equal width
                        .padding(start = 4.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF1064BC)
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    ProfileCardBottomSheetRenderer.renderButtonLabel(firstButtonText)
                }
            }
        }
    }
}
