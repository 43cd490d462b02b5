/*
 * A dp spacing scale from 2 to 64 dp lives in Primitive. The top-level and role-named aliases all
 * resolve to those same values. For example, space16 backs spacingMedium, medium, Space16,
 * horizontalSpacing and horizontalPadding().
 */
package com.ixterio.theme

import androidx.compose.ui.unit.dp

object Spacing {
    val spacingXs = Primitive.space40
    val spacingMedium = Primitive.space16
    val spacingLarge = Primitive.space24
    val spacingLargeCopy = Primitive.space24

    object Primitive {
        val space2 = 2.dp
        val space4 = 4.dp
        val space8 = 8.dp
        val space12 = 12.dp
        val space16 = 16.dp
        val space20 = 20.dp
        val space24 = 24.dp
        val space32 = 32.dp
        val space40 = 40.dp
        val space48 = 48.dp
        val space56 = 56.dp
        val space64 = 64.dp

        // Role names the components read.
        @get:JvmName("getSpace8Upper")
        val Space8 = space8
        @get:JvmName("getSpace16Upper")
        val Space16 = space16
        val extraSmall = space4
        val small = space8
        val medium = space16
        val large = space24
        val horizontalSpacing = space16
        val verticalSpacing = space12
        val descriptionTopSpacing = space4
        val descriptionBottomSpacing = space12
        val recorderBottomSpacing = space16
        fun horizontalPadding() = space16
        fun verticalPadding() = space12
        fun getVerticalPadding() = space12
        fun textVerticalPadding() = space4
    }

    /**
     * Returns the Spacing object itself, giving callers a property path to it.
     */
    val instance: Spacing get() = this
    val medium = Primitive.space16
    /**
     * The medium property already owns the JVM name getMedium, so this function is renamed to
     * avoid a clash.
     */
    @JvmName("mediumSpacing")
    fun getMedium() = medium
}
