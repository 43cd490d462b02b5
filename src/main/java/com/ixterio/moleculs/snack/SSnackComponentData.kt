/*
 * Base for snack data shown as snackbar visuals: the optional click becomes the shown action, and
 * the message length decides how long the snackbar stays.
 */
package com.ixterio.moleculs.snack

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import com.ixterio.component.base.STextAndClick

abstract class SSnackComponentData(
    override var modifier: Modifier,
    open val host: SnackbarHostState,
    open val text: String,
    open val click: STextAndClick?,
) : SSnackVisuals() {

    // The action the snackbar shows; the vertical snack always has one.
    open val textAndClick: STextAndClick? get() = click

    /**
     * A 32-character or longer text stays Long, while a 31-character one is Short.
     */
    override val duration: SnackbarDuration get() = if (text.length >= 32) SnackbarDuration.Long else SnackbarDuration.Short

    companion object
}
