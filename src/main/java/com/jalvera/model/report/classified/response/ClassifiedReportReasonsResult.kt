/*
 * Holds report reasons as enum values, parcelable through @Parcelize, and turns the stored list
 * into a Guava ImmutableList the first time reasons is read.
 */
package com.jalvera.model.report.classified.response

import android.os.Parcelable
import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.base.entity.Section.Element.EnumValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedReportReasonsResult(
    private var rawReasons: List<EnumValue>? = null
) : Entity(), Parcelable {

    /**
     * Null when no list was given; otherwise the field itself is swapped for an immutable copy, so
     * repeated reads return that same instance.
     */
    val reasons: ImmutableList<EnumValue>?
        get() {
            rawReasons?.let { rawReasonsCp ->
                if (rawReasonsCp !is ImmutableList) {
                    synchronized(this) {
                        // Re-read under the lock so only one thread replaces the list
                        val currentReasons = rawReasons
                        if (currentReasons !is ImmutableList) {
                            rawReasons =
                                ImmutableList.copyOf(currentReasons as Collection<EnumValue>)
                        }
                    }
                }
                return rawReasons as ImmutableList<EnumValue>
            }
            return null
        }

    override fun toString(): String {
        return "ClassifiedReportReasonsResult [reasons=$rawReasons]"
    }
}
