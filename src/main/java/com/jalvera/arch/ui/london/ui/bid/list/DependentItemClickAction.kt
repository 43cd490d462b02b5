/*
 * Wraps a callback as a function object, forwarding the clicked item's query text unchanged.
 */
package com.jalvera.arch.ui.london.ui.bid.list

internal class DependentItemClickAction(
	private val onDependentItemClicked: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(queryText: String) {
        onDependentItemClicked(queryText)
    }
}
