/*
 * Parcelable data holding a total count, a completed count and string-to-string results.
 */
package com.jalvera.model.florence.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlorenceResponse(
    val totalCount: Int,
    val completedCount: Int,
    val results: HashMap<String, String>
) : Parcelable
