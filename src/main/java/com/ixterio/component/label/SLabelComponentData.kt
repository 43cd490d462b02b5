package com.ixterio.component.label

import com.ixterio.component.base.BaseComponentData

/**
 * Label data exposes its plain text and whether it has a description.
 */
abstract class SLabelComponentData : BaseComponentData() {
    abstract fun getLabelText(): String?
    abstract fun hasDescription(): Boolean
    abstract fun isDescriptionOnly(): Boolean
}
