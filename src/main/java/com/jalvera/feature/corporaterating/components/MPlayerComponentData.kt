/*
 * Serves as the common player base, holding a looper string, a key and optional delete and dispose
 * callbacks on top of BaseComponentData.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.runtime.Stable
import com.ixterio.component.base.BaseComponentData

@Stable
abstract class MPlayerComponentData(
    private val looper: String,
    open val key: String,
    open val onDelete: (() -> Unit)? = null,
    private val onDispose: (() -> Unit)? = null,
): BaseComponentData()
