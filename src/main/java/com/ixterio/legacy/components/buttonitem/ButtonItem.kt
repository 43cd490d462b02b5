/*
 * Draws a Material 3 button that shows the text of a ButtonItemData, using the given background
 * and text colors, small rounded corners and raised elevation; the caller's onClick, if any, runs
 * on each click.
 */
package com.ixterio.legacy.components.buttonitem

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ButtonItem(
    buttonItemData: ButtonItemData,
    bgColor: Color = Color.Green,
    textColor: Color = Color.White,
    textSize: TextUnit = 14.sp,
    onClick: (() -> Unit)? = null
) {
    // The click lambda is always passed, so the button stays enabled even when onClick is null,
    // and a click then does nothing; size and placement come from the modifier held by the data
    // object.
    Button(
        onClick = { onClick?.invoke() },
        modifier = buttonItemData.modifier,
        shape = RoundedCornerShape(2.dp),
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = bgColor,
            contentColor = textColor
        ),
        elevation = androidx.compose.material3.ButtonDefaults.buttonElevation(
            defaultElevation = 9.dp
        ),
        contentPadding = PaddingValues(horizontal = 2.dp, vertical = 8.dp)
    ) {
        // The label keeps to one line and ends in an ellipsis when it is too wide; its color
        // repeats textColor, which is also the button's content color.
        Text(
            buttonItemData.text,
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 6.dp)
                .wrapContentSize(),
            color = textColor,
            fontSize = textSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
