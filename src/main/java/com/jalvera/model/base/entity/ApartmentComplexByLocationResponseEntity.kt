/*
 * Maps a server response naming an apartment complex into the app's location entity.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.location.entity.ApartmentComplexLocationEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApartmentComplexByLocationResponseEntity(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("name") var name: String?
) : Parcelable {

    /**
     * The Long id becomes the entity's String id via toString, so 42 becomes "42".
     */
    fun toLocationEntity(): ApartmentComplexLocationEntity {
        return ApartmentComplexLocationEntity(id.toString(), name)
    }
}
