/*
 * Lets a lazy list item render buyerDetailContent, adding nothing of its own.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.buyerDetailContentItem() = buyerDetailContent()
