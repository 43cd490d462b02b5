package com.jalvera.feature.classifiedclip.vehicle.editclip

import android.os.Parcelable
import androidx.annotation.Keep
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A clip being edited, carried between the edit screens as a navigation argument; its photos are
 * carried as [PostVehicleClassifiedClipPhotoTransactionData].
 */
@Keep
@Serializable
@Parcelize
data class PostVehicleClassifiedClipTransactionData(
    val clipType: String? = null,
    val classifiedClipPhotoLabels: List<String>? = null,
    var classifiedClipPhotos: List<PostVehicleClassifiedClipPhotoTransactionData>? = null,
    val classifiedId: Long? = null,
    val fileName: String? = null,
    var musicPath: String? = null,
    val path: String? = null,
    val thumbnail: String? = null,
    val url: String? = null,
    val classifiedCollagePhotos: List<PostVehicleClassifiedClipPhotoTransactionData>? = null,
    val allowedMaxNumberOfPhotos: Int? = null,
    val allowedMinNumberOfPhotos: Int? = null
) : Parcelable {
    /**
     * The argument form of [data]; like the photo form it reads only [data], never the receiver.
     */
    fun toArgument(data: VehicleClassifiedClipDomainModel) =
        PostVehicleClassifiedClipTransactionData(
            clipType = data.clipType,
            classifiedClipPhotoLabels = data.classifiedClipPhotoLabels,
            classifiedClipPhotos = data.classifiedClipPhotos?.map {
                // map keeps list order, so the photo order in the domain model is the order in the
                // argument.
                PostVehicleClassifiedClipPhotoTransactionData().toArgument(it)
            },
            classifiedId = data.classifiedId,
            fileName = data.fileName,
            musicPath = data.musicPath,
            path = data.path,
            thumbnail = data.thumbnail,
            url = data.url,
            classifiedCollagePhotos = data.classifiedCollagePhotos?.map {
                // Collage photos use the same photo converter as clip photos but stay a separate
                // list.
                PostVehicleClassifiedClipPhotoTransactionData().toArgument(it)
            },
            allowedMaxNumberOfPhotos = data.allowedMaxNumberOfPhotos,
            allowedMinNumberOfPhotos = data.allowedMinNumberOfPhotos
        )

    /**
     * The domain form of [data], for saving or editing the clip.
     */
    fun toDomain(data: PostVehicleClassifiedClipTransactionData) =
        VehicleClassifiedClipDomainModel(
            clipType = data.clipType,
            classifiedClipPhotoLabels = data.classifiedClipPhotoLabels,
            classifiedClipPhotos = data.classifiedClipPhotos?.map {
                // Converts back in the same order, so a reordering made through the var list is
                // what the domain model carries.
                PostVehicleClassifiedClipPhotoTransactionData().toDomain(it)
            },
            classifiedId = data.classifiedId,
            fileName = data.fileName,
            musicPath = data.musicPath,
            path = data.path,
            thumbnail = data.thumbnail,
            url = data.url,
            classifiedCollagePhotos = data.classifiedCollagePhotos?.map {
                // Collage photos are converted back separately; a null list stays null, not empty.
                PostVehicleClassifiedClipPhotoTransactionData().toDomain(it)
            },
            allowedMaxNumberOfPhotos = data.allowedMaxNumberOfPhotos,
            allowedMinNumberOfPhotos = data.allowedMinNumberOfPhotos
        )
}
