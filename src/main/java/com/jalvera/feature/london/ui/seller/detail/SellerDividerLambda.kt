/*
 * Lazy-list item content that draws one SDivider with default SDividerData, kept as a value so it
 * can be passed wherever an item lambda is expected.
 */
package com.jalvera.feature.london.ui.seller.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData

internal val sellerDividerLambda:  @Composable  LazyItemScope . () -> Unit  = { SDivider(SDividerData()) }
