/*
 * Holds an optional text-and-click pair and draws its text as a padded row label, styled like the
 * snackbar action button's text.
 */
package com.ixterio.moleculs.snack

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixterio.component.base.STextAndClick
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

class SHorizontalSnackLabel(var click: STextAndClick?) {

    /**
     * Uses !! on click, so composing this while click is null throws; click must be set first.
     */
    @Composable
    fun RowScope.LabelContent() = Text(
        modifier = Modifier.padding(horizontal = Spacing.Primitive.horizontalPadding()),
        text = click!!.text,
        color = SColor.Jalvera.Dark.Emphasis.textColor(),
        style = STypography.Surface.actionLabelStyle()
    )
}
