/*
 * Holds two composable lambdas that each draw one drawable icon with the same theme tint; as vals
 * of nested objects, each lambda is created once and shared by every caller.
 */
package com.ixterio.legacy.components.bottomsheet.singleitemselection

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object ComposableSingletons {
    object SingleItemSelectionKt {
        val primaryIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = com.ixterio.legacy.library.R.drawable.u0),
                contentDescription = "",
                tint = com.ixterio.legacy.components.theme.themeColor24
            )
        }
        /**
         * Differs from primaryIcon only in the drawable it paints, with the same tint and content
         * description.
         */
        val secondaryIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = com.ixterio.legacy.library.R.drawable.n0),
                contentDescription = "",
                tint = com.ixterio.legacy.components.theme.themeColor24
            )
        }
    }
}
