/*
 * Declares semantics keys for dimensions, padding, colour and text style, with extension
 * properties that write each value onto a semantics receiver, so tests can read a node's layout
 * and styling through the matching key. Inside a Modifier.semantics block, assigning a property
 * such as dimensionsSemantics stores the value under its key.
 */
package com.ixterio.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// --- Keys ---
class SemanticUtils {
    companion object {
        val dimensionsSemanticKey: SemanticsPropertyKey<Dimensions> =
            SemanticsPropertyKey("DimensionsSemantics")

        val paddingSemanticsKey: SemanticsPropertyKey<Dp> =
            SemanticsPropertyKey("PaddingSemantics")

        val colorSemanticsKey: SemanticsPropertyKey<Color> =
            SemanticsPropertyKey("ColorSemantics")

        val styleSemanticKey: SemanticsPropertyKey<TextStyle> =
            SemanticsPropertyKey("StyleSemantics")

        var SemanticsPropertyReceiver.dimensionsSemantics: Dimensions by dimensionsSemanticKey

        var SemanticsPropertyReceiver.paddingSemantics: Dp by paddingSemanticsKey

        var SemanticsPropertyReceiver.colorSemantics: Color by colorSemanticsKey

        var SemanticsPropertyReceiver.styleSemantics: TextStyle by styleSemanticKey

        // Setters in call form, for semantics blocks that pass the receiver explicitly.
        @JvmName("putDimensionsSemantics")
        fun setDimensionsSemantics(receiver: SemanticsPropertyReceiver, value: Dimensions) {
            receiver.dimensionsSemantics = value
        }

        /**
         * The JVM name is changed because each extension property's setter already compiles to a
         * setXSemantics method taking the receiver and value, which would clash with this one.
         */
        @JvmName("putStyleSemantics")
        fun setStyleSemantics(receiver: SemanticsPropertyReceiver, value: TextStyle) {
            receiver.styleSemantics = value
        }
    }
}
