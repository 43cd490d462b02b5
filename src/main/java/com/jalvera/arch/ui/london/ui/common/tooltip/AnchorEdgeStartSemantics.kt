/*
 * Semantics block that registers the supplied Measurer as the receiver's design info provider,
 * holding no state besides that measurer.
 */
package com.jalvera.arch.ui.london.ui.common.tooltip

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class AnchorEdgeStartSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}
