/*
 * Draws 40dp-high, full-width Material buttons whose colors come from resource ids. BlueButton and
 * WhiteButton each pick a color trio and pass their text, click handler and modifier to
 * CustomColorButton, which resolves the ids and draws a square-cornered, bordered Button with a
 * centered label. Each default modifier carries its own test tag, so passing a custom modifier
 * drops that tag.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

/**
 * Filled variant: background and border use the same blue, so the border blends in, and the text
 * is white.
 */
@Composable
fun BlueButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.withTestTag( CustomColorButtonTestTags.BLUE_BUTTON)
) {
    CustomColorButton(
        text = text,
        onClick = onClick,
        bgColorRes = R.color.blue,
        borderColorRes = R.color.blue,
        textColorRes = R.color.white,
        modifier = modifier
    )
}

/**
 * Colors are passed as resource ids such as R.color entries, not Color values.
 */
@Composable
fun CustomColorButton(
    text: String,
    onClick: () -> Unit,
    bgColorRes: Int,
    borderColorRes: Int,
    textColorRes: Int,
    modifier: Modifier = Modifier.withTestTag( CustomColorButtonTestTags.CUSTOM_COLOR_BUTTON)
) {
    // The fixed height and full width are added after the caller's modifier. Only the background
    // color is overridden, because the Text sets its own color.
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(bgColorRes)
        ),
        border = BorderStroke(1.dp, colorResource(borderColorRes)),
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth(),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The label always gets this tag, whatever wrapper or modifier is used.
        Text(
            text = text,
            modifier = Modifier.withTestTag( CustomColorButtonTestTags.CUSTOM_COLOR_BUTTON_TEXT),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = colorResource(textColorRes),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Outlined variant: white fill with blue border and text, the inverse of BlueButton.
 */
@Composable
fun WhiteButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.withTestTag( CustomColorButtonTestTags.WHITE_BUTTON)
) {
    CustomColorButton(
        text = text,
        onClick = onClick,
        bgColorRes = R.color.white,
        borderColorRes = R.color.blue,
        textColorRes = R.color.blue,
        modifier = modifier
    )
}
