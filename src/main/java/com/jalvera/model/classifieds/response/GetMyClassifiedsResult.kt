package com.jalvera.model.classifieds.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.base.client.entity.PagedResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetMyClassifiedsResult(
    private var classifieds: List<ClassifiedObject>? = null
) : PagedResult() {

    // Replaces the stored list with an immutable copy on first access.
    fun getClassifieds(): ImmutableList<ClassifiedObject>? {
        if (classifieds == null) {
            return null
        }
        if (classifieds !is ImmutableList<*>) {
            synchronized(this) {
                // Checked again under the lock because another thread may have already copied the
                // list while this one waited.
                if (classifieds !is ImmutableList<*>) {
                    classifieds =
                        ImmutableList.copyOf<ClassifiedObject>(classifieds as Collection<ClassifiedObject>)
                }
            }
        }
        return classifieds as ImmutableList<ClassifiedObject>
    }

    override fun getEntityList(): ImmutableList<out Entity>? {
        // Like getClassifieds, this returns null when no list was received.
        return getClassifieds()
    }
}
