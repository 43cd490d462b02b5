package com.jalvera.feature.london.ui.offer

/** Lambda that returns null for any item; the default content type of items(). */
internal object NullKeyLambda : (Any?) -> Any? {
    /**
     * Returning null for every item gives all items the same content type.
     */
    override fun invoke(p1: Any?): Any? = null
}
