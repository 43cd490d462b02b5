/*
 * Holds one clip photo's fields as nullable values that can be put in a Bundle or serialized, and
 * converts them to and from the domain photo model. Both mappers copy fields by position and read
 * only their argument, never the instance they are called on.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip

import android.os.Parcelable
import androidx.annotation.Keep
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipPhotoDomainModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an instance can be built with no arguments and absent keys
 * decode to null.
 */
@Keep
@Serializable
@Parcelize
data class PostVehicleClassifiedClipPhotoTransactionData(
    val variantsText: String? = null,
    val width: Int? = null,
    val classifiedId: Long? = null,
    val description: String? = null,
    val displayOrder: Int? = null,
    val fileName: String? = null,
    val id: String? = null,
    val label: String? = null,
    val path: String? = null,
    val url: String? = null,
    val height: Int? = null,
    val selected: Boolean? = null
) : Parcelable {
    /**
     * The id is never copied, so the result always has a null id.
     */
    fun toArgument(data: VehicleClassifiedClipPhotoDomainModel) =
        PostVehicleClassifiedClipPhotoTransactionData(
            data.variantsText,
            data.width,
            data.classifiedId,
            data.description,
            data.displayOrder,
            data.fileName,
            null,
            data.label,
            data.path,
            data.url,
            data.height,
            data.selected
        )

    /**
     * Arguments are positional and must follow the domain constructor's order. The seventh is
     * passed null rather than this object's id.
     */
    fun toDomain(data: PostVehicleClassifiedClipPhotoTransactionData) =
        VehicleClassifiedClipPhotoDomainModel(
            data.variantsText,
            data.width,
            data.classifiedId,
            data.description,
            data.displayOrder,
            data.fileName,
            null,
            data.label,
            data.path,
            data.url,
            data.height,
            data.selected
        )
}
