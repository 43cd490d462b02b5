/*
 * Keeps each content block for the list screen as one shared composable lambda, so every caller
 * passes the same instance; each lambda only forwards to a render function on its own object.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

object ComposableSingletons {
    val cancelButtonLambda: @Composable () -> Unit = { CancelButtonLambda.renderCancelButton() }
    /**
     * The ColumnScope and LazyItemScope receivers let these lambdas go into slots that expect
     * content scoped to a column or to a lazy-list item.
     */
    val modalDrawerLambda: @Composable ColumnScope.() -> Unit = { with(ModalDrawerLambda) { renderModalDrawerContent() } }
    val emptyLambda3: @Composable () -> Unit = { EmptyLambda3.renderEmptyLambda3() }
    val emptyLambda4: @Composable () -> Unit = { EmptyLambda4.renderEmptyLambda4() }
    val emptyStateLambda: @Composable LazyItemScope.() -> Unit = { with(EmptyStateLambda) { renderEmptyState() } }
    val emptyLambda6: @Composable () -> Unit = { EmptyLambda6.renderEmptyLambda6() }
}
