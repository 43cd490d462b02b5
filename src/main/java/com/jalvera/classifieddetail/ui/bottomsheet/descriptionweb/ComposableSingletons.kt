/*
 * Provides the label for the description web bottom sheet's button as a lambda with a RowScope
 * receiver, so it fits a Row-based content slot. It is held once in an object, so every use shares
 * the same instance.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.descriptionweb

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.getPaletteColor1
import com.jalvera.common.feature.R

/**
 * The label is 14sp in palette color 1 and kept to one line, so text wider than the row's space is
 * cut off with a trailing ellipsis.
 */
internal object `ComposableSingletons$DescriptionWebBottomSheetKt` {
    // Single-line button label
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.description_web_button_text),
            modifier = Modifier.wrapContentSize(),
            color = getPaletteColor1(),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
