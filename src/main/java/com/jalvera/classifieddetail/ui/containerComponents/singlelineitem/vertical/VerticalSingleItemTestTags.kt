/*
 * Holds the test tag strings that the vertical row puts on its label and value texts.
 */
package com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.vertical

object VerticalSingleItemTestTags {
    const val LABEL_TEXT = "item_label"
    const val VALUE_TEXT = "item_value"
}
