/*
 * Describes a free-text filter field holding a String value, plus optional hint and error state.
 */
package com.jalvera.feature.mostfavorite.model.filter

data class EditableAreaItemType(
    var itemTitle: Int? = null,
    override var key: String? = null,
    var value: String? = null,
    var hint: Int? = null,
    var errorState: Boolean? = null,
    var errorMessage: Int? = null,
) : ItemType<String>()
