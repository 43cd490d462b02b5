/*
 * Common abstract base for the tile data classes; it adds nothing to BaseComponentData.
 */
package com.ixterio.component.tile

import com.ixterio.component.base.BaseComponentData

abstract class STileComponentData(
) : BaseComponentData()
