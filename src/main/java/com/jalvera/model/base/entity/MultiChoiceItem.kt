/*
 * Adds a writable checked state to RadioSelectionItem.
 */
package com.jalvera.model.base.entity

interface MultiChoiceItem : RadioSelectionItem {
    fun setChecked(checked: Boolean)

    /**
     * The default getter returns false whatever setChecked received, unless an implementer
     * overrides it.
     */
    val isChecked: Boolean
        get() = false

}
