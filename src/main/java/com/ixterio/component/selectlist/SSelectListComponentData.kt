/*
 * Base type for select list rows, holding the label each displays.
 */
package com.ixterio.component.selectlist

import com.ixterio.component.base.BaseComponentData

abstract class SSelectListComponentData(
    open val label: String
) : BaseComponentData()
