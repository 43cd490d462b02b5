/*
 * Lazy-list item content that renders ViewModelContent for its single item.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val ItemLambda2: @Composable (LazyItemScope.() -> Unit) = {
    ViewModelContent()
}
