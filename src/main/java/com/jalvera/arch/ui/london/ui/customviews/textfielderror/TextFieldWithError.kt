/*
 * Lays out a caller-supplied text field with an animated error message under it. The caller owns
 * isErrorVisible, and reading its value here means that changing it recomposes this function, so
 * AnimatedVisibility expands or collapses the message with the shared enter and exit animations.
 * Every piece carries a test tag so UI tests can find the column, box, animation and text.
 */
package com.jalvera.arch.ui.london.ui.customviews.textfielderror

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.enterExpandAnimation
import com.jalvera.arch.ui.london.ui.common.exitCollapseAnimation
import com.jalvera.common.extensions.withTestTag

/**
 * Custom textfield with error layout for London UI
 *
 * @param modifier applied to the outer column
 * @param textfield is your own textfield layout
 * @param errorText a message to show under the textfield as error
 * @param isErrorVisible is for open and close the error text
 */
@Composable
fun TextFieldWithError(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .withTestTag(TextFieldWithErrorTestTags.TEXT_FIELD_WITH_ERROR),
    textfield: @Composable BoxScope.() -> Unit,
    errorText: String,
    isErrorVisible: MutableState<Boolean>
) {
    // The default modifier fills the width and carries the outer test tag; passing any other
    // modifier replaces both.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The box only wraps its content, so the field sets its own width.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .withTestTag(TextFieldWithErrorTestTags.TEXT_FIELD_WITH_ERROR_BOX),
            contentAlignment = Alignment.TopStart
        ) {
            // Passing this as the receiver gives the field BoxScope, so it can use align inside
            // the box.
            textfield.invoke(this)
        }

        // The 8 dp top padding keeps the message apart from the field; the message stays composed
        // only while visible or while the exit animation runs.
        AnimatedVisibility(
            visible = isErrorVisible.value,
            modifier = Modifier
                .padding(top = 8.dp)
                .withTestTag(TextFieldWithErrorTestTags.ERROR_TEXT_ANIMATION),
            enter = enterExpandAnimation(),
            exit = exitCollapseAnimation(),
        ) { Text(
            text = errorText,
            modifier = Modifier.withTestTag(TextFieldWithErrorTestTags.ERROR_TEXT),
            color = colorResource(id = R.color.k3),
            fontSize = 12.sp
        ) }
    }
}
