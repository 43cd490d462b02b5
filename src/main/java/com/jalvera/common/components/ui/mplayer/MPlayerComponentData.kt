/*
 * Base for player component data: a key plus optional delete and dispose callbacks, with looper
 * kept private.
 */
package com.jalvera.common.components.ui.mplayer

import com.ixterio.component.base.BaseComponentData

abstract class MPlayerComponentData(private val looper : String, open val key : String, open val onDelete : (() -> Unit)?, open val onDispose : (() -> Unit)?) : BaseComponentData()
