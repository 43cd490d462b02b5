/*
 * Builds shadow Modifiers through the project's shadow extension, all in
 * SColor.Alpha.Black.black80. The two primitives differ only in blur radius, 4 versus 12 dp. A
 * null offset falls back to 4 dp.
 */
package com.ixterio.theme

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixterio.extension.shadow

/**
 * The lint check is silenced because these functions build Modifiers from Modifier instead of
 * extending one.
 */
@SuppressLint("ModifierFactoryExtensionFunction")
object Depth {

    object Component

    object Primitive {
        internal fun shadowSmall(dp: Dp? = null): Modifier = Modifier.shadow(
            color = SColor.Alpha.Black.black80,
            offsetY = dp ?: 4.dp,
            blurRadius = 4.dp,
            spreadRadius = 2.dp,
            0.dp
        )

        internal fun shadowLarge(dp: Dp? = null): Modifier = Modifier.shadow(
            color = SColor.Alpha.Black.black80,
            offsetY = dp ?: 4.dp,
            blurRadius = 12.dp,
            spreadRadius = 2.dp,
            0.dp
        )
    }

    object Surface {
        /**
         * Surface always uses the small shadow, so passing null gives a 4 dp offset and 4 dp blur.
         */
        internal fun shadow(dp: Dp?): Modifier = Primitive.shadowSmall(dp)
    }

}
