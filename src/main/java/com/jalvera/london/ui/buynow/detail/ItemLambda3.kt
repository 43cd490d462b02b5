/*
 * Lazy-list item content that renders InfoSection and leaves its item scope unused.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val ItemLambda3: @Composable (LazyItemScope.() -> Unit) = { InfoSection() }
