/*
 * Draws the cancel row of the sort sheet as one bold, centered label on a white strip that is 40dp
 * tall and full width, with a tag so UI tests can find it.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

internal object CancelButtonLambda {
    @Composable
    fun renderCancelButton() {
        // The order of the modifiers matters: height and background size and paint the whole 40dp
        // strip, then wrapContentHeight shrinks the text to its own height and centers it
        // vertically inside that strip. The label is a literal string, not a string resource.
        Text(
            text = "Vazgeç",
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .background(SColor.Global.white)
                .wrapContentHeight()
                .withTestTag("sort_sheet_cancel_button_text"),
            color = SColor.Primitive.textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
