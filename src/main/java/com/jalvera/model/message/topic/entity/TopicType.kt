/*
 * Says whether a topic concerns a classified or a service profile, and can be written to a Parcel.
 */
package com.jalvera.model.message.topic.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TopicType : Parcelable {
    CLASSIFIED,
    SERVICE_PROFILE
}
