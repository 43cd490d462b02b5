/*
 * Holds the tag strings that ActiveClassifiedItem attaches to its parts, so UI tests can find each
 * node.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

/**
 * [ActiveClassifiedItem] composable'ında kullanılan test etiketlerini içeren nesne.
 */
internal object ActiveClassifiedItemTestTags {
    internal const val PARENT = "active_classified_item_parent"
    /**
     * The composable also uses this value as the image's contentDescription.
     */
    internal const val IMAGE = "active_classified_item_image"
    internal const val TITLE = "active_classified_item_title"
    internal const val COUNT = "active_classified_item_count"
    internal const val BUTTON = "active_classified_item_button"
}
