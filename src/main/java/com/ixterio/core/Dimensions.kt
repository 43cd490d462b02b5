/*
 * A width and height in Dp, stored as a semantics value by SemanticUtils.
 */
package com.ixterio.core

import androidx.compose.ui.unit.Dp

@ConsistentCopyVisibility
data class Dimensions(val width: Dp, val height: Dp)
