/*
 * Holds the function-content callback and composes it inside a lazy list item through
 * buyerFunctionContent.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ComposeItemLambda(
    private val functionContent: (AddAssetDeliveryUseCase, Any?, OsgbLogger, PageClickProvider, BottomSheetBootstrap) -> Unit,
) {
    @Composable
    fun LazyItemScope.composeItem() {
        buyerFunctionContent(functionContent)
    }
}
