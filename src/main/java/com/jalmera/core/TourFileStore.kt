/*
 * Manages per-tour folders, named by UUID, under a Revt directory in both app files and cache
 * storage, and consults a KeyValueStore for which tours are marked. Most operations hold one
 * shared lock so sweeps, deletions, listings and image path creation do not interleave.
 * createTourId makes a tour folder, and createImageFiles hands out image paths inside it.
 * collectUnusedFiles removes folders whose tour is not marked.
 */
package com.jalmera.core

import android.content.Context
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.util.UUID

class TourFileStore {
    private val lock = Any()

    fun createTourId(context: Context): String? {
        val tourId = UUID.randomUUID().toString()
        val folder = File(context.filesDir, "Revt/$tourId")
        // Returns the new id only when the folder did not already exist and mkdirs created it;
        // otherwise it returns null.
        return if (!folder.exists() && folder.mkdirs()) tourId else null
    }

    fun collectUnusedFiles(context: Context, preferences: KeyValueStore): List<File> {
        val deletedFiles = mutableListOf<File>()

        synchronized(lock) {
            File(context.filesDir, "Revt").listFiles()?.forEach { file ->
                if (!preferences.isTourMarked(file.name)) {
                    deletedFiles.add(file)
                    deleteRecursively(file)
                }
            }

            // Cache entries follow the same rule, so a marked tour keeps both its folders.
            File(context.cacheDir, "Revt").listFiles()?.forEach { file ->
                if (!preferences.isTourMarked(file.name)) {
                    deletedFiles.add(file)
                    deleteRecursively(file)
                }
            }
        }

        return deletedFiles
    }

    fun deleteTour(context: Context, tourId: String, preferences: KeyValueStore): Boolean = synchronized(lock) {
        // The non-short-circuit or runs both deletions, and the mark is cleared if either folder
        // was removed.
        val deleted = deleteRecursively(File(context.filesDir, "Revt/$tourId")) or
                deleteRecursively(File(context.cacheDir, "Revt/$tourId"))

        if (deleted) {
            preferences.clearTour(tourId)
        }

        deleted
    }

    /**
     * A tour is there when it is marked and its folder still exists.
     */
    fun hasTour(context: Context, tourId: String, preferences: KeyValueStore): Boolean =
        preferences.isTourMarked(tourId) && File(context.filesDir, "Revt/$tourId").exists()

    fun deleteImage(context: Context, tourId: String, imageId: String): Boolean = synchronized(lock) {
        // The cache copy is tried only when no file in app storage was deleted.
        File(context.filesDir, "Revt/$tourId/$imageId.jpg").delete() ||
                File(context.cacheDir, "Revt/$tourId/$imageId.jpg").delete()
    }

    /**
     * Children go first because File.delete fails on a non-empty directory; the result reflects
     * only the top file.
     */
    fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            file.listFiles()?.forEach { item ->
                if (item.isDirectory) {
                    deleteRecursively(item)
                } else {
                    item.delete()
                }
            }
        }

        return file.delete()
    }

    fun readExifAttributes(context: Context, tourId: String?): Map<String, String> {
        val attributes = mutableMapOf<String, String>()

        synchronized(lock) {
            // Keeping only regular files skips the thumbnail subfolder.
            val files = listTourFiles(context, tourId)?.filter { it.isFile }
            if (files.isNullOrEmpty()) {
                return@synchronized
            }

            // Reads whichever file the listing yields first, so the map holds at most the 35mm
            // focal length tag.
            val exif = ExifInterface(files.first())
            val attribute = exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM)
            if (attribute != null) {
                attributes[ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM] = attribute
            }
        }

        return attributes
    }

    fun listTourFiles(context: Context, tourId: String?): List<File>? = synchronized(lock) {
        // This return exits the whole function from the inline synchronized block and releases the
        // lock. A missing folder also yields null.
        if (tourId.isNullOrBlank()) {
            return null
        }

        File(context.filesDir, "Revt/$tourId").listFiles()?.toList()
    }

    fun createImageFiles(context: Context, tourId: String): CapturedImageModel = synchronized(lock) {
        // Only builds paths: neither the image nor the thumbnail folder is created here.
        val imageId = UUID.randomUUID().toString()

        CapturedImageModel(
            imageId = imageId,
            imageFile = File(context.filesDir, "Revt/$tourId/$imageId.jpg"),
            thumbnailFile = File(context.filesDir, "Revt/$tourId/thumbnail/$imageId.jpg")
        )
    }
}
