/*
 * Holds a report's contact details, description and reasons as a parcelable value, handing out
 * reasons as a Guava ImmutableList built on first read.
 */
package com.jalvera.model.report.classified.request

import android.os.Parcelable

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedReportParams(
    var firstName: String? = null,
    var lastName: String? = null,
    var emailAddress: String? = null,
    var description: String? = null,
    private var reasons: List<String>? = null
): Entity(), Parcelable {
    // Converts the stored list to an ImmutableList once, under a lock, and keeps the copy.
    fun getReasons(): ImmutableList<String>? {
        // A missing list is returned as null without any copy.
        if (null == reasons) {
            return null
        }

        // A list already converted by an earlier call is returned without taking the lock.
        if (reasons is ImmutableList) {
            return reasons as ImmutableList<String>?
        }

        synchronized(this) {
            // Checked again inside the lock so two callers that both passed the first check copy
            // only once.
            if (reasons !is ImmutableList) {
                reasons = ImmutableList.copyOf<String>(reasons)
            }
        }
        return reasons as ImmutableList<String>?
    }

    override fun toString(): String {
        // Reads the field directly, so it shows the list as currently stored and never triggers
        // the copy.
        return "ClassifiedReportParams [firstName=$firstName, lastName=$lastName, emailAddress=$emailAddress, description=$description, reasons=$reasons]"
    }
}
