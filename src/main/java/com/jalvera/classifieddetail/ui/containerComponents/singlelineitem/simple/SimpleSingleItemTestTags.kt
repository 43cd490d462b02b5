/*
 * Tags that identify the icon and text; the icon tag also serves as the image's content
 * description.
 */
package com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.simple

internal object SimpleSingleItemTestTags {
    internal const val SIMPLE_SINGLE_ITEM_ICON = "single_item_icon"
    internal const val SIMPLE_SINGLE_ITEM_TEXT = "single_item_text"
}
