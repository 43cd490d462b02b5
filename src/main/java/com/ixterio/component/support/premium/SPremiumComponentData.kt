/*
 * Base data for premium badges: subclasses supply the title string resource, and SPremium applies
 * the modifier.
 */
package com.ixterio.component.support.premium

import androidx.annotation.StringRes
import androidx.compose.ui.Modifier

import com.ixterio.component.base.BaseComponentData

abstract class SPremiumComponentData(
    override var modifier: Modifier = Modifier,
) : BaseComponentData() {
    @get:StringRes
    abstract val titleResId: Int
}
