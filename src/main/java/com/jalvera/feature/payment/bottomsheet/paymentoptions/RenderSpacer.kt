/*
 * Adds a fixed 16 dp square of empty space as one item of a lazy list, to separate neighbouring
 * entries.
 */
package com.jalvera.feature.payment.bottomsheet.paymentoptions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.renderSpacer() {
    Spacer(modifier = Modifier.size(16.dp))
}
