/*
 * Adapts a set of scaffold slots into a composable that takes padding values, so invoking it
 * renders showScaffoldContent with the stored top bar, snackbar host, floating action button and
 * content plus the padding it receives.
 */
package com.jalvera.feature.london.ui.buynow.list

internal class BuyNowListScreenContent(
    private val topBar: @androidx.compose.runtime.Composable (androidx.compose.runtime.Composer?, Int) -> kotlin.Unit,
    private val snackbarHost: (androidx.compose.material3.SnackbarHostState) -> kotlin.Unit,
    private val floatingActionButton: @androidx.compose.runtime.Composable (androidx.compose.runtime.Composer?, Int) -> kotlin.Unit,
    private val content: @androidx.compose.runtime.Composable (androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer?, Int) -> kotlin.Unit,
) : @androidx.compose.runtime.Composable (androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer?, Int) -> kotlin.Unit {
    override fun invoke(
        p1: androidx.compose.foundation.layout.PaddingValues,
        p2: androidx.compose.runtime.Composer?,
        p3: Int,
    ) {
        // parentLogCategory is left null, and the incoming p3 is shifted left by 12 and masked
        // before being passed on: 6 becomes 24576 and survives the mask, while 16 becomes 65536
        // and is masked to 0.
        showScaffoldContent(
            topBar = topBar,
            snackbarHost = snackbarHost,
            floatingActionButton = floatingActionButton,
            content = content,
            paddingValues = p1,
            parentLogCategory = null,
            p2,
            p3 shl 12 and 57344,
            32
        )
    }
}
