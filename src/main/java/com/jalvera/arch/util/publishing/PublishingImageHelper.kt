/*
 * Builds the gallery's ImagesModel from the JSON default values of a publish model's "photos" and
 * "video" elements. Each photo object becomes an UploadImageResult. The element's meta JSON and
 * the first video are attached as well. removeMismatchedImages later drops images whose temporary
 * id differs from a classified id. Each image rejected by either path is reported through
 * logMismatchedClassifiedId.
 */
package com.jalvera.arch.util.publishing

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.jalvera.arch.util.CollectionUtils
import com.jalvera.arch.util.StringUtils
import com.jalvera.arch.util.network.FirabaseUtil
import com.jalvera.model.publishing.entity.ImageMeta
import com.jalvera.model.publishing.response.UploadImageResult
import com.jalvera.model.publishing.response.UploadVideoResult
import com.jalvera.ui.publishing.ElementMetaImageModel
import com.jalvera.ui.publishing.PublishClassifiedModel
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel
import java.util.HashMap
import java.util.Random
import java.util.concurrent.ConcurrentHashMap

object PublishingImageHelper {

    /**
     * Each entry of the photos array that is a JSON object becomes one result, and other entries
     * are skipped. The keys fileName, superSize, variantsText, url, path, entryDateTime, width,
     * height, size, main and id must be present, because Gson's get returns null for a missing key
     * and the accessor then throws. The keys enhanced, unenhancedName and imageMeta are optional.
     */
    @JvmStatic
    fun buildImagesModel(publishClassifiedModel: PublishClassifiedModel): ImagesModel {
        val uploadImageResults: ArrayList<UploadImageResult> = ArrayList()

        val imageElement = publishClassifiedModel.getElement("photos")
        val imageElementDefaultValue = imageElement?.defaultValue
        if (imageElementDefaultValue != null && imageElementDefaultValue.isJsonArray) {
            var imageIndex = 0
            for (jsonElement in imageElementDefaultValue.asJsonArray) {
                // Counted before the object check, so the index starts at 1 and also counts
                // skipped entries, which keeps the fallback ids distinct.
                ++imageIndex
                if (jsonElement != null && jsonElement.isJsonObject) {
                    val imageJsonObject = jsonElement.asJsonObject

                    val fileName = imageJsonObject["fileName"].asString

                    // Check classified id is match with fileName
                    if (!TextUtils.isEmpty(fileName) && publishClassifiedModel.classifiedMetaData != null &&
                            !TextUtils.isEmpty(publishClassifiedModel.classifiedMetaData?.getClassifiedId())
                    ) {
                        val classifiedId = publishClassifiedModel.classifiedMetaData?.getClassifiedId()!!
                        // With classified id "123", a file named "123_a.jpg" is kept and
                        // "999_a.jpg" is logged and dropped. The check is skipped when either
                        // value is empty.
                        if (!fileName.contains(classifiedId)) {
                            logMismatchedClassifiedId(fileName, classifiedId)
                            continue
                        }
                    }

                    val variants = mutableListOf<String>().apply {
                        // With superSize true and variantsText "a;b", the variants are
                        // ["superSize", "a", "b"].
                        if (imageJsonObject["superSize"].asBoolean) {
                            add("superSize")
                        }
                        // A JSON null variantsText adds no variants.
                        if (!imageJsonObject["variantsText"].isJsonNull && imageJsonObject["variantsText"].asString != null) {
                            val variantsText = imageJsonObject["variantsText"].asString
                            addAll(variantsText.split(";"))
                        }
                    }
                    val url = imageJsonObject["url"].asString
                    val path = imageJsonObject["path"].asString
                    val entryDateTime = imageJsonObject["entryDateTime"].asLong
                    val width = imageJsonObject["width"].asInt
                    val height = imageJsonObject["height"].asInt
                    val size = imageJsonObject["size"].asLong
                    val isMain = imageJsonObject["main"].asBoolean
                    val enhanced = imageJsonObject.has("enhanced") && imageJsonObject["enhanced"].asBoolean
                    val unenhancedName = if (imageJsonObject.has("unenhancedName")) imageJsonObject["unenhancedName"].asString else null

                    val imageMeta = if (imageJsonObject.has("imageMeta")) {
                        val imageMetaJsonObject = imageJsonObject["imageMeta"].asJsonObject
                        val e = imageMetaJsonObject["enhanced"].asBoolean
                        val improperImage = imageMetaJsonObject["improperImage"].asBoolean
                        val unEnhancedName =
                                if (imageMetaJsonObject.has("unenhancedName") && imageMetaJsonObject["unenhancedName"].toString() != "null") {
                                    imageMetaJsonObject["unenhancedName"].asString
                                } else {
                                    null
                                }
                        ImageMeta(e, unEnhancedName, improperImage)
                    } else {
                        null
                    }

                    // Fall back to a generated id when the image has none
                    val id = if (!imageJsonObject["id"].isJsonNull) {
                        imageJsonObject["id"].asLong
                    } else {
                        // At 1,000,000 ms the third array entry gets id 1,000,003.
                        System.currentTimeMillis() + imageIndex
                    }

                    uploadImageResults.add(
                            UploadImageResult(
                                    fileName,
                                    variants,
                                    url,
                                    path,
                                    null,
                                    entryDateTime,
                                    width,
                                    height,
                                    size,
                                    if (isMain) 1 else null,
                                    id,
                                    enhanced = enhanced,
                                    unenhancedName = unenhancedName,
                                    imageMeta = imageMeta
                            )
                    )
                }
            }
        }

        val galleryModel = ImagesModel(uploadImageResults)

        val metaDescription = imageElement?.let {
            // Stays null when the model has no photos element.
            GsonBuilder().create().fromJson(imageElement.elementMeta, ElementMetaImageModel::class.java)
        }
        galleryModel.elementMeta = metaDescription

        attachVideoMeta(publishClassifiedModel, galleryModel)

        return galleryModel
    }

