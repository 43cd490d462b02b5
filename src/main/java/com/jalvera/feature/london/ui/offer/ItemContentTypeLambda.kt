package com.jalvera.feature.london.ui.offer

/** Content type lambda for items(): maps an index to the content type of the item at it. */
internal class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The result is passed through unchanged, so a null content type from the lambda stays null.
     */
    override fun invoke(index: Int): Any? = contentType(
        items[index],
    )
}
