/*
 * Defines the label data contract on top of BaseComponentData: subclasses answer three questions
 * as methods, and the properties below forward to those methods, so both forms always agree.
 */
package com.ixterio.component.label

import com.ixterio.component.base.BaseComponentData

abstract class SLabelComponentData : BaseComponentData() {
    /**
     * Without the JvmName annotations, the getters for labelText and isDescriptionOnly would clash
     * on the JVM with these methods of the same name.
     */
    abstract fun getLabelText(): String?
    abstract fun hasDescription(): Boolean
    abstract fun isDescriptionOnly(): Boolean

    // The same answers in property form, as the components read them.
    @get:JvmName("labelTextValue")
    val labelText: String? get() = getLabelText()

    @get:JvmName("hasDescriptionValue")
    val hasDescription: Boolean get() = hasDescription()

    @get:JvmName("isDescriptionOnlyValue")
    val isDescriptionOnly: Boolean get() = isDescriptionOnly()
}
