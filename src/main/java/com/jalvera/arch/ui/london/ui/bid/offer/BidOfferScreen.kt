/*
 * Declares an empty composable that Android Studio previews with the full system UI.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview("Test", showSystemUi = true)
@Composable
public fun Test() {
}
