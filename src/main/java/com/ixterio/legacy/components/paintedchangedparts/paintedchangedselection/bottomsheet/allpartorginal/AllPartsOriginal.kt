/*
 * Supplies bottom-sheet content built with SBottomSheetContentLayout: a title, a centered message
 * and two buttons, all taken from the all_parts_original string resources. The primary button
 * calls onSaveClicked and the secondary button calls onDismissClicked. equals, hashCode and
 * toString are written by hand over those two callbacks, so instances compare by the callback
 * objects they hold.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.bottomsheet.allpartorginal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.ixterio.legacy.components.theme.getThemeColor18
import com.ixterio.legacy.library.R

class AllPartsOriginal(val onSaveClicked: () -> Unit, val onDismissClicked: () -> Unit) :
    SBottomSheetContent() {
    @Composable
    override fun Content() {
        SBottomSheetContentLayout(
            title = stringResource(R.string.all_parts_original_title),
            primaryButtonRes = R.string.all_parts_original_main_button,
            secondaryButtonRes = R.string.all_parts_original_sub_button,
            onPrimaryClick = {
                onSaveClicked()
            },
            onSecondaryClick = onDismissClicked,
            content = {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 17.dp)
                        .padding(top = 17.dp, bottom = 9.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.all_parts_original_message),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = getThemeColor18(),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        )
    }

    /**
     * Equality rests on the callbacks' own equals, and Kotlin lambdas compare by identity. Two
     * instances built from separate lambdas with the same body are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllPartsOriginal) return false

        if (onSaveClicked != other.onSaveClicked) return false
        if (onDismissClicked != other.onDismissClicked) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the same two fields as equals, combined with the multiplier 31, so
        // instances that are equal always produce the same hash.
        var result = onSaveClicked.hashCode()
        result = 31 * result + onDismissClicked.hashCode()
        return result
    }

    override fun toString(): String {
        // Each callback is printed through its own toString, which for a lambda gives a type name
        // rather than its body.
        return "AllPartsOriginal(onSaveClicked=$onSaveClicked, onDismissClicked=$onDismissClicked)"
    }
}
