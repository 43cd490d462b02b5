/*
 * Holds one composable label lambda, created once, that draws the secondary bottom button's text
 * in the primary colour and button style.
 */
package com.jalvera.classifieddetail.ui.offer.item.bottombuttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * The secondary button's label of BottomButtonItem, held as one shared instance.
 */
internal object BottomButtonItemSingletons2 {
    /**
     * As a val in an object, this same lambda instance is handed out on every use, never a new
     * one.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.bottom_button_secondary_text),
            color = SColor.Primitive.primary,
            style = STypography.Surface.button,
        )
    }
}
