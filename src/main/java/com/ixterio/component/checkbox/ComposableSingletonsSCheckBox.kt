package com.ixterio.component.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixterio.R
import com.ixterio.component.hint.SHint
import com.ixterio.component.hint.SHintData

/**
 * Holds one shared hint lambda, so callers reuse it rather than build a new lambda on each call.
 * The hint text is read from resources at composition time, so it follows locale changes.
 */
object ComposableSingletonsSCheckBox {
    // Hint built from the string resource, third argument set to false, other arguments left at their defaults
    var hintContent: @Composable () -> Unit = {
        SHint(
            SHintData(
                text = stringResource(R.string.b),
                iconEnable = false,
            ),
        )
    }

    fun getComposableLambda(): @Composable () -> Unit = hintContent
}
