/*
 * Unitless letter-spacing numbers: noSpacing is Int 0 and tightSpacing is Double -0.24.
 */
package com.ixterio.theme

object LetterSpacing {
    val noSpacing = Primitives.noSpacing
    val tightSpacing = Primitives.tightSpacing

    private object Primitives {
        const val noSpacing = 0
        const val tightSpacing = -0.24
    }
}
