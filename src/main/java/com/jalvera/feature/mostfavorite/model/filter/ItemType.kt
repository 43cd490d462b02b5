/*
 * Base for filter entries; key is null unless a subclass overrides it.
 */
package com.jalvera.feature.mostfavorite.model.filter

abstract class ItemType<T> {
    open val key: String? = null
}
