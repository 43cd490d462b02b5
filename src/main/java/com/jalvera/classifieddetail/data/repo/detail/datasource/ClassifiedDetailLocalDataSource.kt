/*
 * Keeps two kinds of local state: the adult-content approval flag, passed straight through to the
 * data store, and an ordered set of visited classified ids saved as one JSON string in
 * SharedPreferences. addVisited reads the whole set, moves the id to the end and writes the set
 * back. When the set grows past 3000 entries, trimVisited drops the 300 oldest before writing, so
 * the saved list stays bounded and ordered oldest first.
 */
package com.jalvera.classifieddetail.data.repo.detail.datasource

import android.content.SharedPreferences
import androidx.core.content.edit
import com.jalvera.classifieddetail.data.local.ClassifiedDetailDataStore
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@ViewModelScoped
class ClassifiedDetailLocalDataSource(
    private val dataStore: ClassifiedDetailDataStore,
    private val sharedPreferences: SharedPreferences,
    private val json: Json
) {
    suspend fun isAdultContentApproved() = dataStore.isAdultContentApproved()

    suspend fun setAdultContentApproved(approve: Boolean) {
        dataStore.setAdultContentApproved(approve)
    }

    /**
     * A missing or empty stored string gives an empty set; otherwise the JSON array is decoded
     * with its order kept.
     */
    fun getVisitedClassifieds(): LinkedHashSet<String> {
        val saved =
            sharedPreferences.getString(VISITED_CLASSIFIED_KEY, "") ?: ""

        return if (saved.isEmpty()) {
            LinkedHashSet()
        } else {
            json.decodeFromString<LinkedHashSet<String>>(saved)
        }
    }

    fun addVisited(classifiedId: String) {
        val set = getVisitedClassifieds()

        // LinkedHashSet keeps the order of first insertion, so removing before re-adding moves a
        // repeated id to the end, which holds the most recent visit.
        if (set.contains(classifiedId)) {
            set.remove(classifiedId)
        }
        set.add(classifiedId)

        // For example, at 3001 entries trimVisited skips the first 300 and stores the remaining
        // 2701.
        if (set.size > MAX_VISITED) {
            trimVisited(set)
        } else {
            sharedPreferences.edit {
                putString(
                    VISITED_CLASSIFIED_KEY,
                    json.encodeToString<LinkedHashSet<String>>(set)
                )
            }
            set.clear()
        }
    }

    // Drops the oldest entries and stores the rest.
    fun trimVisited(set: LinkedHashSet<String>) {
        val kept = LinkedHashSet<String>()

        var i = 0
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            if (i >= TRIM_COUNT) {
                kept.add(iterator.next())
            } else {
                iterator.next()
            }
            i++
        }

        sharedPreferences.edit {
            putString(
                VISITED_CLASSIFIED_KEY,
                json.encodeToString<LinkedHashSet<String>>(kept)
            )
        }

        kept.clear()
        set.clear()
    }

    companion object {
        private const val VISITED_CLASSIFIED_KEY = "visited_classified"
        private const val TRIM_COUNT = 300
        private const val MAX_VISITED = 3000
    }
}
