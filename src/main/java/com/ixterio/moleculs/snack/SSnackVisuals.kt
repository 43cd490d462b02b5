/*
 * Lets component data act as Material 3 SnackbarVisuals, so one object goes to showSnackbar and is
 * read back by the snackbar content.
 */
package com.ixterio.moleculs.snack

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.Modifier
import com.ixterio.component.base.BaseComponentData

/**
 * Defaults: short duration, no action label, empty message, dismiss on action.
 */
abstract class SSnackVisuals(
    override var modifier:Modifier = Modifier,
    override val actionLabel: String? = null,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    override val message: String = "",
    override val withDismissAction: Boolean = true,
) : BaseComponentData(), SnackbarVisuals
