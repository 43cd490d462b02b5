package com.jalvera.vehiclevirtualtour

import android.content.Context
import com.jalvera.vehiclevirtualtour.model.VVTCaptureInfo
import java.io.File

/**
 * Where the captures of a tour are kept: one folder per capture id under the app's files folder,
 * one file per taken frame, in the order they were taken.
 */
object CaptureStorage {

    private const val ROOT = "vvt_captures"

    private fun captureDir(context: Context, captureId: String): File =
        File(File(context.filesDir, ROOT), captureId)

    fun listCaptures(context: Context, captureId: String): List<VVTCaptureInfo> =
        captureDir(context, captureId).listFiles()
            ?.filter { it.isFile }
            ?.sortedBy { it.lastModified() }
            ?.mapIndexed { index, file -> VVTCaptureInfo(file.name, index, file.absolutePath) }
            .orEmpty()

    fun hasSpace(context: Context, fileSize: Long): Boolean =
        context.filesDir.usableSpace > fileSize

    fun isSaved(context: Context, captureId: String): Boolean =
        captureDir(context, captureId).listFiles()?.any { it.isFile } == true
}
