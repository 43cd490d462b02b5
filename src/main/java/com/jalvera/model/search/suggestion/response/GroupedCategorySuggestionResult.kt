/*
 * Holds a parcelable search-suggestion response made of five nullable suggestion lists and an
 * admin flag, which default to empty ArrayLists and false. Two getters lazily swap the
 * grouped-category and grouped-Eurotax lists for Guava ImmutableList copies, locking on the
 * instance so that later callers get the same unmodifiable list.
 */
package com.jalvera.model.search.suggestion.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.search.suggestion.entity.GroupedCategorySuggestion
import com.jalvera.model.search.suggestion.entity.PhraseSuggestion
import com.jalvera.model.search.suggestion.entity.ProjectSuggestion
import com.jalvera.model.search.suggestion.entity.StoreSuggestion
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupedCategorySuggestionResult(
    private var phraseSuggestions: List<PhraseSuggestion>? = ArrayList(),
    private var phrasesSuggestedByAdmin: Boolean? = false,
    private var newGroupedCategorySuggestions: List<GroupedCategorySuggestion>? = ArrayList(),
    private var newGroupedEurotaxSuggestions: List<GroupedCategorySuggestion>? = ArrayList(),
    private var storeSuggestions: List<StoreSuggestion>? = ArrayList(),
    private var projectSuggestions: List<ProjectSuggestion>? = ArrayList(),
) : Entity() {

    // Replaces the stored list with an immutable copy on first access.
    fun getNewGroupedCategorySuggestions(): List<GroupedCategorySuggestion>? {
        // A null list stays null, and nothing is copied or locked.
        if (newGroupedCategorySuggestions == null)
            return null
        if (newGroupedCategorySuggestions !is ImmutableList) {
            synchronized(this) {
                // This second check, made inside the lock, stops two threads that both saw a
                // mutable list from copying it twice.
                if (newGroupedCategorySuggestions !is ImmutableList)
                    // ImmutableList.copyOf throws NullPointerException if the list holds a null
                    // element.
                    newGroupedCategorySuggestions =
                        ImmutableList.copyOf(newGroupedCategorySuggestions!!)
            }
        }
        return newGroupedCategorySuggestions
    }

    // Replaces the stored list with an immutable copy on first access.
    fun getNewGroupedEurotaxSuggestions(): ImmutableList<GroupedCategorySuggestion>? {
        if (newGroupedEurotaxSuggestions == null)
            return null
        if (newGroupedEurotaxSuggestions !is ImmutableList) {
            synchronized(this) {
                if (newGroupedEurotaxSuggestions !is ImmutableList) {
                    newGroupedEurotaxSuggestions =
                        ImmutableList.copyOf(newGroupedEurotaxSuggestions!!)
                }
            }
        }
        // The cast fits because the field is either null or was just replaced by an ImmutableList.
        return newGroupedEurotaxSuggestions as ImmutableList<GroupedCategorySuggestion>?
    }
}
