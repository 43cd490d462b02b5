package com.jalvera.common.feature.navigation.prodrawer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds each drawer list slot as a shared composable lambda, so every caller reuses the same
 * instance instead of building a new one.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsProNavigationDrawerKt {
    // Header row at the top of the drawer list
    @JvmField
    var headerLambda: @Composable LazyItemScope.() -> Unit = {
        UserInfoLabel()
    }

    // Small gap below the header
    @JvmField
    var smallSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(4.dp))
    }

    // Larger gap at the end of the list
    @JvmField
    var largeSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Slot order is header, then small spacer, then large spacer; callers rely on this mapping
     * rather than on the field names.
     */
    fun getFirstItemLambda(): @Composable LazyItemScope.() -> Unit = headerLambda

    fun getSecondItemLambda(): @Composable LazyItemScope.() -> Unit = smallSpacerLambda

    fun getThirdItemLambda(): @Composable LazyItemScope.() -> Unit = largeSpacerLambda
}
