/*
 * Defines the common base that the badge data classes extend, passing in their text, colors,
 * leading and trailing slots, size and radius.
 */
package com.ixterio.component.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixterio.component.base.BaseComponentData

/**
 * All constructor values are private, so subclasses cannot read them back from here; only the
 * overridable modifier is visible.
 */
abstract class SBadgeComponentData(
    override var modifier: Modifier,
    private val text: String?,
    private val textColor: Color?,
    private val backgroundColor: Color?,
    private val leading: (@Composable () -> Unit)?,
    private val trailing: (@Composable () -> Unit)?,
    private val size: SBadgeSize,
    private val radius: SBadgeRadius,
) : BaseComponentData()
