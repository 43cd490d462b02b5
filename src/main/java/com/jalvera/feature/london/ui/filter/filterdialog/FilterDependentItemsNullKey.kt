package com.jalvera.feature.london.ui.filter.filterdialog

/**
 * A key function that ignores its item and always returns null.
 */
object FilterDependentItemsNullKey : Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? = null

}
