package com.jalvera.feature.london.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.getPaletteColor13
import com.jalvera.common.extensions.withTestTag

/**
 * This TextFieldWithError composable adds firstly a TextField and adds animated text under the TextField
 * to show errors with animate expanding and collapsing.
 *
 * @param modifier Modifier default value is Modifier.fillMaxWidth().wrapContentHeight().
 * @param textField We can give text field content as composable content.
 * @param errorText Error text which are shown between animation.
 * @param isErrorVisible It determines the visibility of the error text and animates it between expanding and collapsing.
 */
@Composable
fun TextFieldWithError(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .withTestTag(TextFieldWithErrorTestTags.TEXT_FIELD_WITH_ERROR_TAG),
    textfield: @Composable BoxScope.() -> Unit,
    errorText: String,
    isErrorVisible: MutableState<Boolean>
) {
    // The column stacks the field above the error, so the error always pushes content below it
    // down rather than overlapping the field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Wrapping the field in a Box gives the caller a BoxScope, so the field can use align or
        // matchParentSize inside it.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .withTestTag(TextFieldWithErrorTestTags.TEXT_FIELD_WITH_ERROR_BOX_TAG),
            contentAlignment = Alignment.TopStart
        ) {
            // The field is drawn before the error, keeping it first in layout and semantics order.
            textfield.invoke(this)
        }
        // Visibility follows the shared state, so whoever toggles isErrorVisible drives the expand
        // and collapse; the 8 dp top padding only takes space while the error is shown.
        AnimatedVisibility(
            isErrorVisible.value,
            modifier = Modifier
                .padding(top = 8.dp)
                .withTestTag(TextFieldWithErrorTestTags.ERROR_TEXT_ANIMATION_TAG),
            enter = enterExpandAnimation(),
            exit = exitCollapseAnimation()
        ) {
            // The error text is kept in the tree only while visible, so an empty errorText still
            // animates a padded but blank row.
            Text(
                text = errorText,
                modifier = Modifier.withTestTag(TextFieldWithErrorTestTags.ERROR_TEXT_TAG),
                color = getPaletteColor13(),
                fontSize = 12.sp
            )
        }
    }
}
