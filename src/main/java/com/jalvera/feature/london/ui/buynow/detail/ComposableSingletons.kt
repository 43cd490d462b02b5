/*
 * Keeps composable lambdas in a singleton's vals, so each is built once and the same instance is
 * passed every time.
 */
package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shared composable content used by the buy-now detail screen's list items and top app bar.
 */
internal object ComposableSingletons {
    /**
     * The LazyItemScope receiver lets these four lambdas serve as lazy list item content.
     */
    val detailSectionItem: @Composable LazyItemScope.() -> Unit = {
        showDetailSection()
    }

    val infoSectionItem: @Composable LazyItemScope.() -> Unit = {
        InfoSection()
    }

    val toolbarSectionItem: @Composable LazyItemScope.() -> Unit = {
        showToolbarSection()
    }

    val statusSectionItem: @Composable LazyItemScope.() -> Unit = {
        showStatusSection()
    }

    /**
     * The RowScope receiver fits a row-scoped slot such as app bar actions.
     */
    val topAppBarActions: @Composable RowScope.() -> Unit = {
        InfoRowSection()
    }
}