    /**
     * Reads limits from the video element: its maxLength becomes the gallery's maxImages and its
     * maxValue becomes the duration. Only the first entry of its default array is turned into a
     * video.
     */
    fun attachVideoMeta(publishClassifiedModel: PublishClassifiedModel, galleryModel: ImagesModel) {
        val videoElement = publishClassifiedModel.getElement("video")
        val videoElementDefaultValue = videoElement?.defaultValue

        videoElement?.let {
            galleryModel.maxImages = videoElement.maxLength
            galleryModel.setDuration(videoElement.maxValue)
        }

        if (videoElementDefaultValue != null && videoElementDefaultValue.isJsonArray && videoElementDefaultValue.asJsonArray.size() > 0) {
            val videoElementJO = videoElementDefaultValue.asJsonArray[0]
            if (videoElementJO != null && videoElementJO.isJsonObject) {
                val videoModel = GsonBuilder().create().fromJson(videoElementJO, UploadVideoResult::class.java)
                // Identifier "42" gives id 42; a null or non-numeric identifier falls back to a
                // random long.
                val videoId = try {
                    videoModel.identifier!!.toLong()
                } catch (e: Exception) {
                    Random().nextLong()
                }
                galleryModel.setVideo(videoModel, videoId)
            }
        }
    }

    /**
     * Works on a new ImagesModel built from the given one and returns it. A null model gives null,
     * and an empty results map returns the new model unchanged.
     */
    @JvmStatic
    fun removeMismatchedImages(galleryModel: ImagesModel?, classifiedId: String?): ImagesModel? {
        if (galleryModel == null) return null

        val newGalleryModel = ImagesModel(galleryModel)

        // A ConcurrentHashMap copy is used because its iteration tolerates remove calls made
        // inside forEach.
        val concurrentHashMap = ConcurrentHashMap<Long, UploadImageResult>().apply {
            putAll(newGalleryModel.resultsById as Map<Long, UploadImageResult>)
        }

        if (CollectionUtils.isMapNullOrEmpty(concurrentHashMap)) {
            return newGalleryModel
        }

        concurrentHashMap.forEach { (k, v) ->

            if (!StringUtils.isEqual(v.getTemporaryId(), classifiedId)) {
                // Cleanup runs only when this remove returns the entry, so each key is handled
                // once.
                val removed = concurrentHashMap.remove(k)
                val removedResult = removed != null
                if (removedResult) {
                    newGalleryModel.selectedIds.remove(k)
                    newGalleryModel.orderedIds.remove(k)

                    // Compared against the input model's main image id, and a match clears the
                    // main image with -1.
                    if (k == galleryModel.mainImageId) {
                        newGalleryModel.setMainImage2(-1L)
                    }

                    logMismatchedClassifiedId(v.getTemporaryId(), classifiedId!!)
                }
            }

        }

        return newGalleryModel
    }

    /**
     * Sends both ids as attributes of the PUBLISHING_IMAGE_UPLOAD_MISMATCHED_CLASSIFIED_ID event,
     * with null as the third argument.
     */
    fun logMismatchedClassifiedId(temporaryId: String?, classifiedId: String?) {
        val eventValues = HashMap<String, String?>().apply {
            put("IMAGE_UPLOAD_MODEL_TEMPORARY_ID", temporaryId)
            put("IMAGE_UPLOAD_MISMATCHED_CLASSIFIED_ID", classifiedId)
        }
        FirabaseUtil.logEventAttributes("PUBLISHING_IMAGE_UPLOAD_MISMATCHED_CLASSIFIED_ID", eventValues, null)
    }

}
