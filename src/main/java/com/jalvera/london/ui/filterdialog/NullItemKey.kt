/*
 * Key or content-type function that yields null for any item.
 */
package com.jalvera.london.ui.filterdialog

internal object NullItemKey: (Any?) -> Nothing? {
    override fun invoke(obj: Any?): Nothing? = null
}
