/*
 * Assigns each serialized change status a fixed hex color string in #RRGGBB form.
 */
package com.jalvera.data.provehicle.remote.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class Status(val color: String){
    UP("#12B18B"),
    DOWN("#CD0F0F"),
    NO_CHANGE("#999999")
}
