/*
 * Callbacks for clearing the past-query search and loading its next page.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries

interface MyPastQueriesView {

    fun clearSearch()
    fun loadNextPage()
}
