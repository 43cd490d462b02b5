/*
 * Wraps an optional topic list, null by default, for kotlinx serialization and Android parceling.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TopicResult(
    val topics: List<Topic>? = null,
) : Parcelable
