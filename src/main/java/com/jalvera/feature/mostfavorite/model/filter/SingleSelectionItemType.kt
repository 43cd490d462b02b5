/*
 * One selectable option whose key groups it with siblings; value carries its own key and selected
 * flag.
 */
package com.jalvera.feature.mostfavorite.model.filter

data class SingleSelectionItemType(
    var itemTitle: Int? = null,
    override var key: String? = null,
    var value: SingleSelectionItemValue? = null,
    var itemSubTitle: Int? = null,
    var itemSubIcon: Int? = null,
) : ItemType<SingleSelectionItemValue>()
