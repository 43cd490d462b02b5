/*
 * Lazy-list item content that calls showDetailSectionT inside its item scope.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val ItemLambda4: @Composable (LazyItemScope.() -> Unit) = {
    showDetailSectionT()
}
