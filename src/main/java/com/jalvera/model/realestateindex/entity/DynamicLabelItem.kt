/*
 * Wraps a list of ItemValue entries that cannot be null.
 */
package com.jalvera.model.realestateindex.entity

data class DynamicLabelItem(
        var listOfValues: List<ItemValue>
)
